/*
 * Receives the result of a quiz3 rewarded ad load. On success it stores the ad, resets
 * rewardEarned, marks double coins as ready and attaches the grant callback that handles
 * dismissal. On failure it logs the message and clears the ad.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz3;

import java.util.Random;

public final class Quiz3RewardLoadCallback extends RewardedAdLoadCallback {
    public final quiz3 quiz;

    public Quiz3RewardLoadCallback(quiz3 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdLoaded(RewardedAd loadedAd) {
        RewardedAd ad = loadedAd;
        quiz.rewardedAd = ad;
        Log.d("RewardedX", "Ad was loaded.");
        quiz.rewardEarned = 0;
        quiz.doubleCoinsReady = 1;
        // nextInt(1) can only return 0, so doubleCoinRoll is always set to 1.
        quiz.doubleCoinRoll = new Random().nextInt(1) + 1;
        // Attached to the stored ad so that its dismissal leads either to the bonus animation or
        // to a reload.
        quiz.rewardedAd.setFullScreenContentCallback(new Quiz3RewardGrantCallback(quiz));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("RewardedX", loadAdError.getMessage());
        quiz.rewardedAd = null;
    }
}
