package app.callbacks;

import android.os.Handler;
import android.view.View;

import galdenex.supercarsoundboard.quiz5;

/**
 * Counts the level 5 score up on the end screen every 350 ms, raising the shown best once the
 * count passes it. A perfect round while levels 1 to 4 are all 10 (bonusUnlocked 1) turns the
 * next button into the 200-coin reward (bonusUnlocked 2).
 */
public final class QuizEndRunnable implements Runnable {

    public final quiz5 quiz;
    public final Handler handler;

    public QuizEndRunnable(quiz5 quiz, Handler handler) {
        this.quiz = quiz;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Reposts before doing any work; the removeCallbacks calls below cancel this tick.
        handler.postDelayed(this, 350);
        if (quiz.questionFlag == 0) {
            // rewardGranted rises by one per tick until it equals score.
            if (quiz.rewardGranted != quiz.score) {
                quiz.rewardGranted = quiz.rewardGranted + 1;
                if (quiz.endScoreText != null) {
                    quiz.endScoreText.setText(String.valueOf(quiz.rewardGranted));
                }
                if (quiz.rewardGranted == 5) {
                    quiz.nextLevelButton.setVisibility(View.VISIBLE);
                }
                if (quiz.rewardGranted > quiz.oldHighscore) {
                    quiz.newBestText.setVisibility(View.VISIBLE);
                    quiz.oldHighscore = quiz.oldHighscore + 1;
                    quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
                }
            } else {
                if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                    quiz.saveScore();
                }
                if (quiz.bonusUnlocked == 1 & quiz.score == 10) {
                    quiz.bonusUnlocked = 2;
                }
                if (quiz.rewardGranted >= 5 | quiz.oldHighscore > 4) {
                    quiz.nextLevelButton.setVisibility(View.VISIBLE);
                }
                handler.removeCallbacks(this);
                quiz.questionDone = 0;
            }
        } else if (quiz.questionFlag == 1) {
            // A navigation press during the count shows the final values at once.
            handler.removeCallbacks(this);
            quiz.endScoreText.setText(String.valueOf(quiz.score));
            if (quiz.score > quiz.oldHighscore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.oldHighscore = quiz.score;
                quiz.endHighscoreText.setText(String.valueOf(quiz.score));
                quiz.saveScore();
            }
            if (quiz.bonusUnlocked == 1 & quiz.score == 10) {
                quiz.bonusUnlocked = 2;
            }
            if (quiz.rewardGranted >= 5 | quiz.oldHighscore > 4) {
                quiz.nextLevelButton.setVisibility(View.VISIBLE);
            }
            quiz.questionDone = 0;
            quiz.questionFlag = 0;
        }
    }
}
