package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.carclass;

/**
 * Full-screen-content callback for the carclass interstitial. Once the ad is shown, the used ad
 * is dropped and the next one is requested, so updateCarDetails finds a fresh one later.
 */
public final class AdCloseCallback extends FullScreenContentCallback {
   public final carclass carClass;

   public AdCloseCallback(carclass activity) {
      this.carClass = activity;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      Log.d("TAG", "The ad failed to show.");
      carClass.interstitialAd = null;
      carClass.loadInterstitialAd();
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      carclass carClass = this.carClass;
      carClass.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      carClass.loadInterstitialAd();
   }
}
