/*
 * Runs one ten-question round of an engine-sound quiz in which the player hears a clip and picks
 * the matching car from four buttons. onCreate shuffles the numbers 1 to 10 into numbers. For each
 * question, loadCarLayout takes the next number from the end of that list to set four labels, an
 * engine text and a sound resource, and randomizeCarMargins moves the four buttons into shuffled
 * vertical slots. car1Button always carries the right answer. Both answer paths wait 1.5 s and
 * then load the next question or, after the tenth, fade in the end screen with timed coin
 * count-ups. Score, hint and counter values live as text in TextViews and are parsed back, while
 * the best score, coins and mute setting persist in SharedPreferences.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.Quiz8CountRunnable;
import app.callbacks.Quiz8TickRunnable;
import app.callbacks.Quiz8TimerRunnable;
import app.callbacks.QuizRewardedCallback;
import insets.InsetsHelper;
import util.TextNumberParser;

/**
 * All state sits in public fields. The runnables in app.callbacks and QuizRewardedCallback are
 * constructed with this activity as an argument.
 */
public class quiz8 extends Activity {


    /**
     * The running score lives as text in scoreView. car1Button's handler, checkHighScore and
     * showEndScreen all parse it back with Integer.parseInt, so it must hold only digits.
     */
    public TextView scoreView, engineView, oldScoreView, oldCoinsView;
    /**
     * At most one MediaPlayer is held at a time. Every path that starts a sound calls stopSound
     * first, which stops and releases the old player and nulls this field.
     */
    public MediaPlayer player;
    public Button car1Button,car2Button,car3Button,car4Button,nextButton,removeTwoButton, engineButton, levelsButton, restartButton, leaveButton, stayButton;
    public ImageButton stopButton, playButton; public ImageButton hintButton; public ImageButton soundToggle;
    /**
     * Holds 1 to 10 in shuffled order. loadCarLayout reads it from the end at index size minus
     * questionNumber, so each car comes up exactly once per round.
     */
    public ArrayList<Integer> numbers;
    public TextView hintCountView, hintUsedView, progressView, hintStateView, tryHintView,tryHint2View;
    public TextView newBestView, endHighScoreView, endScoreView;

    /**
     * questionNumber is 1-based and reaches 11 after the tenth answer. At that value the delayed
     * step shows the end screen instead of calling loadCarLayout, which would otherwise read index
     * -1 of numbers.
     */
    public int carNumber, questionNumber = 1,soundResId, hintSavedFlag,score, adState, hintsLeft;
    public int highScore = 0;
    /**
     * muteState holds "1" for sound on and "2" for sound off. onStart loads it with "1" as the
     * default, and the sound toggle flips it.
     */
    public String hintStateText, scoreText, progressText, hintUsedText,muteState;
    public FirebaseAnalytics mFirebaseAnalytics;

    public static final int ZERO = 0;
    public RelativeLayout endScreenLayout, hintScreenLayout, tryHintLayout, gameLayout,gamePanelLayout, leaveLayout,extraCoinsLayout;


    public InterstitialAd mInterstitialAd;


    /**
     * Each writer calls clear() before putting its value, so each file keeps a single key:
     * "level8" in MyLevel8, "coins" in MyCoins and "mute" in Mutequiz.
     */
    public final String levelPrefsName = "MyLevel8";
    public final String coinsPrefsName = "MyCoins";
    public final String mutePrefsName = "Mutequiz";
    public final String adPrefKey = "ad";

    /**
     * endScreenShown and gameOver become 1 when the end screen finishes fading in. While either of
     * them or bonusActive is 1, onBackPressed and the three end-screen buttons set the matching
     * pending flag instead of leaving. Of the pending flags, only pendingRetry is read in this
     * class, by the countdown in showBonus50.
     */
    public int endScreenShown, pendingCoinsExit,pendingLevelsExit, pendingRetry, gameOver;
    

    public Handler timerHandler;
    public TextView bonus50View, endCoinsView, coinsView;
    /**
     * rewardReady and rewardChance must both be 1 for checkEndScore to show the extra-coins offer.
     * targetScore is the count-up goal that showEndScreen sets for a new best. soundPrepared turns
     * 1 once a streamed sound has been prepared.
     */
    public int bonusAmount, coins,bonusCoins,bonusActive, rewardEarned,rewardChance,rewardReady, targetScore, soundPrepared;
    public RewardedAd mRewardedAd;
    /**
     * These are the default bottom margins for the four answer slots. onWindowFocusChanged
     * replaces all four with values scaled to the measured button height before it first calls
     * randomizeCarMargins.
     */
    public int marginS=10;
    public int marginM=60;
    public int marginL=110;
    public int marginX=160;
    /**
     * These stay null until the first randomizeCarMargins call. onWindowFocusChanged tests
     * car1Params for null so that the first question is randomized only once.
     */
    public RelativeLayout.LayoutParams car1Params, car2Params, car3Params,car4Params;
    public TextView connectionView;


    /**
     * Adds a 50-coin bonus with a visible count-up. Every 50 ms, one coin moves from the "+50"
     * label into both the end-screen coin total and the coin total, so a full run takes 50 ticks,
     * about 2.5 s. If pendingRetry turns 1 during the count, the next tick jumps straight to the
     * final values. Either way, saveCoins stores the result and bonusActive drops back to 0.
     */
    public final void showBonus50() {
        bonus50View = findViewById(R.id.bonus50);
        endCoinsView = findViewById(R.id.end_coins);
        bonusAmount = 50;
        bonusActive = 1;
        bonus50View.setText("+" + bonusAmount);
        bonus50View.setVisibility(View.VISIBLE);
        // The targets are fixed before counting starts. For example, bonusCoins 8 and coins 120
        // give targets of 58 and 170, however far the count has got when a skip arrives.
        int realEndScorePlus50 = bonusCoins + bonusAmount;
        int realCoinsPlus50 = coins + bonusAmount;

        Handler countdownHandler = new Handler();

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The next tick is queued first. Both finishing branches then cancel that queued
                // tick with removeCallbacks, which is what ends the loop.
                countdownHandler.postDelayed(this, 50);

                // Check if we should force to maximum values
                if (pendingRetry == 1) {
                    countdownHandler.removeCallbacks(this);
                    // Assigning the precomputed totals, rather than adding what is left of
                    // bonusAmount, gives the same coins whichever tick the skip lands on.
                    coins = realCoinsPlus50;
                    endCoinsView.setText(String.valueOf(realEndScorePlus50));
                    coinsView.setText(String.valueOf(coins));
                    bonus50View.setVisibility(View.GONE);
                    saveCoins();
                    bonusActive = 0;
                    pendingRetry = 0;
                    return;
                } else if (pendingRetry == 0) {
                    // Each tick moves exactly one unit: bonusAmount goes down while bonusCoins and
                    // coins go up. That keeps bonusCoins + bonusAmount and coins + bonusAmount
                    // equal to the fixed targets throughout.
                    if (bonusAmount != 0) {
                        // Continue counting up
                        bonusAmount--;
                        bonus50View.setText("+" + bonusAmount);
                        bonusCoins++;
                        endCoinsView.setText(String.valueOf(bonusCoins));
                        coins++;
                        coinsView.setText(String.valueOf(coins));
                    } else {
                        // Finished normally
                        countdownHandler.removeCallbacks(this);
                        bonus50View.setVisibility(View.GONE);
                        saveCoins();
                        bonusActive = 0;
                        pendingRetry = 0;
                    }
                }
            }
        };

        countdownHandler.postDelayed(runnable, 50);
    }

    /**
     * Moves the answers around by giving the four buttons distinct bottom margins drawn from
     * marginS, marginM, marginL and marginX; the left, top and right margins stay as they were.
     * car1Button always holds the right answer, so this is what changes the answer's position from
     * question to question. The method stores the LayoutParams in the car fields and ends with
     * loadCarLayout, which picks the same car again because questionNumber has not changed.
     */
    public final void randomizeCarMargins(){
        car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
        Random random = new Random();
        // random.nextInt(1+10) returns 0 to 10, so all eleven cases are reachable. Each case is a
        // different permutation of the four slots; for example, case 2 puts car1 in the S slot and
        // car4 in the X slot.
        switch (random.nextInt(1+10)) {
            case 0:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginL);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginX);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginS);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginM);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 1:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginX);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginS);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginM);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginL);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 2:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginS);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginM);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginL);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginX);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 3:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginM);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginL);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginX);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginS);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 4:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginX);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginL);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginM);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginS);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 5:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginX);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginM);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginL);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginS);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 6:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginX);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginM);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginS);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginL);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 7:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginS);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginX);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginM);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginL);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 8:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginL);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginM);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginX);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginS);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 9:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginM);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginX);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginS);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginL);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 10:
                    car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginM);
                    car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginS);
                    car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginX);
                    car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginL);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
        }
        loadCarLayout();    }

    /**
     * Tints the top and bottom inset strips with one of four colour resources chosen by state,
     * from 0 to 3. Any other value falls back to Color.TRANSPARENT. onBackPressed passes 1 when it
     * shows the leave prompt, and the stay button resets the strips with 0.
     */
    public final void setCoverColor(int state) {
        int color;
        View margin_top_quiz, margin_bottom_quiz;
        margin_top_quiz = findViewById(R.id.margin_top_quiz);
        margin_bottom_quiz = findViewById(R.id.margin_bottom_quiz);
        switch (state) {
            case 0:
                color = getResources().getColor(R.color.trans);
                break;
            case 1:
                color = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            case 2:
                color = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            case 3:
                color = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
            default:
                color = Color.TRANSPARENT; // Default fallback
                break;
        }
        margin_top_quiz.setBackgroundColor(color);
        margin_bottom_quiz.setBackgroundColor(color);
    }

    /**
     * Picks the end-of-round coin bonus from the score text. matches("10") needs the whole text to
     * equal "10", meaning all ten answers were right, and then showBonus50 starts after one
     * second. Otherwise, if a rewarded ad has loaded (rewardReady) and rewardChance is 1, the
     * extra-coins offer is shown with bonusAmount set to 50.
     */
    public final void checkEndScore() {
        String scoreText = endCoinsView.getText().toString();
        endScoreView = findViewById(R.id.end_score);
        String finalScore = scoreView.getText().toString();
        if (finalScore.matches("10")) {
            //50 bonus coins
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    showBonus50();
                }
            }, 1000);
        } else if ((rewardReady==1)&(rewardChance==1)) {
            bonusAmount = 50;
            extraCoinsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves the score only when it is strictly greater than the best shown in end_highscore, which
     * onStart filled from MyLevel8. An equal score is not saved.
     */
    public final void checkHighScore(){
        endHighScoreView = findViewById(R.id.end_highscore);
        scoreText = scoreView.getText().toString();
        score = Integer.parseInt(scoreText);
        int oldhigh = TextNumberParser.parse(endHighScoreView);
        if (score > oldhigh) {
            saveScore();
        }    }

    /**
     * Closes the hint panel. It plays the fast fade-out animation, even though the variable is
     * named for fading in. hintStateView reads "2" while the animation runs, so hintButton ignores
     * presses during it, and "0" once the panel is gone. At that point both hint actions are
     * disabled, so they can't be triggered again until the panel reopens and re-enables them.
     */
    public final void showHintScreen(){
        engineButton = findViewById(R.id.button28);
        removeTwoButton = findViewById(R.id.button27);
        Animation fadeIn_hintscreen = AnimationUtils.loadAnimation(this, R.anim.fade_out_fast);
        fadeIn_hintscreen.reset();
        hintScreenLayout = findViewById(R.id.hint_screen);
        hintScreenLayout.clearAnimation();
        hintScreenLayout.startAnimation(fadeIn_hintscreen);
        // Swaps the hint button back from the close icon that hintButton's open path set.
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));
        fadeIn_hintscreen.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintStateView.setText("2");
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                hintScreenLayout.setVisibility(View.GONE);
                hintStateView.setText("0");
                removeTwoButton.setEnabled(false);
                engineButton.setEnabled(false);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Loads a full-screen ad into mInterstitialAd. When that ad is dismissed, its callback calls
     * this method again so the next one loads. A failed load or a failed show leaves the field
     * null.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "Ad dismissed fullscreen content.");
                                loadInterstitialAd();
                            }

                                @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e("TAG", "Ad failed to show fullscreen content.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "Ad showed fullscreen content.");
                            }
                        });
                    }
                });
    }

    /**
     * Prepares the current question. It looks up its own views, clears per-question hint state
     * (hintUsedView back to "0", engine text hidden) and re-enables the controls that an answer
     * disabled. It then shows progress as "n/10" and maps carNumber to four labels, a sound and an
     * engine text. Question 1 reads numbers at index 9 and question 10 at index 0. The answer
     * handlers only call this method while questionNumber is below 11.
     */
    public final void loadCarLayout(){
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        progressView =findViewById(R.id.textView175);
        hintUsedView = findViewById(R.id.textView183);
        hintUsedView.setText("0");
        engineView = findViewById(R.id.engine);
        engineView.setVisibility(View.INVISIBLE);
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);
        String progressView_String = progressView.getText().toString();
        progressText = String.valueOf(questionNumber);
        progressView.setText(progressText+"/10");
        engineView = findViewById(R.id.engine);
        carNumber = numbers.get(numbers.size() - questionNumber);
        // Every case puts the correct car on car1Button, the only button whose handler adds a
        // point. The cases cover 1 to 10, the full range in numbers.
        switch (carNumber) {
            case 7:
                car1Button.setText("M4 GTS");
                car2Button.setText("Rapide");
                car3Button.setText("Corvette Z06");
                car4Button.setText("Cayman GT4");
                soundResId = R.raw.bm4gtsst;
                engineView.setText("3.0 liter I6 biturbo");
                break;
            case 6:
                car1Button.setText("Continental SS");
                car2Button.setText("Firebird (1971)");
                car3Button.setText("599 GTO");
                car4Button.setText("Macan Turbo");
                soundResId = R.raw.contist;
                engineView.setText("6.0 liter V12 biturbo");
                break;
            case 5:
                car1Button.setText("Challenger SRT Demon");
                car2Button.setText("SLR McLaren");
                car3Button.setText("Superbird");
                car4Button.setText("MX-5 (2018)");
                soundResId = R.raw.ddemonacc;
                engineView.setText("6.2 liter supercharged V8");
                break;
            case 4:
                car1Button.setText("F430");
                car2Button.setText("Panamera Turbo");
                car3Button.setText("F-Type SVR");
                car4Button.setText("675LT");
                engineView.setText("4.3 liter V8");
                soundResId = R.raw.stff430;
                break;
            case 3:
                car1Button.setText("FXX K");
                car2Button.setText("Veneno");
                car3Button.setText("NSX-R");
                car4Button.setText("Zonda");
                soundResId = R.raw.accffxxk;
                engineView.setText("6.3 liter V12");
                break;
            case 2:
                car1Button.setText("SL 300");
                car2Button.setText("Cobra MK IV");
                car3Button.setText("964 Turbo");
                car4Button.setText("Miura");
                soundResId = R.raw.msl300st;
                engineView.setText("3.0 liter I6");
                break;
            case 9:
                car1Button.setText("DBS");
                car2Button.setText("250 GTO");
                car3Button.setText("XJ220");
                car4Button.setText("MP4-12C");
                soundResId = R.raw.dbsst;
                engineView.setText("6.0 liter V12");
                break;
            case 8:
                car1Button.setText("8C");
                car2Button.setText("XKR-S");
                car3Button.setText("URUS");
                car4Button.setText("CLS 63 AMG");
                soundResId = R.raw.acc8c;
                engineView.setText("4.7 liter V8");
                break;
            case 10:
                car1Button.setText("TT RS");
                car2Button.setText("RC F");
                car3Button.setText("4C");
                car4Button.setText("Skyline GT-R R34");
                soundResId = R.raw.ttrsst;
                engineView.setText("2.5 liter I5 turbo");
                break;
            case 1:
                car1Button.setText("Huracan Performante");
                car2Button.setText("GTC4Lusso");
                car3Button.setText("Vanquish");
                car4Button.setText("570S");
                soundResId = R.raw.sthuracan;
                engineView.setText("5.2 liter V10");
                break;
        }
        // Resets the green and red backgrounds that the last answer applied.
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));
    }

    /**
     * clear() removes any other key in MyCoins before "coins" is written as a decimal string. That
     * is the form onStart parses back with Integer.valueOf. apply() writes asynchronously.
     */
    public final void saveCoins(){
        SharedPreferences pref = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.putString("coins", String.valueOf(coins));
        edit.apply();
    }

    /**
     * Stores the text of scoretext under "level8" after clearing MyLevel8. On the next onStart,
     * that value is shown as the best to beat.
     */
    public final void saveScore(){
        scoreView = findViewById(R.id.scoretext);
        scoreText = scoreView.getText().toString();
        SharedPreferences pref = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.clear();
        edit.putString("level8", scoreText);
        edit.apply();
    }
    /**
     * Fades in the end screen. Only when the animation ends does it hide the answer buttons, set
     * endScreenShown and gameOver to 1 and start the timed count-ups. With no new best,
     * Quiz8CountRunnable receives the score and the coin total oldCoins + score. With a new best,
     * Quiz8TickRunnable receives a per-tick delay and oldCoins + targetScore. In both cases,
     * Quiz8TimerRunnable starts on its own handler 350 ms later.
     */
    public final void showEndScreen() {
        Animation fadeIn_endscreen = AnimationUtils.loadAnimation(this, R.anim.fade_in2);
        fadeIn_endscreen.reset();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(fadeIn_endscreen);
        fadeIn_endscreen.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);

                endScreenShown = 1;

                scoreText = scoreView.getText().toString();
                score = Integer.parseInt(scoreText);
                oldScoreView = findViewById(R.id.highold);
                // highold holds the stored best as onStart loaded it. checkHighScore may already
                // have saved a new best, but it does not change this view, so the comparison below
                // uses the old best.
                highScore = TextNumberParser.parse(oldScoreView);

                int oldhigh = highScore;
                int oldCoins = coins;

                // A tie is not a new best: when oldhigh equals score, the plain count path is
                // taken.
                if (oldhigh >= score) {
                    timerHandler = new Handler();
                    timerHandler.postDelayed(new Quiz8CountRunnable(quiz8.this, score, oldCoins + score), 350);
                } else {
                    // A new best counts up to five times the points above the old best
                    targetScore = (score - oldhigh) * 5 + oldhigh;
                    // For example, a score of 8 over an old best of 5 gives targetScore 3*5+5 = 20
                    // and timeStep 8*350/20 = 140 ms. Integer division rounds the step down.
                    int timeStep = (score * 350) / targetScore;

                    timerHandler = new Handler();
                    timerHandler.postDelayed(new Quiz8TickRunnable(quiz8.this, timeStep, oldCoins + targetScore), timeStep);
                }
                endScoreView = findViewById(R.id.end_score);
                scoreText = scoreView.getText().toString();
                scoreText = scoreView.getText().toString();
                score = Integer.parseInt(scoreText);
                endHighScoreView = findViewById(R.id.end_highscore);
                nextButton = findViewById(R.id.button20);
                newBestView = findViewById(R.id.newbest);
                oldScoreView = findViewById(R.id.highold);
                highScore = TextNumberParser.parse(oldScoreView);
                // From here until these flags are cleared, the end-screen buttons and back only
                // set pending flags.
                gameOver =1;
                hintSavedFlag = 0;

                Handler startHandler = new Handler();
                startHandler.postDelayed(new Quiz8TimerRunnable(quiz8.this, startHandler), 350);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shows the try-a-hint prompt. It fades in, stays for 1.5 s after the fade-in ends, then fades
     * out. Only at the end of the fade-out are tryHintView reset to "0" and the layout hidden, so
     * the wrong-answer count starts over after each prompt. tryHint2View is not reset here.
     */
    public final void showTryHint()
    {
        Animation fadeIn_tryhint = AnimationUtils.loadAnimation(this, R.anim.fade_in_fast);
        fadeIn_tryhint.reset();
        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(fadeIn_tryhint);
        fadeIn_tryhint.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tryHintLayout.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Animation fadeOut_tryhint = AnimationUtils.loadAnimation(quiz8.this, R.anim.fade_out_fast);
                            fadeOut_tryhint.reset();
                            tryHintLayout.clearAnimation();
                            tryHintLayout.startAnimation(fadeOut_tryhint);
                            fadeOut_tryhint.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }
                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    tryHintView.setText("0");
                                    tryHintLayout.setVisibility(View.GONE);
                                }
                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                        }
                    }, 1500);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The null check makes repeat calls do nothing. After this call, player is null until
     * something creates a new one.
     */
    public final void stopSound() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Shared handler for the three wrong-answer buttons. car1Button turns green to reveal the
     * right answer and the rest turn red. Every answer, hint and playback control is then
     * disabled, so a second tap can't advance questionNumber again during the 1.5 s pause. It
     * plays the wrong-answer sound only when muteState is "1". It also counts wrong answers in
     * tryHintView so the player can be prompted to use a hint.
     */
    public final void handleWrongAnswer() {
        tryHint2View.setText("0");
        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));
        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);
        hintButton.setEnabled(false);
        // An open hint panel is closed through showHintScreen, which also disables its two
        // buttons.
        if (hintScreenLayout.getVisibility()==View.VISIBLE){
            showHintScreen();
        }
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        // Incremented before the delayed step so the step can tell the tenth answer, which makes
        // questionNumber 11, from the earlier ones.
        questionNumber++;

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (questionNumber < 11) {
                    // randomizeCarMargins calls loadCarLayout again at its end. Both calls see the
                    // same questionNumber, so they set up the same car.
                    loadCarLayout();
                    randomizeCarMargins();
                    stopButton.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    // checkHighScore runs as soon as the fade-in starts, before the animation-end
                    // code in showEndScreen starts the counters.
                    checkHighScore();
                }
            }
        }, 1500);

        // "1" means sound on. With sound off, the else branch still stops any engine clip that is
        // playing.
        if (muteState.matches("1")) {
            stopSound();
            player = MediaPlayer.create(this, R.raw.wrong);
            player.start();
        } else {
            stopSound();
        }

        // Counts wrong answers only while the hint count text is exactly "3". tryHintView goes 0,
        // 1, 2, 3 over three wrong answers, possibly across questions, and the fourth shows the
        // prompt instead of counting. The local named tryHint2String reads tryHintView.
        String tryHint2String = tryHintView.getText().toString();
        String hintCountVal = hintCountView.getText().toString();
        int count = Integer.parseInt(tryHint2String);
        if (hintCountVal.matches("3")) {
            if (count >= 3) {
                showTryHint();
            } else {
                count += 1;
                tryHintView.setText(String.valueOf(count));
            }
        }
    }
    /**
     * Back first closes an open hint panel. With a score of 0, it opens the levels screen straight
     * away. With points scored during play, it shows the leave prompt and tints the strips. On the
     * end screen, it opens the levels screen only when gameOver, endScreenShown and bonusActive
     * are all 0; otherwise it only raises the pending flag for each phase still running.
     */
    @Override
    public final void onBackPressed() {
        if (hintScreenLayout.getVisibility()==View.VISIBLE){
            showHintScreen();
        } else if (score > 0) {
            if (endScreenLayout.getVisibility()==View.VISIBLE){
                if ((bonusActive==0) & (endScreenShown==0) & (gameOver==0)) {
                    Intent i = new Intent(this, levels.class);
                    startActivity(i);
                } else {
                    // A counter is still running; flag it to finish
                    if (gameOver==1){
                        // pendingRetry is the flag that makes showBonus50's countdown jump to its
                        // final totals.
                        pendingLevelsExit = 1;
                    }
                    if (endScreenShown==1){
                        pendingCoinsExit = 1;
                    }
                    if (bonusActive==1){
                        pendingRetry = 1;
                    }
                }
            } else {
                leaveLayout.setVisibility(View.VISIBLE);
                setCoverColor(1);

            }
        } else {
            Intent i = new Intent(this, levels.class);
            startActivity(i);
        }
    }

    /**
     * Builds the round. It shuffles the car order, sets up question 1, looks up the views, sizes
     * the answer buttons to the display width minus 50 px and wires every handler. The margins are
     * not randomized here: onWindowFocusChanged first derives the slot sizes from the measured
     * button height and then randomizes.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the system bars. onStart then sets margin_top_quiz and
        // margin_bottom_quiz to the inset heights.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_quiz);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        numbers = new ArrayList<>();
        // Each value 1 to 10 goes in once, and shuffle fixes this round's question order.
        for (int i = 1; i <= 10; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        // loadCarLayout has to run after numbers is filled because it reads from it. It looks up
        // its own views, so it works before the lookups below.
        loadCarLayout();
        gameLayout = findViewById(R.id.ly_game);
        gamePanelLayout = findViewById(R.id.relativeLayout2);
        leaveLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        soundToggle = findViewById(R.id.imageButton3);
        coinsView = findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoinsView = findViewById(R.id.end_coins);
        gameLayout.setVisibility(View.GONE);
        gamePanelLayout.setVisibility(View.VISIBLE);

        leaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(quiz8.this, levels.class);
                startActivity(i);

            }
        });

        stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveLayout.setVisibility(View.GONE);
                setCoverColor(0);

            }
        });

        endScreenLayout = findViewById(R.id.ly_endscreen);
        hintScreenLayout = findViewById(R.id.hint_screen);
        tryHintLayout = findViewById(R.id.ly_tryhint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        restartButton = findViewById(R.id.button22);
        levelsButton = findViewById(R.id.button21);
        nextButton = findViewById(R.id.button20);
        nextButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineButton = findViewById(R.id.button28);
        removeTwoButton= findViewById(R.id.button27);
        hintButton = findViewById(R.id.hint);
        ImageButton soundOnButton = findViewById(R.id.sound_on);
        ImageButton soundOffButton = findViewById(R.id.sound_off);
        scoreView = findViewById(R.id.scoretext);
        engineView = findViewById(R.id.engine);
        hintCountView = findViewById(R.id.hint_count);
        scoreText = scoreView.getText().toString();
        progressView = findViewById(R.id.textView175);
        hintUsedView = findViewById(R.id.textView183);
        hintStateView = findViewById(R.id.textView180);
        TextView hintCountText = findViewById(R.id.textView182);

        oldCoinsView = findViewById(R.id.old_coins);
        bonus50View = findViewById(R.id.bonus50);
        tryHintView = findViewById(R.id.try_hint);
        tryHint2View = findViewById(R.id.try_hint2);
        TextView scoreTextView = findViewById(R.id.textView188);
        scoreTextView.setText("Level 8");

        float car1StartX = car1Button.getX();
        float car1StartY = car1Button.getY();
        float car2StartX = car2Button.getX();
        float car2StartY = car2Button.getY();
        float car3StartX = car3Button.getX();
        float car3StartY = car3Button.getY();
        float car4StartX = car4Button.getX();
        float car4StartY = car4Button.getY();



        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // For example, a display 1080 px wide gives 1030 px answer buttons and a 1030 px hint
        // panel, with the two hint buttons 4 px narrower at 1026 px.
        int buttonWidth = screenWidth - 50 ;
        car1Button.getLayoutParams().width = buttonWidth;
        car2Button.getLayoutParams().width = buttonWidth;
        car3Button.getLayoutParams().width = buttonWidth;
        car4Button.getLayoutParams().width = buttonWidth;
        hintScreenLayout.getLayoutParams().width = buttonWidth;
        removeTwoButton.getLayoutParams().width=buttonWidth-4;
        engineButton.getLayoutParams().width=buttonWidth-4;

        // Flips muteState between "1" and "2", swaps the icon and stores the new value under
        // "mute", clearing Mutequiz first. The answer handlers read muteState on each answer, so
        // the change applies to the next sound.
        soundToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if (muteState.matches("1")) {
                        muteState = "2";
                        soundToggle.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                    } else {
                        muteState = "1";
                        soundToggle.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                    }
                SharedPreferences pref = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = pref.edit();
                edit.clear();
                edit.putString("mute", muteState);
                edit.apply();
            }
        });
        // Reads the hint count from hint_count on each press into hintsLeft, which the two hint
        // actions subtract from. With no hints left, it only shows a toast. Otherwise
        // hintStateView decides: "0" opens the panel, "1" closes it, and "2", set while either
        // animation runs, does nothing. Any press resets both try-hint counters to "0".
        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintsLeft = Integer.parseInt(hintCountView.getText().toString());
                tryHintView.setText("0");
                tryHint2View.setText("0");
                if (hintsLeft > 0) {
                    hintStateText = hintStateView.getText().toString();
                    // hintStateText is read once, before the open branch runs. The "1" check below
                    // therefore can't close a panel that this same press has just started opening.
                    if (hintStateText.equals("0")) {
                        hintScreenLayout.setVisibility(View.VISIBLE);
                        Animation fadeIn_hintscreen = AnimationUtils.loadAnimation(quiz8.this, R.anim.fade_in_fast);
                        fadeIn_hintscreen.reset();
                        hintScreenLayout.clearAnimation();
                        hintScreenLayout.startAnimation(fadeIn_hintscreen);
                        hintButton.setBackground(getResources().getDrawable(R.drawable.close_new));
                        fadeIn_hintscreen.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                hintStateView.setText("2");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Once open, remove-two stays disabled if it was already used this
                                // question, and the engine hint stays disabled if the engine text
                                // is already showing. Each hint can therefore be spent once per
                                // question.
                                hintStateView.setText("1");
                                hintUsedText = hintUsedView.getText().toString();
                                if (hintUsedText.matches("1")){
                                    removeTwoButton.setEnabled(false);
                                } else {
                                    removeTwoButton.setEnabled(true);
                                }
                                if ((engineView.getVisibility()==View.VISIBLE)){
                                    engineButton.setEnabled(false);
                                } else {
                                    engineButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                    if (hintStateText.equals("1")) {
                         showHintScreen();
                    }
                }
                else {
                    Toast.makeText(quiz8.this, getString(R.string.nohints), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Works once per question, while hintUsedView reads "0". It blanks and disables two of the
        // three wrong buttons and never touches car1Button; nextInt(3) picks the pair car3/car4,
        // car2/car4 or car2/car3. It then writes hintsLeft minus 1 to hint_count, marks the hint
        // used, closes the panel and logs an analytics event.
        removeTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintUsedText = hintUsedView.getText().toString();
                   if (hintUsedText.matches("0")){
                            Random random = new Random();
                    switch (random.nextInt(3)) {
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
                            // hintsLeft holds the count read when the hint button opened the
                            // panel. Spending a hint is therefore a write of that value minus 1
                            // into hint_count's text, which is where the count lives.
                            int hintsRemaining = hintsLeft - 1;
                            hintCountView.setText(String.valueOf(hintsRemaining));
                            hintUsedView.setText("1");
                            showHintScreen();
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl8");
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    }

                }
        });
        // Reveals the engine text only while it is hidden, and loadCarLayout hides it again for
        // each question. It spends a hint the same way remove-two does and logs its own analytics
        // event.
        engineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (engineView.getVisibility()==View.INVISIBLE){
                    engineView.setVisibility(View.VISIBLE);
                    int hintsRemaining = hintsLeft - 1;
                    hintCountView.setText(String.valueOf(hintsRemaining));
                    showHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl8");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        // Opens the endless quiz only when all three end-screen flags are 0. Otherwise it marks
        // each running phase as pending, as the levels and restart buttons and back do.
        nextButton.setOnClickListener(new View.OnClickListener() {
        @Override
            public void onClick(View view) {
            if ((gameOver==0)&(endScreenShown==0)&(bonusActive==0)) {
                Intent i = new Intent(quiz8.this, quiz_endless.class);
                startActivity(i);
            } else {
                if (gameOver==1){
                    pendingLevelsExit = 1;
                }
                if (endScreenShown==1){
                    pendingCoinsExit = 1;
                }
                if (bonusActive==1){
                    pendingRetry = 1;
                }
            }
        }
    });

        levelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((gameOver==0)&(endScreenShown==0)&(bonusActive==0)) {
                    Intent i = new Intent(quiz8.this, levels.class);
                    startActivity(i);
                } else {
                    if (gameOver==1){
                        pendingLevelsExit = 1;
                    }
                    if (endScreenShown==1){
                        pendingCoinsExit = 1;
                    }
                    if (bonusActive==1){
                        pendingRetry = 1;
                    }
                }
            }
        });

        // Starts a new quiz8 instance, whose onCreate reshuffles numbers for a fresh round.
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((gameOver==0)&(endScreenShown==0)&(bonusActive==0)) {
                Intent i = new Intent(quiz8.this, quiz8.class);
                startActivity(i);
            } else {
                if (gameOver==1){
                    pendingLevelsExit = 1;
                }
                if (endScreenShown==1){
                    pendingCoinsExit = 1;
                }
                if (bonusActive==1){
                    pendingRetry = 1;
                }
            }
            }
        });
        stopButton = findViewById(R.id.imageButton105);
        // Stops playback and hides itself. Once a clip finishes, the completion listener hides it
        // the same way.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopSound();
                stopButton.setVisibility(View.GONE);
            }
        });

        // car1Button is the right answer on every question. It adds one to the score text, shows
        // the same green and red reveal and disabling as handleWrongAnswer, and takes the same 1.5
        // s step to the next question or the end screen. It resets the play counter in
        // tryHint2View but leaves the wrong-answer counter in tryHintView unchanged.
        car1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                tryHint2View.setText("0");
                questionNumber++;
                car1Button.setBackground(getDrawable(R.drawable.button_green));
                car2Button.setBackground(getDrawable(R.drawable.red_button));
                car3Button.setBackground(getDrawable(R.drawable.red_button));
                car4Button.setBackground(getDrawable(R.drawable.red_button));
                stopButton = findViewById(R.id.imageButton105);
                playButton = findViewById(R.id.imageButton104);
                playButton.setEnabled(false);
                stopButton.setEnabled(false);
                car1Button.setEnabled(false);
                car2Button.setEnabled(false);
                car3Button.setEnabled(false);
                car4Button.setEnabled(false);
                hintButton.setEnabled(false);
                if (hintScreenLayout.getVisibility()==View.VISIBLE){
                    showHintScreen();
                }
                scoreText = scoreView.getText().toString();
                // The score is parsed back from the view before the increment, so the view's text
                // is what carries the running score from one answer to the next.
                score = Integer.parseInt(scoreText);
                score++;
                scoreView.setText(String.valueOf(score));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (questionNumber < 11) {
                            loadCarLayout();
                            randomizeCarMargins();
                            stopButton.setVisibility(View.GONE);
                        } else {
                            showEndScreen();
                            checkHighScore();
                        }
                    }
                }, 1500);

                ImageButton soundOffButton = findViewById(R.id.sound_off);
                // Plays the correct-answer sound only with sound on; either way, any engine clip
                // that is playing stops.
                if (muteState.matches("1")) {
                    stopSound();
                    player = MediaPlayer.create(quiz8.this, R.raw.correct);
                    player.start();
                } else {
                    stopSound();
                }
            }
        });

        car2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handleWrongAnswer();
            }
        });

        car3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handleWrongAnswer();
            }
        });

        car4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handleWrongAnswer();

            }
        });
        connectionView = findViewById(R.id.textViewconnection);
        playButton = findViewById(R.id.imageButton104);
        // Counts presses in tryHint2View while the hint count text is "3". The first two presses
        // count up to 2 and the third shows the try-hint prompt; any answer or hint press resets
        // the count. A toast warns when the music stream volume is 0, but the clip is still
        // started.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tryHint2String = tryHint2View.getText().toString();
                String hintCountVal = hintCountView.getText().toString();
                int count = Integer.parseInt(tryHint2String);
                if (hintCountVal.matches("3")) {
                    if (count >= 2) {
                        showTryHint();
                    } else {
                        count += 1;
                        tryHint2View.setText(String.valueOf(count));
                    }                }
                AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (currentVolume == 0){
                    Toast.makeText(quiz8.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();
                }
                // Releases any current clip before the new player is created, so replays don't
                // overlap.
                stopSound();
               if (carNumber!=20) {
                player = MediaPlayer.create(quiz8.this, soundResId);
                    player.start();
                stopButton.setVisibility(View.VISIBLE);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopButton.setVisibility(View.GONE);
                    }
                });
            } else {
                 if (getBaseContext().getFileStreamPath("nullint").exists()) {
                         FileInputStream fis = null;
                         try {
                             fis = openFileInput("nullint");
                             player = new MediaPlayer();
                             player.setDataSource(fis.getFD());
                             player.prepare();
                             player.start();
                             stopButton.setVisibility(View.VISIBLE);
                             player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                 @Override
                                 public void onCompletion(MediaPlayer mp) {
                                     stopButton.setVisibility(View.GONE);
                                 }
                             });
                         } catch (FileNotFoundException e) {
                             e.printStackTrace();
                         } catch (IOException e) {
                             e.printStackTrace();
                         } finally {
                             if (fis != null) {
                                 try {
                                     fis.close();
                                 } catch (IOException e) {
                                     e.printStackTrace();
                                 }
                             }
                         }
                     } else {
                     ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                     NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                     boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

                     if (isConnected) {
                         try {
                             player = new MediaPlayer();
                             player.setDataSource((String) null);
                             player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                 @Override
                                 public void onPrepared(MediaPlayer mediaPlayer) {
                                     player.start();
                                     stopButton.setVisibility(View.VISIBLE);
                                     soundPrepared = 1;
                                     player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                         @Override
                                         public void onCompletion(MediaPlayer mp) {
                                             stopButton.setVisibility(View.GONE);
                                         }
                                     });
                                 }
                             });
                             new Handler().postDelayed(new Runnable() {
                                 public void run() {
                                     if (soundPrepared == 0) {
                                         connectionView.setVisibility(View.VISIBLE);
                                         connectionView.postDelayed(new Runnable() {
                                             @Override
                                             public void run() {
                                                 connectionView.setVisibility(View.GONE);
                                             }
                                         }, 5000);
                                     }
                                 }
                             }, 5000);
                             player.prepare(); // Might take long! (for buffering, etc)
                         } catch (IOException e) {
                             e.printStackTrace();
                         }
                     } else {
                         connectionView.setVisibility(View.VISIBLE);
                         connectionView.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 connectionView.setVisibility(View.GONE);
                             }
                         }, 5000);

                     }
                 }
                    }
            }
        });

        // The button is wired only if the layout has it. A press while a rewarded ad is loaded
        // hides the offer, clears rewardReady until another ad loads and shows the ad;
        // rewardEarned becomes 1 only in the reward callback. nextInt(1) always returns 0, so
        // rewardChance is set to 1.
        Button extraCoinsButton = findViewById(R.id.doublecoins);
        if (extraCoinsButton != null) {
            extraCoinsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRewardedAd != null) {
                        rewardReady = 0;
                        extraCoinsLayout.setVisibility(View.GONE);
                        Random rand = new Random();
                        rewardChance=rand.nextInt(1)+1;
                        Activity activityContext = quiz8.this;
                        mRewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                rewardEarned = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz8.this, getString(R.string.noad), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Stops the clip only if it is actually playing; a finished or stopped player is left for
     * onStop to release.
     */
    @Override
    public final void onPause () {
        if (player != null && player.isPlaying()) {
            stopSound();
        }
        super.onPause();
    }

    /**
     * Any clip was stopped on pause, so the stop button is hidden when the activity returns.
     */
    @Override
    public final void onResume() {
        stopButton = findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);
        super.onResume();
    }
    /**
     * Runs each time the activity becomes visible. It loads a rewarded ad, the stored best, the
     * mute setting and the coins, sets up the banner and interstitial ads, and sizes the inset
     * strips. The stored best goes into end_highscore, read by checkHighScore, and into highold,
     * read by showEndScreen.
     */
    @Override
    public final void onStart(){

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.quiz_reward), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mRewardedAd = null;
                    }
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        // Each successful load resets rewardEarned and arms the extra-coins offer.
                        // nextInt(1) is always 0, so rewardChance becomes 1.
                        rewardEarned = 0;
                        rewardReady = 1;
                        rewardChance = new Random().nextInt(1) + 1;
                        mRewardedAd.setFullScreenContentCallback(new QuizRewardedCallback(quiz8.this));
                    }
                });

        endHighScoreView = findViewById(R.id.end_highscore);
        oldScoreView = findViewById(R.id.highold);
        SharedPreferences preferences2 = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);
        if (preferences2 != null) {
            endHighScoreView.setText(preferences2.getString("level8","0"));
            oldScoreView.setText(preferences2.getString("level8","0"));

        }

        TextView hintCountText = findViewById(R.id.textView182);

//MUTE ON-OFF

        SharedPreferences preferences4 = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);
        if (preferences4 != null) {
            // With nothing stored, the default "1" means sound on.
            muteState = preferences4.getString("mute", "1");
            if (muteState.equals("2")) {
                soundToggle.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            } else {
                soundToggle.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }

        oldCoinsView = (findViewById(R.id.old_coins));
        coinsView = (findViewById(R.id.endcoins));
        SharedPreferences preferences8 = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);
        if (preferences8 != null) {
            oldCoinsView.setText(preferences8.getString("coins","0"));
            // Integer.valueOf throws NumberFormatException if the stored text is not a decimal
            // number. saveCoins always writes one, via String.valueOf.
            coins = Integer.valueOf(preferences8.getString("coins", "0"));
            coinsView.setText(preferences8.getString("coins","0"));
        }

        SharedPreferences preferences = getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        if (preferences != null) {
            // The value "1" under key "ad" in MyAd hides the banner and sets adState to 1. Any
            // other value, or none, loads the banner and an interstitial and sets adState to 2.
            if (preferences.getString(adPrefKey,"0").matches("1")) {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.INVISIBLE);
                adState = 1;
            } else {
                AdView mAdView;
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest2 = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
                mAdView.loadAd(adRequest2);
                adState = 2;
                loadInterstitialAd();
            }
        }
        final View margin_top_quiz = findViewById(R.id.margin_top_quiz);
        final View margin_bottom_quiz = findViewById(R.id.margin_bottom_quiz);
        ViewGroup.LayoutParams params1 = margin_top_quiz.getLayoutParams();
        ViewGroup.LayoutParams params2 = margin_bottom_quiz.getLayoutParams();
        // The two strip views take the window's top and bottom inset heights as InsetsHelper
        // reports them. setLayoutParams then applies the new heights.
        params1.height = InsetsHelper.topInset(this);
        params2.height = InsetsHelper.bottomInset(this);
        margin_top_quiz.setLayoutParams(params1);
        margin_bottom_quiz.setLayoutParams(params2);
        super.onStart();
    }

    /**
     * Releases the player when the activity is no longer visible. If it was playing, onPause has
     * already stopped it.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            player.release();
            player = null;
        }
    }
    /**
     * Runs on each window focus change, after layout has measured the buttons. It derives the four
     * slot margins from car1Button's height, narrows all four buttons if they are wider than the
     * screen minus 5% of their width, and randomizes the first question once.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Division comes before multiplication. A 90 px button gives 90/9 = 10, so S, M, L and X
        // are 20, 130, 240 and 350 px. The slots are then 110 px apart, one button height plus a
        // 20 px gap.
        marginS = car1Button.getHeight()/9*2;
        marginM = car1Button.getHeight()/9*13;
        marginL = car1Button.getHeight()/9*24;
        marginX = car1Button.getHeight()/9*35;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int buttonWidth = car1Button.getWidth();
        // For example, a 1080 px screen with 1050 px buttons gives 5% = 52 (cast to int) and 1050
        // > 1028, so each button becomes 1028 px wide with its height pinned to the measured
        // value.
        if (buttonWidth > (screenWidth- (int) (buttonWidth*0.05))) {
            int buttonHeight = car1Button.getHeight();
            int newWidth = screenWidth- (int) (buttonWidth*0.05);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            params1.height = buttonHeight;
            params1.width = newWidth;
            // This branch also puts the margins back in the fixed S, M, L, X order. Any later
            // randomizeCarMargins call overwrites that order.
            params1.setMargins(params1.leftMargin, params1.topMargin, params1.rightMargin, marginS);
            car1Button.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            params2.height = car2Button.getHeight();
            params2.width = newWidth;
            params2.setMargins(params2.leftMargin, params2.topMargin, params2.rightMargin, marginM);
            car2Button.setLayoutParams(params2);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            params3.height = car3Button.getHeight();
            params3.width = newWidth;
            params3.setMargins(params3.leftMargin, params3.topMargin, params3.rightMargin, marginL);
            car3Button.setLayoutParams(params3);

            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            params4.height = car4Button.getHeight();
            params4.width = newWidth;
            params4.setMargins(params4.leftMargin, params4.topMargin, params4.rightMargin, marginX);
            car4Button.setLayoutParams(params4);

        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && car1Params == null) randomizeCarMargins();
    }
}
