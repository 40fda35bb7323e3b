/*
 * Tracks the quiz5 hint screen's fade-in through hintStateText. When the fade ends, each hint
 * option is enabled only if it has not been used yet: the remove option is checked against
 * hintFlagText, and the engine option against whether engineText is already shown.
 */
package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;

public final class Quiz5HintAnimationListener implements Animation.AnimationListener {
    public final HintClickListener hintListener;

    public Quiz5HintAnimationListener(HintClickListener hintListener) {
        this.hintListener = hintListener;
    }

    @Override
    public final void onAnimationStart(Animation anim) {
        hintListener.quiz.hintStateText.setText("2"); //2 is animating
    }

    @Override
    public final void onAnimationRepeat(Animation anim) {
    }

    @Override
    public final void onAnimationEnd(Animation anim) {
        hintListener.quiz.hintStateText.setText("1"); //1 is opened
        hintListener.quiz.hintAnswer = hintListener.quiz.hintFlagText.getText().toString();
        // matches needs the whole text to be "1", so any other flag value, an empty one included,
        // leaves the remove button enabled.
        if (hintListener.quiz.hintAnswer.matches("1")) {
            hintListener.quiz.removeButton.setEnabled(false);
        } else {
            hintListener.quiz.removeButton.setEnabled(true);
        }

        int engine = hintListener.quiz.engineText.getVisibility();
        if (engine == View.VISIBLE) {
            hintListener.quiz.engineButton.setEnabled(false);
        } else {
            hintListener.quiz.engineButton.setEnabled(true);
        }
    }
}
