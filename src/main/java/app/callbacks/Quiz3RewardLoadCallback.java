package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz3;

import java.util.Random;

public final class Quiz3RewardLoadCallback extends z2.b_2 {
    public final quiz3 quiz;

    public Quiz3RewardLoadCallback(quiz3 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void i(Object loadedAd) {
        g3.b_2 ad = (g3.b_2) loadedAd;
        quiz.rewardedAd = ad;
        Log.d("RewardedX", "Ad was loaded.");
        // A fresh ad resets rewardEarned to 0 and marks the double-coins offer as ready.
        quiz.rewardEarned = 0;
        quiz.doubleCoinsReady = 1;
        // nextInt(1) always returns 0, so doubleCoinRoll is always 1.
        quiz.doubleCoinRoll = new Random().nextInt(1) + 1;
        quiz.rewardedAd.c(new Quiz3RewardGrantCallback(quiz));
    }

    @Override
    public void f(p2.i loadAdError) {
        Log.d("RewardedX", loadAdError.b);
        quiz.rewardedAd = null;
    }
}
