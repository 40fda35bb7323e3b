package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz;

// Counts the end score up step by step for quiz, tracking and saving a new highscore.
public final class QuizTimerRunnable implements Runnable {
   public final quiz quiz;
   public final Handler handler;

   public QuizTimerRunnable(quiz activity, Handler timerHandler) {
      this.quiz = activity;
      this.handler = timerHandler;
   }

   @Override
   public void run() {
      // Re-posted every 350 ms before any check. Both finishing branches cancel it with
      // removeCallbacks.
      handler.postDelayed(this, 350L);
      int phase = quiz.backPendingFlag;
      if (phase == 0) {
         // Counts bonusPending up to score, and the highscore rises with it once passed. Example:
         // score 7 and old highscore 3 show best 4 through 7.
         if (quiz.bonusPending != quiz.score) {
            quiz.bonusPending++;
            TextView scoreView = quiz.endScoreText;
            if (scoreView != null) {
               scoreView.setText(String.valueOf(quiz.bonusPending));
            }

            if (quiz.bonusPending == 5) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            if (quiz.bonusPending > quiz.oldHighscore) {
               quiz.newBestText.setVisibility(View.VISIBLE);
               quiz.oldHighscore++;
               quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
            }
         } else {
            // A visible newBestText marks that the highscore changed while counting, so it is
            // saved only then.
            if (quiz.newBestText.getVisibility() == View.VISIBLE) {
               quiz.saveHighscore();
            }

            // This is a non-short-circuit |. Both sides are plain reads, so it acts like ||.
            if ((quiz.bonusPending >= 5) | (quiz.oldHighscore > 4)) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(this);
            quiz.levelDone = 0;
         }
      } else if (phase == 1) {
         handler.removeCallbacks(this);
         TextView scoreView = quiz.endScoreText;

         int score = quiz.score;
         scoreView.setText(String.valueOf(score));
         score = quiz.score;
         if (score > quiz.oldHighscore) {
            quiz.newBestText.setVisibility(View.VISIBLE);
            quiz.oldHighscore = quiz.score;
            quiz.endHighscoreText.setText(String.valueOf(quiz.oldHighscore));
            quiz.saveHighscore();
         }

         if ((quiz.bonusPending >= 5) | (quiz.oldHighscore > 4)) {
            quiz.nextButton.setVisibility(View.VISIBLE);
         }

         quiz.levelDone = 0;
         quiz.backPendingFlag = 0;
      }

   }
}
