/*
 * Runs once the streamed engine sound has prepared asynchronously. It starts the shared player,
 * switches to the stop icon, sets isPlaying to 1 so EngineTimeoutRunnable stays quiet, and sets
 * engineState to "2".
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;

public final class EnginePreparedListener implements MediaPlayer.OnPreparedListener {

    private final EngineClickListener clickListener;

    public EnginePreparedListener(EngineClickListener engineClickListener) {
        clickListener = engineClickListener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        clickListener.owner.mediaPlayer.start();
        clickListener.owner.engineButton.setBackgroundResource(R.drawable.stopengine);
        clickListener.owner.isPlaying = 1;
        clickListener.owner.engineState = "2";
    }
}
