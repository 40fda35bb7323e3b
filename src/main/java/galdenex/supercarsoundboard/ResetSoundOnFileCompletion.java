/*
 * Completion callback for the sound read from a local file in PlaySoundListener; it hides the stop
 * button when that sound finishes playing.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class ResetSoundOnFileCompletion implements MediaPlayer.OnCompletionListener {
    public final PlaySoundListener listener;

    public ResetSoundOnFileCompletion(PlaySoundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
