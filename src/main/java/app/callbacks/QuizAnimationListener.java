/*
 * Clears the try-hint display when its animation ends. The layout becomes INVISIBLE and both count
 * texts are reset to "0". Repeat and start are ignored.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz3;

public final class QuizAnimationListener implements Animation.AnimationListener {
   public final quiz3 quiz;

   public QuizAnimationListener(quiz3 quiz) {
      this.quiz = quiz;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      quiz3 quiz = this.quiz;
      quiz.tryHintLayout.setVisibility(View.INVISIBLE);
      quiz.tryHintCountText.setText("0");
      quiz.tryHintCount2Text.setText("0");
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
