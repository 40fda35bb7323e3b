/*
 * Reacts only to the end of an animation: it sets the nissan screen's deleteLayout to GONE, so the
 * layout both disappears and gives up its space.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.nissan;

public final class HideViewAnimationListener implements Animation.AnimationListener {
    public final nissan nissan;
    public HideViewAnimationListener(nissan nissan) {
        this.nissan = nissan;
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        nissan.deleteLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
