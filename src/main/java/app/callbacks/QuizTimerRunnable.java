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
      int phase = quiz.skipcount;
      if (phase == 0) {
         // Counts countstep up to score, and the highscore rises with it once passed. Example:
         // score 7 and old highscore 3 show best 4 through 7.
         if (quiz.countstep != quiz.score) {
            quiz.countstep++;
            TextView scoreView = quiz.endscore;
            if (scoreView != null) {
               scoreView.setText(String.valueOf(quiz.countstep));
            }

            if (quiz.countstep == 5) {
               quiz.nextlevel1.setVisibility(View.VISIBLE);
            }

            if (quiz.countstep > quiz.oldhighscore) {
               quiz.newbesttext.setVisibility(View.VISIBLE);
               quiz.oldhighscore++;
               quiz.highscore5.setText(String.valueOf(quiz.oldhighscore));
            }
         } else {
            // A visible newbesttext marks that the highscore changed while counting, so it is
            // saved only then.
            if (quiz.newbesttext.getVisibility() == View.VISIBLE) {
               quiz.saveHighscore();
            }

            // This is a non-short-circuit |. Both sides are plain reads, so it acts like ||.
            if ((quiz.countstep >= 5) | (quiz.oldhighscore > 4)) {
               quiz.nextlevel1.setVisibility(View.VISIBLE);
            }

            handler.removeCallbacks(this);
            quiz.countrunning = 0;
         }
      } else if (phase == 1) {
         handler.removeCallbacks(this);
         TextView scoreView = quiz.endscore;

         int score = quiz.score;
         scoreView.setText(String.valueOf(score));
         score = quiz.score;
         if (score > quiz.oldhighscore) {
            quiz.newbesttext.setVisibility(View.VISIBLE);
            quiz.oldhighscore = quiz.score;
            quiz.highscore5.setText(String.valueOf(quiz.oldhighscore));
            quiz.saveHighscore();
         }

         if ((quiz.countstep >= 5) | (quiz.oldhighscore > 4)) {
            quiz.nextlevel1.setVisibility(View.VISIBLE);
         }

         quiz.countrunning = 0;
         quiz.skipcount = 0;
      }

   }
}
