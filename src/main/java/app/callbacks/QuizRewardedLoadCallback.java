/*
 * Receives the result of a rewarded-ad request for the quiz activity. A failure clears rewardedAd.
 * A success stores the ad, resets bonuspending to 0, sets showRewarded to 1 and hooks up
 * QuizRewardedShowCallback, which requests again through this class after a dismissal without a
 * bonus.
 */
package app.callbacks;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import galdenex.supercarsoundboard.quiz;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Random;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class QuizRewardedLoadCallback extends RewardedAdLoadCallback {
    public final quiz quiz;

    public QuizRewardedLoadCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("RewardedX", error.getMessage());
        quiz activity = this.quiz;
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Random rand = new Random();
        quiz activity = this.quiz;
        activity.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        activity.bonuspending = 0;
        activity.showRewarded = 1;
        // nextInt(1) always returns 0, so rewardroll is always 1.
        activity.rewardroll = rand.nextInt(1) + 1;
        activity.rewardedAd.setFullScreenContentCallback(new QuizRewardedShowCallback(activity));
    }
}
