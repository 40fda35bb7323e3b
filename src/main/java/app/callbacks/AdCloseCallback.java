package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.carclass;

/**
 * Full-screen-content callback for the carclass interstitial. Once the ad is shown, the used ad
 * is dropped and the next one is requested, so updateCarDetails finds a fresh one later.
 */
public final class AdCloseCallback extends androidx.activity.result.c_2 {
   public final carclass carClass;

   public AdCloseCallback(carclass activity) {
      this.carClass = activity;
   }

   @Override
   public final void e() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void g(p2.a_2 error) {
      Log.d("TAG", "The ad failed to show.");
      carClass.interstitialAd = null;
      carClass.loadInterstitialAd();
   }

   @Override
   public final void k() {
      carclass carClass = this.carClass;
      carClass.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      carClass.loadInterstitialAd();
   }
}
