/*
 * Receives the result of loading a quiz7 rewarded ad. A failure logs the message and leaves
 * quiz.rewardedAd null. A success stores the ad, resets rewardGranted to 0, sets doubleCoinsFlag
 * to 1 and attaches RewardedAdContentCallback, which on dismissal either pays out or loads again
 * through this class.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import galdenex.supercarsoundboard.quiz7;

import java.util.Random;

/** Load callback for the quiz7 rewarded ad; stores the loaded ad in quiz.rewardedAd. */
public final class RewardedAdLoadCallback4 extends RewardedAdLoadCallback {

    public final quiz7 quiz;

    public RewardedAdLoadCallback4(quiz7 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("RewardedX", loadAdError.getMessage());
        quiz.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd loadedAd) {
        RewardedAd rewardedAd = loadedAd;
        quiz.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        quiz.rewardGranted = 0;
        quiz.doubleCoinsFlag = 1;
        // nextInt(1) always returns 0, so doubleCoinsChoice is always 1.
        quiz.doubleCoinsChoice = new Random().nextInt(1) + 1;
        quiz.rewardedAd.setFullScreenContentCallback(new RewardedAdContentCallback(quiz));
    }
}
