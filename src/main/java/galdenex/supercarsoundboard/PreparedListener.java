/*
 * Starts playback once the player set up by PlayButtonListener is prepared and shows the stop
 * button. It sets audioReady to 1 so the pending timeout shows no notice, and attaches the
 * completion callback.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlayButtonListener listener;

    public PreparedListener(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this.listener.quiz.mediaPlayer.start();
        this.listener.quiz.stopButton.setVisibility(View.VISIBLE);
        this.listener.quiz.audioReady = 1;

        this.listener.quiz.mediaPlayer.setOnCompletionListener(new PreparedCompletionListener(this));
    }
}
