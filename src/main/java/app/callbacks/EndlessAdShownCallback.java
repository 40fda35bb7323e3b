/*
 * Drops quiz_endless's reference to an interstitial once it starts showing, then asks the quiz to
 * load a replacement, so a shown ad object is not kept in the field.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz_endless;

/**
 * Interstitial callbacks for quiz_endless; only onAdShowedFullScreenContent() does more than log.
 */
public final class EndlessAdShownCallback extends FullScreenContentCallback {
    public final quiz_endless quiz;

    public EndlessAdShownCallback(quiz_endless quiz) {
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
        // Clearing the reference makes later null checks on interstitialAd treat the quiz as
        // having no ad ready.
        quiz.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
        quiz.loadInterstitialAd();
    }
}
