/*
 * Scores a tap on the answer button this listener is attached to, which quiz2 sets up as
 * car1Button. It colours car1Button green and the other three red, then locks every control and
 * adds one to the score kept in scoreText. After 1.5 s it hands off to NextRoundRunnable. The
 * correct-answer sound plays only when muteState is "1".
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

public final class CorrectAnswerListener implements View.OnClickListener {
    public final quiz2 quiz;

    public CorrectAnswerListener(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        // Resets the per-round count of sound plays that SoundButtonListener uses to decide when
        // to show the try-hint screen.
        quiz.tryHintCountTwoText.setText("0");
        // Raised before NextRoundRunnable runs, so after the tenth answer it reads 11 and the
        // runnable shows the end screen instead of another round.
        quiz.questionNumber++;
        quiz.car1Button.setBackground(quiz.getDrawable(R.drawable.button_green));
        quiz.car2Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        quiz.car3Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        quiz.car4Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        quiz.stopButton = quiz.findViewById(R.id.imageButton105);
        quiz.playButton = quiz.findViewById(R.id.imageButton104);
        // Every control stays disabled through the 1.5 s pause, so a second tap cannot score
        // twice; setupRound enables them again for the next round.
        quiz.playButton.setEnabled(false);
        quiz.stopButton.setEnabled(false);
        quiz.car1Button.setEnabled(false);
        quiz.car2Button.setEnabled(false);
        quiz.car3Button.setEnabled(false);
        quiz.car4Button.setEnabled(false);
        quiz.hintButton.setEnabled(false);
        if (quiz.hintScreenLayout.getVisibility() == View.VISIBLE) {
            quiz.hideHintScreen();
        }
        // The score lives as text in scoreText; it is parsed, raised and written back, so "4"
        // becomes "5".
        quiz.scoreString = quiz.scoreText.getText().toString();
        quiz.score = Integer.parseInt(quiz.scoreString);
        quiz.score++;
        quiz.scoreText.setText(String.valueOf(quiz.score));
        new Handler().postDelayed(new NextRoundRunnable(this), 1500);
        ImageButton soundOffButton = quiz.findViewById(R.id.sound_off);
        // stopSound runs in both branches so the car sound is always cut off; when muted, nothing
        // new is played.
        if (quiz.muteState.matches("1")) {
            quiz.stopSound();
            quiz.mediaPlayer = MediaPlayer.create(quiz, R.raw.correct);
            quiz.mediaPlayer.start(); // no need to call prepare(); create() does that for you
        } else {
            quiz.stopSound();
        }
    }
}
