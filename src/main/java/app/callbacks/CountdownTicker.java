package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz_endless;

/**
 * Counts the bonus coins into the coin totals one step at a time. While bonusPending is 0 the
 * bonus is drained coin by coin; when it is 1 the totals jump straight to the final values.
 * Both ways end by hiding the bonus text, saving the coins and resetting the flags.
 */
public final class CountdownTicker implements Runnable {
   public final quiz_endless quiz;
   public final Handler handler;
   public final int score;
   public final int scoreText;

   public CountdownTicker(quiz_endless quiz, Handler handler, int score, int scoreText) {
      this.quiz = quiz;
      this.handler = handler;
      this.score = score;
      this.scoreText = scoreText;
   }

   @Override
   public final void run() {
      quiz_endless quiz = this.quiz;
      long delay = quiz.bonusTickDelay;
      Handler handler = this.handler;
      // The ticker reposts before doing the work. Each finishing branch removes this callback
      // again, so no tick runs after the last step.
      handler.postDelayed(this, delay);
      int pending = quiz.bonusPending;
      if (pending == 0) {
         int bonusCoins = quiz.bonusCoins;
         // Each tick moves one coin: bonusCoins counts down while shownEarnedCoins and coins each
         // count up by one. For example, a bonus of 3 takes three ticks, and the fourth tick
         // finishes.
         if (bonusCoins != 0) {
            quiz.bonusCoins = bonusCoins - 1;
            TextView bonusText = quiz.bonusText;
            StringBuilder builder = new StringBuilder("+");
            bonusText.setText(builder.append(quiz.bonusCoins).toString());
            int value = quiz.shownEarnedCoins + 1;
            quiz.shownEarnedCoins = value;
            quiz.endScreenCoinsText.setText(String.valueOf(value));
            value = quiz.coins + 1;
            quiz.coins = value;
            quiz.endCoinsText.setText(String.valueOf(value));
         } else {
            handler.removeCallbacks(this);
            quiz.bonusText.setVisibility(View.GONE);
            quiz.saveCoins();
            quiz.rewardedAdFlag = 0;
            quiz.bonusPending = 0;
         }
      } else if (pending == 1) {
         handler.removeCallbacks(this);
         quiz.coins = this.score;
         quiz.shownEarnedCoins = this.scoreText;
         quiz.endScreenCoinsText.setText(String.valueOf(this.scoreText));
         quiz.endCoinsText.setText(String.valueOf(quiz.coins));
         quiz.bonusText.setVisibility(View.GONE);
         quiz.saveCoins();
         quiz.rewardedAdFlag = 0;
         quiz.bonusPending = 0;
      }

   }
}
