/*
 * Clears the endless quiz's overlay once the animation it listens to finishes: both views are set
 * GONE, and then setCoverColor receives 0. Start and repeat events are ignored, so nothing changes
 * while the animation runs.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz_endless;

public final class EndlessAnimationEndListener implements Animation.AnimationListener {
   public final quiz_endless quiz;

   public EndlessAnimationEndListener(quiz_endless quiz) {
      this.quiz = quiz;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      quiz_endless activity = this.quiz;
      // GONE, so the overlay and bottom button leave the layout once the animation ends.
      activity.endlessOverlayLayout.setVisibility(View.GONE);
      activity.playPauseBottomButton.setVisibility(View.GONE);
      activity.setCoverColor(0);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
