package galdenex.supercarsoundboard;

import android.view.View;

// Runs after the timeout; acts only if the sound has not started yet
public final class ConnectionTimeoutTask implements Runnable {
    public final PlayButtonListener listener;

    public ConnectionTimeoutTask(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Checked 5 s after preparing began. A value of 1 means PreparedListener already started
        // playback, so no notice is shown.
        if (listener.quiz.audioReady == 0) {
            this.listener.quiz.connectionText.setVisibility(View.VISIBLE);
            this.listener.quiz.connectionText.postDelayed(new ConnectionHideTask(this), 5000);
        }
    }
}
