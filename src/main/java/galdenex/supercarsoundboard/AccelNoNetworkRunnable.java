/*
 * Hides the status text that AccelClickListener showed because no network was available. It is
 * posted on that same view with a 5000 ms delay.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class AccelNoNetworkRunnable implements Runnable {

    private final AccelClickListener clickListener;

    public AccelNoNetworkRunnable(AccelClickListener accelClickListener) {
        clickListener = accelClickListener;
    }

    @Override
    public final void run() {
        clickListener.owner.statusText.setVisibility(View.GONE);
    }
}
