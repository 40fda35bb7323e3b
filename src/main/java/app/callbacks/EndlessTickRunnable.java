package app.callbacks;

import android.os.Handler;
import android.view.View;

import galdenex.supercarsoundboard.quiz_endless;

/**
 * Counts the shown score up to currentScore one step per tick on the quiz_endless end screen. It
 * raises the best score in step whenever the count passes it.
 */
public final class EndlessTickRunnable implements Runnable {
    public final quiz_endless quiz;
    public final Handler handler;

    public EndlessTickRunnable(quiz_endless quiz, Handler handler) {
        this.quiz = quiz;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The interval is quiz.scoreTickDelay milliseconds. The runnable is reposted first, so each
        // finishing branch removes it.
        handler.postDelayed(this, quiz.scoreTickDelay);
        
        if (quiz.skipScoreCount == 0) {
            if (quiz.shownScore != quiz.currentScore) {
                quiz.shownScore = quiz.shownScore + 1;
                
                if (quiz.endScreenScoreText != null) {
                    quiz.endScreenScoreText.setText(String.valueOf(quiz.shownScore));
                }
                
                // bestScore grows by one only while shownScore is above it. If currentScore was
                // higher, it therefore ends equal to currentScore.
                if (quiz.shownScore > quiz.bestScore) {
                    quiz.newBestText.setVisibility(View.VISIBLE);
                    quiz.bestScore = quiz.bestScore + 1;
                    quiz.endScreenHighScoreText.setText(String.valueOf(quiz.bestScore));
                }
            } else {
                // A visible "new best" text is the only sign that a save is needed.
                if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                    quiz.saveHighScore();
                }
                handler.removeCallbacks(this);
                quiz.scoreCountRunning = 0;
            }
        } else if (quiz.skipScoreCount == 1) {
            handler.removeCallbacks(this);
            // skipScoreCount 1 shows currentScore at once and saves when it is a new best score.
            quiz.endScreenScoreText.setText(String.valueOf(quiz.currentScore));
            
            if (quiz.currentScore > quiz.bestScore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.bestScore = quiz.currentScore;
                quiz.endScreenHighScoreText.setText(String.valueOf(quiz.bestScore));
            }
            
            if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                quiz.saveHighScore();
            }
            
            quiz.scoreCountRunning = 0;
            quiz.skipScoreCount = 0;
        }
    }
}
