package galdenex.supercarsoundboard;

import android.media.MediaPlayer;

/**
 * At the end of the sound, shows the start icon and clears isPlaying. engineState stays "2", so
 * the next tap takes the stop branch rather than replaying.
 */
public final class EngineCompletionListener implements MediaPlayer.OnCompletionListener {

    private final EngineClickListener clickListener;

    public EngineCompletionListener(EngineClickListener engineClickListener) {
        clickListener = engineClickListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // On the car screen the button goes back to idle, so the next tap plays again.
        if (clickListener.car != null) {
            clickListener.car.engineButton.setBackgroundResource(R.drawable.startengine);
            clickListener.car.engineState = "1";
            return;
        }
        clickListener.owner.engineButton.setBackgroundResource(R.drawable.startengine);
        clickListener.owner.isPlaying = 0;
    }
}
