/*
 * Toggles the acceleration sound for whichever screen built the listener: the nissan activity or a
 * carclass screen. A tap while accelState is "1" releases the screen's shared player, builds a new
 * one and starts it. A tap while it is "2" stops and releases it. On nissan the sound plays from
 * internal storage when the download queue sits at its last position with the last file stored;
 * otherwise it streams from accelUrl, where AccelPreparedListener starts playback and
 * AccelTimeoutRunnable shows a notice if nothing has started in 5000 ms. Starting resets the
 * engine button to idle, and AccelCompletionListener resets this one when the sound ends.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AccelClickListener implements View.OnClickListener {

    /**
     * Screen this listener drives when built from nissan. It is null when built from carclass, so
     * onClick reads it only after the car check.
     */
    final nissan owner;
    /**
     * The car screen when this listener serves carclass; null when it serves nissan.
     */
    final carclass car;

    public AccelClickListener(nissan n2) {
        owner = n2;
        car = null;
    }

    public AccelClickListener(carclass c2) {
        owner = null;
        car = c2;
    }

    @Override
    public final void onClick(View v) {
        // A carclass listener is handled entirely by onCarClick. Without this return, the nissan
        // code below would dereference the null owner.
        if (car != null) {
            onCarClick();
            return;
        }
        // matches takes a regular expression, but "1" and "2" contain no special characters, so
        // these checks act as equality. Any other value makes a tap do nothing.
        if (owner.accelState.matches("1")) {
            // Both buttons share owner.mediaPlayer, so whatever either one was playing is released
            // before the field is replaced.
            owner.stopPlayback();
            owner.mediaPlayer = new MediaPlayer();
            // All sounds stored locally: play from internal storage, else stream
            if (nissan.downloadIndex == owner.maxDownloadIndex && owner.fileExists(owner.accelKeyPulsar + "int")) {
                FileInputStream inputStream = null;
                try {
                    inputStream = owner.openFileInput(owner.accelFileKey + "int");
                    // prepare() is synchronous, so start() can follow in the same call. The stop
                    // icon and state "2" are set only after a successful prepare, and isPlaying is
                    // not touched on this path.
                    owner.mediaPlayer.setDataSource(inputStream.getFD());
                    owner.mediaPlayer.prepare();
                    owner.accelButton.setBackgroundResource(R.drawable.accelstop);
                    owner.accelState = "2";
                    owner.mediaPlayer.start();
                } catch (FileNotFoundException e) {
                    // Any failure leaves the icon and accelState at idle. The finally block still
                    // closes the stream.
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
                // Streaming: the icon, state and isPlaying change later, in AccelPreparedListener,
                // once prepareAsync finishes.
                if (owner.isNetworkAvailable()) {
                    try {
                        // If setDataSource throws, neither the timeout nor prepareAsync is
                        // reached, so the button stays idle and no notice appears.
                        owner.mediaPlayer.setDataSource(owner.accelUrl);
                        owner.mediaPlayer.setOnPreparedListener(new AccelPreparedListener(this));
                        // new Handler() attaches to the looper of the thread running onClick,
                        // which is the UI thread. The timeout therefore runs there and may touch
                        // views.
                        final Handler handler = new Handler();
                        // Posted before prepareAsync(), so the timeout counts from the tap.
                        handler.postDelayed(new AccelTimeoutRunnable(this), 5000);
                        owner.mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Offline: the status text shows and AccelNoNetworkRunnable hides it 5000 ms
                    // later. The new, unprepared player stays in mediaPlayer until the next tap
                    // releases it through stopPlayback.
                    owner.statusText.setVisibility(View.VISIBLE);
                    owner.statusText.postDelayed(new AccelNoNetworkRunnable(this), 5000);
                }
            }
            // The shared player was just replaced, so an engine button still in state "2" is reset
            // to idle and isPlaying cleared. Otherwise the engine button's next tap would stop
            // this sound instead of playing its own.
            if (owner.engineState.matches("2")) {
                owner.isPlaying = 0;
                owner.engineButton.setBackgroundResource(R.drawable.startengine);
                owner.engineState = "1";
            }
            // Attached after both branches, so the local player and the streamed player each reset
            // the button when they finish.
            owner.mediaPlayer.setOnCompletionListener(new AccelCompletionListener(this));
        } else if (owner.accelState.matches("2")) {
            // Second tap: release the player and return to idle. This is the same end state
            // AccelCompletionListener reaches when the sound runs out.
            owner.stopPlayback();
            owner.isPlaying = 0;
            owner.accelButton.setBackgroundResource(R.drawable.startaccel);
            owner.accelState = "1";
        }
    }

    /**
     * carclass's toggle. A car with a bundled sound plays its raw resource (ringtoneRes); any
     * other car plays its downloaded file accelFileKey + "int", and a car whose file is not there
     * yet gets the toast the long press shows.
     */
    final void onCarClick() {
        if (car.accelState.matches("1")) {
            car.stopPlayback();
            // A non-zero ringtoneRes takes priority over a downloaded file. MediaPlayer.create
            // returns a player that is already prepared, so no prepare() call follows.
            if (car.ringtoneRes != 0) {
                car.mediaPlayer = MediaPlayer.create(car, car.ringtoneRes);
            } else if (car.fileExists(car.accelFileKey + "int")) {
                car.mediaPlayer = new MediaPlayer();
                FileInputStream inputStream = null;
                try {
                    inputStream = car.openFileInput(car.accelFileKey + "int");
                    car.mediaPlayer.setDataSource(inputStream.getFD());
                    car.mediaPlayer.prepare();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a failed prepare the method returns before start(), leaving the button
                    // idle. The finally block still closes the stream first.
                    return;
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
                Toast.makeText(car, car.getString(R.string.error_code_needtodownload), Toast.LENGTH_LONG).show();
                return;
            }
            // Every branch reaching here holds a prepared player. Unlike the nissan branch,
            // nothing is streamed and isPlaying is never touched.
            car.mediaPlayer.start();
            car.accelButton.setBackgroundResource(R.drawable.accelstop);
            car.accelState = "2";
            // The other button still showed stop for the player just released.
            if (car.engineState.matches("2")) {
                car.engineButton.setBackgroundResource(R.drawable.startengine);
                car.engineState = "1";
            }
            car.mediaPlayer.setOnCompletionListener(new AccelCompletionListener(this));
        } else if (car.accelState.matches("2")) {
            // Second tap releases the sound through carclass's stopPlayback and returns the button
            // to idle.
            car.stopPlayback();
            car.accelButton.setBackgroundResource(R.drawable.startaccel);
            car.accelState = "1";
        }
    }
}
