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
        quiz2.coinHandler.postDelayed(this, 350L);
        int adScreenState = quiz2.skipCoinAnimation;
        if (adScreenState == 0) {
            if (quiz2.displayedReward != this.targetReward) {
                quiz2.displayedReward++;
                quiz2.rewardText.setText(String.valueOf(quiz2.displayedReward));
                quiz2.coins++;
                quiz2.coinsText.setText(String.valueOf(quiz2.coins));
            }
            if (quiz2.displayedReward == this.targetReward) {
                quiz2.coinHandler.removeCallbacks(this);
                quiz2.saveCoins();
                quiz2.applyBonus();
                quiz2.coinAnimating = 0;
                int coinLimitValue = new Random().nextInt(2) + 1;
                if (coinLimitValue == 1 && quiz2.adState == 2) {
                    if (quiz2.interstitialAd != null) {
                        quiz2.interstitialAd.e(quiz2);
                    } else {
                        quiz2.loadInterstitialAd();
                    }
                }
            }
        } else if (adScreenState == 1) {
            quiz2.coinHandler.removeCallbacks(this);
            quiz2.displayedReward = this.targetReward;
            quiz2.rewardText.setText(String.valueOf(quiz2.displayedReward));
            quiz2.coins = this.targetCoins;
            quiz2.coinsText.setText(String.valueOf(quiz2.coins));
            quiz2.saveCoins();
            quiz2.applyBonus();
            int coinLimitValue = new Random().nextInt(2) + 1;
            if (coinLimitValue == 1 && quiz2.adState == 2) {
                if (quiz2.interstitialAd != null) {
                    quiz2.interstitialAd.e(quiz2);
                } else {
                    quiz2.loadInterstitialAd();
                }
            }
            quiz2.coinAnimating = 0;
            quiz2.skipCoinAnimation = 0;
        }
    }
}
