/*
 * Reacts to the display events of the quiz activity's rewarded ad. Every dismissal or show failure
 * drops the rewardedAd reference. Only dismissal then either credits the bonus through
 * addBonusCoins or asks for a new ad.
 */
package app.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.quiz;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class QuizRewardedShowCallback extends FullScreenContentCallback {
    public final quiz quiz;

    public QuizRewardedShowCallback(quiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz activity = this.quiz;
        activity.rewardedAd = null;
        // At bonuspending 1 the bonus animates. Otherwise a fresh rewarded ad is requested at once.
        if (activity.bonuspending == 1) {
            activity.addBonusCoins();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The reload reuses the quiz_reward unit and QuizRewardedLoadCallback, whose
            // onAdLoaded sets bonuspending back to 0 and attaches a fresh instance of this
            // callback.
            RewardedAd.load(activity, activity.getString(R.string.quiz_reward), adRequest, new QuizRewardedLoadCallback(activity));
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("RewardedX", "Ad failed to show.");
        quiz activity = this.quiz;
        // A failed show requests no new ad.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
