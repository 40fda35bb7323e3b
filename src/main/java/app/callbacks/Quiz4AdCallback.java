package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz4;

// Full-screen ad callback for quiz4 that clears the ad and loads the next one once it is shown.
public final class Quiz4AdCallback extends androidx.activity.result.c_2 {
   public final quiz4 quiz;

   public Quiz4AdCallback(quiz4 activity) {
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
      quiz.rewardedAd = null;
      Log.d("TAG", "The ad was shown.");
      quiz.loadRewardedAd();
   }
}
