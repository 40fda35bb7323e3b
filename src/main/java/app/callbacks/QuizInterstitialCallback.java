package app.callbacks;

import adsdk.ShowError;

import android.util.Log;

import androidx.activity.result.c_2;

import galdenex.supercarsoundboard.quiz;

public final class QuizInterstitialCallback extends c_2 {
    public final quiz quiz;

    public QuizInterstitialCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void e() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void g(ShowError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void k() {
        // The ad field is cleared before another load starts, so a spent ad is not shown twice.
        quiz activity = this.quiz;
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        activity.loadInterstitialAd();
    }
}
