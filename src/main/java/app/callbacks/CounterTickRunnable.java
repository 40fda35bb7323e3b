/*
 * Animates the end-of-level score on quiz4. Each run re-posts itself 350 ms later and raises
 * bonusResolved by one toward score. It shows the new value and lifts the shown high score along
 * with it once the count passes the old best. When the count reaches score, or pendingLevelExit is
 * 1, it jumps to the final values and cancels itself. It then saves a new best, may reveal the
 * next button, and clears scoreCounted.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import galdenex.supercarsoundboard.quiz4;

/** Counts the score up every 350 ms. */
public final class CounterTickRunnable implements Runnable {

    public final quiz4 quiz;
    public final Handler handler;

    public CounterTickRunnable(quiz4 quiz, Handler handler) {
        this.quiz = quiz;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Queued before any check, so the removeCallbacks calls in the finishing branches cancel
        // this very post and end the loop.
        handler.postDelayed(this, 350);
        if (quiz.pendingLevelExit == 0) {
            if (quiz.bonusResolved != quiz.score) {
                quiz.bonusResolved = quiz.bonusResolved + 1;
                if (quiz.endScoreText != null) {
                    quiz.endScoreText.setText(String.valueOf(quiz.bonusResolved));
                }
                if (quiz.bonusResolved == 5) {
                    quiz.nextButton.setVisibility(View.VISIBLE);
                }
                // Example: score 7 and old best 3. On the fourth tick bonusResolved is 4 > 3, so
                // the best becomes 4 and then rises with each tick to 7.
                if (quiz.bonusResolved > quiz.oldHighScore) {
                    quiz.newBestText.setVisibility(View.VISIBLE);
                    quiz.oldHighScore = quiz.oldHighScore + 1;
                    quiz.endHighScoreText.setText(String.valueOf(quiz.oldHighScore));
                }
            } else {
                if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                    quiz.saveLevelScore();
                }
                if (quiz.bonusResolved >= 5 | quiz.oldHighScore > 4) {
                    quiz.nextButton.setVisibility(View.VISIBLE);
                }
                handler.removeCallbacks(this);
                quiz.scoreCounted = 0;
            }
        } else if (quiz.pendingLevelExit == 1) {
            handler.removeCallbacks(this);
            quiz.endScoreText.setText(String.valueOf(quiz.score));
            if (quiz.score > quiz.oldHighScore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.oldHighScore = quiz.score;
                quiz.endHighScoreText.setText(String.valueOf(quiz.score));
                quiz.saveLevelScore();
            }
            if (quiz.bonusResolved >= 5 | quiz.oldHighScore > 4) {
                quiz.nextButton.setVisibility(View.VISIBLE);
            }
            quiz.scoreCounted = 0;
            quiz.pendingLevelExit = 0;
        }
    }
}
