/*
 * Hides the stop button when a car sound played from the app's raw resources ends, so the button
 * shows only while that sound runs.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.view.View;

public final class RawSoundCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundButtonListener listener;

    public RawSoundCompletionListener(SoundButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        listener.quiz.stopButton.setVisibility(View.GONE);
    }
}
