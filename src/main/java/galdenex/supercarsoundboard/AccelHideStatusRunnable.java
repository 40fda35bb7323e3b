/*
 * Hides the nissan status text, reaching the activity through the timeout runnable's click
 * listener. AccelTimeoutRunnable posts it 5000 ms after showing that text.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class AccelHideStatusRunnable implements Runnable {

    private final AccelTimeoutRunnable timeoutRunnable;

    public AccelHideStatusRunnable(AccelTimeoutRunnable accelTimeoutRunnable) {
        timeoutRunnable = accelTimeoutRunnable;
    }

    @Override
    public final void run() {
        timeoutRunnable.clickListener.owner.statusText.setVisibility(View.GONE);
    }
}
