/*
 * Reacts to full-screen events of the quiz3 interstitial. Once the ad shows, the quiz's reference
 * is cleared and a new load is requested, so the next ad is requested right after the current one
 * appears.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz3;

/**
 * Only onAdShowedFullScreenContent() changes state. onAdDismissedFullScreenContent() and
 * onAdFailedToShowFullScreenContent() only log.
 */
public final class Quiz3InterstitialCallback extends FullScreenContentCallback {
    public final quiz3 quiz;

    public Quiz3InterstitialCallback(quiz3 quiz) {
        this.quiz = quiz;
    }

    @Override public void onAdDismissedFullScreenContent() { Log.d("TAG", "The ad was dismissed."); }
    @Override public void onAdShowedFullScreenContent() {
        // While interstitialAd is null, the end-of-round tickers call loadInterstitialAd and do
        // not call show.
        quiz.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
    @Override public void onAdFailedToShowFullScreenContent(AdError adError) { Log.d("TAG", "The ad failed to show."); }
}
