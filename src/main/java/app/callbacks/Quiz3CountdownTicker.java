/*
 * Animates the quiz3 end-of-round coin count by rescheduling itself on scoreHandler every
 * intervalMs. Each normal tick adds one to both coinsEarned and coinTotal until coinsEarned equals
 * animTarget. The next tick then stops the loop, saves coins, checks the end score and may show an
 * interstitial. When leaveFlagA is 1, the ticker sets the final values at once instead.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz3;

import java.util.Random;

public final class Quiz3CountdownTicker implements Runnable {
    public final quiz3 quiz;
    public final int intervalMs;
    public final int targetCount;

    public Quiz3CountdownTicker(quiz3 quiz, int intervalMs, int targetCount) {
        this.quiz = quiz;
        this.intervalMs = intervalMs;
        this.targetCount = targetCount;
    }

    @Override
    public void run() {
        // Posting before any check keeps the loop running by default, so each finishing branch
        // must call removeCallbacks to cancel this just-posted run.
        quiz.scoreHandler.postDelayed(this, intervalMs);
        if (quiz.leaveFlagA == 0) {
            // Counts the earned coins up by one per tick until the target is reached
            if (quiz.coinsEarned != quiz.animTarget) {
                // Example: coinsEarned 3 and animTarget 5 give two ticks that show 4 and 5 and add
                // 2 to coinTotal. The third tick finalizes.
                quiz.coinsEarned = quiz.coinsEarned + 1;
                quiz.endCoinsValue.setText(String.valueOf(quiz.coinsEarned));
                quiz.coinTotal = quiz.coinTotal + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.coinTotal));
                return;
            }
            quiz.scoreHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            // nextInt(2) + 1 is 1 or 2, so about half of the finished rounds try an ad, and only
            // when adState is 2. If no interstitial is held, a load is requested instead.
            boolean show = new Random().nextInt(2) + 1 == 1;
            if (show && quiz.adState == 2) {
                if (quiz.interstitialAd != null) {
                    quiz.interstitialAd.show(quiz);
                } else {
                    quiz.loadInterstitialAd();
                }
            }
            quiz.endShown = 0;
        } else if (quiz.leaveFlagA == 1) {
            quiz.scoreHandler.removeCallbacks(this);
            quiz.coinsEarned = quiz.animTarget;
            quiz.endCoinsValue.setText(String.valueOf(quiz.coinsEarned));
            // targetCount is read only here, as the final coin total on the skip path. The
            // counting path never uses it.
            quiz.coinTotal = targetCount;
            quiz.endCoinsText.setText(String.valueOf(quiz.coinTotal));
            quiz.saveCoins();
            quiz.checkEndScore();
            boolean show = new Random().nextInt(2) + 1 == 1;
            if (show && quiz.adState == 2) {
                if (quiz.interstitialAd != null) {
                    quiz.interstitialAd.show(quiz);
                } else {
                    quiz.loadInterstitialAd();
                }
            }
            quiz.endShown = 0;
            // Clears the skip flag so the next count starts on the normal counting path.
            quiz.leaveFlagA = 0;
        }
    }
}
