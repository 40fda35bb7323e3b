package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz4;

// Full-screen ad callback for quiz4 that clears the ad and loads the next one once it is shown.
public final class Quiz4AdCallback extends FullScreenContentCallback {
   public final quiz4 quiz;

   public Quiz4AdCallback(quiz4 activity) {
      this.quiz = activity;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      Log.d("TAG", "The ad failed to show.");
   }

   @Override
   public void onAdShowedFullScreenContent() {
      // Cleared before the next load is requested, so the finished ad is not handed to the
      // activity again. Dismissal and failure only log.
      quiz.interstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadInterstitialAd();
   }
}
