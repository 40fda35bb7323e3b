/*
 * Handles the full-screen life of a quiz7 rewarded ad. Showing only logs, and a failed show just
 * clears quiz.rewardedAd. On dismissal, rewardGranted 1 starts animateBonusCoins. Otherwise a new
 * rewarded ad is requested with the quiz_reward string as ad unit id, and RewardedAdLoadCallback4
 * stores the result.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz7;

import com.google.android.gms.ads.AdRequest;

/** Full-screen callback for the quiz7 rewarded ad. */
public final class RewardedAdContentCallback extends FullScreenContentCallback {

    public final quiz7 quiz;

    public RewardedAdContentCallback(quiz7 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        // Cleared before either branch, so quiz.rewardedAd stays null until
        // RewardedAdLoadCallback4 stores a newly loaded ad.
        quiz.rewardedAd = null;
        if (quiz.rewardGranted == 1) {
            quiz.animateBonusCoins();
        } else {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            RewardedAd.load(quiz,
                    quiz.getString(R.string.quiz_reward),
                    adRequest,
                    new RewardedAdLoadCallback4(quiz));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz.rewardedAd = null;
    }
}
