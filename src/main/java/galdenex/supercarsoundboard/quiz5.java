/*
 * Runs one ten-question sound quiz level: each question plays an engine sound and offers four
 * buttons, where car1Button holds the answer and the other three count as wrong. onCreate shuffles
 * 1 to 10 into carList and wires the buttons, and onStart reads saved scores, coins, mute and ad
 * settings from SharedPreferences. Each answer advances questionNumber; after 1.5 seconds the next
 * car loads, or past ten the end screen shows and the score is compared with the stored best.
 * State is largely kept as text in TextViews and as 0/1 int flags, and the end-screen flags block
 * leaving while coin counters run.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaPlayer;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.Quiz5InterstitialCallback;
import app.callbacks.QuizCountdownTask;
import app.callbacks.QuizEndRunnable;
import app.callbacks.QuizScoreTimer;
import app.callbacks.QuizTimerTick;
import app.callbacks.RewardedAdLoadCallback;
import app.callbacks.Quiz5ResetAnimListener;
import util.TextNumberParser;
import insets.InsetsHelper;

public class quiz5 extends Activity {

    public static final int defaultIndex = 0;

    public FirebaseAnalytics analytics;
    /**
     * Names of SharedPreferences files. The writers here clear the file before putting their
     * single key, such as "level5" for this level's best score or "coins" for the coin total.
     */
    public final String level5Prefs = "MyLevel5";
    public final String level4Prefs = "MyLevel4";
    public final String level3Prefs = "MyLevel3";
    public final String level2Prefs = "MyLevel2";
    public final String level1Prefs = "MyLevel1";
    public final String rewardPrefs = "Myreward";
    public final String coinsPrefs = "MyCoins";
    public final String mutePrefs = "Mutequiz";
    /**
     * A key, not a file name: onStart looks it up in the "MyAd" preferences file.
     */
    public final String adPrefs = "ad";
    /**
     * Set to 1 by PreparedSoundListener once a network sound starts; ConnectionCheckRunnable shows
     * the connection message only while it is still 0.
     */
    public int videoPlayed = 0;
    /**
     * onStart sets 1 when levels 1 to 4 all store "10" and the reward is unclaimed; the next-level
     * button runs its 200-coin bonus only when this equals 2.
     */
    public int bonusUnlocked = 0;
    /**
     * The one player shared with the listeners. stopSound stops, releases and nulls it, and each
     * new sound calls stopSound first, so at most one player is held.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Shuffled numbers 1 to 10, read from the end by loadQuestion: question 1 uses the last
     * element and question 10 the first.
     */
    public ArrayList carList;
    public String scoreString;
    public int score;
    /**
     * 1-based question counter; 11 means all ten questions have been answered and the level ends.
     */
    public int questionNumber = 1;
    public String questionString;
    public TextView scoreText;
    public TextView endScoreText;
    public TextView endHighscoreText;
    public TextView engineText;
    public TextView questionCounter;
    public Button car1Button;
    public Button car2Button;
    public Button car3Button;
    public Button car4Button;
    public ImageButton hintButton;
    public TextView hintCount;
    public int hintsLeft;
    public String hintAnswer;
    public String hintStatus;
    public TextView hintFlagText;
    /**
     * Hint panel state as text: "0" closed, "2" while the fade-out runs; HintClickListener closes
     * the panel when it reads "1".
     */
    public TextView hintStateText;
    public TextView highOldText;
    public int oldHighscore;
    public Button replayButton;
    public Button levelsButton;
    public Button nextLevelButton;
    public Button engineButton;
    public Button removeButton;
    public TextView newBestText;
    public ImageButton playButton;
    public ImageButton stopButton;
    public ImageButton soundToggle;
    public String soundMode;
    /**
     * 2 when banner and interstitial ads are loaded, 1 when ads are turned off; set in onStart.
     */
    public int adState;
    /**
     * Counters kept as text: tryHintText counts wrong answers in onWrongAnswer and tryHint2Text
     * counts plays in PlaySoundListener; either can trigger showTryHintScreen.
     */
    public TextView tryHintText;
    public TextView tryHint2Text;
    public TextView connectionText;
    public Button leaveButton;
    public Button stayButton;
    public RelativeLayout leaveScreen;
    /**
     * The current question's value from carList, 1 to 10; loadQuestion's switch turns it into the
     * answer texts, soundRes and engine text.
     */
    public int carNumber;
    /**
     * Raw resource of the current engine sound, set in loadQuestion and played by
     * PlaySoundListener.
     */
    public int soundRes;
    public RelativeLayout endScreen;
    public RelativeLayout gameLayout;
    public RelativeLayout introLayout;
    public RelativeLayout hintScreen;
    public RelativeLayout tryHintScreen;
    public String level1Score;
    public String level2Score;
    public String level3Score;
    public String level4Score;
    public TextView coinsText;
    public TextView oldCoinsText;
    public String rewardLock;
    public Handler delayHandler;
    public TextView bonusText;
    public TextView endCoins;
    public int bonusAmount;
    public RelativeLayout extraCoinsLayout;
    public int rewardGranted = 0;
    /**
     * Set to 1 when the extra-coins button is used; checkBonusEligibility shows the offer again
     * only when this and adRewardFlag are both 1.
     */
    public int doubleCoinsRoll = 0;
    public RewardedAd rewardedAd;
    public InterstitialAd interstitialAd;
    public int adRewardFlag = 0;
    public int totalCoins = 0;
    public int doubleCoinsEarned = 0;
    /**
     * Coin count shown in the end-screen coin text while it animates; animateBonus adds to it one
     * coin per tick.
     */
    public int animatedCoins = 0;
    /**
     * Coin goal of the end-screen counter when the score beats the old best; computed in
     * showEndScreen.
     */
    public int targetCoins = 0;
    /**
     * questionDone, levelCleared and bonusRunning are 1 while end-screen steps run. The navigation
     * buttons and back key refuse to leave while any is 1 and set questionFlag, clearedFlag or
     * bonusFlag instead; animateBonus, for one, reads bonusFlag 1 as a request to jump to its
     * final values.
     */
    public int levelCleared = 0;
    public int bonusRunning = 0;
    public int questionDone = 0;
    public int clearedFlag = 0;
    public int questionFlag = 0;
    public int bonusFlag = 0;
    /**
     * Layout params of the four answer buttons, filled by shuffleCarLayout; onWindowFocusChanged
     * tests carParams1 for null to tell that no shuffle has run yet.
     */
    public RelativeLayout.LayoutParams carParams1;
    public RelativeLayout.LayoutParams carParams2;
    public RelativeLayout.LayoutParams carParams3;
    public RelativeLayout.LayoutParams carParams4;
    /**
     * Bottom margins that put the four answer buttons in four rows. These defaults are replaced in
     * onWindowFocusChanged by multiples of the button height.
     */
    public int marginShort=10;
    public int marginMid=60;
    public int marginTall=110;
    public int marginTallest=160;

    @Override
    public final void onResume() {
        // The stop button starts hidden on every resume, since onPause has already stopped any
        // playing sound.
        stopButton=findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        // Checks in order: an open hint is closed first; with no points scored the level is left
        // at once; on the end screen leaving waits until no end timer runs; mid-game the leave
        // screen asks for confirmation.
        if(hintScreen.getVisibility()==View.VISIBLE){
            hideHint();
        } else {
            if(score<=0){
                Intent i = new Intent(quiz5.this, levels.class);
                startActivity(i);
            }else {
                if (endScreen.getVisibility() == View.VISIBLE) {
                    // & on booleans evaluates both sides but gives the same result as &&; all
                    // three flags must be 0 to leave.
                    if (bonusRunning == 0 & levelCleared == 0 & questionDone == 0) {
                        Intent i = new Intent(this, levels.class);
                        startActivity(i);
                    } else {
                        //timer is running, do not reset ui on return
                        if (questionDone == 1) {
                            questionFlag = 1;
                        }
                        if (levelCleared == 1) {
                            clearedFlag = 1;
                        }
                        if (bonusRunning == 1) {
                            bonusFlag = 1;
                        }
                    }
                } else {
                    leaveScreen.setVisibility(View.VISIBLE);
                    // 1 tints the inset strips with the brand cover color while the leave screen
                    // shows; the stay button puts back 0.
                    setCoverColor(1);
                }
            }
        }
    }

    /**
     * Picks one of eleven fixed orders of the four bottom margins and applies it, so the answer
     * button car1Button lands in a random row. Every case is a permutation of marginShort,
     * marginMid, marginTall and marginTallest, so no two buttons share a row, and only the bottom
     * margin changes. For example, a draw of 2 puts car1Button on marginShort and car4Button on
     * marginTallest. It ends by calling loadQuestion for the current questionNumber.
     */
    public final void shuffleCarLayout() {

        carParams1 = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        carParams2 = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        carParams3 = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        carParams4 = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();

        // nextInt(11) yields 0 to 10, one value per case below, so every draw matches a case.
        switch (new Random().nextInt(11)) {
            case 0:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTall);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginTallest);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginShort);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginMid);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 1:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTallest);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginShort);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginMid);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTall);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 2:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginShort);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginMid);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTall);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTallest);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 3:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginMid);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginTall);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTallest);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginShort);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 4:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTallest);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginTall);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginMid);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginShort);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 5:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTallest);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginMid);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTall);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginShort);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 6:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTallest);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginMid);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginShort);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTall);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 7:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginShort);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginTallest);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginMid);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTall);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 8:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginTall);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginMid);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTallest);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginShort);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 9:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginMid);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginTallest);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginShort);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTall);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
            case 10:
                carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginMid);
                carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginShort);
                carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTallest);
                carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTall);
                car1Button.setLayoutParams(carParams1);
                car2Button.setLayoutParams(carParams2);
                car3Button.setLayoutParams(carParams3);
                car4Button.setLayoutParams(carParams4);
                break;
        }
        // Rebinds the views, refills the texts and grays the buttons again for the current
        // question after the move.
        loadQuestion();
    }

    /**
     * Colors the two inset strips above and below the content: 0 a transparent color resource, 1
     * to 3 the cover shades, and any other value 0, which as an ARGB int is fully transparent.
     */
    public final void setCoverColor(int alphaInt){
        int color;
        View margin_top = findViewById(R.id.margin_top_quiz);
        View margin_bottom = findViewById(R.id.margin_bottom_quiz);
        switch (alphaInt){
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
                color = 0;

        }
        margin_top.setBackgroundColor(color);
        margin_bottom.setBackgroundColor(color);
    }

    /**
     * Counts a 50-coin bonus into both the end-screen coin text and the coin total, one coin every
     * 50 ms, about 2.5 seconds for all 50. endNumber and totalNumber are captured at the start so
     * a bonusFlag of 1 can jump straight to the final values. On either ending the runnable
     * removes itself, hides the bonus text, saves the coins and clears bonusRunning and bonusFlag.
     */
    public final void animateBonus() {
        bonusText = findViewById(R.id.bonus50);
        endCoins = findViewById(R.id.end_coins);
        bonusAmount = 50;
        bonusRunning = 1;
        bonusText.setText("+" + bonusAmount);
        bonusText.setVisibility(View.VISIBLE);
        int startNumber = animatedCoins;
        final int endNumber = startNumber + bonusAmount;
        final int totalNumber = totalCoins + bonusAmount;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Reposts itself at the start of every tick; the removeCallbacks calls below
                // cancel that pending repost when the count ends.
                handler.postDelayed(this, 50);
                if (bonusFlag == 0) {
                    // Example: from animatedCoins 30 and totalCoins 200, fifty ticks reach 80 and
                    // 250 with bonusAmount at 0, and the following tick finishes up and saves.
                    if (bonusAmount != 0) {
                        bonusAmount = bonusAmount - 1;
                        bonusText.setText("+" + bonusAmount);
                        animatedCoins = animatedCoins + 1;
                        endCoins.setText(String.valueOf(animatedCoins));
                        totalCoins = totalCoins + 1;
                        coinsText.setText(String.valueOf(totalCoins));
                    } else {
                        handler.removeCallbacks(this);
                        bonusText.setVisibility(View.GONE);
                        saveCoins();
                        bonusRunning = 0;
                        bonusFlag = 0;
                    }
                } else if (bonusFlag == 1) {
                    handler.removeCallbacks(this);
                    // Jump to the values captured at the start, so an interrupted count still adds
                    // exactly 50 coins.
                    totalCoins = totalNumber;
                    animatedCoins = endNumber;
                    endCoins.setText(String.valueOf(endNumber));
                    coinsText.setText(String.valueOf(totalCoins));
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    bonusRunning = 0;
                    bonusFlag = 0;
                }
            }
        }, 50);
    }

    /**
     * A score text of exactly "10" runs animateBonus after one second. Otherwise the extra-coins
     * offer shows, with bonusAmount preset to 50, only when adRewardFlag and doubleCoinsRoll are
     * both 1.
     */
    public final void checkBonusEligibility(){
        String endCoinsValue = endCoins.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        String endScoreValue = scoreText.getText().toString();
        if(endScoreValue.matches("10")){
            Handler animateHandler  = new Handler();
            animateHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateBonus();
                }
            }, 1000);
        } else {
            boolean rewardSeen = adRewardFlag == 1;
            boolean rolledDouble = doubleCoinsRoll == 1;
            if(rewardSeen & rolledDouble){
                bonusAmount = 50;
                extraCoinsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reparses the on-screen score and saves it through saveScore only when it is strictly greater
     * than the best shown in endHighscoreText as parsed by TextNumberParser, so a tie leaves the
     * stored best unchanged.
     */
    public final void checkHighscore() {
        endHighscoreText = findViewById(R.id.end_highscore);
        scoreString = scoreText.getText().toString();
        score = Integer.parseInt(scoreString);
        int oldHigh = TextNumberParser.parse(endHighscoreText);
        if (score > oldHigh) {
            saveScore();
        }
    }

    /**
     * Fades the hint panel out and restores the hint icon. hintStateText reads "2" during the
     * fade, which HintClickListener ignores, and "0" once the panel is gone. Both hint option
     * buttons are disabled when the fade ends.
     */
    public final void hideHint(){
        engineButton = findViewById(R.id.button28);
        removeButton = findViewById(R.id.button27);
        final Animation hintAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_fast);
        hintAnim.reset();
        hintScreen = findViewById(R.id.hint_screen);
        hintScreen.clearAnimation();
        hintScreen.startAnimation(hintAnim);
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));
        hintAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
                hintStateText.setText("2");
            }
            @Override
            public void onAnimationRepeat(Animation anim) {
            }
            @Override
            public void onAnimationEnd(Animation anim) {
                hintScreen.setVisibility(View.GONE);
                hintStateText.setText("0");
                removeButton.setEnabled(false);
                engineButton.setEnabled(false);
            }
        });
    }

    /**
     * Requests the ad for ad_unit_id. The failure callback onAdFailedToLoad clears interstitialAd so no
     * stale object is kept. The success callback onAdLoaded stores the object and attaches
     * Quiz5InterstitialCallback.
     */
    public final void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Loading is asynchronous; interstitialAd keeps its previous value until one of the
        // callbacks below runs.
        InterstitialAd.load(this, getString(R.string.ad_unit_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.i("TAG", error.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd o) {
                        interstitialAd = o;
                        Log.i("TAG", "onAdLoaded");

                        interstitialAd.setFullScreenContentCallback(new Quiz5InterstitialCallback(quiz5.this));
                    }
                }
        );
    }

    /**
     * Prepares the board for the current questionNumber: it rebinds the views, clears the hint
     * flag, hides the engine text, re-enables the controls an answer disabled, updates the "n/10"
     * counter and grays the four buttons. The car is read from carList counting back from the end;
     * with ten entries question 1 reads index 9 and question 10 index 0. The switch then sets the
     * four answer texts, soundRes and the engine text, with car1Button's text being the one
     * AnswerClickListener rewards.
     */
    public final void loadQuestion(){
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        questionCounter = findViewById(R.id.textView175);
        hintFlagText = findViewById(R.id.textView183);
        // "0" lets the remove-two hint be used once on this question; the remove button sets it to
        // "1".
        hintFlagText.setText("0");
        engineText = findViewById(R.id.engine);
        // INVISIBLE rather than GONE: the engine hint button tests for exactly INVISIBLE to know
        // it has not been used on this question.
        engineText.setVisibility(View.INVISIBLE);
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);
        String questionText = questionCounter.getText().toString();
        questionString = String.valueOf(questionNumber);
        // Shown as the question number over ten, for example "3/10".
        questionCounter.setText(questionString + "/10");

        engineText = findViewById(R.id.engine);
        // The cast unboxes the raw list's Integer. Index size minus questionNumber is negative
        // once questionNumber reaches 11, so this must only run for questions 1 to 10; the answer
        // handlers check for less than 11 before calling it.
        carNumber = (int) carList.get(carList.size() - questionNumber);
        // No default case: a value outside 1 to 10 would keep the previous question's texts and
        // soundRes.
        switch (carNumber) {
            case 1:
                car1Button.setText("Z8 M");
                car2Button.setText("R8 V10 (2014)");
                car3Button.setText("G 63 AMG");
                car4Button.setText("Vulcan");
                soundRes=R.raw.z8st;
                engineText.setText("5.0 liter V8");
                break;
            case 2:
                car1Button.setText("675LT");
                car2Button.setText("Charger R-T (1969)");
                car3Button.setText("Z8 M");
                car4Button.setText("Regera");
                soundRes=R.raw.st675lt;
                engineText.setText("3.8 liter V8 twin-turbo");
                break;
            case 3:
                car1Button.setText("911 GT2 RS");
                car2Button.setText("MC12");
                car3Button.setText("570S");
                car4Button.setText("Camaro ZL1");
                soundRes=R.raw.stgt2;
                engineText.setText("3.8 liter 6 cylinder biturbo boxer");
                break;
            case 4:
                car1Button.setText("GLE 63 AMG");
                car2Button.setText("Vantage V12");
                car3Button.setText("Bentayga");
                car4Button.setText("Rapide");
                engineText.setText("5.5 liter V8 biturbo");
                soundRes=R.raw.glest;
                break;
            case 5:
                car1Button.setText("Chiron");
                car2Button.setText("8C");
                car3Button.setText("TT RS");
                car4Button.setText("Murcielago");
                soundRes=R.raw.chironst;
                engineText.setText("8.0 liter W16");
                break;
            case 6:
                car1Button.setText("One-77");
                car2Button.setText("Ghibli");
                car3Button.setText("Huracan");
                car4Button.setText("F40");
                soundRes=R.raw.one77st;
                engineText.setText("7.3 liter V12");
                break;
            case 7:
                car1Button.setText("Veneno");
                car2Button.setText("Agera R");
                car3Button.setText("4C");
                car4Button.setText("Panamera Turbo");
                soundRes=R.raw.venenoacc;
                engineText.setText("6.5 liter V12");
                break;
            case 8:
                car1Button.setText("488 GTB");
                car2Button.setText("918 Spyder");
                car3Button.setText("Countach LP500S");
                car4Button.setText("Avant RS 2");
                soundRes=R.raw.acc488;
                engineText.setText("3.9 liter V8 biturbo");
                break;
            case 9:
                car1Button.setText("911 Turbo S");
                car2Button.setText("Skyline GT-R R34");
                car3Button.setText("Aventador");
                car4Button.setText("SLR McLaren");
                soundRes=R.raw.turbosst;
                engineText.setText("3.8 liter 6 cylinder twin-turbo boxer");
                break;
            case 10:
                car1Button.setText("720S");
                car2Button.setText("Carrera GT");
                car3Button.setText("Venom GT");
                car4Button.setText("Viper ACR");
                soundRes=R.raw.st720s;
                engineText.setText("4.0 liter V8 biturbo");
                break;
        }

        // Every question starts with gray buttons; the answer handlers recolor them green and red.
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));
    }

    /**
     * Stores totalCoins as a string under "coins"; clear() first drops any other key in the file,
     * and apply() writes in the background.
     */
    public final void saveCoins() {
        SharedPreferences mySavedCoins = getSharedPreferences(coinsPrefs, MODE_PRIVATE);
        SharedPreferences.Editor editCoins = mySavedCoins.edit();
        editCoins.clear();
        editCoins.putString("coins", String.valueOf(totalCoins));
        editCoins.apply();
    }

    /**
     * Stores the text of scoreText, not the score field, as this level's best under "level5".
     */
    public final void saveScore() {
        scoreText = findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();
        SharedPreferences myScore = getSharedPreferences(level5Prefs, MODE_PRIVATE);
        SharedPreferences.Editor myScoreEditor = myScore.edit();
        myScoreEditor.clear();
        myScoreEditor.putString("level5", scoreString);
        myScoreEditor.apply();
    }

    /**
     * Marks the reward as claimed by writing "1" under "rewardlock", which keeps onStart from
     * setting bonusUnlocked again, and logs a select-content analytics event.
     */
    public final void saveReward() {
        rewardLock = "1";
        SharedPreferences myReward = getSharedPreferences(rewardPrefs, MODE_PRIVATE);
        SharedPreferences.Editor myRewardEditor = myReward.edit();
        myRewardEditor.clear();
        myRewardEditor.putString("rewardlock", rewardLock);
        myRewardEditor.apply();

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, "201");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quizreward");
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Fades the end screen in; when the fade ends it hides the answer buttons, sets levelCleared
     * and starts the coin counter. If the score does not beat the old best, QuizTimerTick starts
     * after 350 ms with totalCoins plus score as its final total. If it does, the target is the
     * old best plus five times the gain: old best 4 and score 7 give 4 + 3 * 5 = 19, and the first
     * delay is 7 * 350 / 19 = 128 ms by integer division. QuizEndRunnable is posted 350 ms later
     * as well.
     */
    public final void showEndScreen() {
        final Animation fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in2);
        fadeInAnim.reset();
        endScreen = findViewById(R.id.ly_endscreen);
        endScreen.setVisibility(View.VISIBLE);
        endScreen.clearAnimation();
        endScreen.startAnimation(fadeInAnim);
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
            }

            @Override
            public void onAnimationRepeat(Animation anim) {
            }
            @Override
            public void onAnimationEnd(Animation anim) {
                // The buttons are hidden only after the fade, so they stay in view behind the end
                // screen while it fades in.
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);
                levelCleared = 1;


                //setting the coin meter
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                highOldText = findViewById(R.id.highold);
                oldHighscore = TextNumberParser.parse(highOldText);
                int startNumber = score;
                final int endNumber = oldHighscore;
                final int totalNumber = totalCoins + score;

                // A tie counts as not beating the best, matching checkHighscore.
                if (endNumber >= startNumber) {
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new QuizTimerTick(quiz5.this, startNumber, totalNumber), 350);
                } else {
                    // targetCoins is at least 1 here when the stored best is zero or more, so the
                    // division below has a non-zero divisor.
                    targetCoins = oldHighscore + (score - oldHighscore) * 5;
                    int duration = 350;
                    int delay = startNumber * duration / targetCoins;
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new QuizCountdownTask(quiz5.this, delay, totalCoins + targetCoins), delay);
                }


                endScoreText = findViewById(R.id.end_score);
                scoreString = scoreText.getText().toString();
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                endHighscoreText = findViewById(R.id.end_highscore);
                nextLevelButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);
                highOldText = findViewById(R.id.highold);
                oldHighscore = TextNumberParser.parse(highOldText);
                // questionDone marks the end timers as running, which makes the navigation buttons
                // and back key refuse to leave.
                questionDone = 1;
                rewardGranted = 0;
                final Handler handler2 = new Handler();
                handler2.postDelayed(new QuizEndRunnable(quiz5.this, handler2), 350);
            }
        });
    }

    /**
     * Fades the try-hint panel in, keeps it 1.5 seconds after the fade ends, then fades it out
     * with Quiz5ResetAnimListener handling the end of that fade.
     */
    public final void showTryHintScreen(){
        Animation hintHint2 = AnimationUtils.loadAnimation(this, R.anim.fade_in_fast);
        hintHint2.reset();
        tryHintScreen.clearAnimation();
        tryHintScreen.startAnimation(hintHint2);
        hintHint2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible when the fade starts so the fade-in itself is seen.
                tryHintScreen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                Animation hintHint = AnimationUtils.loadAnimation(quiz5.this, R.anim.fade_out_fast);
                                hintHint.reset();
                                tryHintScreen.clearAnimation();
                                tryHintScreen.startAnimation(hintHint);
                                hintHint.setAnimationListener(new Quiz5ResetAnimListener(quiz5.this));
                            }
                        }, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The shared way to end playback; callers run it before each new MediaPlayer, and on a null
     * player it does nothing.
     */
    public final void stopSound() {
        // Nothing to stop without a player
        if (mediaPlayer == null) {
            return;
        }
        // Stop and release the player
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    /**
     * Mirrors AnswerClickListener without a score change: the same green and red colors, with
     * car1Button green as the answer, the same locked controls and the same 1.5-second step to the
     * next question or the end screen. It then plays the wrong-answer sound when soundMode is "1"
     * and counts wrong answers in tryHintText while the hint count reads "3". With 1, 2 and 3
     * stored on earlier wrong answers, the next one finds 3 and shows the try-hint screen instead
     * of counting.
     */
    public final void onWrongAnswer(){
        tryHint2Text.setText("0");
        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));
        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);
        hintButton.setEnabled(false);
        if (hintScreen.getVisibility() == View.VISIBLE) {
            hideHint();
        }

        //play sound toggle
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);

        // Advanced before the delayed runnable reads it, so the tenth answer leaves 11 and ends
        // the level.
        questionNumber = questionNumber + 1;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (questionNumber < 11) {
                    loadQuestion();
                    shuffleCarLayout();
                    stopButton.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    checkHighscore();
                }
            }
        }, 1500);
        // "1" is sound on; in both branches any earlier sound is stopped so only one player is
        // held.
        if (soundMode.matches("1")) {
            stopSound();
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong);
            mediaPlayer.start(); // no need to call prepare(); create() does that for you
        } else {
            stopSound();
        }
        String tryHintCount = tryHintText.getText().toString();
        String levelHintCount = hintCount.getText().toString();
        int tryHintValue = Integer.parseInt(tryHintCount);
        if(levelHintCount.matches("3")) {
            if (tryHintValue >= 3) {
                showTryHintScreen();
            } else {
                tryHintText.setText(String.valueOf(tryHintValue + 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets content draw under the status and navigation bars; onStart
        // sizes the two margin views to the insets so controls stay clear of them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_quiz);

        analytics = FirebaseAnalytics.getInstance(this);

        // carList must be filled before loadQuestion runs, since loadQuestion indexes it; a raw
        // list holding Integer values 1 to 10.
        carList = new ArrayList();
        for (int i = 1; i <= 10; i++) {
            carList.add(i);
        }
        Collections.shuffle(carList);
        // Runs before the buttons are bound below; loadQuestion looks up the views it needs
        // itself.
        loadQuestion();

        gameLayout = findViewById(R.id.ly_game);
        introLayout = findViewById(R.id.relativeLayout2);
        leaveScreen = findViewById(R.id.leavescreen);

        extraCoinsLayout = findViewById(R.id.extracoinsend);
        soundToggle = findViewById(R.id.imageButton3);
        coinsText = findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoins = findViewById(R.id.end_coins);

        gameLayout.setVisibility(View.GONE);
        introLayout.setVisibility(View.VISIBLE);

        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(quiz5.this, levels.class);
                startActivity(i);
            }
        });

        stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                leaveScreen.setVisibility(View.GONE);
                setCoverColor(0);
            }
        });

        endScreen = findViewById(R.id.ly_endscreen);
        hintScreen = findViewById(R.id.hint_screen);
        tryHintScreen = findViewById(R.id.ly_tryhint);

        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        replayButton = findViewById(R.id.button22);
        levelsButton = findViewById(R.id.button21);
        nextLevelButton = findViewById(R.id.button20);
        nextLevelButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineButton = findViewById(R.id.button28);
        removeButton = findViewById(R.id.button27);
        hintButton = findViewById(R.id.hint);
        ImageButton soundOnBut = findViewById(R.id.sound_on);
        ImageButton soundOffBut = findViewById(R.id.sound_off);
        scoreText = findViewById(R.id.scoretext);
        engineText = findViewById(R.id.engine);
        hintCount = findViewById(R.id.hint_count);
        scoreString = scoreText.getText().toString();
        questionCounter = findViewById(R.id.textView175);
        hintFlagText = findViewById(R.id.textView183);
        hintStateText = findViewById(R.id.textView180);
        TextView levelLabel = findViewById(R.id.textView182);
        oldCoinsText = findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        tryHintText = findViewById(R.id.try_hint);
        tryHint2Text = findViewById(R.id.try_hint2);

        TextView levelTitle = findViewById(R.id.textView188);
        levelTitle.setText("Level " + 5 + "");

        car1Button.getX();
        car1Button.getY();
        car2Button.getX();
        car2Button.getY();
        car3Button.getX();
        car3Button.getY();
        car4Button.getX();
        car4Button.getY();

        //making answer buttons fit the screen based on device width

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int newWidth = width - 50;
        car1Button.getLayoutParams().width = newWidth;
        car2Button.getLayoutParams().width = newWidth;
        car3Button.getLayoutParams().width = newWidth;
        car4Button.getLayoutParams().width = newWidth;
        hintScreen.getLayoutParams().width = newWidth;
        removeButton.getLayoutParams().width = newWidth - 4;
        engineButton.getLayoutParams().width = newWidth - 4;

        soundToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "1" (on) and "2" (off) and stores the new value under "mute",
                // which onStart reads back.
                if (soundMode.matches("1")) {
                    soundMode = "2";
                    soundToggle.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    soundMode = "1";
                    soundToggle.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }
                SharedPreferences myMute = getSharedPreferences(mutePrefs, MODE_PRIVATE);
                SharedPreferences.Editor myMuteEditor = myMute.edit();
                myMuteEditor.clear();
                myMuteEditor.putString("mute", soundMode);
                myMuteEditor.apply();
            }
        });

            hintButton.setOnClickListener(new HintClickListener(quiz5.this));

            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remove-two hint, usable only while hintFlagText is "0", that is once per
                    // question. It blanks and disables one of three pairs of wrong buttons (3 and
                    // 4, 2 and 4, or 2 and 3), never car1Button.
                    hintAnswer = hintFlagText.getText().toString();
                    if (hintAnswer.matches("0")) {
                        Random random = new Random();
                        int randomNumber = random.nextInt(3);
                        switch (randomNumber) {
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
                        // Counts down from hintsLeft, which HintClickListener read from hintCount
                        // when the panel opened; 3 becomes 2. Setting the flag to "1" blocks a
                        // second use on this question.
                        int remainingHints = hintsLeft - 1;
                        hintCount.setText(String.valueOf(remainingHints));
                        hintFlagText.setText("1");
                        hideHint();

                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl5");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    }
                }
            });

            engineButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Engine hint, usable once per question: loadQuestion resets engineText to
                    // INVISIBLE and this sets it VISIBLE, after which the test fails.
                    int visible = engineText.getVisibility();
                    if (visible == View.INVISIBLE) {
                        engineText.setVisibility(View.VISIBLE);
                        int remainingHints = hintsLeft - 1;
                        hintCount.setText(String.valueOf(remainingHints));
                        hideHint();

                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl5");
                        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    }
                }
            });

        nextLevelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // True only when neither questionDone nor levelCleared is 1, that is when no
                // end-screen timer is running.
                boolean finishedLevel = questionDone == 0 & levelCleared == 0;
                if (finishedLevel & bonusRunning == 0) {
                    // At 2 the button runs a 200-coin bonus through QuizScoreTimer with a 17 ms
                    // first step instead of leaving; any other value opens quiz6.
                    if(bonusUnlocked==2) {
                        //unlock bonus
                        bonusText = findViewById(R.id.bonus50);
                        endCoins = findViewById(R.id.end_coins);
                        bonusAmount = 200;
                        bonusRunning = 1;
                        bonusText.setText("+" + bonusAmount);
                        bonusText.setVisibility(View.VISIBLE);
                        int startNumber = animatedCoins;
                        final int endNumber = startNumber + bonusAmount;
                        final int totalNumber = totalCoins + bonusAmount;
                        final Handler handler = new Handler();
                        handler.postDelayed(new QuizScoreTimer(quiz5.this, handler, totalNumber, endNumber), 17);
                    } else {
                        Intent i = new Intent(quiz5.this, quiz6.class);
                        startActivity(i);
                    }
                } else {
                    //timer is running, do not go to next level
                    if (questionDone == 1) {
                        questionFlag = 1;
                    }
                    if (levelCleared == 1) {
                        clearedFlag = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusFlag = 1;
                    }
                }
            }
        });

        levelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean finishedLevel = questionDone == 0 & levelCleared == 0;
                if (finishedLevel & bonusRunning == 0) {
                    Intent i = new Intent(quiz5.this, levels.class);
                    startActivity(i);
                } else {
                    //timer is running, do not reset ui on return
                    if (questionDone == 1) {
                        questionFlag = 1;
                    }
                    if (levelCleared == 1) {
                        clearedFlag = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusFlag = 1;
                    }
                }
            }
        });

        replayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean finishedLevel = questionDone == 0 & levelCleared == 0;
                if (finishedLevel & bonusRunning == 0) {
                    // Replay starts a new instance of this activity, which reshuffles carList in
                    // its own onCreate.
                    Intent i = new Intent(quiz5.this, quiz5.class);
                    startActivity(i);
                } else {
                    //timer is running, do not reset ui on return
                    if (questionDone == 1) {
                        questionFlag = 1;
                    }
                    if (levelCleared == 1) {
                        clearedFlag = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusFlag = 1;
                    }
                }
            }
        });

        stopButton = findViewById(R.id.imageButton105);
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases the sound, then hides the button since nothing is playing.
                stopSound();
                stopButton.setVisibility(View.GONE);
            }
        });

        // car1Button alone is scored as correct; shuffleCarLayout moves it among the four rows so
        // its position varies.
        car1Button.setOnClickListener(new AnswerClickListener(this));
        car2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWrongAnswer();
            }
        });
        car3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWrongAnswer();
            }
        });
        car4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWrongAnswer();
            }
        });

        connectionText = findViewById(R.id.textViewconnection);
        playButton = findViewById(R.id.imageButton104);
        playButton.setOnClickListener(new PlaySoundListener(quiz5.this));

        Button extraCoinsButton = findViewById(R.id.doublecoins);
        // Wired only when the layout contains this id.
        if (extraCoinsButton != null) {
            extraCoinsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a loaded rewarded ad only a toast appears. Otherwise adRewardFlag is
                    // cleared, the offer hidden and doubleCoinsRoll set; nextInt(1) returns only
                    // 0, so the roll is 1. doubleCoinsEarned becomes 1 when the ad grants its
                    // reward.
                    if (rewardedAd != null) {
                        adRewardFlag = 0;
                        extraCoinsLayout.setVisibility(View.GONE);
                        Random rand = new Random();
                        doubleCoinsRoll = rand.nextInt(1) + 1;
                        Activity context = quiz5.this;
                        rewardedAd.show(context, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem reward) {
                                doubleCoinsEarned = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz5.this, getString(R.string.noad),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

    }



    @Override
    public final void onPause() {
        // Only a playing player is stopped here; a paused or finished one stays held until onStop
        // releases it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopSound();
        }
        super.onPause();
    }


    /**
     * Refreshes stored state each time the activity becomes visible. It starts loading a rewarded
     * ad, shows this level's best in two text views, reads the level 1 to 4 bests and the reward
     * lock, loads the mute setting and coin total, and loads banner and interstitial ads unless
     * they are turned off. It also sizes the top and bottom margin views to the system insets that
     * content reaches under FLAG_LAYOUT_NO_LIMITS.
     */
    @Override
    public final void onStart() {
        // Load a rewarded ad
        AdRequest.Builder rewardBuilder = new AdRequest.Builder();
        AdRequest rewardRequest = rewardBuilder.build();
        // Asynchronous; until a rewarded ad is stored in rewardedAd, the extra-coins button shows
        // a toast.
        RewardedAd.load(this, getString(R.string.quiz_reward),
                rewardRequest, new RewardedAdLoadCallback(quiz5.this));

        endHighscoreText = findViewById(R.id.end_highscore);
        highOldText = findViewById(R.id.highold);
        SharedPreferences mySavedScore = getSharedPreferences(level5Prefs, MODE_PRIVATE);
        if (mySavedScore != null) {
            // A missing value reads as "0", so a first run shows a best of 0.
            endHighscoreText.setText(mySavedScore.getString("level5", "0"));
            highOldText.setText(mySavedScore.getString("level5", "0"));
        }
        SharedPreferences mySavedScore4 = getSharedPreferences(level4Prefs, MODE_PRIVATE);
        if (mySavedScore4 != null) {
            level4Score = mySavedScore4.getString("level4", "0");
        }
        SharedPreferences mySavedScore3 = getSharedPreferences(level3Prefs, MODE_PRIVATE);
        if (mySavedScore3 != null) {
            level3Score = mySavedScore3.getString("level3", "0");
        }
        SharedPreferences mySavedScore2 = getSharedPreferences(level2Prefs, MODE_PRIVATE);
        if (mySavedScore2 != null) {
            level2Score = mySavedScore2.getString("level2", "0");
        }
        SharedPreferences mySavedScore1 = getSharedPreferences(level1Prefs, MODE_PRIVATE);
        if (mySavedScore1 != null) {
            level1Score = mySavedScore1.getString("level1", "0");
        }
        SharedPreferences myReward = getSharedPreferences(rewardPrefs, MODE_PRIVATE);
        if (myReward != null) {
            rewardLock = myReward.getString("rewardlock", "0");
        }
        // All four earlier levels must store exactly "10" and the reward lock must still be "0"
        // before bonusUnlocked becomes 1.
        if (level1Score.matches("10") & level2Score.matches("10") &
                level3Score.matches("10") & level4Score.matches("10")) {
            if (rewardLock.matches("0")) {
                bonusUnlocked=1;
            }
        }
        TextView levelLabel = findViewById(R.id.textView182);
        SharedPreferences mySavedMute = getSharedPreferences(mutePrefs, MODE_PRIVATE);
        if (mySavedMute != null) {
            soundMode = mySavedMute.getString("mute", "1");
            // Any value but "2" shows the sound-on icon, while soundMode keeps the raw string and
            // sound effects play only when it matches "1".
            if (soundMode.equals("2")) {
                soundToggle.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            } else {
                soundToggle.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }
        oldCoinsText = findViewById(R.id.old_coins);
        coinsText = findViewById(R.id.endcoins);
        SharedPreferences myOldCoins = getSharedPreferences(coinsPrefs, MODE_PRIVATE);
        if (myOldCoins != null) {
            oldCoinsText.setText(myOldCoins.getString("coins", "0"));
            // Integer.valueOf throws NumberFormatException if the stored text is not an integer;
            // saveCoins only writes String.valueOf of an int.
            totalCoins = Integer.valueOf(myOldCoins.getString("coins", "0"));
            coinsText.setText(myOldCoins.getString("coins", "0"));
        }
        final SharedPreferences mySavedAd = getSharedPreferences("MyAd", MODE_PRIVATE);
        if (mySavedAd != null) {
            // A "1" under key "ad" in MyAd turns ads off: the banner is hidden (INVISIBLE keeps
            // its space) and adState is 1. Otherwise the banner and the interstitial both load and
            // adState is 2.
            Boolean noAds = mySavedAd.getString(adPrefs, "0").matches("1");
            // With ads on, the banner loads and loadAd requests the interstitial; with ads off the
            // banner is made INVISIBLE, which keeps its space in the layout.
            if (!noAds) {
                AdView mAdView = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.setRequestAgent("android_studio:ad_template");
                AdRequest adRequest = builder.build();
                mAdView.loadAd(adRequest);
                adState = 2;
                loadAd();
            } else {

                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.INVISIBLE);
                adState = 1;
            }
        }

        //get height
        View marginTop = findViewById(R.id.margin_top_quiz);
        View marginBottom = findViewById(R.id.margin_bottom_quiz);

        // Get the layout parameters
        ViewGroup.LayoutParams paramsTop = marginTop.getLayoutParams();
        ViewGroup.LayoutParams paramsBottom = marginBottom.getLayoutParams();

        // Set the new height for both elements
        paramsTop.height = InsetsHelper.topInset(this);
        paramsBottom.height = InsetsHelper.bottomInset(this);

        // Apply the changes
        marginTop.setLayoutParams(paramsTop);
        marginBottom.setLayoutParams(paramsBottom);

        super.onStart();
    }


    @Override
    public final void onStop() {
        // release() also ends playback, so no stop() is needed; nulling the field keeps stopSound
        // and onPause from touching a released player.
        super.onStop();
        // Release media player
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Runs once the window has real sizes, which onCreate does not yet have. The row margins are
     * rebuilt from the first button's height divided by 9 before multiplying: a 90-pixel button
     * gives a step of 10 and margins 20, 130, 240 and 350, so rows sit 11 steps apart while each
     * button is 9 steps tall.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //bottom margins from the button height
        int btnHeight = car1Button.getHeight();
        marginShort = 2 * (btnHeight / 9);
        marginMid = 13 * (btnHeight / 9);
        marginTall = 24 * (btnHeight / 9);
        marginTallest = 35 * (btnHeight / 9);

        //adapt button width if needed
        int screenWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int buttonWidth = car1Button.getWidth();
        int buttonWidthPixels = (int) (buttonWidth * 0.05);
        int totalButtonWidth = screenWidthPixels - buttonWidthPixels;
        if (buttonWidth > totalButtonWidth) {
            RelativeLayout.LayoutParams carParams1 = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            // The current measured height is written back so replacing the params keeps each
            // button's size.
            carParams1.height = car1Button.getHeight();
            carParams1.width = totalButtonWidth;
            carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginShort);
            car1Button.setLayoutParams(carParams1);
            RelativeLayout.LayoutParams carParams2 = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            carParams2.height = car2Button.getHeight();
            carParams2.width = totalButtonWidth;
            carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginMid);
            car2Button.setLayoutParams(carParams2);
            RelativeLayout.LayoutParams carParams3 = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            carParams3.height = car3Button.getHeight();
            carParams3.width = totalButtonWidth;
            carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginTall);
            car3Button.setLayoutParams(carParams3);
            RelativeLayout.LayoutParams carParams4 = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            carParams4.height = car4Button.getHeight();
            carParams4.width = totalButtonWidth;
            carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginTallest);
            car4Button.setLayoutParams(carParams4);
        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && carParams1 == null) shuffleCarLayout();
    }
}
