/*
 * Hides the quiz stop button when the sound played from the stored "nullint" file finishes,
 * reaching the activity through the SoundButtonListener that created it.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class FileSoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundButtonListener listener;

    public FileSoundCompletionListener(SoundButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
