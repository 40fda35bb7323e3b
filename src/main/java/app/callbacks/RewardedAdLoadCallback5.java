package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz4;

import java.util.Random;

// Load callback that stores the rewarded ad, resets the reward flags and registers its content callback.
public final class RewardedAdLoadCallback5 extends z2.b_2 {
   public final quiz4 quiz;

   public RewardedAdLoadCallback5(quiz4 activity) {
      this.quiz = activity;
   }

   @Override
   public void f(p2.i loadAdError) {
      Log.d("RewardedX", loadAdError.b);
      // On load failure the held ad is dropped.
      quiz.interstitialAd = null;
   }

   @Override
   public void i(Object interstitialAd) {
      g3.b_2 ad = (g3.b_2)interstitialAd;
      quiz.interstitialAd = ad;
      Log.d("RewardedX", "Ad was loaded.");
      quiz.rewardEarned = 0;
      quiz.doubleCoinsPending = 1;
      // nextInt(1) always returns 0, so doubleCoinRoll is always 1.
      quiz.doubleCoinRoll = (new Random()).nextInt(1) + 1;
      // Attaching RewardedAdCallback makes dismissal of this ad check rewardEarned.
      quiz.interstitialAd.c(new RewardedAdCallback(quiz));
   }
}
