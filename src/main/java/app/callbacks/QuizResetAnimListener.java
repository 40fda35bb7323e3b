package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz;

// Hides the try-hint layout and resets both counter texts to "0" when the animation ends.
public final class QuizResetAnimListener implements Animation.AnimationListener {
   public final quiz quiz;

   public QuizResetAnimListener(quiz activity) {
      this.quiz = activity;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // Runs only when the animation finishes, so the layout stays on screen while it plays.
      // INVISIBLE keeps its layout space, unlike GONE.
      quiz.triedhint.setVisibility(View.INVISIBLE);
      quiz.try_hint1.setText("0");
      quiz.try_hint2.setText("0");
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
