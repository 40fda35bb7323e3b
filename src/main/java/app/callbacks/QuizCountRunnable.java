package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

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
      quiz.timerhandler.postDelayed(this, 350L);
      int phase = quiz.skipscore;
      if (phase == 0) {
         if (quiz.endcoins != delayMillis) {
            quiz.endcoins++;
            quiz.fadeOutText.setText(String.valueOf(quiz.endcoins));
            quiz.coinsint++;
            quiz.coins1.setText(String.valueOf(quiz.coinsint));
         }

         // This is a separate check, not an else, so the finishing step runs in the same tick the
         // count reaches delayMillis.
         if (quiz.endcoins == delayMillis) {
            quiz.timerhandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndBonus();
            quiz.scorerunning = 0;
            // nextInt(2) + 1 is 1 or 2, so this passes about half the time, and only when ads
            // is 2.
            if (new Random().nextInt(2) + 1 == 1 && quiz.ads == 2) {
               InterstitialAd ad = quiz.mInterstitialAd;
               if (ad != null) {
                  ad.show(quiz);
               } else {
                  quiz.loadInterstitialAd();
               }
            }
         }
      } else if (phase == 1) {
         // Skip path: coins is set to targetScore directly instead of counted, and skipscore
         // is cleared afterwards.
         quiz.timerhandler.removeCallbacks(this);
         quiz.endcoins = delayMillis;
         quiz.fadeOutText.setText(String.valueOf(quiz.endcoins));
         quiz.coinsint = targetScore;
         quiz.coins1.setText(String.valueOf(quiz.coinsint));
         quiz.saveCoins();
         quiz.checkEndBonus();
         if (new Random().nextInt(2) + 1 == 1 && quiz.ads == 2) {
            InterstitialAd ad = quiz.mInterstitialAd;
            if (ad != null) {
               ad.show(quiz);
            } else {
               quiz.loadInterstitialAd();
            }
         }

         quiz.scorerunning = 0;
         quiz.skipscore = 0;
      }

   }
}
