/*
 * Tracks one interstitial ad shown on quiz5. When display begins, the stored interstitialAd is
 * cleared and loadAd is called, so the next ad is requested while this one is on screen. Dismissal
 * and show failure are only logged.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz5;

public final class Quiz5InterstitialCallback extends FullScreenContentCallback {
    public final quiz5 quiz;

    public Quiz5InterstitialCallback(quiz5 quiz) {
        this.quiz = quiz;
    }

    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("TAG", "The ad failed to show.");
    }

    public void onAdShowedFullScreenContent() {
        quiz5 activity = this.quiz;
        activity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        activity.loadAd();
    }
}
