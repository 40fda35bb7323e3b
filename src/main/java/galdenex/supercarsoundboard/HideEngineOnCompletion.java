/*
 * Completion callback for a network sound, attached in PreparedSoundListener: when playback ends
 * it hides the stop button, since there is nothing left to stop.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class HideEngineOnCompletion implements MediaPlayer.OnCompletionListener {
    public final PreparedSoundListener prepared;

    public HideEngineOnCompletion(PreparedSoundListener prepared) {
        this.prepared = prepared;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        prepared.listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
