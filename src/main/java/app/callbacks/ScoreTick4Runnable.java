/*
 * Counts quiz4's round coins on its handler, reposting every delayMillis ms and adding one to
 * roundCoins and coins per tick until roundCoins equals counterTarget. When pendingMenuExit is 1
 * the count is skipped: roundCoins jumps to counterTarget and coins to this runnable's
 * targetScore. Both endings save coins, call checkRoundEnd, clear roundEnded and, about half the
 * time when adState is 2, show the interstitial or load one.
 */
package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import galdenex.supercarsoundboard.quiz4;

import java.util.Random;

// Counting tick used by quiz4 to raise the coin count, save progress, and sometimes show an ad.
public final class ScoreTick4Runnable implements Runnable {
   public final quiz4 quiz;
   public final int delayMillis;
   public final int targetScore;

   public ScoreTick4Runnable(quiz4 activity, int delay, int target) {
      this.quiz = activity;
      this.delayMillis = delay;
      this.targetScore = target;
   }

   @Override
   public void run() {
      // Posting first keeps the tick repeating. Each ending branch removes that pending post so
      // counting stops.
      quiz.handler.postDelayed(this, delayMillis);
      int action = quiz.pendingMenuExit;
      if (action == 0) {
         // The finish runs on the tick after roundCoins reaches counterTarget, one delay after the
         // last increment.
         if (quiz.roundCoins != quiz.counterTarget) {
            quiz.roundCoins++;
            quiz.endCoinsText.setText(String.valueOf(quiz.roundCoins));
            quiz.coins++;
            quiz.coinsCountText.setText(String.valueOf(quiz.coins));
         } else {
            quiz.handler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkRoundEnd();
            if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
               InterstitialAd ad = quiz.interstitialAd;
               if (ad != null) {
                  ad.show(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }

            quiz.roundEnded = 0;
         }
      } else if (action == 1) {
         quiz.handler.removeCallbacks(this);
         quiz.roundCoins = quiz.counterTarget;
         quiz.endCoinsText.setText(String.valueOf(quiz.roundCoins));
         quiz.coins = targetScore;
         quiz.coinsCountText.setText(String.valueOf(quiz.coins));
         quiz.saveCoins();
         quiz.checkRoundEnd();
         if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
            InterstitialAd ad = quiz.interstitialAd;
            if (ad != null) {
               ad.show(quiz);
            } else {
               quiz.loadInterstitialAd();
            }
         }

         quiz.roundEnded = 0;
         quiz.pendingMenuExit = 0;
      }

   }
}
