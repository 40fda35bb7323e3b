/*
 * Completion callback attached once a prepared player has started; through the PreparedListener
 * and PlayButtonListener chain, it hides the stop button.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class PreparedCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreparedListener listener;

    public PreparedCompletionListener(PreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.listener.listener.quiz.stopButton.setVisibility(View.GONE);

    }
}
