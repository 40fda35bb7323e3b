/*
 * Completion callback for the bundled sound that PlayButtonListener starts; when playback ends, it
 * hides the activity's stop button, which was shown at start.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class FirstCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayButtonListener listener;

    public FirstCompletionListener(PlayButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
