/*
 * Each interstitial shown in quiz2 is released from mInterstitialAd2 and a replacement is
 * requested straight away. QuizTickRunnable's next attempt therefore either finds a new ad or
 * starts another load.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz2;

/**
 * Interstitial callbacks for quiz2; only onAdShowedFullScreenContent() does more than log.
 */
public final class QuizInterstitialCallback2 extends FullScreenContentCallback {
    public final quiz2 quiz;

    public QuizInterstitialCallback2(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Clearing the field makes null checks on mInterstitialAd2 treat the quiz as having no ad
        // ready.
        quiz.mInterstitialAd2 = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
}
