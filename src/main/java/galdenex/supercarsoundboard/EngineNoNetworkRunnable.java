/*
 * Hides the status text that EngineClickListener showed because no network was available. It is
 * posted on that view with a 5000 ms delay.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class EngineNoNetworkRunnable implements Runnable {

    private final EngineClickListener clickListener;

    public EngineNoNetworkRunnable(EngineClickListener engineClickListener) {
        clickListener = engineClickListener;
    }

    @Override
    public final void run() {
        clickListener.owner.statusText.setVisibility(View.GONE);
    }
}
