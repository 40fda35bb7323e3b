/*
 * Plays the current question's engine sound from the play button. First it counts plays into
 * tryHint2Text when the hint count reads "3", warns when the music volume is zero and stops any
 * earlier sound. A carNumber other than 20 plays a bundled resource; 20 plays a local file when
 * present and otherwise tries a network source, with ConnectionCheckRunnable and
 * HideConnectionRunnable showing and hiding a connection message. Each playing path shows the stop
 * button and hands the player to a completion listener that hides it again.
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

public final class PlaySoundListener implements View.OnClickListener {
    public final quiz5 quiz;

    public PlaySoundListener(quiz5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View view) {

        String tryHintCount = quiz.tryHint2Text.getText().toString();
        String levelHintCount = quiz.hintCount.getText().toString();
        int tryHintValue = Integer.parseInt(tryHintCount);

        // Plays are counted only while the hint count text is exactly "3". The counter goes 0, 1,
        // 2; the next play finds 2 and shows the try-hint screen instead of counting further.
        if(levelHintCount.matches("3")) {
            if (tryHintValue >= 2) {
                quiz.showTryHintScreen();
            } else {
                quiz.tryHint2Text.setText(String.valueOf(tryHintValue + 1));
            }
        }

        //check volume system
        AudioManager audioManager = (AudioManager) quiz.getSystemService(Context.AUDIO_SERVICE);
        // Only a warning: playback still goes ahead at zero volume.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume == 0) {
            Toast.makeText(quiz, quiz.getString(R.string.volume),
                    Toast.LENGTH_SHORT).show();
        }

        // Releases the earlier player before mediaPlayer is replaced below, so the old one is not
        // left holding resources.
        quiz.stopSound();

        // With the values 1 to 10 that loadQuestion assigns, this branch is the one taken.
        if (quiz.carNumber != 20) {
            quiz.mediaPlayer = MediaPlayer.create(quiz, quiz.soundRes);
            quiz.mediaPlayer.start();
            quiz.stopButton.setVisibility(View.VISIBLE);
            quiz.mediaPlayer.setOnCompletionListener(new ResetSoundOnCompletion(this));
        } else {
            // getFileStreamPath resolves the name inside the app's private files directory, the
            // same place openFileInput reads from.
            boolean fileExists = quiz.getBaseContext().getFileStreamPath("nullint").exists();

            if (fileExists) {
                FileInputStream song = null;
                // setDataSource with a FileDescriptor leaves closing the stream to the caller, and
                // it may be closed once that call returns, which the finally block does.
                try {
                    song = quiz.openFileInput("nullint");
                    quiz.mediaPlayer = new MediaPlayer();
                    quiz.mediaPlayer.setDataSource(song.getFD());
                    quiz.mediaPlayer.prepare();
                    quiz.mediaPlayer.start();
                    quiz.stopButton.setVisibility(View.VISIBLE);
                    quiz.mediaPlayer.setOnCompletionListener(new ResetSoundOnFileCompletion(this));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (song != null) {
                        try {
                            song.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                ConnectivityManager connectivityManager = (ConnectivityManager) quiz.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // A null active network means there is no connection at all.
                boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

                if (isConnected) {
                    try {
                        quiz.mediaPlayer = new MediaPlayer();
                        quiz.mediaPlayer.setDataSource((String) null);
                        // Start playback once prepared
                        quiz.mediaPlayer.setOnPreparedListener(new PreparedSoundListener(this));
                        // Show not connected message
                        final Handler handler2 = new Handler();
                        // This check fires five seconds later whether or not preparing succeeds;
                        // it shows the message only if onPrepared has not set videoPlayed to 1.
                        handler2.postDelayed(new ConnectionCheckRunnable(this), 5000);

                        // The prepared listener is registered above so it is in place when
                        // preparation completes.
                        quiz.mediaPlayer.prepare(); // must call prepare first
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No network: the message shows now and HideConnectionRunnable hides it after
                    // five seconds.
                    View mView = quiz.connectionText;
                    mView.setVisibility(View.VISIBLE);
                    mView.postDelayed(new HideConnectionRunnable(this), 5000);
                }
            }
        }
    }

}
