/*
 * Steps the quiz5 coin reward up by one every 350 ms on delayHandler. The field delay serves as
 * the target for animatedCoins, and score becomes the total when clearedFlag is 1. It matches
 * QuizCountdownTask except for the fixed interval and the point at which the finish runs.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz5;

import java.util.Random;

public final class QuizTimerTick implements Runnable {
    public final quiz5 quiz;
    public final int delay;
    public final int score;

    public QuizTimerTick(quiz5 quiz, int delay, int score) {
        this.quiz = quiz;
        this.delay = delay;
        this.score = score;
    }

    public final void run() {
        quiz5 quiz5 = this.quiz;
        quiz5.delayHandler.postDelayed(this, 350);
        int state = quiz5.clearedFlag;
        int target = this.delay;
        if (state == 0) {
            if (quiz5.animatedCoins != target) {
                ++quiz5.animatedCoins;
                quiz5.endCoins.setText(String.valueOf(quiz5.animatedCoins));
                ++quiz5.totalCoins;
                quiz5.coinsText.setText(String.valueOf(quiz5.totalCoins));
            }

            // This check runs in the same pass as the increment, so the tick that reaches the
            // target also saves, checks bonus eligibility and rolls the 50% ad chance, rather than
            // one tick later. A run that starts already at the target finishes at once.
            if (quiz5.animatedCoins == target) {
                quiz5.delayHandler.removeCallbacks(this);
                quiz5.saveCoins();
                quiz5.checkBonusEligibility();
                quiz5.levelCleared = 0;
                if ((new Random()).nextInt(2) + 1 == 1 && quiz5.adState == 2) {
                    if (quiz5.interstitialAd != null) {
                        quiz5.interstitialAd.show(quiz5);
                    } else {
                        quiz5.loadAd();
                    }
                }
            }
        } else if (state == 1) {
            quiz5.delayHandler.removeCallbacks(this);
            quiz5.animatedCoins = target;
            quiz5.endCoins.setText(String.valueOf(quiz5.animatedCoins));
            quiz5.totalCoins = this.score;
            quiz5.coinsText.setText(String.valueOf(quiz5.totalCoins));
            quiz5.saveCoins();
            quiz5.checkBonusEligibility();
            if ((new Random()).nextInt(2) + 1 == 1 && quiz5.adState == 2) {
                if (quiz5.interstitialAd != null) {
                    quiz5.interstitialAd.show(quiz5);
                } else {
                    quiz5.loadAd();
                }
            }

            // Here levelCleared is reset after the ad roll, whereas the clearedFlag 0 path resets
            // it before.
            quiz5.levelCleared = 0;
            quiz5.clearedFlag = 0;
        }

    }
}
