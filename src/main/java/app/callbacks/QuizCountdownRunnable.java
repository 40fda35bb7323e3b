/*
 * Counts quiz6's earned coins up by one every 350 ms until coinsEarned equals targetCount, adding
 * each coin to quiz.coins and showing both. It then saves, runs checkLevelEnd and, on a coin toss,
 * tries an interstitial. pendingLeave 1 jumps straight to targetCount and finalCount and runs the
 * same finishing steps.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz6;

import java.util.Random;

public final class QuizCountdownRunnable implements Runnable {
    public final quiz6 quiz;
    public final int targetCount;
    /**
     * finalCount is the coin balance set directly when the count is skipped.
     */
    public final int finalCount;

    public QuizCountdownRunnable(quiz6 quiz, int targetCount, int finalCount) {
        this.quiz = quiz;
        this.targetCount = targetCount;
        this.finalCount = finalCount;
    }

    @Override
    public final void run() {
        // Reposting first keeps the count going; both finishing paths remove the callback.
        quiz.delayHandler.postDelayed(this, 350);
        
        if (quiz.pendingLeave == 0) {
            // The finish check below is a separate if, so the tick that reaches targetCount also
            // finishes in the same run. Example: coinsEarned 8, target 10: the first run makes 9,
            // and the second makes 10 and finishes.
            if (quiz.coinsEarned != targetCount) {
                quiz.coinsEarned = quiz.coinsEarned + 1;
                quiz.bonusEndCoinsText.setText(String.valueOf(quiz.coinsEarned));
                quiz.coins = quiz.coins + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.coins));
            }
            
            if (quiz.coinsEarned == targetCount) {
                quiz.delayHandler.removeCallbacks(this);
                quiz.saveCoins();
                quiz.checkLevelEnd();
                quiz.levelSolved = 0;
                
                // nextInt(2) + 1 is 1 or 2, so the ad is tried about half the time, and only when
                // adState is 2. A missing ad triggers a load instead of a show.
                if ((new Random().nextInt(2)) + 1 == 1) {
                    if (quiz.adState == 2) {
                        if (quiz.interstitialAd != null) {
                            quiz.interstitialAd.show(quiz);
                        } else {
                            quiz.loadInterstitialAd();
                        }
                    }
                }
            }
        } else if (quiz.pendingLeave == 1) {
            quiz.delayHandler.removeCallbacks(this);
            quiz.coinsEarned = targetCount;
            quiz.bonusEndCoinsText.setText(String.valueOf(targetCount));
            // Skipping sets coins to finalCount rather than adding the rest. The result matches
            // the counted path only when finalCount equals the balance the count would reach.
            quiz.coins = finalCount;
            quiz.endCoinsText.setText(String.valueOf(finalCount));
            quiz.saveCoins();
            quiz.checkLevelEnd();
            
            if ((new Random().nextInt(2)) + 1 == 1) {
                if (quiz.adState == 2) {
                    if (quiz.interstitialAd != null) {
                        quiz.interstitialAd.show(quiz);
                    } else {
                        quiz.loadInterstitialAd();
                    }
                }
            }
            quiz.levelSolved = 0;
            // Resetting pendingLeave lets a later run count normally.
            quiz.pendingLeave = 0;
        }
    }
}
