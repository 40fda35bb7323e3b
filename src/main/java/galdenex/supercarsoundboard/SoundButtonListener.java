/*
 * Plays the current round's engine sound when the play button is tapped. First it counts plays for
 * the try-hint prompt, warns by toast when media volume is zero, and stops any sound already
 * running. A car id other than 20 plays quiz.soundResId from resources. Id 20 plays a stored file
 * if one exists; if not, it tries a network stream with a 5 s timeout check, or shows a connection
 * message when offline. Each playing path shows the stop button and attaches a completion listener
 * that hides it again.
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

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class SoundButtonListener implements View.OnClickListener {
    public final quiz2 quiz;

    public SoundButtonListener(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        String tryHint = quiz.tryHintCountTwoText.getText().toString();
        String hintCount = quiz.hintCountText.getText().toString();
        int tryHint2 = Integer.parseInt(tryHint);
        // Counts only while the hint count text reads exactly "3": the first two plays raise the
        // counter to 1 and 2, and the third and later plays show the try-hint screen instead.
        if (hintCount.matches("3")) {
            if (tryHint2 >= 2) {
                quiz.showTryHintScreen();
            } else {
                tryHint2++;
                quiz.tryHintCountTwoText.setText(String.valueOf(tryHint2));
            }
        }
        // The zero-volume toast is only a warning; playback still goes ahead.
        AudioManager audioManager = (AudioManager) quiz.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            Toast.makeText(quiz, quiz.getString(R.string.volume), Toast.LENGTH_SHORT).show();
        }
        // Releasing the previous player first keeps two sounds from overlapping and leaves
        // quiz.mediaPlayer free for the new one.
        quiz.stopSound();
        if (quiz.currentCarId != 20) {
            // MediaPlayer.create returns an already prepared player, so start can follow at once.
            quiz.mediaPlayer = MediaPlayer.create(quiz, quiz.soundResId);
            quiz.mediaPlayer.start(); // no need to call prepare(); create() does that for you
            quiz.stopButton.setVisibility(View.VISIBLE);
            quiz.mediaPlayer.setOnCompletionListener(new RawSoundCompletionListener(this));
        } else {
            // Looks in the app's private file directory, the same directory openFileInput reads
            // from, for a file named "nullint".
            Boolean returnValue = quiz.getBaseContext().getFileStreamPath("nullint").exists();
            if (returnValue) {
                FileInputStream fis = null;
                try {
                    fis = quiz.openFileInput("nullint");
                    quiz.mediaPlayer = new MediaPlayer();
                    quiz.mediaPlayer.setDataSource(fis.getFD());
                    quiz.mediaPlayer.prepare();
                    quiz.mediaPlayer.start();
                    quiz.stopButton.setVisibility(View.VISIBLE);
                    quiz.mediaPlayer.setOnCompletionListener(new FileSoundCompletionListener(this));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fis != null)
                            fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) quiz.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no active network, so null
                // counts as offline.
                boolean isConnected = networkInfo != null && networkInfo.isConnected();
                if (isConnected) {
                    try {
                        quiz.mediaPlayer = new MediaPlayer();
                        quiz.mediaPlayer.setDataSource((String) null);
                        quiz.mediaPlayer.setOnPreparedListener(new StreamPreparedListener(this));
                        Handler handlerCheck = new Handler();
                        // After 5 s StreamTimeoutRunnable checks whether StreamPreparedListener
                        // has set streamReady; if it has not, the connection message is shown.
                        handlerCheck.postDelayed(new StreamTimeoutRunnable(this), 5000);
                        quiz.mediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    quiz.connectionText.setVisibility(View.VISIBLE);
                    // The offline message stays for 5 s before OfflineMessageRunnable hides it.
                    quiz.connectionText.postDelayed(new OfflineMessageRunnable(this), 5000);
                }
            }
        }
    }
}
