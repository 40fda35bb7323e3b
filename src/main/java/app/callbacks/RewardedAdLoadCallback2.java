package app.callbacks;

import android.util.Log;

import ads.LoadFailure;
import galdenex.supercarsoundboard.quiz2;
import fullscreen.LoadListener;
import rewarded.RewardedAdHandle;

import java.util.Random;

public final class RewardedAdLoadCallback2 extends LoadListener {
    public final quiz2 quiz;

    public RewardedAdLoadCallback2(quiz2 quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onFailedToLoad(LoadFailure loadError) {
        Log.d("RewardedX", loadError.message);
        quiz.rewardedAd = null;
    }

    @Override
    public final void onLoaded(Object obj) {
        // The loaded object must be a RewardedAdHandle.
        RewardedAdHandle rewardedAd = (RewardedAdHandle) obj;
        quiz.rewardedAd = rewardedAd;
        Log.d("RewardedX", "Ad was loaded.");
        // Reset on every load so a reward from the previous ad is not carried over.
        quiz.rewardEarned = 0;
        quiz.rewardedAdReady = 1;
        // nextInt(1) is always 0, so rewardChoice is always 1.
        quiz.rewardChoice = (new Random().nextInt(1)) + 1;
        quiz.rewardedAd.setContentCallback(new QuizRewardedAdCallback(quiz));
    }
}
