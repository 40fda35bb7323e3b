package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz4;

/** Hides the overlay and resets both counter text fields when the animation ends. */
public final class QuizResetAnimationListener2
        implements Animation.AnimationListener {

    public final quiz4 quiz;

    public QuizResetAnimationListener2(quiz4 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE: the overlay stops drawing but keeps its layout space. Both counters
        // then restart from "0".
        quiz.tryHintLayout.setVisibility(View.INVISIBLE);
        quiz.hintTryCount.setText("0");
        quiz.hintTryCount2.setText("0");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
