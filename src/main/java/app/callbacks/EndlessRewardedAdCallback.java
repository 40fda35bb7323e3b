/*
 * Pays out a rewarded ad in quiz_endless when it is dismissed after a reward was recorded. It
 * shows the bonus, works out the final coin and session totals, and starts a CountdownTicker that
 * counts up to them. Without a recorded reward, it only requests the next ad.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import galdenex.supercarsoundboard.quiz_endless;

public final class EndlessRewardedAdCallback extends FullScreenContentCallback {
    public final quiz_endless quiz;

    public EndlessRewardedAdCallback(quiz_endless quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("RewardedX", "Ad was dismissed.");
        quiz.rewardedAd = null;
        
        // Resetting rewardLoaded to 0 makes a later dismissal without a new reward take the else
        // branch.
        if (quiz.rewardLoaded == 1) {
            quiz.loadRewardedAd();
            quiz.rewardedAdFlag = 1;
            quiz.rewardLoaded = 0;
            // The payout is what the offer showed: extraCoins, 50 or bonusCoins (50 to 75).
            quiz.bonusCoins = quiz.extraCoins;
            
            TextView bonusText = quiz.bonusText;
            StringBuilder sb = new StringBuilder("+");
            bonusText.setText(sb.append(quiz.bonusCoins).toString());
            quiz.bonusText.setVisibility(View.VISIBLE);
            
            // Example: coins 120, shownEarnedCoins 30 and a bonus of 50 give the ticker targets of
            // 170 and 80.
            int sessionScore = quiz.shownEarnedCoins;
            int coins = quiz.coins;
            int bonus = quiz.bonusCoins;
            int totalCoins = coins + bonus;
            int totalSession = sessionScore + bonus;
            
            // The ticker gets this handler so it can repost itself on the same queue.
            Handler handler = new Handler();
            // Spreads the count over about 2.5 s: 2500 / 50 bonus = 50 ms per tick.
            quiz.bonusTickDelay = 2500 / quiz.bonusCoins;
            handler.postDelayed(
                new CountdownTicker(quiz, handler, totalCoins, totalSession),
                quiz.bonusTickDelay
            );
        } else {
            quiz.loadRewardedAd();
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
