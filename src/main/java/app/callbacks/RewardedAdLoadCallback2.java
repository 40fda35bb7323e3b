/*
 * Receives the result of loading quiz2's rewarded ad. A failure logs the message and clears
 * quiz.rewardedAd. Success stores the ad, resets rewardEarned, sets doubleCoinsReady and the
 * multiplier, and attaches a new QuizRewardedAdCallback.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz2;

import java.util.Random;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {
    public final quiz2 quiz;

    public RewardedAdLoadCallback2(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        Log.d("RewardedX", loadError.getMessage());
        quiz.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        // The loaded object is the rewarded ad.
        RewardedAd rewardedAd = obj;
        quiz.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        // rewardEarned starts at 0 for each new ad, so QuizRewardedAdCallback runs the bonus only
        // if a reward is recorded after this load.
        quiz.rewardEarned = 0;
        quiz.doubleCoinsReady = 1;
        // nextInt(1) is always 0, so doubleCoinsMultiplier is always 1.
        quiz.doubleCoinsMultiplier = (new Random().nextInt(1)) + 1;
        // The callback is attached to the stored ad, so its dismissal and failure handling apply
        // to this ad.
        quiz.rewardedAd.setFullScreenContentCallback(new QuizRewardedAdCallback(quiz));
    }
}
