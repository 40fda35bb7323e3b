/*
 * Reacts to full-screen events of the quiz3 rewarded ad. On dismissal it clears the quiz's ad. It
 * then either runs the bonus coin animation, when rewardEarned is 1, or requests a replacement
 * using the quiz_reward unit string and a new load callback. A failure to show only clears the ad.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz3;

import com.google.android.gms.ads.AdRequest;

public final class Quiz3RewardGrantCallback extends FullScreenContentCallback {
    public final quiz3 quiz;

    public Quiz3RewardGrantCallback(quiz3 quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz.rewardedAd = null;
        // The load callback resets rewardEarned to 0 for every newly loaded ad.
        if (quiz.rewardEarned == 1) {
            quiz.animateBonusCoins();
            // When the reward was earned, no replacement ad is requested here.
            return;
        }
        // The reward was not earned, so a fresh rewarded ad is loaded
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        RewardedAd.load(quiz, quiz.getString(R.string.quiz_reward), adRequest, new Quiz3RewardLoadCallback(quiz));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz.rewardedAd = null;
    }
}
