/*
 * Animates the quiz6 end-screen score. Every 350 ms it raises endTickCount by one toward score,
 * shows it, and pushes highScore up by one whenever the count passes it; it stops once the count
 * reaches score. pendingEnd 1 skips the count, shows the final score at once and settles the high
 * score in one step. Either way, the next-level button appears once the high score exceeds 4 or
 * the count reaches 5, and endScreenShown returns to 0.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import galdenex.supercarsoundboard.quiz6;

public final class Quiz6TickRunnable implements Runnable {
    public final quiz6 quiz;
    public final Handler handler;

    public Quiz6TickRunnable(quiz6 quiz, Handler handler) {
        this.quiz = quiz;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Reposting first keeps the tick going; each finishing branch removes it, otherwise it
        // would repeat every 350 ms.
        handler.postDelayed(this, 350L);
        
        if (quiz.pendingEnd == 0) {
            if (quiz.endTickCount != quiz.score) {
                // Example: with score 7 and highScore 5, the ticks show 1 to 7. The button appears
                // at 5, and at 6 and 7 highScore follows the count to 6 and then 7.
                quiz.endTickCount = quiz.endTickCount + 1;
                
                if (quiz.endScoreText != null) {
                    quiz.endScoreText.setText(String.valueOf(quiz.endTickCount));
                }
                
                if (quiz.endTickCount == 5) {
                    quiz.nextLevelButton.setVisibility(View.VISIBLE);
                }
                
                if (quiz.endTickCount > quiz.highScore) {
                    quiz.newBestText.setVisibility(View.VISIBLE);
                    quiz.highScore = quiz.highScore + 1;
                    quiz.endHighScoreText.setText(String.valueOf(quiz.highScore));
                }
            } else {
                // The score is saved only if a new best was reached during the count, as shown by
                // newBestText being visible.
                if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                    quiz.saveScore();
                }
                
                // The single | evaluates both comparisons. A highScore above 4 reveals the button
                // even when this count stayed under 5.
                if (quiz.highScore > 4 | quiz.endTickCount >= 5) {
                    quiz.nextLevelButton.setVisibility(View.VISIBLE);
                }
                
                handler.removeCallbacks(this);
                quiz.endScreenShown = 0;
            }
        } else if (quiz.pendingEnd == 1) {
            handler.removeCallbacks(this);
            quiz.endScoreText.setText(String.valueOf(quiz.score));
            
            if (quiz.score > quiz.highScore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.highScore = quiz.score;
                quiz.endHighScoreText.setText(String.valueOf(quiz.highScore));
                // In the skip branch, saving happens only when score beats the stored high score.
                quiz.saveScore();
            }
            
            // The skip branch never advances endTickCount, so only the high score or an earlier
            // count can reveal the button here.
            if (quiz.highScore > 4 | quiz.endTickCount >= 5) {
                quiz.nextLevelButton.setVisibility(View.VISIBLE);
            }
            
            quiz.endScreenShown = 0;
            // Resetting pendingEnd lets a later run count normally.
            quiz.pendingEnd = 0;
        }
    }
}
