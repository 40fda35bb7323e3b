/*
 * Runs one level of a car-sound quiz over ten rounds; each round plays an engine recording and
 * offers four car names, and car1Button always holds the right answer while layoutCarButtons
 * reshuffles the four buttons' vertical slots. Round state lives partly in fields and partly in
 * the text of TextViews (score, hint count, hint menu state, hint-used flag), which the listeners
 * read back and parse. Each answer waits 1500 ms, then either prepares the next round through
 * setupRound and layoutCarButtons or, after the tenth, calls showEndScreen and checkHighScore,
 * which schedule counting runnables from app.callbacks. Coins, the level's best score and the mute
 * choice persist in SharedPreferences and are reloaded in onStart, which also requests banner,
 * interstitial and rewarded ads. While end-screen counting runs, the navigation buttons and Back
 * only raise pending flags instead of leaving.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.FullScreenAdCallback;
import app.callbacks.Quiz6TickRunnable;
import app.callbacks.QuizCountdownRunnable;
import app.callbacks.QuizResetAnimationListener;
import app.callbacks.QuizTickerRunnable;
import app.callbacks.RewardedAdLoadCallback3;
import insets.InsetsHelper;
import util.TextNumberParser;

public class quiz6 extends Activity {
    /**
     * Replaced with a new Handler each time the end screen's fade-in finishes; it schedules either
     * the countdown or the ticker runnable built there.
     */
    public Handler delayHandler;
    /**
     * hintStateText and hintFlagText act as state holders rather than labels: hint menu state is
     * "0" closed, "2" animating, "1" open, and the hint flag is "1" once the remove-two hint was
     * used in the current round.
     */
    public TextView bonusText, oldCoinsText,hintStateText,scoreText,engineText,hintFlagText,roundText,endScoreText,endHighScoreText,bonusEndCoinsText;
    /**
     * muteState holds "1" when sounds play and "2" when muted; it is read from preferences in
     * onStart, so every click handler that tests it relies on onStart having run first.
     */
    public String scoreString,roundString,hintFlagString,hintStateString,muteState;
    public RelativeLayout tryHintLayout,endScreenLayout,hintScreenLayout,leaveLayout,introLayout,extraCoinsLayout,gameLayout;
    /**
     * Stay null until layoutCarButtons first runs, and onWindowFocusChanged uses that null to run
     * the first random layout exactly once.
     */
    public RelativeLayout.LayoutParams car1Params,car2Params,car3Params,car4Params;
    public static final int UNUSED_ZERO = 0;
    public Button car1Button,car2Button,car3Button,car4Button;
    public Button retryButton,levelsButton,nextLevelButton,engineHintButton,carHintButton,leaveButton,stayButton;
    public ImageButton playButton,hintButton,stopButton,soundToggleButton;

    public InterstitialAd interstitialAd;
    public FirebaseAnalytics analytics;
    public TextView endCoinsText, hintCountText,tryHintCountText,tryHintCount2Text;
    public RewardedAd rewardedAd;
    public TextView newBestText;
    public TextView highOldText;
    public MediaPlayer mediaPlayer;
    /**
     * round runs from 1 to 11, where 11 means all ten questions were answered; the four slot
     * margins start at fixed pixel defaults and are replaced in onWindowFocusChanged by values
     * scaled to the measured button height.
     */
    public int round=1,currentAnswer,audioResId,videoReady=0,slotMargin1=10,slotMargin2=60,slotMargin3=110,slotMargin4=160,score,highScore,doubleCoinsRoll=0,doubleCoinsFlag=0;
    /**
     * Name of the preferences file holding this level's best score under the key "level6";
     * saveScore clears the whole file on every write.
     */
    public final String levelPrefsName ="MyLevel6";
    /**
     * Coins preferences file, shared by name with other screens; its "coins" value is a decimal
     * string that onStart parses into coins.
     */
    public final String coinsPrefsName = "MyCoins";
    public final String mutePrefsName = "Mutequiz";
    /**
     * Key read from the "MyAd" preferences file; a stored "1" hides the banner and skips
     * interstitial loading.
     */
    public final String adPrefKey = "ad";
    public TextView connectionText;
    /**
     * Holds the Integers 1 to 10 in shuffled order after onCreate; setupRound reads it from the
     * end backwards, so each question is asked once per play.
     */
    public ArrayList questionOrder;
    /**
     * All of these are 0/1 flags or counters; animationRunning, levelSolved and endScreenShown
     * gate navigation, and the pending flags record navigation taps made while those gates are
     * closed.
     */
    public int hintsLeft,coins=0,rewardEarned=0,bonusCounter=0,coinsEarned=0,targetScore=0,endTickCount=0,levelSolved=0,adState,animationRunning=0,endScreenShown=0,pendingLeave=0,pendingEnd=0,pendingRetry=0;

    public quiz6() {

    }



    /**
     * Counts a 50-coin bonus into the coin total one coin per 50 ms tick, about 2.5 s for the full
     * amount, then saves the new total. Example: coins 120 and coinsEarned 10 tick up to 170 and
     * 60 while the +N label counts down from +50 to +0. A tap that sets pendingRetry cuts the
     * animation short and jumps straight to those final values.
     */
    public final void animateBonusCoins() {
        bonusText =  findViewById(R.id.bonus50);
        bonusEndCoinsText =  findViewById(R.id.end_coins);
        final int newCoins;
        final int combinedTargetCoins;
        bonusCounter = 50;
        // Marks the animation as running so the navigation buttons and Back defer by setting
        // pendingRetry instead of leaving mid-count.
        animationRunning = 1;
        bonusText.setText("+" + bonusCounter);
        bonusText.setVisibility(View.VISIBLE);

        // Final values are captured up front so the early-exit path can jump straight to them,
        // whatever number of ticks has already run.
        newCoins = coinsEarned + bonusCounter;
        combinedTargetCoins = coins + bonusCounter;

        final Handler timer = new Handler();
        timer.postDelayed(new Runnable() {
            public void run() {
                // The runnable reschedules itself before doing any work, so both exit paths must
                // call removeCallbacks; without that the 50 ms loop would keep running forever.
                timer.postDelayed(this, 50);
                // A deferred navigation tap arrived: skip the remaining ticks, apply the captured
                // totals, persist them and clear the flags so the next tap can navigate.
                if (pendingRetry == 1) {
                    timer.removeCallbacks(this);
                    coins = combinedTargetCoins;
                    bonusEndCoinsText.setText(String.valueOf(newCoins));
                    endCoinsText.setText(String.valueOf(coins));
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    animationRunning = 0;
                    pendingRetry = 0;
                    return;
                }
                // Each tick moves exactly one coin from the bonus label into both the level's
                // earned count and the overall coin total.
                if (bonusCounter != 0) {
                    bonusCounter -= 1;
                    bonusText.setText("+" + bonusCounter);
                    coinsEarned += 1;
                    bonusEndCoinsText.setText(String.valueOf(coinsEarned));
                    coins += 1;
                    endCoinsText.setText(String.valueOf(coins));
                } else {
                    timer.removeCallbacks(this);
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    animationRunning = 0;
                    pendingRetry = 0;
                }
            }
        }, 50);
    }

    /**
     * Moves the four answer buttons into a random arrangement of the four vertical slots by
     * rewriting only their bottom margins, so the correct button (always car1Button) is not always
     * in the same place. Left, top and right margins are kept as they are, and setupRound runs
     * afterwards to fill the labels for the current round.
     */
    public final void layoutCarButtons(){
        car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
        // nextInt(11) returns 0 to 10, so one of the eleven arrangements below is always chosen.
        int rand = new Random().nextInt(11);

        // Every case assigns each of slotMargin1 to slotMargin4 to exactly one button, so the
        // eleven cases are distinct permutations and no two buttons share a slot. Example: case 0
        // puts car3 in the lowest slot, car4 next, car1 third and car2 on top.
        switch (rand)
        {
            case 0:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin3));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin4));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin1));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin2));
                // setLayoutParams has to be called again after changing the margins so that each
                // button gets laid out once more with its new position.
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 1:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin4));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin1));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin2));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin3));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 2:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin1));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin2));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin3));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin4));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 3:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin2));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin3));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin4));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin1));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 4:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin4));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin3));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin2));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin1));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 5:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin4));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin2));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin3));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin1));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 6:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin4));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin2));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin1));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin3));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 7:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin1));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin4));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin2));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin3));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 8:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin3));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin2));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin4));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin1));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 9:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin2));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin4));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin1));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin3));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 10:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, (slotMargin2));
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, (slotMargin1));
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, (slotMargin4));
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, (slotMargin3));
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            default:
                break;
        }
        // round has already been advanced by the answer handlers when they reach this call, so
        // setupRound reads the same question here that it read just before.
        setupRound();
    }



    /**
     * Prepares the round held in round: it re-enables the controls, hides the engine hint, resets
     * the hint-used flag, shows "round/10" and loads the question's four labels, engine text and
     * audio resource. Views are looked up afresh here, so it can run in onCreate before the other
     * fields are assigned.
     */
    public final void setupRound() {
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        roundText =  findViewById(R.id.textView175);
        hintFlagText =  findViewById(R.id.textView183);
        // Clears the remove-two hint flag so that the hint can be used again in the new round.
        hintFlagText.setText("0");
        engineText =  findViewById(R.id.engine);
        // Hiding the engine text re-arms the engine hint, whose click handler only acts while this
        // view is INVISIBLE.
        engineText.setVisibility(View.INVISIBLE);
        // The answer handlers disable all of these controls for the 1500 ms feedback pause, so
        // every one of them has to be enabled again here.
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);
        roundText.getText().toString();
        roundString = String.valueOf(round);
        // Example: on the third question round is 3 and the label reads "3/10".
        roundText.setText(roundString + "/" + "10");

        engineText =  findViewById(R.id.engine);
        ArrayList questionOrder2 = questionOrder;
        // Index size minus round walks the shuffled list backwards: round 1 reads index 9 and
        // round 10 reads index 0. A round of 11 would give index -1, so callers only invoke this
        // while round is below 11.
        int currentQuestion = (int) questionOrder2.get(questionOrder2.size() - round);
        currentAnswer = currentQuestion;
        // In every case car1Button gets the car whose engine matches the recording and the engine
        // text; the other three labels are distractors.
        switch (currentQuestion) {
            case 1:
                car1Button.setText("RX-7");
                car2Button.setText("RS 2");
                car3Button.setText("M 3");
                car4Button.setText("Bentayga");
                audioResId = R.raw.strx7;
                engineText.setText("1.3 liter Rotary Engine");
                break;

            case 2:
                car1Button.setText("Navigator (2003)");
                car2Button.setText("AMG GTS");
                car3Button.setText("Mustang Shelby GT500");
                car4Button.setText("Charger R-T (1969)");
                audioResId = R.raw.stlnavigator;
                engineText.setText("5.4 liter V8");
                break;

            case 3:
                car1Button.setText("M6");
                car2Button.setText("C 63 AMG");
                car3Button.setText("Ghibli");
                car4Button.setText("Reventon");
                audioResId = R.raw.m6acc;
                engineText.setText("4.4 liter V8");
                break;

            case 4:
                car1Button.setText("RS5");
                car2Button.setText("458 Speciale");
                car3Button.setText("DBS");
                car4Button.setText("6 V6");
                engineText.setText("2.9 liter V6 biturbo");
                audioResId = R.raw.stars5;
                break;

            case 5:
                car1Button.setText("Veyron");
                car2Button.setText("Cayman GT4");
                car3Button.setText("F1");
                car4Button.setText("Vanquish");
                audioResId = R.raw.veyronst;
                engineText.setText("8.0 liter W16");
                break;

            case 6:
                car1Button.setText("P1");
                car2Button.setText("911 Turbo S");
                car3Button.setText("One-77");
                car4Button.setText("R8 V10 Plus");
                audioResId = R.raw.p1st;
                engineText.setText("3.8 liter V8 biturbo");
                break;

            case 7:
                car1Button.setText("Agera One:1");
                car2Button.setText("Enzo Ferrari");
                car3Button.setText("Corvette C7");
                car4Button.setText("CL 65 AMG");
                audioResId = R.raw.one1acc;
                engineText.setText("5.0 liter V8 twin-turbo");
                break;

            case 8:
                car1Button.setText("AMG C63 S");
                car2Button.setText("Chiron");
                car3Button.setText("C8 Spyder");
                car4Button.setText("X6 M");
                audioResId = R.raw.stamgc63;
                engineText.setText("4.0 liter V8 biturbo");
                break;

            case 9:
                car1Button.setText("GranTurismo");
                car2Button.setText("STS-V");
                car3Button.setText("GLE 63 AMG");
                car4Button.setText("Huracan Performante");
                audioResId = R.raw.granturismoacc;
                engineText.setText("4.2 liter V8");
                break;

            case 10:
                car1Button.setText("Giulia QV");
                car2Button.setText("GranTurismo");
                car3Button.setText("3 MPS");
                car4Button.setText("S 63 AMG");
                audioResId = R.raw.agiuliast;
                engineText.setText("2.9 liter V6");
                break;
        }

        // Clears the green and red colouring the previous answer left on the buttons.
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));

    }

    /**
     * Chooses the end-of-level coin extra: a score of exactly 10 starts the bonus count after one
     * second, and otherwise the extra-coins panel is offered when both the double-coins flag and
     * roll are 1.
     */
    public final void checkLevelEnd(){
        bonusEndCoinsText.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        // matches needs the whole text to equal "10", so only a perfect ten-of-ten run qualifies.
        if (scoreText.getText().toString().matches("10")) {
            /** a perfect score earns the bonus coins **/
            Handler bonusDelay = new Handler();
            bonusDelay.postDelayed(new Runnable() {
                public void run() {
                    animateBonusCoins();
                }
            }, 1000);
        } else if ((doubleCoinsFlag == 1) & (doubleCoinsRoll == 1)) {
            // Prepares the bonus amount before the extra-coins panel is shown, since the panel is
            // the way into the rewarded ad.
            bonusCounter = 50;
            extraCoinsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Persists the current coins field as a decimal string; because the editor is cleared first,
     * any other key in the coins file is removed on every save.
     */
    public final void saveCoins() {
        SharedPreferences mydata = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorlevel = mydata.edit();
        editorlevel.clear();
        editorlevel.putString("coins", String.valueOf(coins));
        editorlevel.apply();
    }

    /**
     * Saves the score only if it beats the best shown in end_highscore, which onStart loaded from
     * preferences. A tie keeps the stored value. Example: best 6, score 7 saves "7"; score 6 saves
     * nothing.
     */
    public final void checkHighScore() {
        endHighScoreText =  findViewById(R.id.end_highscore);
        scoreString = scoreText.getText().toString();
        // parseInt throws NumberFormatException if the score label ever holds non-digits; the
        // label is only ever written with String.valueOf of an int here.
        score = Integer.parseInt(scoreString);
        int highScoreOld = TextNumberParser.parse(endHighScoreText);
        if(score > highScoreOld) {
            saveScore();
        } }

    /**
     * Writes the score label's text as this level's best; the on-screen best labels are not
     * updated, so showEndScreen still compares against the value from before this game.
     */
    public final void saveScore() {
        scoreText =  findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();
        SharedPreferences mydata = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorlevel = mydata.edit();
        // Clearing first means the file only ever holds the "level6" key.
        editorlevel.clear();
        editorlevel.putString("level6", scoreString);
        editorlevel.apply(); }

    /**
     * Closes the hint menu: it fades the panel out, puts the normal hint icon back on the hint
     * button and, once the fade ends, hides the panel, sets the state to "0" and disables both
     * hint buttons so they can't be tapped while hidden.
     */
    public final void showHintScreen(){
        engineHintButton =  findViewById(R.id.button28);
        carHintButton =  findViewById(R.id.button27);
        Animation fade_out_local = AnimationUtils.loadAnimation(this, R.anim.fade_out_fast);
        fade_out_local.reset();
        hintScreenLayout = findViewById(R.id.hint_screen);
        hintScreenLayout.clearAnimation();
        hintScreenLayout.startAnimation(fade_out_local);
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));
        fade_out_local.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // State "2" makes the hint button ignore taps while the fade runs, since it only
                // reacts to "0" or "1".
                hintStateText.setText("2");
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                hintScreenLayout.setVisibility(View.GONE);
                hintStateText.setText("0");
                carHintButton.setEnabled(false);
                engineHintButton.setEnabled(false);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });}

    /**
     * Fades the end screen in and, when the fade ends, hides the answer buttons, marks the level
     * solved and schedules the score and coin counting. A score at or below the previous best uses
     * the countdown runnable; a new best uses the ticker runnable with a stretched target and a
     * shorter step.
     */
    public final void showEndScreen(){
        Animation fade_in_local = AnimationUtils.loadAnimation(this, R.anim.fade_in2);
        fade_in_local.reset();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        // Made visible before the animation starts; onBackPressed treats a visible end screen as
        // the cue to gate navigation.
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(fade_in_local);
        fade_in_local.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);
                // From here on levelSolved stays 1, so the navigation buttons and Back can only
                // set pending flags.
                levelSolved = 1;
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                highOldText = findViewById(R.id.highold);
                int highScoreOld = TextNumberParser.parse(highOldText);
                highScore = highScoreOld;
                int finalScore = score;
                int oldCoins = coins;
                // The coin total the countdown counts towards: one coin per point scored. Example:
                // 130 coins and a score of 8 give 138.
                int combinedCoins = oldCoins + finalScore;
                if (highScoreOld >= finalScore) {
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new QuizCountdownRunnable(quiz6.this, finalScore, combinedCoins), 350);
                } else {
                    /** a new best counts further, so each step is shorter (in milliseconds) **/
                    targetScore = (finalScore - highScoreOld) * 5 + highScoreOld;
                    // Worked example: old best 4 and score 7 give targetScore 3*5+4 = 19 and
                    // tickDelay 7*350/19 = 2450/19 = 128 ms in integer maths, with coins counted
                    // towards oldCoins+19. Since score is above the old best here, targetScore
                    // equals score plus four times the gain, so it is never 0 and the step is
                    // always under 350 ms.
                    int tickDelay = finalScore * 350 / targetScore;
                    delayHandler = new Handler();
                    // The first tick is delayed by the same step that the ticker is given.
                    delayHandler.postDelayed(new QuizTickerRunnable(quiz6.this, tickDelay, oldCoins + targetScore), tickDelay);
                }
                endScoreText = findViewById(R.id.end_score);
                scoreString = scoreText.getText().toString();
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                endHighScoreText = findViewById(R.id.end_highscore);
                nextLevelButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);
                highOldText = findViewById(R.id.highold);
                highScore = TextNumberParser.parse(highOldText);
                // Resets the end-tick counter and marks the end screen shown before the tick
                // runnable starts; Quiz6TickRunnable gets the handler it is posted on.
                endScreenShown = 1;
                endTickCount = 0;
                final Handler endHandler = new Handler();
                endHandler.postDelayed(new Quiz6TickRunnable(quiz6.this, endHandler), 350);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Back closes an open hint menu first. With no points scored it leaves to the level list at
     * once; with points during play it opens the leave confirmation instead; on the end screen it
     * leaves only while no counting has started, and otherwise records pending flags.
     */
    @Override
    public final void onBackPressed() {
        if(hintScreenLayout.getVisibility() == View.VISIBLE){
            showHintScreen();
        }
        else if(score >0) {
            if(endScreenLayout.getVisibility() == View.VISIBLE){
                boolean noAnim = (animationRunning == 0);
                boolean notSolved = (levelSolved == 0);
                boolean notEnded = (endScreenShown == 0);
                // All three flags are still 0 only between the end screen becoming visible and its
                // fade-in ending.
                if (noAnim && notSolved & notEnded) {
                    Intent intent = new Intent(
                            quiz6.this,
                            levels.class); startActivity(intent);
                } else {
                    // Each active gate gets its matching pending flag; of these, animateBonusCoins
                    // reads pendingRetry to finish early.
                    if(endScreenShown == 1){pendingEnd = 1;}
                    if(levelSolved == 1){pendingLeave = 1;}
                    if(animationRunning == 1){pendingRetry = 1;}
                }
            }
            else{
                // Shows the leave/stay dialog and darkens the top and bottom bars with the brand
                // cover colour; the stay button restores the transparent colour.
                leaveLayout.setVisibility(View.VISIBLE);
                setCoverColor(1);
            }


        } else {
            Intent intent = new Intent(
                    quiz6.this,
                    levels.class); startActivity(intent); }
    }

    /**
     * Stops and frees the current player and clears the field, so later calls find null and do
     * nothing; it runs before each new sound so two clips never overlap.
     */
    public final void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null; } }


    /**
     * Builds the level: it shuffles the question order, fills round 1, looks up views, sizes the
     * answer and hint buttons to the screen width and attaches every click listener. The game
     * layout starts hidden behind the intro layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend under the system bars; onStart sizes the top and bottom spacer
        // views from the insets to make room for them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_quiz);
        analytics = FirebaseAnalytics.getInstance(this);
        questionOrder = new ArrayList<Integer>();
        // Question ids 1 to 10 match the cases in setupRound; the shuffle fixes the order for this
        // whole play.
        for (int questionCounter = 1; questionCounter <= 10; questionCounter++) {
           questionOrder.add(questionCounter); }
        // setupRound finds its own views, so it can run here before the fields below are looked
        // up.
        Collections.shuffle(questionOrder); setupRound();
        gameLayout = findViewById(R.id.ly_game);
        introLayout = findViewById(R.id.relativeLayout2);
        leaveLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        soundToggleButton =  findViewById(R.id.imageButton3);
        endCoinsText =  findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        bonusEndCoinsText =  findViewById(R.id.end_coins);
        /** Definir posição default layout **/
        gameLayout.setVisibility(View.GONE);
        // Only the intro layout shows at first; the game layout stays GONE until something else
        // brings it up.
        introLayout.setVisibility(View.VISIBLE);
        // Leaving from the confirmation dialog goes straight to the level list without waiting for
        // anything.
        leaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(quiz6.this, levels.class); startActivity(intent); } });
        // Staying hides the dialog and sets the bars back to the transparent colour used during
        // play.
        stayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                leaveLayout.setVisibility(View.GONE);
                setCoverColor(0);
            } });

        endScreenLayout = findViewById(R.id.ly_endscreen);
        hintScreenLayout = findViewById(R.id.hint_screen);
        tryHintLayout = findViewById(R.id.ly_tryhint);
        car1Button =  findViewById(R.id.car1);
        car2Button =  findViewById(R.id.car2);
        car3Button =  findViewById(R.id.car3);
        car4Button =  findViewById(R.id.car4);
        retryButton =  findViewById(R.id.button22);
        levelsButton =  findViewById(R.id.button21);
        nextLevelButton =  findViewById(R.id.button20);
        // Sets the next-level button's normal drawable at creation time, before the end screen
        // ever shows.
        nextLevelButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineHintButton =  findViewById(R.id.button28);
        carHintButton =  findViewById(R.id.button27);
        hintButton =  findViewById(R.id.hint);
        ImageButton soundOnButton =  findViewById(R.id.sound_on);
        ImageButton soundOffButton =  findViewById(R.id.sound_off);
        scoreText =  findViewById(R.id.scoretext);
        engineText =  findViewById(R.id.engine);
        hintCountText =  findViewById(R.id.hint_count);
        scoreString = scoreText.getText().toString();
        roundText = findViewById(R.id.textView175);
        hintFlagText = findViewById(R.id.textView183);
        hintStateText = findViewById(R.id.textView180);
        TextView labelText =  findViewById(R.id.textView182);
        oldCoinsText =  findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        tryHintCountText =  findViewById(R.id.try_hint);
        tryHintCount2Text =  findViewById(R.id.try_hint2);

        TextView levelNumber = findViewById(R.id.textView188);
        levelNumber.setText("Level 6");

        float Car1x = car1Button.getX();
        float Car1y = car1Button.getY();
        float Car2x = car2Button.getX();
        float Car2y = car2Button.getY();
        float Car3x = car3Button.getX();
        float Car3y = car3Button.getY();
        float Car4x = car4Button.getX();
        float Car4y = car4Button.getY();

        final Display display = getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        // Button width is the display width in pixels less 50. Example: a 1080 px wide display
        // gives 1030.
        display.getSize(size); int Buttonwidth = size.x;

        /** Adjust ButtonWidth **/
        Buttonwidth -= 50;

        car1Button.getLayoutParams().width = Buttonwidth;
        car2Button.getLayoutParams().width = Buttonwidth;
        car3Button.getLayoutParams().width = Buttonwidth;
        car4Button.getLayoutParams().width = Buttonwidth;
        hintScreenLayout.getLayoutParams().width = Buttonwidth;
        // The compound assignment also lowers Buttonwidth itself, so both hint buttons get width
        // minus 4. Example: 1030 for the cars and hint panel, 1026 for the two hint buttons.
        carHintButton.getLayoutParams().width = Buttonwidth -= 4;
        engineHintButton.getLayoutParams().width = Buttonwidth;


        // Flips muteState between "1" (sound on) and "2" (muted), swaps the icon and writes the
        // choice to the mute preferences.
        soundToggleButton.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                if(muteState.matches("1")){
                    muteState = "2";
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                }
                else{
                    muteState = "1";
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }

                /** Saves MuteState **/
                SharedPreferences mydata3 = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editormute = mydata3.edit();
                // Clearing first leaves only the "mute" key in that file.
                editormute.clear();
                editormute.putString("mute", muteState);
                editormute.apply();
            }});


        // Opens the hint menu when at least one hint is left and the menu is closed, or closes it
        // when it is open. While the state is "2" during a fade, taps do nothing. With no hints
        // left it only shows a toast.
        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // hintsLeft is refreshed from the label on every press; the car and engine hints
                // subtract one from this value, which is current because they can only be reached
                // through this menu.
                hintsLeft = Integer.parseInt(hintCountText.getText().toString());
                // Opening the hint menu resets both try-hint counters, so the reminder stops
                // appearing once the player has looked at hints.
                tryHintCountText.setText("0");
                tryHintCount2Text.setText("0");
                if (hintsLeft > 0) {
                    hintStateString = hintStateText.getText().toString();
                    // hintStateString is read before the fade sets "2", so this branch and the one
                    // testing "1" below never both run on one press.
                    if (hintStateString.equals("0")) {
                        /** Shows Hint Menu **/
                        hintScreenLayout.setVisibility(View.VISIBLE);
                        Animation fade_in_local = AnimationUtils.loadAnimation(quiz6.this, R.anim.fade_in_fast);
                        fade_in_local.reset();
                        hintScreenLayout.clearAnimation();
                        hintScreenLayout.startAnimation(fade_in_local);
                        hintButton.setBackground(getResources().getDrawable(R.drawable.close_new));
                        fade_in_local.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                // "2" while the fade-in runs, "1" once it ends.
                                hintStateText.setText("2");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                hintStateText.setText("1");
                                hintFlagString = hintFlagText.getText().toString();
                                // The remove-two hint is offered once per round; setupRound resets
                                // the flag to "0".
                                if (hintFlagString.matches("1")) {
                                    carHintButton.setEnabled(false);
                                } else {
                                    carHintButton.setEnabled(true);
                                }
                                // The engine hint is offered only while the engine text is still
                                // hidden in this round.
                                if (engineText.getVisibility() == View.VISIBLE) {
                                    engineHintButton.setEnabled(false);
                                } else {
                                    engineHintButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                    if (hintStateString.equals("1")) {
                        showHintScreen();
                    }
                } else {
                    Toast.makeText(quiz6.this, getString(R.string.nohints), Toast.LENGTH_SHORT).show();
                }
            }});


        // Blanks and disables two of the three wrong answers at random, leaving car1Button and one
        // distractor. Case 0 keeps car2, case 1 keeps car3 and case 2 keeps car4. It then lowers
        // the hint count, marks the hint used, closes the menu and logs an analytics event.
        carHintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                hintFlagString = hintFlagText.getText().toString();
                // Guards against a second use within one round even if the button is somehow still
                // enabled.
                if (hintFlagString.matches("0")) {
                    Random generator = new Random();
                    int randomIndex = generator.nextInt(3);
                    switch (randomIndex) {
                        case 0:
                            car3Button.setText("");
                            car4Button.setText("");
                            car3Button.setEnabled(false);
                            car4Button.setEnabled(false);
                            break;

                        case 1:
                            car2Button.setText("");
                            car4Button.setText("");
                            car2Button.setEnabled(false);
                            car4Button.setEnabled(false);
                            break;

                        case 2:
                            car3Button.setText("");
                            car2Button.setText("");
                            car2Button.setEnabled(false);
                            car3Button.setEnabled(false);
                            break;
                    }
                    // Writes the count back as text; hintsLeft was read when the hint menu was
                    // opened.
                    hintCountText.setText(String.valueOf(hintsLeft - 1));
                    hintFlagText.setText("1");
                    showHintScreen();
                    // Logs a SELECT_CONTENT event with fixed item id and name so hint use for this
                    // level can be told apart in analytics.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl6");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                } } });

        // Shows the engine description as a hint, lowers the hint count and closes the menu; a
        // second tap within a round does nothing because the text is already VISIBLE.
        engineHintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (engineText.getVisibility() == View.INVISIBLE)
                {
                    engineText.setVisibility(View.VISIBLE);
                    hintCountText.setText(String.valueOf(hintsLeft - 1));
                    showHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl6");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }

            } });

        // Goes to the next quiz level only when nothing is animating and the level has not reached
        // its end screen; otherwise it records pending flags just as Back does.
        nextLevelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean noAnim = (animationRunning == 0);
                boolean notSolved = (levelSolved == 0);
                boolean notEnded = (endScreenShown == 0);
                if(noAnim&&notSolved&&notEnded) {
                    Intent intent = new Intent(
                            quiz6.this,
                            quiz7.class);
                    startActivity(intent);
                }
                else{if(endScreenShown == 1){pendingEnd = 1;}
                if(levelSolved == 1){pendingLeave = 1;}
                if(animationRunning == 1){pendingRetry = 1;}}

            }});

        // Same gate as the next-level button, with the level list as the target.
        levelsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean noAnim = (animationRunning == 0);
                boolean notSolved = (levelSolved == 0);
                boolean notEnded = (endScreenShown == 0);
                if(noAnim&&notSolved&&notEnded){
                Intent intent = new Intent(
                        quiz6.this,
                        levels.class); startActivity(intent);}
                else{if(endScreenShown == 1){pendingEnd = 1;}
                if(levelSolved == 1){pendingLeave = 1;}
                    if(animationRunning == 1){pendingRetry = 1;}}
            }});

        // Retry starts a fresh instance of this same activity, which builds a new shuffle in
        // onCreate.
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean noAnim = (animationRunning == 0);
                boolean notSolved = (levelSolved == 0);
                boolean notEnded = (endScreenShown == 0);
                if(noAnim&&notSolved&&notEnded) {
                    Intent intent = new Intent(
                            quiz6.this,
                            quiz6.class);
                    startActivity(intent);
                }
                else{if(endScreenShown == 1){pendingEnd = 1;}
                if(levelSolved == 1){pendingLeave = 1;}
                    if(animationRunning == 1){pendingRetry = 1;}}
            }});


        stopButton = findViewById(R.id.imageButton105);
        // Stops the current clip and hides the stop button; stopSound does nothing when no player
        // exists.
        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stopSound();
                stopButton.setVisibility(View.GONE);
            } });

        // car1Button always holds the correct answer: colour car1 green and the other three red,
        // lock the controls, close any open hint menu, add a point and play the correct sound
        // unless muted. After 1500 ms either the next round is laid out or, after the tenth
        // answer, the end screen and high-score check run.
        car1Button.setOnClickListener(new View.OnClickListener() { public void onClick(View v) {
                // An answer ends the round, so the play-count reminder starts counting from zero
                // again for the next question.
                tryHintCount2Text.setText("0"); //reset try hint count
                // round is advanced before the delay so that the delayed runnable's test of round
                // < 11 sees the next round.
                round += 1;
                car1Button.setBackground(getDrawable(R.drawable.button_green));
                car2Button.setBackground(getDrawable(R.drawable.red_button));
                car3Button.setBackground(getDrawable(R.drawable.red_button));
                car4Button.setBackground(getDrawable(R.drawable.red_button));
                stopButton =  findViewById(R.id.imageButton105);
                playButton =  findViewById(R.id.imageButton104);
                // Every control is disabled for the 1500 ms feedback pause; setupRound enables
                // them again.
                playButton.setEnabled(false);
                stopButton.setEnabled(false);
                car1Button.setEnabled(false);
                car2Button.setEnabled(false);
                car3Button.setEnabled(false);
                car4Button.setEnabled(false);
                hintButton.setEnabled(false);
                // An open hint menu is closed so it does not remain over the next round.
                if (hintScreenLayout.getVisibility() == View.VISIBLE) {
                    showHintScreen();}
                /** every correct answer adds 1 point **/
                scoreString = scoreText.getText().toString();
                // The score is kept as label text; parse, add one and write it back. The field
                // copy is what onBackPressed tests.
                score = Integer.parseInt(scoreString);
                score += 1;
                scoreText.setText(String.valueOf(score));

                // Example: the tenth answer takes round from 10 to 11, so the runnable shows the
                // end screen and checks the high score instead of loading a question.
                Handler wrongAns = new Handler();
                wrongAns.postDelayed(new Runnable() {
                    public void run() {
                       if(round < 11) {
                          setupRound();
                          layoutCarButtons();
                          stopButton.setVisibility(View.GONE);
                        } else {
                           showEndScreen();
                           checkHighScore();
                       }
                    }
                }, 1500);
                ImageButton soundOffButton =  findViewById(R.id.sound_off);

                /** calls correct sound **/
                if (muteState.matches("1")) {
                    // The previous engine clip is stopped in both branches; the feedback sound
                    // only plays when muteState is "1".
                    stopSound();
                    mediaPlayer = MediaPlayer.create(quiz6.this, R.raw.correct);
                    mediaPlayer.start();
                } else { stopSound(); }
            } });


        // All three other buttons are wrong answers and share one handler.
        car2Button.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { onWrongAnswer();} });
        car3Button.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { onWrongAnswer();}});
        car4Button.setOnClickListener(new View.OnClickListener() { public void onClick(View v) { onWrongAnswer(); } });



        connectionText = findViewById(R.id.textViewconnection);
        playButton =  findViewById(R.id.imageButton104);
            // Plays the current round's engine clip. With exactly 3 hints in stock, a third press
            // within one round shows the try-hint reminder. A toast warns when the music stream's
            // volume is 0.
            playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String tryHintCount2String = tryHintCount2Text.getText().toString();
                    String hintCountString2 = hintCountText.getText().toString();
                    // Example of the count while exactly 3 hints are held: presses 1 and 2 raise
                    // the counter to 1 and 2, and press 3 finds 2 >= 2 and shows the reminder.
                    int tryHintCount2Int = Integer.parseInt(tryHintCount2String);

                    // matches compares the whole label text, so this applies only when the count
                    // is exactly 3.
                    if(hintCountString2.matches("3")) {
                        if (tryHintCount2Int >= 2){
                            showTryHintFade();}
                        else{
                            tryHintCount2Int +=1;
                            tryHintCount2Text.setText(String.valueOf(tryHintCount2Int));
                        }
                    }
                    /** Shows volume warning **/
                    AudioManager manager = (AudioManager) getSystemService(AUDIO_SERVICE);
                    int volume_treshold = 0;
                    int streamType = AudioManager.STREAM_MUSIC;
                    // Only a music stream volume of exactly 0 warns; the clip is still played
                    // afterwards.
                    if (manager.getStreamVolume(streamType) == volume_treshold) {
                        Toast.makeText(quiz6.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();
                    }
                    // Releasing the previous player first keeps a repeated press from layering
                    // sounds.
                    stopSound();
                    if(currentAnswer != 20) {
                        // audioResId was set by setupRound for the current question; the stop
                        // button shows while the clip plays and is hidden by the completion
                        // listener.
                        mediaPlayer = MediaPlayer.create(quiz6.this, audioResId);
                        mediaPlayer.start();
                        stopButton.setVisibility(View.VISIBLE);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mp) {
                                stopButton.setVisibility(View.GONE);
                            } }); }
                    else {
                        FileInputStream fis = null;
                        String fl = "nullint"; //file name


                        /** check if file is already on device and play it **/
                        Context context = getBaseContext();
                        File f = context.getFileStreamPath(fl);
                        boolean fileExists = f.exists();

                        if (fileExists)
                        {
                            try {
                                fis = openFileInput(fl);
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(fis.getFD());
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                stopButton.setVisibility(View.VISIBLE);
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        stopButton.setVisibility(View.GONE);
                                    } });
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            finally {
                                if (fis != null) {
                                    try {
                                        fis.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                } }
                        }
                        /** if the File does not exist on the device **/
                        else
                        {
                            ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                            if (isConnected) {
                                try {
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource((String) null);
                                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                        public void onPrepared(MediaPlayer player) {
                                            mediaPlayer.start(); stopButton.setVisibility(View.VISIBLE); videoReady = 1;
                                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    stopButton.setVisibility(View.GONE);
                                                }
                                            });

                                        } }); Handler wrongAns = new Handler();
                                    wrongAns.postDelayed(new Runnable() {
                                        public void run() {
                                            if (videoReady == 0) {
                                                connectionText.setVisibility(View.VISIBLE);
                                                connectionText.postDelayed(new Runnable() {
                                                    public void run() {
                                                        connectionText.setVisibility(View.GONE); }
                                                }, 5000); } }
                                    }, 5000); mediaPlayer.prepare(); } catch (IOException e) { e.printStackTrace();
                                }
                            } else {
                                connectionText.setVisibility(View.VISIBLE);
                                connectionText.postDelayed(new Runnable() {
                                    public void run() {
                                        connectionText.setVisibility(View.GONE); }
                                }, 5000); }}
                }
                }
            });

        /** Reward **/
        Button doublebutton =  findViewById(R.id.doublecoins);
        // findViewById returns null if the layout has no such view, so the listener is attached
        // only when the button exists.
        if (doublebutton != null) {
            doublebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // rewardedAd is only used once loaded; otherwise a toast tells the player no
                    // ad is available.
                    if (rewardedAd != null) {
                        doubleCoinsFlag = 0;
                        extraCoinsLayout.setVisibility(View.GONE);
                        // nextInt(1) always returns 0, so the roll is always 1 here; checkLevelEnd
                        // tests it together with doubleCoinsFlag.
                        doubleCoinsRoll = new Random().nextInt(1) + 1;
                        rewardedAd.show(quiz6.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Only records that the reward was earned; what the coins do
                                // afterwards depends on code outside this method.
                                rewardEarned = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz6.this, getString(R.string.noad), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }



    /**
     * Fades the try-hint reminder in, keeps it up for 1500 ms, then fades it out, handing the end
     * of the fade-out to QuizResetAnimationListener.
     */
    public final void showTryHintFade() {
        Animation fade_out_local = AnimationUtils.loadAnimation(this, R.anim.fade_in_fast);
        fade_out_local.reset();
        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(fade_out_local);
        fade_out_local.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible when the fade-in starts rather than before, so the panel does not
                // flash at full opacity.
                tryHintLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                Handler fadeOutHintTryDelay = new Handler();
                fadeOutHintTryDelay.postDelayed(new Runnable() {
                    public void run() {
                        Animation fade_out_local = AnimationUtils.loadAnimation(quiz6.this, R.anim.fade_out_fast);
                        fade_out_local.reset();
                        tryHintLayout.clearAnimation();
                        tryHintLayout.startAnimation(fade_out_local);
                        fade_out_local.setAnimationListener(new QuizResetAnimationListener(quiz6.this));
                    }
                }, 1500);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Colours the top and bottom spacer views: 0 transparent, 1 brand cover, 2 cover, 3 darker
     * cover. Any other value leaves the colour at 0, which is fully transparent black.
     */
    public final void setCoverColor(int cover) {
        View v1 = findViewById(R.id.margin_top_quiz);
        View v2 = findViewById(R.id.margin_bottom_quiz);
        int transColor = 0;
        switch (cover) {
            case 0:
                transColor = getResources().getColor(R.color.trans);
                break;
            case 1:
                transColor = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            case 2:
                transColor = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            case 3:
                transColor = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
        }
        v1.setBackgroundColor(transColor);
        v2.setBackgroundColor(transColor);
    }

    /**
     * Once the window has focus the buttons are measured, so slot margins are derived from the
     * real button height and oversized buttons are narrowed to fit the screen. The first focus
     * also triggers the first random layout.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int height = car1Button.getHeight();
        // Integer division sets the spacing unit. Example: height 90 gives 10, so slots at 20,
        // 130, 240 and 350 px; height 100 gives 11, so 22, 143, 264 and 385.
        int spacingMinimal = height / 9;
        slotMargin1 = 2 * spacingMinimal;
        slotMargin2 = 13 * spacingMinimal;
        slotMargin3 = 24 * spacingMinimal;
        slotMargin4 = 35 * spacingMinimal;

        int screenW = getResources().getDisplayMetrics().widthPixels; int btnW = car1Button.getWidth();
        // Narrowing happens only when a button is wider than the screen less 5% of its own width.
        // Example: screen 1080 and button 1030 give 0.05*1030 = 51.5, cast to 51; since 1030 >
        // 1029 each button is set to 1029 px wide.
        if(btnW > screenW - (int) (0.05 * btnW)) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            // The measured height is copied into the params so that changing the width and margins
            // keeps each button's current height.
            params.height = car1Button.getHeight(); params.width = screenW - (int) (0.05 * btnW);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, slotMargin1); car1Button.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            params.height = car2Button.getHeight(); params.width = screenW - (int) (0.05 * btnW);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, slotMargin2); car2Button.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            params.height = car3Button.getHeight(); params.width = screenW - (int) (0.05 * btnW);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, slotMargin3); car3Button.setLayoutParams(params);
            params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            params.height = car4Button.getHeight(); params.width = screenW - (int) (0.05 * btnW);
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, slotMargin4); car4Button.setLayoutParams(params); }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && car1Params == null) layoutCarButtons();
    }

    /**
     * Shared handler for the three wrong buttons: car1Button is still coloured green to reveal the
     * right answer and the rest red, the controls lock, the score is unchanged and the round
     * advances after 1500 ms just as for a correct answer. With exactly 3 hints held, wrong
     * answers feed a separate try-hint counter.
     */
    public final void onWrongAnswer() {
        tryHintCount2Text.setText("0"); //reset try hint count
        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));
        // The controls are disabled at once, so only one answer can be counted before the delayed
        // runnable moves on.
        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);
        hintButton.setEnabled(false);
        if (hintScreenLayout.getVisibility() == View.VISIBLE) {
            showHintScreen();
        }

        stopButton =  findViewById(R.id.imageButton105);
        playButton =  findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        //Answer given is wrong / button remains red
        round += 1;
        // The same delayed step as for a correct answer: the next round while round is below 11,
        // otherwise the end screen and the high-score check.
        Handler wrongAns = new Handler();
        wrongAns.postDelayed(new Runnable() {
            public void run() {
                if(round < 11) {
                    setupRound();
                    layoutCarButtons();
                    stopButton.setVisibility(View.GONE);
                }
                else{
                    showEndScreen();
                    checkHighScore();
                } }
        }, 1500);

        /** calls wrong sound **/
        if (muteState.matches("1")){
            // The engine clip is stopped whether or not the wrong sound plays.
            stopSound();
            mediaPlayer = MediaPlayer.create(quiz6.this, R.raw.wrong);
            mediaPlayer.start();
        } else {
            stopSound();
        }
        /** Try hint count **/
        String tryHintCountString = tryHintCountText.getText().toString();
        String hintCountString = hintCountText.getText().toString();

        // Unlike the play-press counter, this one is reset only when the hint menu is opened, so
        // it carries across rounds.
        int tryHintCountInt = Integer.parseInt(tryHintCountString);
        if (hintCountString.matches("3")) {
            // Example while exactly 3 hints are held: wrong answers 1 to 3 raise the counter to 3,
            // and the fourth shows the reminder.
            if (tryHintCountInt >= 3){
                showTryHintFade();}
            else{
                tryHintCountInt +=1;
                tryHintCountText.setText(String.valueOf(tryHintCountInt));
            }
        }    }

    /**
     * Runs each time the activity becomes visible: it requests a rewarded ad, loads the best
     * score, mute setting and coins into their labels and fields, sets up ads according to the
     * stored ad state, and sizes the top and bottom spacers before calling super.
     */
    @Override
    public final void onStart() {
        AdRequest.Builder rewardBuilder = new AdRequest.Builder();
        AdRequest adRequest2 = rewardBuilder.build();
        String rewardAd = getString(R.string.quiz_reward);
        // The load result goes to RewardedAdLoadCallback3, which receives this activity.
        RewardedAd.load(this, rewardAd, adRequest2, new RewardedAdLoadCallback3(this));

        endHighScoreText =  findViewById(R.id.end_highscore);
        highOldText =  findViewById(R.id.highold);
        SharedPreferences mydata = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);
        if (mydata != null) {
           // Both best-score labels start with the stored value, "0" when the level has never been
           // saved; checkHighScore and showEndScreen parse them later.
           endHighScoreText.setText(mydata.getString("level6", "0"));
            highOldText.setText(mydata.getString("level6", "0"));
        }
        TextView textView182 =  findViewById(R.id.textView182);
        SharedPreferences mydata3 = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);
        if (mydata3 != null) {
            // Defaults to "1", so sound is on until the player mutes it.
            muteState = mydata3.getString("mute", "1");
            if (muteState.equals("2")) {
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz)); }
            else {
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            } }
        oldCoinsText =  findViewById(R.id.old_coins);
        endCoinsText =  findViewById(R.id.endcoins);
        SharedPreferences mydata4 = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);
        if (mydata4 != null) {
            oldCoinsText.setText(mydata4.getString("coins", "0"));
            // Integer.valueOf throws NumberFormatException if the stored coins text is not a plain
            // decimal number.
            coins =Integer.valueOf(mydata4.getString("coins", "0"));
            endCoinsText.setText(mydata4.getString("coins", "0"));
        }
        SharedPreferences myAd = getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if(myAd != null){
            String AdState = myAd.getString(adPrefKey, "0");
            // A stored "1" hides the banner and loads no interstitial; any other value loads both.
            if(AdState.matches("1")){
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.INVISIBLE);
                adState = 1; }
            else{
                AdView banner =  findViewById(R.id.adView);
                AdRequest.Builder bannerBuilder = new AdRequest.Builder();
                bannerBuilder.setRequestAgent("android_studio:ad_template");
                banner.loadAd(bannerBuilder.build());
                adState = 2;
                loadInterstitialAd(); } }

        View v3 = findViewById(R.id.margin_top_quiz);
        View v4 = findViewById(R.id.margin_bottom_quiz);
        ViewGroup.LayoutParams params3 = v3.getLayoutParams();
        ViewGroup.LayoutParams params4 = v4.getLayoutParams();
        // These spacer heights give the room taken by the system bars, which the window draws
        // under because of the flag set in onCreate.
        params3.height = InsetsHelper.topInset(this);
        params4.height = InsetsHelper.bottomInset(this);
        v3.setLayoutParams(params3);
        v4.setLayoutParams(params4);
        super.onStart();
    }

    /**
     * Requests an interstitial ad; on success the ad is kept in interstitialAd with
     * FullScreenAdCallback attached, and on failure the field is set to null so callers can test
     * for a usable ad.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                interstitialAd = loadedAd;
                Log.i("TAG", "onAdLoaded");
                // The full-screen callback is attached at load time, so it is in place before the
                // ad can be shown.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(quiz6.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }

    /**
     * Frees the player when the activity is no longer visible, so onStart and the play button
     * always begin from no player.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null; } }

    /**
     * The player is stopped or freed by onPause and onStop, so the stop button is hidden when the
     * activity comes back.
     */
    @Override
    public final void onResume() {
        stopButton =  findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Only a playing clip is stopped and freed here; an idle player is left for onStop to release.
     */
    @Override
    public final void onPause() {
        if(mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stopSound();
            }
        }
        super.onPause();
    }




}
