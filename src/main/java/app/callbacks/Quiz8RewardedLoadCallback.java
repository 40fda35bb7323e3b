package app.callbacks;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz8;

import java.util.Random;

/** Load callback for the quiz8 rewarded ad; stores the loaded ad in quiz.mRewardedAd. */
public final class Quiz8RewardedLoadCallback extends RewardedAdLoadCallback {

    public final quiz8 quiz;

    public Quiz8RewardedLoadCallback(quiz8 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.d("RewardedX", loadAdError.getMessage());
        quiz.mRewardedAd = null;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        quiz.mRewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        // A freshly loaded ad starts with no reward earned; rewardReady and rewardChance let
        // checkEndScore offer the extra coins.
        quiz.rewardEarned = 0;
        quiz.rewardReady = 1;
        quiz.rewardChance = new Random().nextInt(1) + 1;
        quiz.mRewardedAd.setFullScreenContentCallback(new QuizRewardedCallback(quiz));
    }
}
