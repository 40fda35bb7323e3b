/*
 * When an animation ends, hides quiz7's try-hint layout with INVISIBLE and sets both of its count
 * texts to "0". Start and repeat events are ignored.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz7;

public final class Quiz7ResetAnimListener implements Animation.AnimationListener {
    public final quiz7 quiz;
    public Quiz7ResetAnimListener(quiz7 quiz) { this.quiz = quiz; }
    @Override
    public void onAnimationEnd(Animation anim) {
        quiz.tryHintLayout.setVisibility(View.INVISIBLE);
        quiz.tryHintCountText.setText("0");
        quiz.tryHintCount2Text.setText("0");
    }
    @Override public void onAnimationStart(Animation anim) {}
    @Override public void onAnimationRepeat(Animation anim) {}
}
