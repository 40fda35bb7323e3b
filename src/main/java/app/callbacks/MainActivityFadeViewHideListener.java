/*
 * Removes the main activity's fade view with GONE when an animation ends, so after a fade-out the
 * view neither draws nor takes space. Start and repeat events do nothing.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.MainActivity;

public final class MainActivityFadeViewHideListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public MainActivityFadeViewHideListener(MainActivity activity) { this.activity = activity; }
    @Override
    public void onAnimationEnd(Animation anim) { activity.fadeView.setVisibility(View.GONE); }
    @Override public void onAnimationStart(Animation anim) {}
    @Override public void onAnimationRepeat(Animation anim) {}
}
