/*
 * Handles a tap on the first answer button, which the quiz treats as the correct choice. It colors
 * the buttons green and red, locks the question's controls, closes an open hint, adds one to the
 * on-screen score and plays the correct-answer sound when sound is on. Moving on waits 1.5 seconds
 * for NextQuestionRunnable, which reads the questionNumber this listener has already advanced.
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

public final class AnswerClickListener implements View.OnClickListener {
    public final quiz5 quiz;

    public AnswerClickListener(quiz5 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onClick(View v) {
        // Resets the play-tap counter that PlaySoundListener increments, so the next question
        // counts its plays from zero.
        quiz.tryHint2Text.setText("0");
        quiz.questionNumber = quiz.questionNumber + 1;
        quiz.car1Button.setBackground(quiz.getDrawable(R.drawable.button_green));
        quiz.car2Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        quiz.car3Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        quiz.car4Button.setBackground(quiz.getDrawable(R.drawable.red_button));

        //play sound toggle
        quiz.stopButton = quiz.findViewById(R.id.imageButton105);
        quiz.playButton = quiz.findViewById(R.id.imageButton104);
        quiz.playButton.setEnabled(false);
        quiz.stopButton.setEnabled(false);
        quiz.car1Button.setEnabled(false);
        quiz.car2Button.setEnabled(false);
        quiz.car3Button.setEnabled(false);
        quiz.car4Button.setEnabled(false);
        quiz.hintButton.setEnabled(false);
        if (quiz.hintScreen.getVisibility() == View.VISIBLE) {
            quiz.hideHint();
        }

        //reward correct answer
        quiz.scoreString = quiz.scoreText.getText().toString();
        // The score lives as text in scoreText; it is parsed, incremented and written back, so
        // that text must hold a plain integer or parseInt throws.
        quiz.score = Integer.parseInt(quiz.scoreString);
        quiz.score = quiz.score + 1;
        quiz.scoreText.setText(String.valueOf(quiz.score));

        final Handler handler = new Handler();
        // The controls stay disabled until loadQuestion re-enables them after this delay, so a
        // second tap in the meantime cannot score twice.
        handler.postDelayed(new NextQuestionRunnable(this), 1500);
        ImageButton audioButton = quiz.findViewById(R.id.sound_off);
        // soundMode "1" means sound on; in both branches any playing sound is stopped first, so
        // only one player is held.
        if (quiz.soundMode.matches("1")) {
            quiz.stopSound();
            quiz.mediaPlayer = MediaPlayer.create(quiz, R.raw.correct);
            quiz.mediaPlayer.start(); // no need to call prepare(); create() does that for you
        } else {
            quiz.stopSound();
        }

    }

}
