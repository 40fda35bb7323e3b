package app.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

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
      quiz.timerhandler.postDelayed(this, delayMillis);

      int phase = quiz.skipscore;
      if (phase == 0) {
         // Compares against quiz.scoretarget, while the skip path sets coins from this runnable's
         // own targetScore field.
         if (quiz.endcoins != quiz.scoretarget) {
            quiz.endcoins++;
            quiz.fadeOutText.setText(String.valueOf(quiz.endcoins));
            quiz.coinsint++;
            quiz.coins1.setText(String.valueOf(quiz.coinsint));

         } else {
            quiz.timerhandler.removeCallbacks(this);
            quiz.saveCoins();
            quiz.checkEndBonus();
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

            quiz.scorerunning = 0;
         }
      } else if (phase == 1) {
         // Skip path: the end text shows quiz.scoretarget, while coins comes from this runnable's
         // field. skipscore is cleared last.
         quiz.timerhandler.removeCallbacks(this);
         quiz.endcoins = quiz.scoretarget;
         quiz.fadeOutText.setText(String.valueOf(quiz.scoretarget));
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
