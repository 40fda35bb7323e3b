package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.ads.hw0;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Toggles the acceleration sound. In state "1" a new player starts it; in state "2" it stops.
 */
public final class AccelClickListener implements View.OnClickListener {

    final nissan owner;

    public AccelClickListener(nissan n2) {
        owner = n2;
    }

    @Override
    public final void onClick(View v) {
        if (owner.accelState.matches("1")) {
            // Only one player exists, so starting acceleration releases any engine sound first.
            owner.stopPlayback();
            owner.mediaPlayer = new MediaPlayer();
            // All sounds stored locally: play from internal storage, else stream
            if (nissan.downloadIndex == owner.maxDownloadIndex) {
                FileInputStream inputStream = null;
                try {
                    inputStream = owner.openFileInput(owner.accelFileKey + "int");
                    // Closing the stream in finally after this call is allowed, because the
                    // descriptor may be closed as soon as setDataSource returns.
                    owner.mediaPlayer.setDataSource(inputStream.getFD());
                    owner.mediaPlayer.prepare();
                    owner.accelButton.setBackgroundResource(R.drawable.accelstop);
                    owner.accelState = "2";
                    owner.mediaPlayer.start();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (owner.isNetworkAvailable()) {
                    try {
                        owner.mediaPlayer.setDataSource(owner.accelUrl);
                        owner.mediaPlayer.setOnPreparedListener(new AccelPreparedListener(this));
                        final Handler handler = new Handler();
                        // Posted before prepare(), which blocks while streaming, so the timeout
                        // counts from the tap.
                        handler.postDelayed(new AccelTimeoutRunnable(this), 5000);
                        owner.mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    hw0.e(owner.statusText, View.VISIBLE).postDelayed(new AccelNoNetworkRunnable(this), 5000);
                }
            }
            // The engine button still showed stop for the player just released, so it is reset to
            // idle.
            if (owner.engineState.matches("2")) {
                owner.isPlaying = 0;
                owner.engineButton.setBackgroundResource(R.drawable.startengine);
                owner.engineState = "1";
            }
            // Set in every branch, including the no-network one where the player has no source.
            owner.mediaPlayer.setOnCompletionListener(new AccelCompletionListener(this));
        } else if (owner.accelState.matches("2")) {
            owner.stopPlayback();
            owner.isPlaying = 0;
            owner.accelButton.setBackgroundResource(R.drawable.startaccel);
            owner.accelState = "1";
        }
    }
}
