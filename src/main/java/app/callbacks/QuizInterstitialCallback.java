/*
 * Follows one interstitial ad on the quiz activity. Once the ad is shown, mInterstitialAd is set
 * to null and loadInterstitialAd runs, so a replacement is requested during display. Dismissal and
 * failure to show are only logged.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import galdenex.supercarsoundboard.quiz;

public final class QuizInterstitialCallback extends FullScreenContentCallback {
    public final quiz quiz;

    public QuizInterstitialCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        quiz activity = this.quiz;
        activity.mInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        activity.loadInterstitialAd();
    }
}
