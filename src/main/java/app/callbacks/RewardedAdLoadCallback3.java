package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz6;

import java.util.Random;

/**
 * Rewarded ad load callback for quiz6. After a successful load it stores the ad, resets the
 * reward state, rolls doubleCoinsRoll and attaches the full-screen callback. On failure it logs
 * the message and clears the ad.
 */
public final class RewardedAdLoadCallback3 extends RewardedAdLoadCallback {
   public final quiz6 quiz;

   public RewardedAdLoadCallback3(quiz6 quiz) {
      this.quiz = quiz;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      // The error message is logged and the ad is dropped, so no failed ad is kept.
      Log.d("RewardedX", error.getMessage());
      this.quiz.rewardedAd = null;
   }

   /**
    * The reward state is reset before the grant callback is attached, so every reward for this ad
    * starts from rewardEarned 0.
    */
   @Override
   public final void onAdLoaded(RewardedAd loaded) {
      RewardedAd ad = loaded;
      quiz6 quiz = this.quiz;
      quiz.rewardedAd = ad;
      Log.d("RewardedX", "Ad was loaded.");
      quiz.rewardEarned = 0;
      quiz.doubleCoinsFlag = 1;
      int roll = new Random().nextInt(1);
      quiz.doubleCoinsRoll = roll + 1;
      quiz.rewardedAd.setFullScreenContentCallback(new Quiz6RewardGrantCallback(quiz));
   }
}
