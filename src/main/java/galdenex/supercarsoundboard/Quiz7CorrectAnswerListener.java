/*
 * Treats car1Button as the right answer. It colours that button green and the other three red, and
 * locks the answers, play, stop and hint buttons. It adds one to the score kept in scoreText and
 * runs NextQuestionTask after 1500 ms. Any running audio is stopped, and the correct-answer sound
 * plays only when muteSetting is "1".
 */
package galdenex.supercarsoundboard;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

public final class Quiz7CorrectAnswerListener implements View.OnClickListener {
    public final quiz7 quiz;

    public Quiz7CorrectAnswerListener(quiz7 activity) {
        this.quiz = activity;
    }

    @Override
    public void onClick(View v) {
        this.quiz.tryHintCount2Text.setText("0");

        this.quiz.questionNumber++;

        this.quiz.car1Button.setBackground(quiz.getDrawable(R.drawable.button_green));
        this.quiz.car2Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        this.quiz.car3Button.setBackground(quiz.getDrawable(R.drawable.red_button));
        this.quiz.car4Button.setBackground(quiz.getDrawable(R.drawable.red_button));

        this.quiz.stopButton = quiz.findViewById(R.id.imageButton105);
        this.quiz.playButton = quiz.findViewById(R.id.imageButton104);
        this.quiz.playButton.setEnabled(false);
        this.quiz.stopButton.setEnabled(false);

        this.quiz.car1Button.setEnabled(false);
        this.quiz.car2Button.setEnabled(false);
        this.quiz.car3Button.setEnabled(false);
        this.quiz.car4Button.setEnabled(false);

        this.quiz.hintButton.setEnabled(false);

        if (this.quiz.hintScreenLayout.getVisibility() == View.VISIBLE) {
            this.quiz.hideHintScreen();
        }

        // The score exists only as view text, so it is parsed, raised and written back: "4"
        // becomes 5 and the view then shows "5". Text that is not a whole number makes parseInt
        // throw before the next question is scheduled.
        this.quiz.scoreString = this.quiz.scoreText.getText().toString();

        this.quiz.score = Integer.parseInt(this.quiz.scoreString);
        this.quiz.score += 1;

        this.quiz.scoreText.setText(String.valueOf(this.quiz.score));

        new Handler().postDelayed(new NextQuestionTask(this), 1500);

        ImageButton muteButton = this.quiz.findViewById(R.id.sound_off);

        if (this.quiz.muteSetting.matches("1")) {

            this.quiz.stopAudio();
            this.quiz.mediaPlayer = MediaPlayer.create(this.quiz, R.raw.correct);
            this.quiz.mediaPlayer.start();
        } else {
            this.quiz.stopAudio();
        }
    }
}
