/*
 * Hides the nissan status text, reaching the activity through the timeout runnable's click
 * listener. EngineTimeoutRunnable posts it 5000 ms after showing that text.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class EngineHideStatusRunnable implements Runnable {

    private final EngineTimeoutRunnable timeoutRunnable;

    public EngineHideStatusRunnable(EngineTimeoutRunnable engineTimeoutRunnable) {
        timeoutRunnable = engineTimeoutRunnable;
    }

    @Override
    public final void run() {
        timeoutRunnable.clickListener.owner.statusText.setVisibility(View.GONE);
    }
}
