package galdenex.supercarsoundboard;

import android.media.MediaPlayer;

/**
 * At the end of the sound, shows the start icon, clears isPlaying and sets engineState back to
 * "1", so the next tap plays again.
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
        clickListener.owner.engineState = "1";
    }
}
