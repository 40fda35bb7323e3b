/*
 * Runs 1.5 seconds after a correct answer. questionNumber has already been advanced, so 2 through
 * 10 load the next car and reshuffle the buttons, while 11 ends the level with the end screen and
 * a high score check.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class NextQuestionRunnable implements Runnable {
    public final AnswerClickListener listener;

    public NextQuestionRunnable(AnswerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        quiz5 quiz = listener.quiz;
        if (quiz.questionNumber < 11) {
            quiz.loadQuestion();
            quiz.shuffleCarLayout();
            quiz.stopButton.setVisibility(View.GONE);
        } else {
            quiz.showEndScreen();
            quiz.checkHighscore();
        }
    }
}
