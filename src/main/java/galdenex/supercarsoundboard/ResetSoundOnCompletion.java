/*
 * Completion callback for a bundled sound set up in PlaySoundListener; it hides the stop button
 * once the sound has played to its end.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class ResetSoundOnCompletion implements MediaPlayer.OnCompletionListener {
    public final PlaySoundListener listener;

    public ResetSoundOnCompletion(PlaySoundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
