/*
 * Works like the other quiz7 coin ticker, but with a fixed 350 ms interval and with the target and
 * final total passed in. A tick that raises earnedCoins to target also finalizes in that same
 * tick. It stops rescheduling, saves coins, checks the end score, clears endScreenShown and may
 * show an interstitial. When backAfterEndFlag is 1, the ticker jumps to target and count at once.
 */
package app.callbacks;

import galdenex.supercarsoundboard.quiz7;

import java.util.Random;

public final class Quiz7FixedDelayTicker implements Runnable {
    public final quiz7 quiz;
    public final int target;
    public final int count;

    public Quiz7FixedDelayTicker(quiz7 quiz, int target, int count) {
        this.quiz = quiz;
        this.target = target;
        this.count = count;
    }

    @Override
    public void run() {
        quiz.delayHandler.postDelayed(this, 350);
        if (quiz.backAfterEndFlag == 0) {
            if (quiz.earnedCoins != target) {
                quiz.earnedCoins = quiz.earnedCoins + 1;
                quiz.endCoinsText.setText(String.valueOf(quiz.earnedCoins));
                quiz.coins = quiz.coins + 1;
                quiz.gameCoinsText.setText(String.valueOf(quiz.coins));
            }
            // This check is separate from the increment, not an else. So with earnedCoins 1 and
            // target 3, the second tick shows 3 and finishes without an idle tick. If earnedCoins
            // already equals target, the first tick finishes.
            if (quiz.earnedCoins == target) {
                quiz.delayHandler.removeCallbacks(this);
                quiz.saveCoins();
                quiz.checkEndScore();
                quiz.endScreenShown = 0;
                // About half the time, and only when adStatus is 2, an ad is shown, or loaded if
                // none is held.
                boolean show = new Random().nextInt(2) + 1 == 1;
                if (show && quiz.adStatus == 2) {
                    if (quiz.mInterstitialAd != null) {
                        quiz.mInterstitialAd.show(quiz);
                    } else {
                        quiz.loadInterstitialAd();
                    }
                }
            }
        } else if (quiz.backAfterEndFlag == 1) {
            quiz.delayHandler.removeCallbacks(this);
            quiz.earnedCoins = target;
            quiz.endCoinsText.setText(String.valueOf(quiz.earnedCoins));
            // count is read only here, as the final coin total on the skip path.
            quiz.coins = count;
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
            // Reset so a later ticker starts on the counting path.
            quiz.backAfterEndFlag = 0;
        }
    }
}
