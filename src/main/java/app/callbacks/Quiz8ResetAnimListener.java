package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz8;

// Quiz8 variant that hides the try-hint layout and resets both counter texts when the animation ends.
public final class Quiz8ResetAnimListener implements Animation.AnimationListener {
   public final quiz8 quiz;

   public Quiz8ResetAnimListener(quiz8 activity) {
      this.quiz = activity;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      // Runs only when the animation finishes, so the layout stays on screen while it plays.
      // INVISIBLE keeps its layout space, unlike GONE.
      quiz.tryHintLayout.setVisibility(View.INVISIBLE);
      quiz.tryHintView.setText("0");
      quiz.tryHint2View.setText("0");
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
