/*
 * Resets the quiz2 try-hint display after its animation ends. The layout turns INVISIBLE, which,
 * unlike GONE, keeps its space in the layout, and both hint counters return to the text "0".
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz2;

public final class QuizAnimationResetListener implements Animation.AnimationListener {
    public final quiz2 quiz;

    public QuizAnimationResetListener(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        quiz2 activity = this.quiz;
        activity.tryHintLayout.setVisibility(View.INVISIBLE);
        activity.tryHintCountText.setText("0");
        activity.tryHintCountTwoText.setText("0");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
