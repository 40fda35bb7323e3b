/*
 * Follows the hint screen's fade-in and uses hintStateText as a state flag: "2" while fading, "1"
 * once open. When the fade ends, each hint button is enabled only if its hint is still unused this
 * round. Remove-two stays enabled while hintUsedText is not "1", and the engine hint while
 * engineText is not visible.
 */
package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;

public final class HintAnimationListener implements Animation.AnimationListener {
    public final HintButtonListener listener;

    public HintAnimationListener(HintButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // While this reads "2", HintButtonListener matches neither "0" nor "1", so taps during the
        // fade are ignored.
        listener.quiz.hintStateText.setText("2");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        listener.quiz.hintStateText.setText("1");
        listener.quiz.hintUsedString = listener.quiz.hintUsedText.getText().toString();
        if (listener.quiz.hintUsedString.matches("1")) {
            listener.quiz.removeHintButton.setEnabled(false);
        } else {
            listener.quiz.removeHintButton.setEnabled(true);
        }
        if (listener.quiz.engineText.getVisibility() == View.VISIBLE) {
            listener.quiz.engineHintButton.setEnabled(false);
        } else {
            listener.quiz.engineHintButton.setEnabled(true);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {

    }
}
