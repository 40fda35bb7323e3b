package app.callbacks;

import android.util.Log;

import androidx.activity.result.c_2;

import galdenex.supercarsoundboard.quiz3;

/**
 * Only k() changes state. e() and g() only log.
 */
public final class Quiz3InterstitialCallback extends c_2 {
    public final quiz3 quiz;

    public Quiz3InterstitialCallback(quiz3 quiz) {
        this.quiz = quiz;
    }

    @Override public void e() { Log.d("TAG", "The ad was dismissed."); }
    @Override public void k() {
        // The interstitial that was shown is dropped, and a new load starts right away.
        quiz.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
    @Override public void g(p2.a_2 adError) { Log.d("TAG", "The ad failed to show."); }
}
