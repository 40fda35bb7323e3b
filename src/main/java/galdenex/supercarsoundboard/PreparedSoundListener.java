/*
 * Starts a network sound once it is ready. It plays the sound, shows the stop button and sets
 * videoPlayed to 1 so ConnectionCheckRunnable stays quiet, then attaches HideEngineOnCompletion to
 * hide the stop button when playback ends.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class PreparedSoundListener implements MediaPlayer.OnPreparedListener {
    public final PlaySoundListener listener;

    public PreparedSoundListener(PlaySoundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        listener.quiz.mediaPlayer.start();
        listener.quiz.stopButton.setVisibility(View.VISIBLE);
        listener.quiz.videoPlayed = 1;
        // Hide stop button when sound is finished
        listener.quiz.mediaPlayer.setOnCompletionListener(new HideEngineOnCompletion(this));
    }
}
