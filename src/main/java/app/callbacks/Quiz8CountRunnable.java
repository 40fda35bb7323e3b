/*
 * Runs quiz8's end-of-round coin count on timerHandler, adding one to bonusCoins and coins every
 * 350 ms until bonusCoins reaches the count held in delayMillis. When pendingCoinsExit is 1 it
 * jumps straight to the final values instead, with coins set to targetScore. Both endings save
 * coins, call checkEndScore and, about half the time when adState is 2, show the interstitial or
 * request a new one.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import galdenex.supercarsoundboard.quiz8;

import java.util.Random;

// Counts quiz8's end coins up to the given count, then saves and sometimes shows an ad.
public final class Quiz8CountRunnable implements Runnable {
   public final quiz8 quiz;
   public final int delayMillis;
   public final int targetScore;

   public Quiz8CountRunnable(quiz8 activity, int delay, int finalScore) {
      this.quiz = activity;
      this.delayMillis = delay;
      this.targetScore = finalScore;
   }

   @Override
   public void run() {
      // Reposts itself before doing any work. Each ending branch removes that pending post, and
      // without it the tick would keep repeating.
      quiz.timerHandler.postDelayed(this, 350L);
      int phase = quiz.pendingCoinsExit;
      if (phase == 0) {
         if (quiz.bonusCoins != delayMillis) {
            quiz.bonusCoins++;
            quiz.endCoinsView.setText(String.valueOf(quiz.bonusCoins));
            quiz.coins++;
            quiz.coinsView.setText(String.valueOf(quiz.coins));
         }

         // Checked after the increment, so the tick that reaches the target also finishes, with no
         // extra tick.
         if (quiz.bonusCoins == delayMillis) {
            quiz.timerHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            quiz.endScreenShown = 0;
            if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
               InterstitialAd ad = quiz.mInterstitialAd;
               if (ad != null) {
                  ad.show(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }
         }
      } else if (phase == 1) {
         quiz.timerHandler.removeCallbacks(this);
         quiz.bonusCoins = delayMillis;
         quiz.endCoinsView.setText(String.valueOf(delayMillis));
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
