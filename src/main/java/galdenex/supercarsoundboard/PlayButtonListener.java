/*
 * Handles a press of the quiz's play button. It first counts presses toward the try-hint prompt
 * and shows a toast when the music stream is at zero. It then stops any current sound and starts
 * the next one. The player it creates goes into the activity's mediaPlayer field. The small
 * listener and task classes it builds reach the activity through its quiz field, to show or hide
 * the stop button and the connection notice.
 */
package galdenex.supercarsoundboard;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class PlayButtonListener implements View.OnClickListener {
    public final quiz7 quiz;

    public PlayButtonListener(quiz7 activity) {
        this.quiz = activity;
    }

    @Override
    public void onClick(View v) {

        String numTryHint = this.quiz.tryHintCount2Text.getText().toString();
        String hintsLeft = this.quiz.hintCountText.getText().toString();

        // PlayButtonListener and onWrongAnswer write the counter text as digits, so it parses.
        // Example, while the hint count reads 3: presses reading 0 and 1 raise it to 1 and 2, and
        // the third press, reading 2, shows the prompt. onWrongAnswer resets the counter to "0".
        int numTryHintInt = Integer.parseInt(numTryHint);

        if (hintsLeft.matches("3")) {

            if (numTryHintInt >= 2) {
                this.quiz.showTryHintAnimation();
            } else {
                this.quiz.tryHintCount2Text.setText((String.valueOf(numTryHintInt + 1)));
            }
        }

        AudioManager audioManager = (AudioManager) this.quiz.getSystemService(Context.AUDIO_SERVICE);

        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        // A volume of zero only produces the toast; playback still goes ahead below.
        if (volume == quiz7.ZERO_INT) {

            CharSequence text = this.quiz.getString(R.string.volume);
            int duration = Toast.LENGTH_SHORT;

            Toast toast = Toast.makeText(this.quiz, text, duration);
            toast.show();
        }

        // Releasing any previous player first keeps one sound at a time and lets the field be
        // replaced without leaving the old player allocated.
        this.quiz.stopAudio();

        if (!(this.quiz.level == 20)) {

            // MediaPlayer.create returns a player already prepared with the raw sound
            // setupQuestion chose, so start can follow at once.
            this.quiz.mediaPlayer = MediaPlayer.create(this.quiz, this.quiz.soundResId);
            this.quiz.mediaPlayer.start();
            this.quiz.stopButton.setVisibility(View.VISIBLE);

            this.quiz.mediaPlayer.setOnCompletionListener(new FirstCompletionListener(this));
        } else {

            FileInputStream fis = null;

            File file = this.quiz.getBaseContext().getFileStreamPath("nullint");

            // A stored file is played from its descriptor. MediaPlayer lets the caller close the
            // descriptor once setDataSource returns, which the finally block does.
            if (file.exists()) {

                try {
                    fis = this.quiz.openFileInput("nullint");
                    this.quiz.mediaPlayer = new MediaPlayer();
                    this.quiz.mediaPlayer.setDataSource(fis.getFD());
                    this.quiz.mediaPlayer.prepare();
                    this.quiz.mediaPlayer.start();
                    this.quiz.stopButton.setVisibility(View.VISIBLE);

                    this.quiz.mediaPlayer.setOnCompletionListener(new SecondCompletionListener(this));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (
                        IOException e) {

                    e.printStackTrace();
                } finally {
                    if (fis != null) {
                        try {
                            fis.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {

                ConnectivityManager cm = (ConnectivityManager) this.quiz.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                // No active network, or one that is not connected, counts as offline.
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                if (isConnected) {

                    try {
                        this.quiz.mediaPlayer = new MediaPlayer();
                        this.quiz.mediaPlayer.setDataSource((String) null);
                        this.quiz.mediaPlayer.setOnPreparedListener(new PreparedListener(this));

                        // Posted before the blocking prepare call; five seconds later the timeout
                        // task shows the notice only if audioReady is still 0.
                        new Handler().postDelayed(new ConnectionTimeoutTask(this), 5000);

                        this.quiz.mediaPlayer.prepare(); // might take long! (for buffering, etc)

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {

                    // Offline: the notice shows now, and OfflineHideTask hides it after five
                    // seconds.
                    this.quiz.connectionText.setVisibility(View.VISIBLE);
                    this.quiz.connectionText.postDelayed(new OfflineHideTask(this), 5000);

                }
            }
        }
    }
}
