/*
 * Starts the streamed sound once the player is prepared and shows the stop button. It also sets
 * streamReady to 1 so the 5 s check in StreamTimeoutRunnable does not show the connection message.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class StreamPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SoundButtonListener listener;

    public StreamPreparedListener(SoundButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        listener.quiz.mediaPlayer.start();
        listener.quiz.stopButton.setVisibility(View.VISIBLE);
        listener.quiz.streamReady = 1;
        listener.quiz.mediaPlayer.setOnCompletionListener(new StreamCompletionListener(this));
    }
}
