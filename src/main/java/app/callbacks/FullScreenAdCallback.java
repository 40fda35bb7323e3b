package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz6;

/**
 * Full-screen-content callback for the quiz6 interstitial. Once the ad is shown, the used ad
 * is dropped and the next one is requested.
 */
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
   public final quiz6 quiz;

   public FullScreenAdCallback(quiz6 quiz) {
      this.quiz = quiz;
   }

   @Override
   public final void e() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public final void g(p2.a_2 error) {
      Log.d("TAG", "The ad failed to show.");
   }

   @Override
   public final void k() {
      quiz6 quiz = this.quiz;
      quiz.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadInterstitialAd();
   }
}
