/*
 * Drives the end-of-run coin count on the quiz_endless screen, one tick per coinTickDelay on that
 * screen's handler. On each run, skipCoinCount chooses between adding one coin and jumping to the
 * totals. Both paths end the same way: they save coins, call showDoubleCoinsOffer, may show or
 * load an interstitial, and clear coinCountRunning.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz_endless;

import java.util.Random;

// Counts progress and coins up one step per tick; a skip jumps straight to the final values.
public final class EndlessCountTask implements Runnable {
    /**
     * Final wallet total, written only on a skip; normal ticks reach the same total by adding one
     * to coins per counted coin.
     */
    public final int targetCoins;
    public final quiz_endless quiz;

    public EndlessCountTask(quiz_endless quiz, int i) {
        this.quiz = quiz;
        this.targetCoins = i;
    }

    @Override
    public final void run() {
        quiz_endless endlessTask = this.quiz;
        // The task reposts itself before any check, so each finishing path must call
        // removeCallbacks. A skipCoinCount other than 0 or 1 keeps it ticking with no change.
        endlessTask.handler.postDelayed(this, endlessTask.coinTickDelay);
        int state = endlessTask.skipCoinCount;
        if (state == 0) {
            // Finishing waits for a tick where the shown count already equals earnedCoinsTarget.
            // Counting from 0 toward 3, ticks one to three count up and tick four finishes.
            if (endlessTask.shownEarnedCoins == endlessTask.earnedCoinsTarget) {
                endlessTask.handler.removeCallbacks(this);
                endlessTask.saveCoins();
                endlessTask.showDoubleCoinsOffer();
                // nextInt(2) + 1 yields 1 or 2, so an interstitial is tried on about half of
                // finishes when adState is 0; with none loaded, a load starts instead.
                int coinLimitValue = new Random().nextInt(2) + 1;
                if (coinLimitValue == 1 && endlessTask.adState == 0) {
                    if (endlessTask.interstitialAd != null) {
                        endlessTask.interstitialAd.show(endlessTask);
                    } else {
                        endlessTask.loadInterstitialAd();
                    }
                }
                endlessTask.coinCountRunning = 0;
            } else {
                endlessTask.shownEarnedCoins++;
                endlessTask.endScreenCoinsText.setText(String.valueOf(endlessTask.shownEarnedCoins));
                endlessTask.coins++;
                endlessTask.endCoinsText.setText(String.valueOf(endlessTask.coins));
            }
        } else if (state == 1) {
            // Skip: the shown count jumps to earnedCoinsTarget and coins jumps to targetCoins,
            // then the finish steps run once.
            endlessTask.handler.removeCallbacks(this);
            endlessTask.shownEarnedCoins = endlessTask.earnedCoinsTarget;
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
