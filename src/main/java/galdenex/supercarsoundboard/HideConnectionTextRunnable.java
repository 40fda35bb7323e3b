/*
 * Hides the connection message, reaching the activity through the ConnectionCheckRunnable that
 * showed it five seconds earlier.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class HideConnectionTextRunnable implements Runnable {
    public final ConnectionCheckRunnable check;

    public HideConnectionTextRunnable(ConnectionCheckRunnable check) {
        this.check = check;
    }

    @Override
    public final void run() {
        check.listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
