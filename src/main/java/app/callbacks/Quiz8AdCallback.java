package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz8;

// Full-screen ad callback for quiz8 that clears the ad and loads the next one once it is shown.
public final class Quiz8AdCallback extends androidx.activity.result.c_2 {
   public final quiz8 quiz;

   public Quiz8AdCallback(quiz8 activity) {
      this.quiz = activity;
   }

   @Override
   public void e() {
      Log.d("TAG", "The ad was dismissed.");
   }

   @Override
   public void g(p2.a_2 adError) {
      Log.d("TAG", "The ad failed to show.");
   }

   @Override
   public void k() {
      // Cleared before the next load is requested, so the finished ad is not handed to the
      // activity again. Dismissal and failure only log.
      quiz.mInterstitialAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadRewardedAd();
   }
}
