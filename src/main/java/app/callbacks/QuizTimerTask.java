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
        int k = quiz.skipScoreAnimation;
        if (k == 0) {
            if (quiz.displayedScore == quiz.finalScore) {
                if (quiz.newBestBadge.getVisibility() == 0) {
                    quiz.saveBestScore();
                }
                if ((quiz.displayedScore >= 5) | (quiz.bestScore > 4)) {
                    quiz.bonusView.setVisibility(View.VISIBLE);
                }
                this.handler.removeCallbacks(this);
                quiz.scoreAnimating = 0;
                return;
            }
            quiz.displayedScore++;
            TextView textView = quiz.scoreText;
            if (textView != null) {
                textView.setText(String.valueOf(quiz.displayedScore));
            }
            if (quiz.displayedScore == 5) {
                quiz.bonusView.setVisibility(View.VISIBLE);
            }
            if (quiz.displayedScore > quiz.bestScore) {
                quiz.newBestBadge.setVisibility(View.VISIBLE);
                quiz.bestScore++;
                quiz.bestScoreText.setText(String.valueOf(quiz.bestScore));
                return;
            }
            return;
        }
        if (k == 1) {
            this.handler.removeCallbacks(this);
            quiz.scoreText.setText(String.valueOf(quiz.finalScore));
            if (quiz.finalScore > quiz.bestScore) {
                quiz.newBestBadge.setVisibility(View.VISIBLE);
                quiz.bestScore = quiz.finalScore;
                quiz.bestScoreText.setText(String.valueOf(quiz.bestScore));
                quiz.saveBestScore();
            }
            if ((quiz.displayedScore >= 5) | (quiz.bestScore > 4)) {
                quiz.bonusView.setVisibility(View.VISIBLE);
            }
            quiz.scoreAnimating = 0;
            quiz.skipScoreAnimation = 0;
        }
    }
}
