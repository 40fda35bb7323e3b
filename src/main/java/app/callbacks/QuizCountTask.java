/*
 * Counts up the coins earned in a quiz2 round every 350 ms on the screen's animHandler, with
 * leaveFlagA choosing between a normal tick and a skip to the final values. Finishing saves coins,
 * runs checkEndScore, clears endShown and may show or load an interstitial.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz2;

import java.util.Random;

// Counts reward and coins up one step per tick; a skip jumps straight to the final values.
public final class QuizCountTask implements Runnable {
    public final int targetReward;
    public final int targetCoins;
    public final quiz2 quiz;

    public QuizCountTask(quiz2 quiz2, int i, int i2) {
        this.quiz = quiz2;
        this.targetReward = i;
        this.targetCoins = i2;
    }

    @Override
    public final void run() {
        quiz2 quiz2 = this.quiz;
        // Reposted before anything else, so both finishing paths must remove it; a leaveFlagA
        // outside 0 and 1 leaves it firing with no effect.
        quiz2.animHandler.postDelayed(this, 350L);
        int adScreenState = quiz2.leaveFlagA;
        if (adScreenState == 0) {
            if (quiz2.coinsEarned != this.targetReward) {
                quiz2.coinsEarned++;
                quiz2.endCoinsText.setText(String.valueOf(quiz2.coinsEarned));
                quiz2.coins++;
                quiz2.coinsDisplay.setText(String.valueOf(quiz2.coins));
            }
            // Tested in the same tick as the increment: with targetReward 2, counting from 0, the
            // second tick shows 2 and finishes.
            if (quiz2.coinsEarned == this.targetReward) {
                quiz2.animHandler.removeCallbacks(this);
                quiz2.saveCoins();
                quiz2.checkEndScore();
                quiz2.endShown = 0;
                // A roll of 1 or 2 means about half of finishes try an interstitial, and only when
                // adMode is 2; with none loaded, a load starts instead.
                int coinLimitValue = new Random().nextInt(2) + 1;
                if (coinLimitValue == 1 && quiz2.adMode == 2) {
                    if (quiz2.mInterstitialAd2 != null) {
                        quiz2.mInterstitialAd2.show(quiz2);
                    } else {
                        quiz2.loadInterstitialAd();
                    }
                }
            }
        } else if (adScreenState == 1) {
            quiz2.animHandler.removeCallbacks(this);
            quiz2.coinsEarned = this.targetReward;
            quiz2.endCoinsText.setText(String.valueOf(quiz2.coinsEarned));
            // Skip: coins jumps straight to targetCoins instead of being counted.
            quiz2.coins = this.targetCoins;
            quiz2.coinsDisplay.setText(String.valueOf(quiz2.coins));
            quiz2.saveCoins();
            quiz2.checkEndScore();
            int coinLimitValue = new Random().nextInt(2) + 1;
            if (coinLimitValue == 1 && quiz2.adMode == 2) {
                if (quiz2.mInterstitialAd2 != null) {
                    quiz2.mInterstitialAd2.show(quiz2);
                } else {
                    quiz2.loadInterstitialAd();
                }
            }
            quiz2.endShown = 0;
            // Clearing leaveFlagA lets the next count run normally instead of skipping at once.
            quiz2.leaveFlagA = 0;
        }
    }
}
