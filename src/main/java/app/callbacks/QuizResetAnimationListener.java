/*
 * Resets quiz6's try-hint overlay when an animation ends: the layout is hidden and both hint
 * counters return to "0". Start and repeat do nothing.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz6;

public final class QuizResetAnimationListener implements Animation.AnimationListener {
    public final quiz6 quiz;

    public QuizResetAnimationListener(quiz6 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // INVISIBLE keeps the layout's space, unlike GONE, so the surrounding views do not shift.
        quiz.tryHintLayout.setVisibility(View.INVISIBLE);
        quiz.tryHintCountText.setText("0");
        quiz.tryHintCount2Text.setText("0");
    }
}
