/*
 * Makes the main activity's fade view visible as soon as an animation starts, so a fade-in is seen
 * from its first frame. This is the opposite of the hide listener, which sets GONE when an
 * animation ends.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.MainActivity;

public final class MainActivityFadeViewShowListener implements Animation.AnimationListener {
    public final MainActivity activity;
    public MainActivityFadeViewShowListener(MainActivity activity) { this.activity = activity; }
    @Override public void onAnimationEnd(Animation anim) {}
    @Override public void onAnimationRepeat(Animation anim) {}
    @Override
    public void onAnimationStart(Animation anim) { activity.fadeView.setVisibility(View.VISIBLE); }
}
