/*
 * Finishes an overlay hide animation. It sets the main activity's overlay to GONE and then records
 * overlay state 0 through setOverlayState. Start and repeat events are ignored.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.MainActivity;

public final class MainActivityOverlayHideListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public MainActivityOverlayHideListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onAnimationEnd(Animation anim) {
        activity.overlayLayout.setVisibility(View.GONE);
        activity.setOverlayState(0);
    }
    @Override public void onAnimationStart(Animation anim) {}
    @Override public void onAnimationRepeat(Animation anim) {}
}
