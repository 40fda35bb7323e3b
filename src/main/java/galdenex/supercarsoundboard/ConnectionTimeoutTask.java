package galdenex.supercarsoundboard;

import com.google.android.gms.internal.ads.hw0;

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
            hw0.e(this.listener.quiz.connectionText, 0).postDelayed(new ConnectionHideTask(this), 5000);
        }
    }
}
