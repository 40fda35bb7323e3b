/*
 * Runs the same coin count-up on quiz_endless as its sibling task, but the progress target and
 * final coin total are fixed in the constructor rather than read from earnedCoinsTarget. It ticks
 * every coinTickDelay on the screen's handler and stops itself once the target is reached or a
 * skip is requested.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz_endless;

import java.util.Random;

// Counts progress and coins up one step per tick; a skip jumps straight to the final values.
public final class EndlessTimerTask implements Runnable {
    public final int targetProgress;
    public final int targetCoins;
    public final quiz_endless quiz;

    public EndlessTimerTask(quiz_endless endlessTask, int i, int i2) {
        this.quiz = endlessTask;
        this.targetProgress = i;
        this.targetCoins = i2;
    }

    @Override
    public final void run() {
        quiz_endless endlessTask = this.quiz;
        // Rescheduled first; only the two finishing paths remove it, and a skipCoinCount other
        // than 0 or 1 leaves it ticking idly.
        endlessTask.handler.postDelayed(this, endlessTask.coinTickDelay);
        int i = endlessTask.skipCoinCount;
        if (i == 0) {
            if (endlessTask.shownEarnedCoins != this.targetProgress) {
                endlessTask.shownEarnedCoins++;
                endlessTask.endScreenCoinsText.setText(String.valueOf(endlessTask.shownEarnedCoins));
                endlessTask.coins++;
                endlessTask.endCoinsText.setText(String.valueOf(endlessTask.coins));
            }
            // Checked right after the increment in the same tick. Counting from 0 toward 3, the
            // third tick both shows 3 and finishes, with no extra idle tick.
            if (endlessTask.shownEarnedCoins == this.targetProgress) {
                endlessTask.handler.removeCallbacks(this);
                endlessTask.saveCoins();
                endlessTask.showDoubleCoinsOffer();
                // coinCountRunning is cleared before the ad roll here. The roll of 1 or 2 means
                // roughly half of finishes try an interstitial when adState is 0.
                endlessTask.coinCountRunning = 0;
                int coinLimitValue = new Random().nextInt(2) + 1;
                if (coinLimitValue == 1 && endlessTask.adState == 0) {
                    if (endlessTask.interstitialAd != null) {
                        endlessTask.interstitialAd.show(endlessTask);
                    } else {
                        endlessTask.loadInterstitialAd();
                    }
                }
            }
        } else if (i == 1) {
            endlessTask.handler.removeCallbacks(this);
            // Both counters jump to their constructor targets. The finish steps then run once, and
            // skipCoinCount is reset so a later count is not skipped.
            endlessTask.shownEarnedCoins = this.targetProgress;
            endlessTask.endScreenCoinsText.setText(String.valueOf(endlessTask.shownEarnedCoins));
            endlessTask.coins = this.targetCoins;
            endlessTask.endCoinsText.setText(String.valueOf(endlessTask.coins));
            endlessTask.saveCoins();
            endlessTask.showDoubleCoinsOffer();
            int coinLimitValue2 = new Random().nextInt(2) + 1;
            if (coinLimitValue2 == 1 && endlessTask.adState == 0) {
                if (endlessTask.interstitialAd != null) {
                    endlessTask.interstitialAd.show(endlessTask);
                } else {
                    endlessTask.loadInterstitialAd();
                }
            }
            endlessTask.coinCountRunning = 0;
            endlessTask.skipCoinCount = 0;
        }
    }
}
