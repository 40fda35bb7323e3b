/*
 * Handles the result of loading quiz4's rewarded ad. A failure logs the message and clears
 * rewardedAd. A success stores the ad, resets the reward state and attaches a RewardedAdCallback
 * to handle dismissal.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz4;

import java.util.Random;

// Load callback that stores the rewarded ad, resets the reward flags and registers its content callback.
public final class RewardedAdLoadCallback5 extends RewardedAdLoadCallback {
   public final quiz4 quiz;

   public RewardedAdLoadCallback5(quiz4 activity) {
      this.quiz = activity;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      Log.d("RewardedX", loadAdError.getMessage());
      quiz.rewardedAd = null;
   }

   @Override
   public void onAdLoaded(RewardedAd rewardedAd) {
      RewardedAd ad = rewardedAd;
      quiz.rewardedAd = ad;
      Log.d("RewardedX", "Ad was loaded.");
      quiz.rewardEarned = 0;
      quiz.doubleCoinsPending = 1;
      // nextInt(1) can only return 0, so doubleCoinRoll is always set to 1.
      quiz.doubleCoinRoll = (new Random()).nextInt(1) + 1;
      quiz.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(quiz));
   }
}
