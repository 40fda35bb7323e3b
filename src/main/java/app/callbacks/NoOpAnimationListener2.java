/*
 * Lets callers pass an Animation.AnimationListener when they need no reaction to start, end or
 * repeat.
 */
package app.callbacks;

import android.view.animation.Animation;

/** Animation listener that does nothing. */
public final class NoOpAnimationListener2 implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
