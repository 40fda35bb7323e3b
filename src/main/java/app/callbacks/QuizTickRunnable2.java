/*
 * Counts a round's coin reward up on quiz4. Every 350 ms it adds one to both roundCoins and the
 * total coins and shows both, until roundCoins equals targetCount. It then stops itself, saves the
 * coins, calls checkRoundEnd and clears roundEnded. When adState is 2 it may show the
 * interstitial, or load one if none is ready. If pendingMenuExit is 1, it sets targetCount and
 * finalScore at once, runs the same ending and clears the flag.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz4;

import java.util.Random;

/** Counts the round coins up every 350 ms. */
public final class QuizTickRunnable2 implements Runnable {

    public final quiz4 quiz;
    public final int targetCount;
    public final int finalScore;

    public QuizTickRunnable2(quiz4 quiz, int targetCount, int finalScore) {
        this.quiz = quiz;
        this.targetCount = targetCount;
        this.finalScore = finalScore;
    }

    @Override
    public void run() {
        quiz.handler.postDelayed(this, 350);
        if (quiz.pendingMenuExit == 0) {
            if (quiz.roundCoins != targetCount) {
                quiz.roundCoins = quiz.roundCoins + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.roundCoins));
                quiz.coins = quiz.coins + 1;
                quiz.coinsCountText.setText(String.valueOf(quiz.coins));
            }
            if (quiz.roundCoins == targetCount) {
                quiz.handler.removeCallbacks(this);
                quiz.saveCoins();
                quiz.checkRoundEnd();
                quiz.roundEnded = 0;
                // nextInt(2) gives 0 or 1, so the +1 == 1 test passes only on 0, about one tick in
                // two.
                if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
                    if (quiz.interstitialAd != null) {
                        quiz.interstitialAd.show(quiz);
                    } else {
                        quiz.loadInterstitialAd();
                    }
                }
            }
        } else if (quiz.pendingMenuExit == 1) {
            quiz.handler.removeCallbacks(this);
            quiz.roundCoins = targetCount;
            quiz.endCoinsText.setText(String.valueOf(targetCount));
            quiz.coins = finalScore;
            quiz.coinsCountText.setText(String.valueOf(quiz.coins));
            quiz.saveCoins();
            quiz.checkRoundEnd();
            if (new Random().nextInt(2) + 1 == 1 && quiz.adState == 2) {
                if (quiz.interstitialAd != null) {
                    quiz.interstitialAd.show(quiz);
                } else {
                    quiz.loadInterstitialAd();
                }
            }
            quiz.roundEnded = 0;
            quiz.pendingMenuExit = 0;
        }
    }
}
