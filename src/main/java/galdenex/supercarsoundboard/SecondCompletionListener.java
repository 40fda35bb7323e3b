/*
 * Completion callback for the player that PlayButtonListener builds from the local file; when
 * playback ends, it hides the stop button shown at start.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class SecondCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayButtonListener listener;

    public SecondCompletionListener(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
