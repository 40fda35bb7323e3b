/*
 * Handles the continue interstitial on quiz_endless. Whether the ad fails or is shown,
 * continueInterstitialAd is cleared and a new one requested. Only a shown ad also swaps the
 * continue buttons and finishes the round.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz_endless;

public final class EndlessInterstitialCallback extends FullScreenContentCallback {
    public final quiz_endless quiz;

    public EndlessInterstitialCallback(quiz_endless quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
        // On a failed show, the buttons stay as they were and the round is not finished.
        quiz.continueInterstitialAd = null;
        quiz.loadContinueInterstitial();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        quiz.continueInterstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadContinueInterstitial();
        // The buttons are swapped when the ad starts showing, not when it is dismissed.
        quiz.continueWatchAdButton.setVisibility(View.GONE);
        quiz.continueCoinsButton.setVisibility(View.GONE);
        quiz.continueCoinsButton2.setVisibility(View.VISIBLE);
        quiz.finishRound();
    }
}
