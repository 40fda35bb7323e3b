/*
 * Counts quiz7's end-of-round coins up on screen, rescheduling itself on delayHandler every
 * intervalMs. Each normal tick adds one to earnedCoins and to coins until earnedCoins equals
 * coinTarget. The following tick stops the loop, saves coins, checks the end score and may show an
 * interstitial. When backAfterEndFlag is 1, the ticker sets the final values at once.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz7;

import java.util.Random;

public final class Quiz7CountdownTicker implements Runnable {
    public final quiz7 quiz;
    public final int intervalMs;
    public final int targetCount;

    public Quiz7CountdownTicker(quiz7 quiz, int intervalMs, int targetCount) {
        this.quiz = quiz;
        this.intervalMs = intervalMs;
        this.targetCount = targetCount;
    }

    @Override
    public void run() {
        // Posting before any check keeps the loop alive by default, and both finishing branches
        // cancel this pending run with removeCallbacks.
        quiz.delayHandler.postDelayed(this, intervalMs);
        if (quiz.backAfterEndFlag == 0) {
            if (quiz.earnedCoins != quiz.coinTarget) {
                // Example: earnedCoins 0 and coinTarget 2 give two ticks that show 1 and then 2.
                // The third tick finalizes.
                quiz.earnedCoins = quiz.earnedCoins + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.earnedCoins));
                quiz.coins = quiz.coins + 1;
                quiz.gameCoinsText.setText(String.valueOf(quiz.coins));
                return;
            }
            quiz.delayHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            // nextInt(2) + 1 is 1 or 2, so about half of the finished rounds try an ad, and only
            // when adStatus is 2. A missing ad triggers a load instead.
            boolean show = new Random().nextInt(2) + 1 == 1;
            if (show && quiz.adStatus == 2) {
                if (quiz.mInterstitialAd != null) {
                    quiz.mInterstitialAd.show(quiz);
                } else {
                    quiz.loadInterstitialAd();
                }
            }
            quiz.endScreenShown = 0;
        } else if (quiz.backAfterEndFlag == 1) {
            quiz.delayHandler.removeCallbacks(this);
            quiz.earnedCoins = quiz.coinTarget;
            quiz.endCoinsText.setText(String.valueOf(quiz.earnedCoins));
            // On the skip path coins is set, not incremented, so the total is the targetCount
            // given at construction.
            quiz.coins = targetCount;
            quiz.gameCoinsText.setText(String.valueOf(quiz.coins));
            quiz.saveCoins();
            quiz.checkEndScore();
            boolean show = new Random().nextInt(2) + 1 == 1;
            if (show && quiz.adStatus == 2) {
                if (quiz.mInterstitialAd != null) {
                    quiz.mInterstitialAd.show(quiz);
                } else {
                    quiz.loadInterstitialAd();
                }
            }
            quiz.endScreenShown = 0;
            // Reset so the next ticker starts on the counting path.
            quiz.backAfterEndFlag = 0;
        }
    }
}
