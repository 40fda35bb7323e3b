/*
 * Reacts to the quiz5 rewarded ad's full-screen events and forms a loop with
 * RewardedAdLoadCallback. Dismissing without the reward loads a new ad, and the load callback
 * attaches a new instance of this class to it.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz5;

public final class RewardedAdShowCallback extends FullScreenContentCallback {
    public final quiz5 quiz;

    public RewardedAdShowCallback(quiz5 quiz5) {
        this.quiz = quiz5;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz5 quiz5 = this.quiz;
        // A rewarded ad is used once, so the reference is dropped whichever way it ended.
        quiz5.rewardedAd = null;
        if (quiz5.doubleCoinsEarned == 1) {
            quiz5.animateBonus();
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            RewardedAd.load(quiz5, quiz5.getString(R.string.quiz_reward), request, new RewardedAdLoadCallback(quiz5));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("RewardedX", "Ad failed to show.");
        // There is no reload on a failed show; rewardedAd stays null until a load is started
        // elsewhere.
        this.quiz.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
