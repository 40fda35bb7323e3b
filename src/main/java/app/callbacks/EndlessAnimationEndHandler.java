/*
 * Starts the end-of-round count-up for the endless quiz once an animation finishes. It derives the
 * coin reward and the tick delays from currentScore, previousScore and storedBestScore, and writes
 * them into the activity. It then posts two runnables: an EndlessTimerTask or EndlessCountTask for
 * the coins, and an EndlessTickRunnable for the score. endScreenShown == 1 marks a repeat end
 * screen, where only the points scored since previousScore count.
 */
package app.callbacks;

import android.os.Handler;
import android.view.animation.Animation;

import galdenex.supercarsoundboard.quiz_endless;

public final class EndlessAnimationEndHandler implements Animation.AnimationListener {
   public final quiz_endless quiz;

   public EndlessAnimationEndHandler(quiz_endless quiz) {
      this.quiz = quiz;
   }

   // Computes the coin reward and schedules the count-up and score tick runnables.
   @Override
   public void onAnimationEnd(Animation animation) {
      quiz_endless activity = this.quiz;
      activity.coinCountRunning = 1;
      activity.gameStarted = 0;
      if (activity.endScreenShown == 1) {
         // Example: previousScore 10 and currentScore 30 on a repeat screen give bonusCoins (30 -
         // 10) * 5 = 100.
         activity.bonusCoins = (activity.currentScore - activity.previousScore) * 5;
      } else {
         activity.bonusCoins = activity.currentScore * 5;
      }

      int amount;
      int target;
      int scoreDiff;
      int i;
      if (activity.endScreenShown == 1) {
         scoreDiff = activity.currentScore - activity.previousScore;
         if (scoreDiff <= 5) {
            activity.coinTickDelay = 350;
         } else {
            // Delays scale so that a long count takes about 3.5 s: 20 new points give 3500 / 40 =
            // 87 ms per coin under integer division.
            activity.coinTickDelay = 3500 / (scoreDiff * 2);
         }

         target = activity.shownEarnedCoins + scoreDiff * 2;
         i = activity.coins + scoreDiff * 2;
      } else {
         scoreDiff = activity.currentScore;
         if (scoreDiff <= 10) {
            activity.coinTickDelay = 175;
         } else {
            activity.coinTickDelay = 3500 / (scoreDiff * 2);
         }

         target = scoreDiff * 2;
         i = activity.coins + scoreDiff * 2;
      }

      // When there is no new best, 2 coins are paid per point, and EndlessTimerTask counts toward
      // target and i.
      if (activity.storedBestScore >= activity.currentScore) {
         activity.handler = new Handler();
         activity.handler.postDelayed(new EndlessTimerTask(activity, target, i), activity.coinTickDelay);
      } else {
         int countTarget;
         if (activity.endScreenShown == 1) {
            scoreDiff = activity.currentScore;
            amount = activity.previousScore;
            scoreDiff -= amount;
            target = activity.storedBestScore - amount;
            // On a new best, 2 coins are paid per point up to the old best and 5 per point beyond
            // it, so amount is at least 5 and the divisions below never hit zero. Example:
            // previousScore 10, currentScore 30 and storedBestScore 20 give scoreDiff 20, target
            // 10, amount 10 * 5 + 10 * 2 = 70, and coinTickDelay 3500 / 70 = 50 ms.
            amount = (scoreDiff - target) * 5 + target * 2;
            activity.earnedCoinsTarget = activity.savedCoins + amount;
            if (scoreDiff <= 10) {
               activity.coinTickDelay = scoreDiff * 350 / amount;
            } else {
               activity.coinTickDelay = 3500 / amount;
            }
         } else {
            // Example: best 6 and current 10 give 12 + 20 = 32 coins. Since 10 <= 10, the delay is
            // 10 * 350 / 32 = 109 ms.
            amount = activity.storedBestScore * 2 + (activity.currentScore - activity.storedBestScore) * 5;
            activity.earnedCoinsTarget = amount;
            scoreDiff = activity.currentScore;
            if (scoreDiff <= 10) {
               activity.coinTickDelay = scoreDiff * 350 / amount;
            } else {
               activity.coinTickDelay = 3500 / amount;
            }
         }

         countTarget = activity.coins + amount;
         activity.handler = new Handler();
         activity.handler.postDelayed(new EndlessCountTask(activity, countTarget), activity.coinTickDelay);
      }

      activity.scoreCountRunning = 1;
      if (activity.endScreenShown == 1) {
         scoreDiff = activity.currentScore - activity.previousScore;
         if (scoreDiff <= 10) {
            activity.scoreTickDelay = 350;
         } else {
            // Example: 20 new points give a score tick every 3500 / 20 = 175 ms.
            activity.scoreTickDelay = 3500 / scoreDiff;
         }
      } else {
         int score = activity.currentScore;
         if (score <= 10) {
            activity.scoreTickDelay = 350;
         } else {
            activity.scoreTickDelay = 3500 / score;
         }
      }

      if (activity.endScreenShown == 1) {
         // shownScore starts at previousScore on a repeat end screen, else at 0.
         activity.shownScore = activity.previousScore;
      } else {
         activity.shownScore = 0;
      }

      Handler tickHandler = new Handler();
      tickHandler.postDelayed(new EndlessTickRunnable(activity, tickHandler), activity.scoreTickDelay);
   }

   @Override
   public void onAnimationRepeat(Animation animation) {
   }

   @Override
   public void onAnimationStart(Animation animation) {
   }
}
