package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz2;

import java.util.Random;

public final class RewardedAdLoadCallback2 extends z2.b_2 {
    public final quiz2 quiz;

    public RewardedAdLoadCallback2(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void f(p2.i loadError) {
        Log.d("RewardedX", loadError.b);
        quiz.rewardedAd = null;
    }

    @Override
    public final void i(Object obj) {
        // The loaded object must be a g3.b_2 (the rewarded ad).
        g3.b_2 rewardedAd = (g3.b_2) obj;
        quiz.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        // Reset on every load so a reward from the previous ad is not carried over.
        quiz.rewardEarned = 0;
        quiz.doubleCoinsReady = 1;
        // nextInt(1) is always 0, so doubleCoinsMultiplier is always 1.
        quiz.doubleCoinsMultiplier = (new Random().nextInt(1)) + 1;
        quiz.rewardedAd.c(new QuizRewardedAdCallback(quiz));
    }
}
