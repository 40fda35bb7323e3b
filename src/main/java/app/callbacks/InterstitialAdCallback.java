package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz7;

/** Full-screen callback for the quiz7 interstitial; loads the next one once shown. */
public final class InterstitialAdCallback extends FullScreenContentCallback {

    public final quiz7 quiz;

    public InterstitialAdCallback(quiz7 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Nulled before loadInterstitialAd runs, so anything that call stores in mInterstitialAd is
        // kept rather than cleared afterwards.
        quiz.mInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        // Preload the next interstitial
        quiz.loadInterstitialAd();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }
}
