/*
 * Counts quiz6's earned coins up to quiz.targetScore, one per tick at intervalMs, mirroring each
 * step into quiz.coins. It then saves, calls checkLevelEnd, may try an interstitial and clears
 * levelSolved. pendingLeave 1 skips ahead to targetScore and finalValue. The target is read from
 * the quiz on every tick, so changing targetScore during the count moves the stop point.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz6;

import java.util.Random;

public final class QuizTickerRunnable implements Runnable {
    public final quiz6 quiz;
    public final int intervalMs;
    public final int finalValue;

    public QuizTickerRunnable(quiz6 quiz, int intervalMs, int finalValue) {
        this.quiz = quiz;
        this.intervalMs = intervalMs;
        this.finalValue = finalValue;
    }

    @Override
    public final void run() {
        quiz.delayHandler.postDelayed(this, intervalMs);
        
        if (quiz.pendingLeave == 0) {
            // Finishing sits in the else branch, so the tick that reaches targetScore only
            // displays it, and saving happens one interval later. For a target of 2 from 0, that
            // takes three runs.
            if (quiz.coinsEarned != quiz.targetScore) {
                quiz.coinsEarned = quiz.coinsEarned + 1;
                quiz.bonusEndCoinsText.setText(String.valueOf(quiz.coinsEarned));
                quiz.coins = quiz.coins + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.coins));
            } else {
                quiz.delayHandler.removeCallbacks(this);
                quiz.saveCoins();
                quiz.checkLevelEnd();
                
                // The ad is tried on about half of the finished counts, and only when adState is
                // 2; without a loaded ad, a load is requested.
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
            }
        } else if (quiz.pendingLeave == 1) {
            quiz.delayHandler.removeCallbacks(this);
            quiz.coinsEarned = quiz.targetScore;
            quiz.bonusEndCoinsText.setText(String.valueOf(quiz.targetScore));
            // The skipped count sets coins to finalValue outright instead of adding the remaining
            // coins.
            quiz.coins = finalValue;
            quiz.endCoinsText.setText(String.valueOf(finalValue));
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
