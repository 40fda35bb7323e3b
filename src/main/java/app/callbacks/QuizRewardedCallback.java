/*
 * Handles the full-screen lifecycle of a rewarded ad on quiz8. Dismissal and show failure both set
 * mRewardedAd to null, and only dismissal acts further.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz8;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class QuizRewardedCallback extends FullScreenContentCallback {
    public final quiz8 quiz;

    public QuizRewardedCallback(quiz8 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz8 activity = this.quiz;
        activity.mRewardedAd = null;
        // With rewardEarned 1, the flow goes to showBonus50 and no reload happens here. Otherwise
        // a new RewardedAd is requested at once with the quiz_reward unit string and a
        // Quiz8RewardedLoadCallback, so an ad closed without a reward is replaced immediately.
        if (activity.rewardEarned == 1) {
            activity.showBonus50();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, activity.getString(R.string.quiz_reward), adRequest, new Quiz8RewardedLoadCallback(activity));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz8 activity = this.quiz;
        activity.mRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
