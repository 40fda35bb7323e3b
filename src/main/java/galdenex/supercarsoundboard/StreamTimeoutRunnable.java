/*
 * Runs 5 s after a stream request. If streamReady is still 0, the stream has not prepared, so it
 * shows the connection message and schedules HideMessageRunnable to hide it 5 s later.
 */
package galdenex.supercarsoundboard;

import android.view.View;

/**
 * Runnable to check whether streaming has finished loading.
 */
public final class StreamTimeoutRunnable implements Runnable {

    public final SoundButtonListener listener;

    public StreamTimeoutRunnable(SoundButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.quiz.streamReady == 0) {
            listener.quiz.connectionText.setVisibility(View.VISIBLE);
            listener.quiz.connectionText.postDelayed(new HideMessageRunnable(this), 5000);
        }
    }
}
