/*
 * When an animation starts, calls resolveBrand on a new CarSoundDownloader. When it ends, sets the
 * main activity's overlay to GONE and calls setOverlayState with 0. Apart from the start step, it
 * matches the plain overlay hide listener.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.MainActivity;

public final class MainActivityOverlayHideAndStartListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public MainActivityOverlayHideAndStartListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onAnimationEnd(Animation anim) {
        activity.overlayLayout.setVisibility(View.GONE);
        activity.setOverlayState(0);
    }
    @Override public void onAnimationRepeat(Animation anim) {}
    @Override public void onAnimationStart(Animation anim) {
        new CarSoundDownloader().resolveBrand();
    }
}
