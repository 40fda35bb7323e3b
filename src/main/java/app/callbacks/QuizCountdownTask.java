/*
 * Animates the quiz5 coin reward one coin per tick, reposting itself on delayHandler every
 * interval milliseconds. With clearedFlag 0, it steps animatedCoins and totalCoins until
 * animatedCoins equals targetCoins. With clearedFlag 1, it jumps straight to the end values, using
 * score as the total. Either finish saves the coins, checks bonus eligibility and may show an
 * interstitial.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz5;

import java.util.Random;

public final class QuizCountdownTask implements Runnable {
    public final quiz5 quiz;
    public final int interval;
    public final int score;

    public QuizCountdownTask(quiz5 quiz, int interval, int score) {
        this.quiz = quiz;
        this.interval = interval;
        this.score = score;
    }

    public final void run() {
        quiz5 quiz5 = this.quiz;
        // Reposting first keeps the loop going, and the removeCallbacks calls below cancel this
        // pending post when the count finishes. A clearedFlag other than 0 or 1 changes nothing
        // and leaves the task reposting.
        quiz5.delayHandler.postDelayed(this, this.interval);
        int state = quiz5.clearedFlag;
        if (state == 0) {
            if (quiz5.animatedCoins != quiz5.targetCoins) {
                ++quiz5.animatedCoins;
                quiz5.endCoins.setText(String.valueOf(quiz5.animatedCoins));
                ++quiz5.totalCoins;
                quiz5.coinsText.setText(String.valueOf(quiz5.totalCoins));
                return;
            }

            quiz5.delayHandler.removeCallbacks(this);
            quiz5.saveCoins();
            quiz5.checkBonusEligibility();
            // nextInt(2) + 1 equals 1 half the time, so an ad is attempted on about half of the
            // finishes, and only when adState is 2.
            if ((new Random()).nextInt(2) + 1 == 1 && quiz5.adState == 2) {
                if (quiz5.interstitialAd != null) {
                    quiz5.interstitialAd.show(quiz5);
                } else {
                    quiz5.loadAd();
                }
            }

            quiz5.levelCleared = 0;
        } else if (state == 1) {
            quiz5.delayHandler.removeCallbacks(this);
            quiz5.animatedCoins = quiz5.targetCoins;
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

            quiz5.levelCleared = 0;
            quiz5.clearedFlag = 0;
        }

    }
}
