package galdenex.supercarsoundboard;

import android.media.MediaPlayer;

/**
 * At the end of the sound, clears isPlaying, shows the start icon and sets accelState back to "1",
 * so the next tap plays again.
 */
public final class AccelCompletionListener implements MediaPlayer.OnCompletionListener {

    private final AccelClickListener clickListener;

    public AccelCompletionListener(AccelClickListener accelClickListener) {
        clickListener = accelClickListener;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // On the car screen the button goes back to idle, so the next tap plays again.
        if (clickListener.car != null) {
            clickListener.car.accelButton.setBackgroundResource(R.drawable.startaccel);
            clickListener.car.accelState = "1";
            return;
        }
        clickListener.owner.isPlaying = 0;
        clickListener.owner.accelButton.setBackgroundResource(R.drawable.startaccel);
        clickListener.owner.accelState = "1";
    }
}
