/*
 * Posted 5000 ms after a streamed engine tap. If isPlaying is still 0 then, it shows the status
 * text and posts EngineHideStatusRunnable to hide it after another 5000 ms. It checks only
 * isPlaying, not which sound set it.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class EngineTimeoutRunnable implements Runnable {

    final EngineClickListener clickListener;

    public EngineTimeoutRunnable(EngineClickListener engineClickListener) {
        clickListener = engineClickListener;
    }

    @Override
    public final void run() {
        // Still not playing after the delay
        if (clickListener.owner.isPlaying == 0) {
            clickListener.owner.statusText.setVisibility(View.VISIBLE);
            clickListener.owner.statusText.postDelayed(new EngineHideStatusRunnable(this), 5000);
        }
    }
}
