package app.callbacks;

import galdenex.supercarsoundboard.quiz;

import java.util.Random;

// Counts quiz's end coins up to its target at the given delay, then saves and sometimes shows an ad.
public final class QuizTickRunnable3 implements Runnable {
   public final quiz quiz;
   public final int delayMillis;
   public final int targetScore;

   public QuizTickRunnable3(quiz activity, int delay, int finalScore) {
      this.quiz = activity;
      this.delayMillis = delay;
      this.targetScore = finalScore;
   }

   @Override
   public void run() {
      // Re-posted first. removeCallbacks in the finishing branches then cancels this pending post.
      quiz.delayHandler.postDelayed(this, delayMillis);

      int phase = quiz.backPressedFlag;
      if (phase == 0) {
         // Compares against quiz.targetScore, while the skip path sets coins from this runnable's
         // own targetScore field.
         if (quiz.bonusCoinsEarned != quiz.targetScore) {
            quiz.bonusCoinsEarned++;
            quiz.endCoinsText.setText(String.valueOf(quiz.bonusCoinsEarned));
            quiz.coins++;
            quiz.coinsDisplay.setText(String.valueOf(quiz.coins));

         } else {
            quiz.delayHandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndScore();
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

            quiz.endScreenShown = 0;
         }
      } else if (phase == 1) {
         // Skip path: the end text shows quiz.targetScore, while coins comes from this runnable's
         // field. backPressedFlag is cleared last.
         quiz.delayHandler.removeCallbacks(this);
         quiz.bonusCoinsEarned = quiz.targetScore;
         quiz.endCoinsText.setText(String.valueOf(quiz.targetScore));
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
