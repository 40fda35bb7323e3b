package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz5;

import java.util.Random;

public final class RewardedAdLoadCallback extends z2.b_2 {
    public final quiz5 quiz;

    public RewardedAdLoadCallback(quiz5 quiz5) {
        this.quiz = quiz5;
    }

    @Override
    public void f(p2.i loadAdError) {
        Log.d("RewardedX", loadAdError.b);
        this.quiz.rewardedInterstitial = null;
    }

    @Override
    public void i(Object ad) {
        quiz5 quiz5 = this.quiz;
        quiz5.rewardedInterstitial = (g3.b_2) ad;
        Log.d("RewardedX", "Ad was loaded.");
        quiz5.doubleCoinsEarned = 0;
        quiz5.adRewardFlag = 1;
        Random random = new Random();
        int Pdouble = random.nextInt(1) + 1;
        quiz5.doubleCoinsRoll = Pdouble;
        quiz5.rewardedInterstitial.c(new RewardedAdShowCallback(quiz5));
    }
}
