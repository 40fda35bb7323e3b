package app.callbacks;

import adsdk.RequestConfig;
import adsdk.ShowError;

import android.util.Log;

import androidx.activity.result.c_2;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz;

import rewarded.RewardedAdHandle;

public final class QuizRewardedShowCallback extends c_2 {
    public final quiz quiz;

    public QuizRewardedShowCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void e() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz activity = this.quiz;
        // The ad is dropped after dismissal so it is not shown again.
        activity.rewardedAd = null;
        // At rewardStage 1 the bonus animates. Otherwise a fresh rewarded ad is requested at once.
        if (activity.rewardStage == 1) {
            activity.animateBonus();
        } else {
            RequestConfig adRequest = new RequestConfig(new RequestConfig.Builder());
            RewardedAdHandle.load(activity, activity.getString(R.string.quiz_reward), adRequest, new QuizRewardedLoadCallback(activity));
        }
    }

    @Override
    public void g(ShowError error) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz activity = this.quiz;
        // After a failed show the ad is dropped, but no new load starts here.
        activity.rewardedAd = null;
    }

    @Override
    public void k() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
