/*
 * Hides the stop button when a streamed sound finishes. StreamPreparedListener attaches it once
 * the stream is ready, and it reaches the activity through that listener's SoundButtonListener.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class StreamCompletionListener implements MediaPlayer.OnCompletionListener {
    public final StreamPreparedListener prepared;

    public StreamCompletionListener(StreamPreparedListener prepared) {
        this.prepared = prepared;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        prepared.listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
