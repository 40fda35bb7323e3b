package app.callbacks;

import adsdk.RequestConfig;
import adsdk.ShowError;

import android.util.Log;

import androidx.activity.result.c_2;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz8;

import rewarded.RewardedAdHandle;

public final class QuizRewardedCallback extends c_2 {
    public final quiz8 quiz;

    public QuizRewardedCallback(quiz8 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void e() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz8 activity = this.quiz;
        // The ad is dropped after dismissal so it is not shown again.
        activity.rewardedAd = null;
        // With the reward earned the bonus is shown. Otherwise a fresh rewarded ad is requested at
        // once.
        if (activity.rewardEarned == 1) {
            activity.showBonus50();
        } else {
            RequestConfig adRequest = new RequestConfig(new RequestConfig.Builder());
            RewardedAdHandle.load(activity, activity.getString(R.string.quiz_reward), adRequest, new Quiz8RewardedLoadCallback(activity));
        }
    }

    @Override
    public void g(ShowError error) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz8 activity = this.quiz;
        // After a failed show the ad is dropped, but no new load starts here.
        activity.rewardedAd = null;
    }

    @Override
    public void k() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
