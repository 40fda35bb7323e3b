/*
 * Posted on connectionText 5 s after StreamTimeoutRunnable shows the connection message, and hides
 * that message again by reaching the activity through the timeout's listener.
 */
package galdenex.supercarsoundboard;

import android.view.View;

/**
 * Runnable to hide the connection message.
 */
public final class HideMessageRunnable implements Runnable {

    public final StreamTimeoutRunnable timeout;

    public HideMessageRunnable(StreamTimeoutRunnable timeout) {
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        timeout.listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
