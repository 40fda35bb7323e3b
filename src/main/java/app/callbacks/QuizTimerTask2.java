/*
 * Animates scoreAnimating up to score, one step every 350 ms. It raises coins, shown as the
 * highscore, whenever the animated value passes it, and saves the score at the end if a new best
 * appeared. A leaveFlagB of 1 jumps straight to the final values.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz3;

public final class QuizTimerTask2 implements Runnable {
   public final quiz3 quiz;
   public final Handler handler;

   public QuizTimerTask2(quiz3 quiz, Handler handler) {
      this.quiz = quiz;
      this.handler = handler;
   }

   @Override
   public final void run() {
      Handler h = this.handler;
      h.postDelayed(this, 350L);
      quiz3 quiz = this.quiz;
      if(quiz.leaveFlagB == 0) {
         // Example: with score 7 and coins 5, the ticks show 1 to 5, and the next button appears
         // at 5. Ticks 6 and 7 each raise coins by one, to 7. The following tick finishes.
         if(quiz.scoreAnimating != quiz.score) {
            int value = quiz.scoreAnimating + 1;
            quiz.scoreAnimating = value;
            TextView scoreText = quiz.endScoreText;
            if(scoreText != null) {
               scoreText.setText(String.valueOf(value));
            }

            if(quiz.scoreAnimating == 5) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            if(quiz.scoreAnimating > quiz.coins) {
               quiz.newBestText.setVisibility(View.VISIBLE);
               quiz.coins = quiz.coins + 1;
               quiz.endHighscoreText.setText(String.valueOf(quiz.coins));
            }
         } else {
            if(quiz.newBestText.getVisibility() == View.VISIBLE) {
               quiz.saveScore();
            }

            // The next button shows once the animated score reached 5 or coins is above 4, even if
            // the score stayed lower.
            if(quiz.scoreAnimating >= 5 | quiz.coins > 4) {
               quiz.nextButton.setVisibility(View.VISIBLE);
            }

            h.removeCallbacks(this);
            quiz.levelComplete = 0;
         }
      } else if(quiz.leaveFlagB == 1) {
         // The jump path sets coins to score only when score is higher. It saves right away,
         // without checking the new-best visibility.
         h.removeCallbacks(this);
         quiz.endScoreText.setText(String.valueOf(quiz.score));
         if(quiz.score > quiz.coins) {
            quiz.newBestText.setVisibility(View.VISIBLE);
            quiz.coins = quiz.score;
            quiz.endHighscoreText.setText(String.valueOf(quiz.coins));
            quiz.saveScore();
         }

         if(quiz.scoreAnimating >= 5 | quiz.coins > 4) {
            quiz.nextButton.setVisibility(View.VISIBLE);
         }

         quiz.levelComplete = 0;
         quiz.leaveFlagB = 0;
      }

   }
}
