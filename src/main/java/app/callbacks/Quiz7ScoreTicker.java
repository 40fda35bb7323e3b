/*
 * Counts quiz7's result score up on screen, one step every 350 ms on the given handler, with
 * levelAdvanceFlag holding the shown value. While counting, it shows the next-level button at 5
 * and raises the shown high score step by step whenever the count passes it. When the count equals
 * score, it saves a new best if one appeared and stops. If backAfterResultFlag is 1, it jumps to
 * the final result.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import galdenex.supercarsoundboard.quiz7;

public final class Quiz7ScoreTicker implements Runnable {
    public final quiz7 quiz;
    public final Handler handler;
    public Quiz7ScoreTicker(quiz7 quiz, Handler handler) { this.quiz = quiz; this.handler = handler; }
    @Override
    public void run() {
        handler.postDelayed(this, 350);
        if (quiz.backAfterResultFlag == 0) {
            // Counts the shown score up by one per tick until it reaches the final score
            if (quiz.levelAdvanceFlag != quiz.score) {
                quiz.levelAdvanceFlag = quiz.levelAdvanceFlag + 1;
                if (quiz.endScoreText != null) { quiz.endScoreText.setText(String.valueOf(quiz.levelAdvanceFlag)); }
                if (quiz.levelAdvanceFlag == 5) { quiz.nextLevelButton.setVisibility(View.VISIBLE); }
                // Example: score 7 and oldHighscore 3. At 4 the new-best label appears and the
                // high score follows 4, 5, 6, 7, and the button appears at 5.
                if (quiz.levelAdvanceFlag > quiz.oldHighscore) {
                    quiz.newBestText.setVisibility(View.VISIBLE);
                    quiz.oldHighscore = quiz.oldHighscore + 1;
                    quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
                }
            } else {
                // The new-best label is visible only after the high score was raised during
                // counting, so saveScore runs only then.
                if (quiz.newBestText.getVisibility() == View.VISIBLE) { quiz.saveScore(); }
                // A single | on booleans evaluates both sides. The button shows if the shown score
                // reached 5 or the high score is 5 or more, which covers a score below 5 after an
                // earlier best of at least 5.
                if (quiz.levelAdvanceFlag >= 5 | quiz.oldHighscore > 4) { quiz.nextLevelButton.setVisibility(View.VISIBLE); }
                handler.removeCallbacks(this);
                quiz.resultShown = 0;
            }
        } else if (quiz.backAfterResultFlag == 1) {
            handler.removeCallbacks(this);
            // The skip path writes the final score directly and saves at once if it beats the old
            // high score.
            quiz.endScoreText.setText(String.valueOf(quiz.score));
            if (quiz.score > quiz.oldHighscore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.oldHighscore = quiz.score;
                quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
                quiz.saveScore();
            }
            if (quiz.levelAdvanceFlag >= 5 | quiz.oldHighscore > 4) { quiz.nextLevelButton.setVisibility(View.VISIBLE); }
            quiz.resultShown = 0;
            // Reset so a later result count starts on the counting path.
            quiz.backAfterResultFlag = 0;
        }
    }
}
