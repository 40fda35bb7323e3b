/*
 * Delayed task that hides the shared connection notice; it reaches the activity through the
 * ConnectionTimeoutTask that posted it.
 */
package galdenex.supercarsoundboard;

import android.view.View;

// Hides the connection notice again
public final class ConnectionHideTask implements Runnable {
    public final ConnectionTimeoutTask listener;

    public ConnectionHideTask(ConnectionTimeoutTask listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
