package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz6;

/**
 * Full-screen-content callback for the quiz6 interstitial. Once the ad is shown, the used ad
 * is dropped and the next one is requested.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
   public final quiz6 quiz;

   public FullScreenAdCallback(quiz6 quiz) {
      this.quiz = quiz;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      Log.d("TAG", "The ad failed to show.");
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      quiz6 quiz = this.quiz;
      quiz.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadInterstitialAd();
   }
}
