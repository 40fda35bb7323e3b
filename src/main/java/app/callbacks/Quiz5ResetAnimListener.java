package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz5;

// Quiz5 variant that hides the try-hint screen and resets both counter texts when the animation ends.
public final class Quiz5ResetAnimListener implements Animation.AnimationListener {
   public final quiz5 quiz;

   public Quiz5ResetAnimListener(quiz5 activity) {
      this.quiz = activity;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // Runs only when the animation finishes, so the screen stays visible while it plays.
      // INVISIBLE keeps its layout space, unlike GONE.
      quiz.tryHintScreen.setVisibility(View.INVISIBLE);
      quiz.tryHintText.setText("0");
      quiz.tryHint2Text.setText("0");
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
