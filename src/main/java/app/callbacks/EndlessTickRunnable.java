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
        // The interval is quiz.premiumLevel milliseconds. The runnable is reposted first, so each
        // finishing branch removes it.
        handler.postDelayed(this, quiz.premiumLevel);
        
        if (quiz.pendingAdsFlag == 0) {
            if (quiz.bonusTaken != quiz.currentScore) {
                quiz.bonusTaken = quiz.bonusTaken + 1;
                
                if (quiz.endScreenScoreText != null) {
                    quiz.endScreenScoreText.setText(String.valueOf(quiz.bonusTaken));
                }
                
                // bestScore grows by one only while bonusTaken is above it. If currentScore was
                // higher, it therefore ends equal to currentScore.
                if (quiz.bonusTaken > quiz.bestScore) {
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
                quiz.adsOwned = 0;
            }
        } else if (quiz.pendingAdsFlag == 1) {
            handler.removeCallbacks(this);
            // pendingAdsFlag 1 shows currentScore at once and saves when it is a new best score.
            quiz.endScreenScoreText.setText(String.valueOf(quiz.currentScore));
            
            if (quiz.currentScore > quiz.bestScore) {
                quiz.newBestText.setVisibility(View.VISIBLE);
                quiz.bestScore = quiz.currentScore;
                quiz.endScreenHighScoreText.setText(String.valueOf(quiz.bestScore));
            }
            
            if (quiz.newBestText.getVisibility() == View.VISIBLE) {
                quiz.saveHighScore();
            }
            
            quiz.adsOwned = 0;
            quiz.pendingAdsFlag = 0;
        }
    }
}
