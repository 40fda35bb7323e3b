/*
 * Runs 1.5 s after a correct answer. While questionNumber is below 11 it fills and reshuffles the
 * next round and hides the stop button; after the tenth answer it shows the end screen and checks
 * the highscore.
 */
package galdenex.supercarsoundboard;

import android.view.View;

public final class NextRoundRunnable implements Runnable {
    public final CorrectAnswerListener answer;

    public NextRoundRunnable(CorrectAnswerListener answer) {
        this.answer = answer;
    }

    @Override
    public final void run() {
        if (answer.quiz.questionNumber < 11) {
            answer.quiz.setupRound();
            answer.quiz.randomizeQuestion();
            answer.quiz.stopButton.setVisibility(View.GONE);
        } else {
            answer.quiz.showEndScreen();
            answer.quiz.checkHighscore();
        }
    }
}
