/*
 * Counts coinsEarned up to target one step every 350 ms, raising coinTotal with it. When the count
 * finishes, or leaveFlagA is 1, it saves, checks the end score and may show an interstitial.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz3;

import java.util.Random;

public final class QuizRoundTask implements Runnable {
   public final quiz3 quiz;
   public final int target;
   public final int score;

   public QuizRoundTask(quiz3 quiz, int target, int score) {
      this.quiz = quiz;
      this.target = target;
      this.score = score;
   }

   @Override
   public final void run() {
      quiz3 quiz = this.quiz;
      // Reposts before checking, so the callback removal on completion is what stops the loop.
      quiz.scoreHandler.postDelayed(this, 350L);
      if(quiz.leaveFlagA == 0) {
         // Example: if coinsEarned is 2 and target is 4, two ticks add 1 each. The second tick
         // reaches 4, and the check below then stops and saves on that same tick.
         if(quiz.coinsEarned != this.target) {
            int value = quiz.coinsEarned + 1;
            quiz.coinsEarned = value;
            quiz.endCoinsValue.setText(String.valueOf(value));
            value = quiz.coinTotal + 1;
            quiz.coinTotal = value;
            quiz.endCoinsText.setText(String.valueOf(value));
         }

         if(quiz.coinsEarned == this.target) {
            quiz.scoreHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            quiz.endShown = 0;
            // nextInt(2) returns 0 or 1, so roll + 1 == 1 gives a one-in-two chance. The ad is
            // only considered when adState is 2, and a new ad is requested if none is loaded.
            int roll = (new Random()).nextInt(2);
            if(roll + 1 == 1 && quiz.adState == 2) {
               if(quiz.interstitialAd != null) {
                  quiz.interstitialAd.show(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }
         }
      } else if(quiz.leaveFlagA == 1) {
         // When leaveFlagA is 1, the counting is skipped. coinsEarned jumps to target and
         // coinTotal to score, followed by the same save, check and ad roll.
         quiz.scoreHandler.removeCallbacks(this);
         quiz.coinsEarned = this.target;
         quiz.endCoinsValue.setText(String.valueOf(this.target));
         quiz.coinTotal = this.score;
         quiz.endCoinsText.setText(String.valueOf(this.score));
         quiz.saveCoins();
         quiz.checkEndScore();
         int roll = (new Random()).nextInt(2);
         if(roll + 1 == 1 && quiz.adState == 2) {
            if(quiz.interstitialAd != null) {
               quiz.interstitialAd.show(quiz);
            } else {
               quiz.loadInterstitialAd();
            }
         }

         quiz.endShown = 0;
         quiz.leaveFlagA = 0;
      }

   }
}
