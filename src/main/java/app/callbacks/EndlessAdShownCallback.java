package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz_endless;

/**
 * Interstitial callbacks for quiz_endless; only k() does more than log.
 */
public final class EndlessAdShownCallback extends androidx.activity.result.c_2 {
    public final quiz_endless quiz;

    public EndlessAdShownCallback(quiz_endless quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void e() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void g(p2.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void k() {
        // The shown ad is dropped and the next one requested, so a later show has a fresh ad.
        quiz.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
}
