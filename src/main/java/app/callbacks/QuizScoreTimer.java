/*
 * Counts a quiz5 bonus into the coin totals at roughly 60 steps per second, reposting itself on
 * handler every 17 ms. With bonusFlag 0, each tick moves one coin from bonusAmount into
 * animatedCoins and totalCoins until bonusAmount reaches 0. With bonusFlag 1, it skips ahead,
 * setting totalCoins to startScore and animatedCoins to endScore. Both endings save the coins and
 * the reward, clear bonusRunning and bonusFlag, and hide the bonus text and the next-level button.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import galdenex.supercarsoundboard.quiz5;

public final class QuizScoreTimer implements Runnable {
    public final quiz5 quiz;
    public final Handler handler;
    public final int startScore;
    public final int endScore;

    public QuizScoreTimer(quiz5 quiz, Handler handler, int startScore, int endScore) {
        this.quiz = quiz;
        this.handler = handler;
        this.startScore = startScore;
        this.endScore = endScore;
    }

    public final void run() {
        this.handler.postDelayed(this, 17L);
        quiz5 quiz5 = this.quiz;
        int state = quiz5.bonusFlag;
        if (state == 0) {
            if (quiz5.bonusAmount != 0) {
                --quiz5.bonusAmount;
                TextView bonusView = quiz5.bonusText;
                StringBuilder builder = new StringBuilder("+");
                // The label shows the value after the decrement. Starting from bonusAmount 50, the
                // first tick displays +49, and the count runs 50 ticks, about 850 ms, before the
                // finishing tick.
                bonusView.setText(builder.append(quiz5.bonusAmount).toString());
                ++quiz5.animatedCoins;
                quiz5.endCoins.setText(String.valueOf(quiz5.animatedCoins));
                ++quiz5.totalCoins;
                quiz5.coinsText.setText(String.valueOf(quiz5.totalCoins));
            } else {
                this.handler.removeCallbacks(this);
                quiz5.bonusText.setVisibility(View.GONE);
                quiz5.saveCoins();
                quiz5.saveReward();
                quiz5.bonusRunning = 0;
                quiz5.bonusFlag = 0;
                // GONE, so the button is removed from the layout.
                quiz5.nextLevelButton.setVisibility(View.GONE);
            }
        } else if (state == 1) {
            this.handler.removeCallbacks(this);
            quiz5.totalCoins = this.startScore;
            quiz5.animatedCoins = this.endScore;
            quiz5.endCoins.setText(String.valueOf(this.endScore));
            quiz5.coinsText.setText(String.valueOf(quiz5.totalCoins));
            quiz5.bonusText.setVisibility(View.GONE);
            quiz5.saveCoins();
            quiz5.saveReward();
            quiz5.bonusRunning = 0;
            quiz5.bonusFlag = 0;
            quiz5.nextLevelButton.setVisibility(View.GONE);
        }

    }
}
