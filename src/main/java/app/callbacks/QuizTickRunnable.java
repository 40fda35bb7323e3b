package app.callbacks;

import galdenex.supercarsoundboard.quiz2;

import java.util.Random;

/**
 * Counts the earned coins up by one per tick on the quiz2 end screen, then saves and may try an
 * interstitial. leaveFlagA 1 skips the count and jumps to the final values.
 */
public final class QuizTickRunnable implements Runnable {
    public final quiz2 quiz;
    public final int intervalMs;
    public final int finalValue;

    public QuizTickRunnable(quiz2 quiz, int intervalMs, int finalValue) {
        this.quiz = quiz;
        this.intervalMs = intervalMs;
        this.finalValue = finalValue;
    }

    @Override
    public final void run() {
        // Reposts itself before any check, so every finishing branch must call removeCallbacks or
        // the loop keeps running.
        quiz.animHandler.postDelayed(this, intervalMs);
        
        if (quiz.leaveFlagA == 0) {
            if (quiz.coinsEarned != quiz.animTarget) {
                quiz.coinsEarned = quiz.coinsEarned + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.coinsEarned));
                quiz.coins = quiz.coins + 1;
                quiz.coinsDisplay.setText(String.valueOf(quiz.coins));
            } else {
                quiz.animHandler.removeCallbacks(this);
                quiz.saveCoins();
                quiz.checkEndScore();
                
                // nextInt(2) + 1 is 1 or 2, so about half of the finished counts try the ad, and
                // only when adMode is 2.
                if ((new Random().nextInt(2)) + 1 == 1) {
                    if (quiz.adMode == 2) {
                        if (quiz.mInterstitialAd2 != null) {
                            quiz.mInterstitialAd2.show(quiz);
                        } else {
                            quiz.loadInterstitialAd();
                        }
                    }
                }
                quiz.endShown = 0;
            }
        } else if (quiz.leaveFlagA == 1) {
            quiz.animHandler.removeCallbacks(this);
            // Skip path: coins is set to finalValue directly instead of adding the remainder one
            // at a time.
            quiz.coinsEarned = quiz.animTarget;
            quiz.endCoinsText.setText(String.valueOf(quiz.coinsEarned));
            quiz.coins = finalValue;
            quiz.coinsDisplay.setText(String.valueOf(quiz.coins));
            quiz.saveCoins();
            quiz.checkEndScore();
            
            if ((new Random().nextInt(2)) + 1 == 1) {
                if (quiz.adMode == 2) {
                    if (quiz.mInterstitialAd2 != null) {
                        quiz.mInterstitialAd2.show(quiz);
                    } else {
                        quiz.loadInterstitialAd();
                    }
                }
            }
            quiz.endShown = 0;
            // Cleared so the next count is not skipped as well.
            quiz.leaveFlagA = 0;
        }
    }
}
