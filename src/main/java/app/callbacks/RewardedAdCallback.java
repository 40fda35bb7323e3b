/*
 * Full-screen callback for quiz4's rewarded ad that clears the stored ad when it is dismissed or
 * fails to show. On dismissal, a rewardEarned of 1 starts the bonus coin animation. Any other
 * value loads a new rewarded ad with the quiz_reward unit, and that ad's load callback stores it
 * and attaches a new instance of this callback.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz4;

import com.google.android.gms.ads.AdRequest;

// On dismissal, runs the bonus coin animation if the reward was earned, otherwise loads a new rewarded ad.
public final class RewardedAdCallback extends FullScreenContentCallback {
   public final quiz4 quiz;

   public RewardedAdCallback(quiz4 activity) {
      this.quiz = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Log.d("RewardedX", "Ad was dismissed.");
      // Cleared before either branch, so rewardedAd stays null until a later load completes.
      quiz.rewardedAd = null;
      if (quiz.rewardEarned == 1) {
         quiz.animateBonusCoins();
      } else {
         AdRequest.Builder builder = new AdRequest.Builder();
         AdRequest request = builder.build();
         RewardedAd.load(quiz, quiz.getString(R.string.quiz_reward), request, new RewardedAdLoadCallback5(quiz));
      }

   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("RewardedX", "Ad failed to show.");
      quiz.rewardedAd = null;
   }

   @Override
   public void onAdShowedFullScreenContent() {
      Log.d("RewardedX", "Ad was shown.");
   }
}
