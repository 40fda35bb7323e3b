package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz8;

// Full-screen ad callback for quiz8 that clears the ad and loads the next one once it is shown.
public final class Quiz8AdCallback extends FullScreenContentCallback {
   public final quiz8 quiz;

   public Quiz8AdCallback(quiz8 activity) {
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
      quiz.mInterstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadInterstitialAd();
   }
}
