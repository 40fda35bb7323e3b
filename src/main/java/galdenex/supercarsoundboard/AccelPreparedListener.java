/*
 * Runs when the streamed acceleration sound finishes asynchronous preparation. It switches the
 * button to its stop icon and state "2", sets isPlaying to 1 so AccelTimeoutRunnable shows no
 * notice, then starts the shared player.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;

public final class AccelPreparedListener implements MediaPlayer.OnPreparedListener {

    final AccelClickListener clickListener;

    public AccelPreparedListener(AccelClickListener accelClickListener) {
        clickListener = accelClickListener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        clickListener.owner.accelButton.setBackgroundResource(R.drawable.accelstop);
        clickListener.owner.accelState = "2";
        clickListener.owner.isPlaying = 1;
        clickListener.owner.mediaPlayer.start();
    }
}
