/*
 * Handles quiz2's rewarded ad. After a dismissal, the ad reference is dropped, and then either the
 * bonus animation runs because a reward was earned or a new rewarded ad is loaded with the
 * quiz_reward ad unit. A failed show only clears the reference.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz2;

import com.google.android.gms.ads.AdRequest;

public final class QuizRewardedAdCallback extends FullScreenContentCallback {
    public final quiz2 quiz;

    public QuizRewardedAdCallback(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz.rewardedAd = null;
        
        if (quiz.rewardEarned == 1) {
            quiz.animateBonus();
        } else {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            // On success, RewardedAdLoadCallback2 stores the ad, resets rewardEarned to 0 and
            // attaches a new instance of this callback, so each loaded ad gets its own callback.
            RewardedAd.load(quiz, quiz.getString(R.string.quiz_reward), adRequest, 
                new RewardedAdLoadCallback2(quiz));
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
