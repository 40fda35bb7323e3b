/*
 * Animates the quiz2 end-screen score and best score every 350 ms on the supplied handler.
 * bonusPending counts up toward score, while oldHighscore follows it once the old best is passed.
 * A leaveFlagB of 1 skips straight to the final values.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz2;

// Counts the shown score up one step per tick; a skip jumps straight to the final score.
public final class QuizTimerTask implements Runnable {
    public final Handler handler;
    public final quiz2 quiz;

    public QuizTimerTask(quiz2 quiz, Handler handler) {
        this.quiz = quiz;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.postDelayed(this, 350L);
        quiz2 quiz = this.quiz;
        int k = quiz.leaveFlagB;
        if (k == 0) {
            // Finishes on the tick after bonusPending reaches score. The highscore is saved only
            // when newBestText was shown, and the next button appears when 5 was reached or the
            // previous best already exceeded 4.
            if (quiz.bonusPending == quiz.score) {
                if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                    quiz.saveHighscore();
                }
                if ((quiz.bonusPending >= 5) | (quiz.oldHighscore > 4)) {
                    quiz.nextButton.setVisibility(View.VISIBLE);
                }
                this.handler.removeCallbacks(this);
                quiz.levelComplete = 0;
                return;
            }
            quiz.bonusPending++;
            TextView textView = quiz.endScoreText;
            if (textView != null) {
                textView.setText(String.valueOf(quiz.bonusPending));
            }
            // Reaching exactly 5 during the count shows the next button without waiting for the
            // finish.
            if (quiz.bonusPending == 5) {
                quiz.nextButton.setVisibility(View.VISIBLE);
            }
            // The best score rises with the count: with an old best of 3 and a score of 6, the
            // ticks show 4, 5 and 6, and each one lifts oldHighscore to that value.
            if (quiz.bonusPending > quiz.oldHighscore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.oldHighscore++;
                quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
                return;
            }
            return;
        }
        // Skip: shows score directly, then updates and saves the best only if it was beaten. It
        // also applies the next-button check and clears leaveFlagB.
        if (k == 1) {
            this.handler.removeCallbacks(this);
            quiz.endScoreText.setText(String.valueOf(quiz.score));
            if (quiz.score > quiz.oldHighscore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.oldHighscore = quiz.score;
                quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
                quiz.saveHighscore();
            }
            if ((quiz.bonusPending >= 5) | (quiz.oldHighscore > 4)) {
                quiz.nextButton.setVisibility(View.VISIBLE);
            }
            quiz.levelComplete = 0;
            quiz.leaveFlagB = 0;
        }
    }
}
