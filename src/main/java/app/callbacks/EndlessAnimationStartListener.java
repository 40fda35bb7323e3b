/*
 * Reveals the endless quiz's score, best and bottom-text panels for the animation it is attached
 * to. Only onAnimationStart acts; the end and repeat callbacks are empty, and nothing here hides
 * the panels again.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz_endless;

public final class EndlessAnimationStartListener implements Animation.AnimationListener {
   public final quiz_endless quiz;

   public EndlessAnimationStartListener(quiz_endless quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
      quiz_endless activity = this.quiz;
      // The panels appear when the animation starts, not when it ends.
      activity.topScoreBestLayout.setVisibility(View.VISIBLE);
      activity.topBestLayout.setVisibility(View.VISIBLE);
      activity.bottomEndlessText.setVisibility(View.VISIBLE);
   }
}
