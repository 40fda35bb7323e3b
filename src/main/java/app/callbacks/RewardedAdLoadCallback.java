/*
 * Handles the result of loading a rewarded ad for quiz5. A failure clears rewardedAd. A success
 * stores the ad, resets the reward flags and attaches a RewardedAdShowCallback for the ad's
 * full-screen events.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.quiz5;

import java.util.Random;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final quiz5 quiz;

    public RewardedAdLoadCallback(quiz5 quiz5) {
        this.quiz = quiz5;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("RewardedX", loadAdError.getMessage());
        this.quiz.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        quiz5 quiz5 = this.quiz;
        quiz5.rewardedAd = ad;
        Log.d("RewardedX", "Ad was loaded.");
        quiz5.doubleCoinsEarned = 0;
        quiz5.adRewardFlag = 1;
        Random random = new Random();
        // nextInt(1) can only return 0, so doubleCoinsRoll is always 1.
        int Pdouble = random.nextInt(1) + 1;
        quiz5.doubleCoinsRoll = Pdouble;
        quiz5.rewardedAd.setFullScreenContentCallback(new RewardedAdShowCallback(quiz5));
    }
}
