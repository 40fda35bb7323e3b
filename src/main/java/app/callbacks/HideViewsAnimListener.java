/*
 * Animation listener that sets the given label and icon to GONE when its animation ends, so they
 * no longer take layout space. Its start and repeat callbacks do nothing.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

// Hides the label and icon when the animation ends.
public final class HideViewsAnimListener implements Animation.AnimationListener {
   public final TextView label;
   public final ImageView icon;

   public HideViewsAnimListener(TextView labelView, ImageView iconView) {
      this.label = labelView;
      this.icon = iconView;
   }

   @Override
   public void onAnimationEnd(Animation animation) {
      label.setVisibility(View.GONE);
      icon.setVisibility(View.GONE);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
