/*
 * Counts quiz8's end score on the given handler every 350 ms, moving hintSavedFlag up toward score
 * and raising highScore with it once it is passed. When pendingLevelsExit is 1 the count is
 * skipped, and the final score and any new highscore are shown and saved at once. Both endings
 * show nextButton when the count or the highscore reaches 5, and both clear gameOver.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz8;

// Counts the end score up step by step for quiz8, tracking and saving a new highscore.
public final class Quiz8TimerRunnable implements Runnable {
   public final quiz8 quiz;
   public final Handler handler;

   public Quiz8TimerRunnable(quiz8 activity, Handler timerHandler) {
      this.quiz = activity;
      this.handler = timerHandler;
   }

   @Override
   public void run() {
      handler.postDelayed(this, 350L);
      int phase = quiz.pendingLevelsExit;
      if (phase == 0) {
         if (quiz.hintSavedFlag != quiz.score) {
            quiz.hintSavedFlag++;
            TextView scoreView = quiz.endScoreView;
            if (scoreView != null) {
               scoreView.setText(String.valueOf(quiz.hintSavedFlag));
            }

            if (quiz.hintSavedFlag == 5) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            // highScore climbs by one per tick while the count is above it. For score 7 and an old
            // highScore of 3, the shown best goes 4, 5, 6, 7.
            if (quiz.hintSavedFlag > quiz.highScore) {
               quiz.newBestView.setVisibility(View.VISIBLE);
               quiz.highScore++;
               quiz.endHighScoreView.setText(String.valueOf(quiz.highScore));
            }
         } else {
            // A visible newBestView means the highscore rose during the count, so the score is
            // saved only in that case.
            if (quiz.newBestView.getVisibility() == View.VISIBLE) {
               quiz.saveScore();
            }

            if ((quiz.hintSavedFlag >= 5) | (quiz.highScore > 4)) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(this);
            quiz.gameOver = 0;
         }
      } else if (phase == 1) {
         handler.removeCallbacks(this);
         TextView scoreView = quiz.endScoreView;
         int score = quiz.score;
         scoreView.setText(String.valueOf(score));
         if (quiz.score > quiz.highScore) {
            quiz.newBestView.setVisibility(View.VISIBLE);
            quiz.highScore = quiz.score;
            quiz.endHighScoreView.setText(String.valueOf(quiz.highScore));
            quiz.saveScore();
         }

         if ((quiz.hintSavedFlag >= 5) | (quiz.highScore > 4)) {
            quiz.nextButton.setVisibility(View.VISIBLE);
         }

         quiz.gameOver = 0;
         quiz.pendingLevelsExit = 0;
      }

   }
}
