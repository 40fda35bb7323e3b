/*
 * Runs five seconds after a network sound is requested. If PreparedSoundListener has not yet set
 * videoPlayed to 1, it shows the connection message and schedules HideConnectionTextRunnable to
 * hide it five seconds later.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class ConnectionCheckRunnable implements Runnable {
    public final PlaySoundListener listener;

    public ConnectionCheckRunnable(PlaySoundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.quiz.videoPlayed == 0) {
            View mView = listener.quiz.connectionText;
            mView.setVisibility(View.VISIBLE);
            mView.postDelayed(new HideConnectionTextRunnable(this), 5000);
        }
    }
}
