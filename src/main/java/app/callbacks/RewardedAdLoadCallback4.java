package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.quiz7;

import java.util.Random;

/** Load callback for the quiz7 rewarded ad; stores the loaded ad in quiz.rewardedAd. */
public final class RewardedAdLoadCallback4 extends z2.b_2 {

    public final quiz7 quiz;

    public RewardedAdLoadCallback4(quiz7 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void f(p2.i loadAdError) {
        Log.d("RewardedX", loadAdError.b);
        // After a failed load rewardedAd is null, so no ad from an earlier load remains.
        quiz.rewardedAd = null;
    }

    @Override
    public void i(Object loadedAd) {
        g3.b_2 rewardedAd = (g3.b_2) loadedAd;
        quiz.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        // A freshly loaded ad starts with no reward granted. RewardedAdContentCallback reads
        // rewardGranted to choose between the bonus animation and a new request.
        quiz.rewardGranted = 0;
        quiz.doubleCoinsFlag = 1;
        quiz.doubleCoinsChoice = new Random().nextInt(1) + 1;
        quiz.rewardedAd.c(new RewardedAdContentCallback(quiz));
    }
}
