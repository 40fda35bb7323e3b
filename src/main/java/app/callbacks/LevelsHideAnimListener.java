/*
 * Hides the levels screen's info text when an animation ends. It uses INVISIBLE, so the text keeps
 * its layout space, and it ignores start and repeat events.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.levels;

public final class LevelsHideAnimListener implements Animation.AnimationListener {
    public final levels levels;

    public LevelsHideAnimListener(levels levels) { this.levels = levels; }
    @Override public void onAnimationStart(Animation anim) {}
    @Override public void onAnimationEnd(Animation anim) { levels.infoText.setVisibility(View.INVISIBLE); }
    @Override public void onAnimationRepeat(Animation anim) {}
}
