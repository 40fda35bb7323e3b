package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz2;

/**
 * Interstitial callbacks for quiz2; only k() does more than log.
 */
public final class QuizInterstitialCallback2 extends androidx.activity.result.c_2 {
    public final quiz2 quiz;

    public QuizInterstitialCallback2(quiz2 quiz) {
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
        // After a show, the used ad is dropped and a fresh one is requested, so the next show has
        // a new ad.
        quiz.mInterstitialAd2 = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
}
