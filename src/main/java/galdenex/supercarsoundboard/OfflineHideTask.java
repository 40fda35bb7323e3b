/*
 * PlayButtonListener posts this five seconds after showing the connection notice while offline;
 * when run, it hides that notice again.
 */
package galdenex.supercarsoundboard;

import android.view.View;

// Hides the connection notice after the timeout
public final class OfflineHideTask implements Runnable {
    public final PlayButtonListener listener;

    public OfflineHideTask(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.quiz.connectionText.setVisibility(View.GONE);
    }
}
