package app.callbacks;

import p2.a_2;

import android.util.Log;

import androidx.activity.result.c_2;

import galdenex.supercarsoundboard.quiz5;

public final class Quiz5InterstitialCallback extends c_2 {
    public final quiz5 quiz;

    public Quiz5InterstitialCallback(quiz5 quiz) {
        this.quiz = quiz;
    }

    public void e() {
        Log.d("TAG", "The ad was dismissed.");
    }

    public void g(a_2 error) {
        Log.d("TAG", "The ad failed to show.");
    }

    public void k() {
        quiz5 activity = this.quiz;
        // The ad field is cleared before loadAd, so a spent ad is not shown again.
        activity.rewardedAd = null;
        Log.d("TAG", "The ad was shown.");
        activity.loadAd();
    }
}
