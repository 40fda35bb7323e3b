package app.callbacks;

import galdenex.supercarsoundboard.quiz;

import java.util.Random;

// Counts quiz's end coins up to the given count, then saves and sometimes shows an ad.
public final class QuizCountRunnable implements Runnable {
   public final quiz quiz;
   public final int delayMillis;
   public final int targetScore;

   public QuizCountRunnable(quiz activity, int delay, int finalScore) {
      this.quiz = activity;
      this.delayMillis = delay;
      this.targetScore = finalScore;
   }

   @Override
   public void run() {
      // Always re-posts after 350 ms. delayMillis is used here as the target count, not as the
      // delay.
      quiz.delayHandler.postDelayed(this, 350L);
      int phase = quiz.backPressedFlag;
      if (phase == 0) {
         if (quiz.bonusCoinsEarned != delayMillis) {
            quiz.bonusCoinsEarned++;
            quiz.endCoinsText.setText(String.valueOf(quiz.bonusCoinsEarned));
            quiz.coins++;
            quiz.coinsDisplay.setText(String.valueOf(quiz.coins));
         }

         // This is a separate check, not an else, so the finishing step runs in the same tick the
         // count reaches delayMillis.
         if (quiz.bonusCoinsEarned == delayMillis) {
            quiz.delayHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
            quiz.endScreenShown = 0;
            // nextInt(2) + 1 is 1 or 2, so this passes about half the time, and only when adMode
            // is 2.
            if (new Random().nextInt(2) + 1 == 1 && quiz.adMode == 2) {
               z2.a_2 ad = quiz.interstitialAd;
               if (ad != null) {
                  ad.e(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }
         }
      } else if (phase == 1) {
         // Skip path: coins is set to targetScore directly instead of counted, and backPressedFlag
         // is cleared afterwards.
         quiz.delayHandler.removeCallbacks(this);
         quiz.bonusCoinsEarned = delayMillis;
         quiz.endCoinsText.setText(String.valueOf(quiz.bonusCoinsEarned));
         quiz.coins = targetScore;
         quiz.coinsDisplay.setText(String.valueOf(quiz.coins));
         quiz.saveCoins();
         quiz.checkEndScore();
         if (new Random().nextInt(2) + 1 == 1 && quiz.adMode == 2) {
            z2.a_2 ad = quiz.interstitialAd;
            if (ad != null) {
               ad.e(quiz);
            } else {
               quiz.loadInterstitialAd();
            }
         }

         quiz.endScreenShown = 0;
         quiz.backPressedFlag = 0;
      }

   }
}
