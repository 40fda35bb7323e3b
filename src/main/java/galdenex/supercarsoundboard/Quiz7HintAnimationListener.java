package galdenex.supercarsoundboard;

import android.view.View;
import android.view.animation.Animation;

// hintStateText is "2" while the hint screen fades in and "1" once it is shown;
// each hint option is enabled only if it has not been used for this question yet
public final class Quiz7HintAnimationListener implements Animation.AnimationListener {
    public final Quiz7HintButtonListener listener;

    public Quiz7HintAnimationListener(Quiz7HintButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation a) {
        this.listener.quiz.hintStateText.setText("2");
    }

    @Override
    public void onAnimationRepeat(Animation a) {
    }

    @Override
    public void onAnimationEnd(Animation a) {
        // Options are enabled only here, after the fade-in, and hideHintScreen disables them
        // again.
        this.listener.quiz.hintStateText.setText("1");

        this.listener.quiz.hintFlagString = this.listener.quiz.hintUsedText.getText().toString();

        if (this.listener.quiz.hintFlagString.matches("1")) {
            this.listener.quiz.remove2Button.setEnabled(false);
        } else {
            this.listener.quiz.remove2Button.setEnabled(true);
        }

        // Visible engine text means the engine hint was already used for this question.
        if (this.listener.quiz.engineSpecText.getVisibility() == View.VISIBLE) {
            this.listener.quiz.engineButton.setEnabled(false);
        } else {
            this.listener.quiz.engineButton.setEnabled(true);
        }
    }
}
