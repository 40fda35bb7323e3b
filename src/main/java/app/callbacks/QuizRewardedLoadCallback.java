package app.callbacks;

import adsdk.LoadError;

import android.util.Log;

import galdenex.supercarsoundboard.quiz;

import fullscreen.LoadCallback;

import java.util.Random;

import rewarded.RewardedAdHandle;

public final class QuizRewardedLoadCallback extends LoadCallback {
    public final quiz quiz;

    public QuizRewardedLoadCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onLoadFailed(LoadError error) {
        Log.d("RewardedX", error.message);
        quiz activity = this.quiz;
        // Clearing the field on failure means no ad is treated as ready.
        activity.rewardedAd = null;
    }

    @Override
    public void onLoaded(Object rewardedAd) {
        Random rand = new Random();
        quiz activity = this.quiz;
        activity.rewardedAd = (RewardedAdHandle) rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        activity.rewardStage = 0;
        activity.doubleCoinsReady = 1;
        // nextInt(1) always returns 0, so the multiplier is always 1.
        activity.doubleCoinsMultiplier = rand.nextInt(1) + 1;
        // The show callback is set before any show, so dismissal and failure reach the activity.
        activity.rewardedAd.setContentCallback(new QuizRewardedShowCallback(activity));
    }
}
