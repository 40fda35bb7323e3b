/*
 * Animation listener whose three callbacks do nothing, usable where an animation needs a listener
 * but no reaction.
 */
package app.callbacks;

import android.view.animation.Animation;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override public void onAnimationStart(Animation anim) {}
    @Override public void onAnimationEnd(Animation anim) {}
    @Override public void onAnimationRepeat(Animation anim) {}
}
