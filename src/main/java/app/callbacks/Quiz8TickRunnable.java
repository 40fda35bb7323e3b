/*
 * Counts quiz8's end coins on timerHandler, reposting every delayMillis ms and adding one to
 * bonusCoins and coins per tick until bonusCoins equals quiz.targetScore. When pendingCoinsExit is
 * 1 the count is skipped: bonusCoins jumps to quiz.targetScore and coins to this runnable's own
 * targetScore. Either ending saves coins, calls checkEndScore, clears endScreenShown and may show
 * an interstitial.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import galdenex.supercarsoundboard.quiz8;

import java.util.Random;

// Counts quiz8's end coins up to its target at the given delay, then saves and sometimes shows an ad.
public final class Quiz8TickRunnable implements Runnable {
   public final quiz8 quiz;
   public final int delayMillis;
   public final int targetScore;

   public Quiz8TickRunnable(quiz8 activity, int delay, int finalScore) {
      this.quiz = activity;
      this.delayMillis = delay;
      this.targetScore = finalScore;
   }

   @Override
   public void run() {
      quiz.timerHandler.postDelayed(this, delayMillis);
      int phase = quiz.pendingCoinsExit;
      if (phase == 0) {
         // The finish runs on the tick after bonusCoins reaches the target, so it comes one delay
         // after the last increment.
         if (quiz.bonusCoins != quiz.targetScore) {
            quiz.bonusCoins++;
            quiz.endCoinsView.setText(String.valueOf(quiz.bonusCoins));
            quiz.coins++;
            quiz.coinsView.setText(String.valueOf(quiz.coins));
         } else {
            quiz.timerHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            // nextInt(2) + 1 is 1 or 2, so this passes about half the time. When no ad is loaded,
            // a load is requested instead.
            if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
               InterstitialAd ad = quiz.mInterstitialAd;
               if (ad != null) {
                  ad.show(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }

            quiz.endScreenShown = 0;
         }
      } else if (phase == 1) {
         quiz.timerHandler.removeCallbacks(this);
         quiz.bonusCoins = quiz.targetScore;
         quiz.endCoinsView.setText(String.valueOf(quiz.bonusCoins));
         quiz.coins = targetScore;
         quiz.coinsView.setText(String.valueOf(quiz.coins));
         quiz.saveCoins();
         quiz.checkEndScore();
         if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
            InterstitialAd ad = quiz.mInterstitialAd;
            if (ad != null) {
               ad.show(quiz);
            } else {
               quiz.loadInterstitialAd();
            }
         }

         quiz.endScreenShown = 0;
         quiz.pendingCoinsExit = 0;
      }

   }
}
