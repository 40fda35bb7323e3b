/*
 * Runs a ten-round listening quiz where each round plays a sound clip and offers four labelled
 * buttons, and only carButton1's listener adds a point. shuffleCarMargins gives the four buttons
 * different bottom margins each round. onCreate shuffles the ids 1 to 10 and wires the listeners,
 * and setupLevel loads the round picked by round1. An answer disables input, bumps round1 and, 1.5
 * seconds later, either sets up the next round or opens the end screen and checks the best score.
 * Much of the game state is kept as TextView text and parsed back when needed: the score, the hint
 * count, the hint screen state and per-round hint use. The end screen hands its count-ups to
 * helper tasks built with this activity; best score, coins and mute state persist in
 * SharedPreferences.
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
import android.util.DisplayMetrics;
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

import app.callbacks.Quiz3CountdownTicker;
import app.callbacks.Quiz3InterstitialCallback;
import app.callbacks.Quiz3RewardLoadCallback;
import app.callbacks.QuizAnimationListener;
import app.callbacks.QuizRoundTask;
import app.callbacks.QuizTimerTask2;
import insets.InsetsHelper;
import util.TextNumberParser;

/**
 * Fields are public, and several are reassigned from findViewById in more than one method. Each
 * method looks up the views it needs instead of relying on onCreate having bound them first.
 */
public class quiz3 extends Activity {


    public ImageButton playButton;
    public ImageButton stopButton;

    /**
     * At most one player is held at a time; stopMusic and onStop release it and set it to null
     * before another can be created.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Question id for the current round, taken from ar by setupLevel; the switch there handles the
     * values 1 to 10.
     */
    public int id;

    /**
     * One-based round counter. Each answer increments it before the delayed check, so after the
     * tenth answer it reads 11 and the end screen is shown instead of another round.
     */
    public int round1 = 1;

    public String roundString;
    /**
     * The ids 1 to 10 in shuffled order. setupLevel reads the list from its end, so round 1 uses
     * index 9 and round 10 uses index 0, and each id comes up exactly once per game.
     */
    public ArrayList<Integer> ar;


    /**
     * carButton1 is the only answer button whose listener adds a point; the other three call
     * onWrongAnswer.
     */
    public Button carButton1;
    public Button carButton2;
    public Button carButton3;
    public Button carButton4;

    public int streamReady = 0;

    public RelativeLayout gameLayout;
    public RelativeLayout introLayout;

    public TextView scoreText;
    public String scoreString;

    public TextView highOldText;
    public TextView endHighscoreText;
    public TextView endScoreText;

    public TextView newBestText;

    public TextView roundText;
    public TextView hintCountText;
    public TextView tryHintCountText;

    public TextView tryHintCount2Text;

    /**
     * Its text holds the hint screen state: "0" closed, "2" fading in or out, "1" open. The hint
     * button acts only on "0" and "1", so presses during a fade do nothing.
     */
    public TextView hintStateText;
    public TextView hintsUsedText;
    public String hintStateValue;
    public String hintsUsedValue;

    public TextView engineText;

    public static final int DEFAULT_FLAG = 0;
    public FirebaseAnalytics mFirebaseAnalytics;

    public Button leaveButton;
    public Button stayButton;
    public RelativeLayout leaveLayout;
    public RelativeLayout endScreenLayout;
    public RelativeLayout hintScreen;
    public RelativeLayout tryHintLayout;
    /**
     * Preferences file that holds this level's best score under the key level3.
     */
    public final String levelsName = "MyLevel3";
    public final String muteName = "Mutequiz";
    public final String coinsName = "MyCoins";
    public final String adName = "ad";

    public TextView oldCoinsText;
    public TextView endCoinsText;
    public TextView endCoinsValue;
    public TextView bonusText;
    /**
     * Read in onStart, defaulting to "1"; "1" means sounds play and "2" means muted. The answer
     * handlers call matches on it, so onStart must have run before any answer is given.
     */
    public String muteState;

    public ImageButton muteButton;

    public ImageButton hintButton;
    /**
     * Parsed from hintCountText each time the hint button is pressed. The two hint actions write
     * hintsLeft - 1 back to the text but never change this field, so it is refreshed only by the
     * next press of the hint button.
     */
    public int hintsLeft;
    public int soundid;
    /**
     * Bottom margins of the four answer slots. These start values apply until onWindowFocusChanged
     * recomputes them from the measured button height.
     */
    public int marginStep1 = 10;
    public int marginStep2 = 60;
    public int marginStep3 = 110;
    public int marginStep4 = 160;
    public TextView connectionText;
    /**
     * Layout params cached by shuffleCarMargins. lp1 stays null until the first shuffle, which is
     * how onWindowFocusChanged knows to shuffle the first round.
     */
    public RelativeLayout.LayoutParams lp1;
    public RelativeLayout.LayoutParams lp2;
    public RelativeLayout.LayoutParams lp3;
    public RelativeLayout.LayoutParams lp4;
    public Button levelsButton;
    public Button nextButton;
    public Button retryButton;
    /**
     * Mirror of the number in scoreText, refreshed from the text before each use; onBackPressed
     * treats 0 as no progress to lose.
     */
    public int score;
    public int scoreAnimating = 0;
    public InterstitialAd interstitialAd;
    /**
     * Set when the double-coins button is pressed; checkEndScore shows the extra-coins layout only
     * while this is 1 and doubleCoinsReady is also 1.
     */
    public int doubleCoinRoll = 0;
    public int doubleCoinsReady = 0;
    public RewardedAd rewardedAd;
    public RelativeLayout extraCoinsLayout;
    /**
     * Running coin balance, loaded from the MyCoins preferences in onStart and written back by
     * saveCoins.
     */
    public int coinTotal = 0;
    /**
     * showEndScreen stores the previous best score here, parsed from the highold text, not a coin
     * balance.
     */
    public int coins;
    public Button engineButton;
    public Button removeCarsButton;
    public int rewardEarned = 0;
    /**
     * Set to 2 when onStart requests banner and interstitial ads, and to 1 when the MyAd
     * preference is "1" and the banner is hidden.
     */
    public int adState;
    /**
     * Coins still to add in the bonus count-up; animateBonusCoins starts it at 50 and lowers it by
     * one per tick to 0.
     */
    public int bonusAmount = 0;
    /**
     * Coins shown as earned on the end screen; the bonus count-up adds one per tick.
     */
    public int coinsEarned = 0;
    public int animTarget = 0;
    /**
     * endShown and levelComplete are set to 1 by showEndScreen, and bonusRunning while the bonus
     * count-up runs. The navigation buttons and Back leave only when all three are 0; otherwise
     * they raise the matching leave flags. Only bonusRunning is set back to 0 here, by
     * animateBonusCoins.
     */
    public int endShown = 0;
    public int bonusRunning = 0;
    public int levelComplete = 0;
    /**
     * Handler that posts the first end-screen count-up task.
     */
    public Handler scoreHandler;
    /**
     * Leave requests raised while the end sequence runs: A pairs with endShown, B with
     * levelComplete, C with bonusRunning. animateBonusCoins reads leaveFlagC to skip to its final
     * totals and clears it when done.
     */
    public int leaveFlagA = 0;
    public int leaveFlagB = 0;
    public int leaveFlagC = 0;

    /**
     * Back first closes an open hint screen. With at least one point scored, during play it shows
     * a leave prompt. On the end screen it leaves only once none of the end flags is set, and
     * otherwise only raises leave flags. With score 0 it goes straight to the levels screen.
     */
    @Override
    public final void onBackPressed() {
        if (hintScreen.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        } else if (score > 0) {
            if (endScreenLayout.getVisibility() != View.VISIBLE) {
                leaveLayout.setVisibility(View.VISIBLE);
                // State 1 tints the top and bottom inset strips while the leave prompt is shown;
                // the stay button clears the tint with state 0.
                setCoverColor(1);
            } else if (bonusRunning == 0 & endShown == 0 & levelComplete == 0) {
                Intent i = new Intent(quiz3.this, levels.class);
                startActivity(i);
            } else {
                // Leaving is deferred here: each flag marks a running end-screen step that should
                // finish early. For example, animateBonusCoins jumps to its final totals when
                // leaveFlagC is 1.
                if (levelComplete == 1) {
                    leaveFlagB = 1;
                }
                if (endShown == 1) {
                    leaveFlagA = 1; }
                if (bonusRunning == 1) {
                    leaveFlagC = 1; }
            }
        } else{
            Intent i = new Intent(quiz3.this, levels.class);
            startActivity(i);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Lets the layout extend under the system bars; onStart sizes the margin_top_quiz and
        // margin_bottom_quiz strips to the inset heights.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_quiz);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Builds the ids 1 to 10 once in onCreate and shuffles them, fixing the question order for
        // the whole game.
        ar = new ArrayList<>();

        for (int i = 1; i <= 10; i++){
            ar.add(i);
        }
        Collections.shuffle(ar);

        // setupLevel runs before the fields below are bound. This works because it looks up every
        // view it touches itself.
        setupLevel();

        gameLayout = findViewById(R.id.ly_game);
        introLayout = findViewById(R.id.relativeLayout2);
        leaveLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        muteButton = findViewById(R.id.imageButton3);
        endCoinsText = findViewById(R.id.endcoins);

        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoinsValue = findViewById(R.id.end_coins);
        gameLayout.setVisibility(View.GONE);
        introLayout.setVisibility(View.VISIBLE);
        // The prompt is shown only while the end screen is hidden, so leaving from it needs no
        // end-flag check.
        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(quiz3.this, levels.class);
                startActivity(i);
            }
        });
        stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveLayout.setVisibility(View.GONE);
                setCoverColor(0);

            }
        });
        endScreenLayout = findViewById(R.id.ly_endscreen);
        hintScreen = findViewById(R.id.hint_screen);
        tryHintLayout = findViewById(R.id.ly_tryhint);
        carButton1 = findViewById(R.id.car1);
        carButton2 = findViewById(R.id.car2);
        carButton3 = findViewById(R.id.car3);
        carButton4 = findViewById(R.id.car4);
        retryButton = findViewById(R.id.button22);
        levelsButton = findViewById(R.id.button21);
        nextButton = findViewById(R.id.button20);
                nextButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineButton = findViewById(R.id.button28);
        removeCarsButton = findViewById(R.id.button27);
        hintButton = findViewById(R.id.hint);
        ImageButton soundButtonOn = findViewById(R.id.sound_on);
        ImageButton soundButtonOff = findViewById(R.id.sound_off);
        scoreText = findViewById(R.id.scoretext);
        engineText = findViewById(R.id.engine);
        hintCountText = findViewById(R.id.hint_count);
        scoreString = scoreText.getText().toString();
        roundText = findViewById(R.id.textView175);
        hintsUsedText = findViewById(R.id.textView183);
        hintStateText = findViewById(R.id.textView180);
        final TextView hintsUsedText2 = findViewById(R.id.textView182);
        oldCoinsText = findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        tryHintCountText = findViewById(R.id.try_hint);
        // Counters for the try-hint banner: try_hint counts wrong answers and try_hint2 counts
        // play presses.
        tryHintCount2Text = findViewById(R.id.try_hint2);
        final TextView levelText = findViewById(R.id.textView188);
        levelText.setText("Level 3");



        float car1PositionX = carButton1.getX();
        float car1PositionY = carButton1.getY();
        float car2PositionX = carButton2.getX();
        float car2PositionY = carButton2.getY();
        float car3PositionX = carButton3.getX();
        float car3PositionY = carButton3.getY();
        float car4PositionX = carButton4.getX();
        float car4PositionY = carButton4.getY();

        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int screenWidth = size.x;
        // Each answer button is 50 px narrower than the display, and the two hint buttons another
        // 4 px. For example, a 1080 px display gives 1030 px answer buttons and 1026 px hint
        // buttons.
        int width = screenWidth-50;

        carButton1.getLayoutParams().width = width;
        carButton2.getLayoutParams().width = width;
        carButton3.getLayoutParams().width = width;
        carButton4.getLayoutParams().width = width;
        hintScreen.getLayoutParams().width = width;
        int width2 = width - 4;
        removeCarsButton.getLayoutParams().width = width2;
        engineButton.getLayoutParams().width = width2;


        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between "1" (sound on) and "2" (muted) and persists the value. clear()
                // removes any other key in the Mutequiz file before the mute key is written.
                if (muteState.matches("1")){
                    muteState = "2";
                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muteState = "1";
                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }
                SharedPreferences settings = getSharedPreferences(muteName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.clear();
                editor.putString("mute", muteState);
                editor.apply();

            }
        });

        hintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint count lives only as the hint_count text, so it is parsed here.
                // Resetting both try-hint counters means that using the hint button restarts both
                // nudge counts.
                String hintsLeftString = hintCountText.getText().toString();
                hintsLeft = Integer.parseInt(hintsLeftString);
                tryHintCountText.setText("0");
                tryHintCount2Text.setText("0");
                // With no hints left, only a toast is shown. Otherwise the state text decides: "0"
                // opens the screen, "1" closes it, and "2" (mid-fade) does nothing.
                if (hintsLeft > 0) {
                    hintStateValue = hintStateText.getText().toString();
                    if (hintStateValue.equals("0")) {
                        hintScreen.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(quiz3.this, R.anim.fade_in_fast);
                        animation.reset();
                        hintScreen.clearAnimation();
                        hintScreen.startAnimation(animation);
                        hintButton.setBackground(getResources().getDrawable(R.drawable.close_new));

                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                hintStateText.setText("2");

                            }
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The action buttons are enabled only once the fade ends.
                                // Remove-two stays disabled if it was already used this round, and
                                // the engine hint stays disabled while its text is showing.
                                hintStateText.setText("1");
                                hintsUsedValue = hintsUsedText.getText().toString();
                                if (hintsUsedValue.matches("1")) {
                                    removeCarsButton.setEnabled(false);
                                } else {
                                    removeCarsButton.setEnabled(true);
                                }
                                if (engineText.getVisibility() == View.VISIBLE) {
                                    engineButton.setEnabled(false);
                                } else {
                                    engineButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) { }
                        });
                    }
                    // hintStateValue was read before the screen opened, so a press that just
                    // opened it still sees "0" and does not close it again.
                    if (hintStateValue.equals("1")) {
                        hideHintScreen();
                    }
                } else {
                    Toast.makeText(quiz3.this, getString(R.string.nohints), Toast.LENGTH_SHORT).show();
                }

            }
        });

        removeCarsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintsUsedValue = hintsUsedText.getText().toString();
                // The remove-two hint works once per round, because setupLevel resets the
                // hints-used text to "0".
                if (hintsUsedValue.matches("0")) {
                    Random rnd = new Random();
                    // Picks one of three pairs among buttons 2 to 4 to blank and disable: 0
                    // removes 3 and 4, 1 removes 2 and 4, and 2 removes 2 and 3. carButton1 is
                    // never removed, so two choices remain, one of them the scoring button.
                    int randomCars = rnd.nextInt(3);
                    if (randomCars == 0) {
                        carButton3.setText("");
                        carButton4.setText("");
                        carButton3.setEnabled(false);
                        carButton4.setEnabled(false);
                    }
                    if (randomCars == 1) {
                        carButton2.setText("");
                        carButton4.setText("");
                        carButton2.setEnabled(false);
                        carButton4.setEnabled(false);
                    }
                    if (randomCars == 2) {
                        carButton3.setText("");
                        carButton2.setText("");
                        carButton2.setEnabled(false);
                        carButton3.setEnabled(false);
                    }
                    // Uses hintsLeft as parsed when the hint screen was opened; for example, a
                    // count of 3 becomes 2. The field itself is not decremented. A second hint
                    // this round needs the screen reopened, which parses the updated text again.
                    String hintsLeft2 = String.valueOf(hintsLeft - 1);
                    hintCountText.setText(hintsLeft2);
                    hintsUsedText.setText("1");
                    hideHintScreen();
                    // Logs a select_content analytics event identifying the remove-two hint on
                    // this level.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl3");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                }

            }
        });

        engineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int engineTextVisibility = engineText.getVisibility();
                // setupLevel hides the engine text every round, so this hint
                // can be spent once per round; once the text is visible, further presses do
                // nothing.
                if (engineTextVisibility == View.INVISIBLE) {
                    engineText.setVisibility(View.VISIBLE);
                    String hintsLeft2 = String.valueOf(hintsLeft - 1);
                    hintCountText.setText(hintsLeft2);
                    hideHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl3");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        // Next, levels and retry follow the same rule as Back on the end screen. They navigate
        // only when levelComplete, endShown and bonusRunning are all 0, and otherwise raise the
        // matching leave flags.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == 0) {
                    Intent i = new Intent(quiz3.this, quiz4.class);
                    startActivity(i);
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1; }
                    if (bonusRunning == 1) {
                        leaveFlagC = 1; }
                }
            }
        });
        levelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == 0) {
                    Intent i = new Intent(quiz3.this, levels.class);
                    startActivity(i);
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1; }
                    if (bonusRunning == 1) {
                        leaveFlagC = 1; }
                }
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == 0) {
                    Intent i = new Intent(quiz3.this, quiz3.class);
                    startActivity(i);
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1; }
                    if (bonusRunning == 1) {
                        leaveFlagC = 1; }
                }
            }
        });


        stopButton = findViewById(R.id.imageButton105);

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // stopMusic releases the player; the stop button then stays hidden until the next
                // play.
                stopMusic();
                stopButton.setVisibility(View.GONE);

            }
        });

        //listeners of the buttons



        carButton1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                //wait for the application to load a new
                // question before it can be pressed again
                tryHintCount2Text.setText("0");

                // round1 is incremented right away, before the delayed check, so the tenth answer
                // moves it to 11 and ends the game.
                round1++;

                // carButton1 is always coloured green and the rest red, so the reveal looks the
                // same whether the pick was right or wrong.
                carButton1.setBackground(getDrawable(R.drawable.button_green));
                carButton2.setBackground(getDrawable(R.drawable.red_button));
                carButton3.setBackground(getDrawable(R.drawable.red_button));
                carButton4.setBackground(getDrawable(R.drawable.red_button));

                stopButton = findViewById(R.id.imageButton105);
                playButton = findViewById(R.id.imageButton104);

                // All input stays disabled during the 1.5 second reveal so a round cannot be
                // answered twice; setupLevel enables everything again.
                playButton.setEnabled(false);
                stopButton.setEnabled(false);
                carButton1.setEnabled(false);
                carButton2.setEnabled(false);
                carButton3.setEnabled(false);
                carButton4.setEnabled(false);
                hintButton.setEnabled(false);
                if (hintScreen.getVisibility() == View.VISIBLE) {
                    hideHintScreen();
                }

                //goes to the next round after 1.5 seconds of showing the color for the correct
                // and incorrect answer.

                scoreString = scoreText.getText().toString();
                // The score is stored as the scoretext text. It is parsed, incremented and written
                // back, so a correct answer adds exactly one point.
                score = Integer.parseInt(scoreString);
                score++;
                scoreString = String.valueOf(score);
                scoreText.setText(scoreString);

                // After 1.5 s, either the next round is loaded and the buttons reshuffled, or,
                // after round 10, showEndScreen starts its fade. checkHighscore then saves a new
                // best immediately, without waiting for that fade.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (round1 < 11) {
                            setupLevel();
                            shuffleCarMargins();
                            stopButton.setVisibility(View.GONE);
                        } else {
                            showEndScreen();
                            checkHighscore();
                        }
                    }
                }, 1500);

                ImageButton mute2 = findViewById(R.id.sound_off);

                //set sound for correct answer

                if (muteState.matches("1")) {
                    // stopMusic runs on both paths, so the question clip is cut off even when
                    // sounds are muted.
                    stopMusic();
                    mediaPlayer = MediaPlayer.create(quiz3.this, R.raw.correct);
                    mediaPlayer.start();
                } else {
                    stopMusic();

                }
            }
        });
        // the other buttons count as an incorrect answer


        carButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onWrongAnswer();
            }
        });


        carButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onWrongAnswer();
            }
        });


        carButton4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onWrongAnswer();
            }
        });

        connectionText = findViewById(R.id.textViewconnection);

        playButton = findViewById(R.id.imageButton104);


        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the hint count text is still "3", each play press raises a counter, and
                // the press that finds it at 2 or more shows the try-hint banner. From a reset,
                // presses 1 and 2 raise it to 1 and 2, and press 3 shows the banner.
                String tryHintCount2String = tryHintCount2Text.getText().toString();

                String hintCountString = hintCountText.getText().toString();

                int tryHintCount2 = Integer.parseInt(tryHintCount2String);

                if (hintCountString.matches("3")){
                    if (tryHintCount2 >= 2){
                        showTryHint();
                    } else {
                        tryHintCount2++;
                        tryHintCount2Text.setText(String.valueOf(tryHintCount2));
                    }
                }


                // A zero music-stream volume only triggers a toast; playback still starts.
                AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC  ) == 0){
                    Toast.makeText(quiz3.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();

                }


                //initiate mediaplayer


                stopMusic();
                if (id != 20) {

                    // Plays the raw resource chosen by setupLevel; the stop button stays visible
                    // until the completion listener hides it.
                    mediaPlayer = MediaPlayer.create(quiz3.this, soundid);

                    mediaPlayer.start();
                    stopButton.setVisibility(View.VISIBLE);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {

                            stopButton.setVisibility(View.GONE);
                        }
                    });

                } else {
                    File file = getBaseContext().getFileStreamPath("nullint");
                    boolean exists = file.exists();
                    if (exists){
                        FileInputStream fis = null;
                        try {
                            fis = openFileInput("nullint");
                            mediaPlayer = new MediaPlayer();
                            mediaPlayer.setDataSource(fis.getFD());
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            stopButton.setVisibility(View.VISIBLE);
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {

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

                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isDeviceConnectedToInternet =
                                activeNetInfo != null && activeNetInfo.isConnected();
                        if (isDeviceConnectedToInternet) {

                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource((String) null);

                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer player) {
                                        // Start playing!
                                        mediaPlayer.start();

                                        stopButton.setVisibility(View.VISIBLE);

                                        streamReady = 1;
                                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {

                                                stopButton.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                });
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        if (streamReady == 0){
                                            connectionText.setVisibility(View.VISIBLE);
                                            connectionText.postDelayed(new Runnable() {
                                                public void run() {
                                                    connectionText.setVisibility(View.GONE);
                                                }
                                            }, 5000);

                                        }
                                    }
                                }, 5000);

                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        } else {
                            connectionText.setVisibility(View.VISIBLE);
                            connectionText.postDelayed(new Runnable() {
                                public void run() {
                                    connectionText.setVisibility(View.GONE);
                                }
                            }, 5000);
                        }
                    }


                }
            }
        });

        // findViewById returns null when the layout has no view with this id, so the listener is
        // attached only if the button exists.
        Button doublecoins = findViewById(R.id.doublecoins);
        if (doublecoins!= null) {
            doublecoins.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // With no rewarded ad stored in rewardedAd, only a toast is shown.
                    if (rewardedAd != null) {
                        doubleCoinsReady = 0;

                        extraCoinsLayout.setVisibility(View.GONE);

                        Random rnd = new Random();
                        // nextInt(1) always returns 0, so the roll is always 1.
                        doubleCoinRoll = rnd.nextInt(1) + 1;
                        // rewardEarned is set only when the ad reports an earned reward, not
                        // merely when it is shown.
                        rewardedAd.show(quiz3.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                rewardEarned = 1;
                            }
                        });

                    } else {
                        Toast.makeText(quiz3.this, getString(R.string.noad), Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }
    }

    /**
     * Compares the current score with the best shown in end_highscore, which onStart loads from
     * preferences, and saves only a strictly higher score; a tie is not written. The displayed
     * texts are left unchanged.
     */
    public final void checkHighscore(){
        endHighscoreText = findViewById(R.id.end_highscore);

        scoreString = scoreText.getText().toString();
        score = Integer.parseInt(scoreString);

        int highscore = TextNumberParser.parse(endHighscoreText);

        if (score > highscore){
            saveScore();

        }

    }



    // sets the cars and sound for the current round
    public final void setupLevel() {
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        carButton1 = findViewById(R.id.car1);
        carButton2 = findViewById(R.id.car2);
        carButton3 = findViewById(R.id.car3);
        carButton4 = findViewById(R.id.car4);
        roundText = findViewById(R.id.textView175);
        hintsUsedText = findViewById(R.id.textView183);
         // Per-round hint state resets here: the remove-two hint becomes usable again, and hiding
         // the engine text lets the engine hint be used again.
         hintsUsedText.setText("0");
         engineText = findViewById(R.id.engine);
         engineText.setVisibility(View.INVISIBLE);


        // Re-enables every control that the answer reveal or the remove-two hint disabled.
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        carButton1.setEnabled(true);
        carButton2.setEnabled(true);
        carButton3.setEnabled(true);
        carButton4.setEnabled(true);
        hintButton.setEnabled(true);
        String roundText2 = roundText.getText().toString();

        roundString = String.valueOf(round1);

        roundText.setText(roundString + "/10");

        engineText = findViewById(R.id.engine);


        // Reads ar from its end: round 1 takes index 9 and round 10 index 0. round1 must stay
        // between 1 and 10, since 11 would give index -1. The answer handlers call this only while
        // round1 is below 11.
        id = ar.get(ar.size() - round1);



        // Each case labels the four buttons, with carButton1 as the scoring one, and sets the clip
        // resource and the engine-hint text for that id.
        switch (id) {
            case 1:
                carButton1.setText("EB 110");
                carButton2.setText("SLS AMG");
                carButton3.setText("Golf VII R");
                carButton4.setText("Boxter S (981)");
                soundid = R.raw.eb110st;
                engineText.setText("3.5 liter V12");
                break;
            case 2:
                carButton1.setText("RS 6");
                carButton2.setText("Murcielago");
                carButton3.setText("Agera One:1");
                carButton4.setText("911 GT2 RS");
                soundid = R.raw.rs6st;
                engineText.setText("4.0 liter V8 biturbo");
                break;
            case 3:
                carButton1.setText("FXX");
                carButton2.setText("Panamera Turbo");
                carButton3.setText("Charger SRT Hellcat");
                carButton4.setText("599 GTO");
                soundid = R.raw.fxxacc;
                engineText.setText("6.2 liter V12");

                break;
            case 4:
                carButton1.setText("CLK GTR");
                carButton2.setText("SLR McLaren");
                carButton3.setText("911 GT3 RS");
                carButton4.setText("Continental SS");
                engineText.setText("7.3 liter V12");
                soundid = R.raw.clkst;

                break;
            case 5:
                carButton1.setText("964 Turbo");
                carButton2.setText("F12");
                carButton3.setText("LaFerrari");
                carButton4.setText("Corvette C3");
                soundid = R.raw.st964;
                engineText.setText("3.3 liter 6 cylinder turbo boxer");
                break;
            case 6:
                carButton1.setText("Gallardo Superleggera");
                carButton2.setText("M6");
                carButton3.setText("812 Superfast");
                carButton4.setText("8C");
                soundid = R.raw.gallardoac;
                engineText.setText("5.2 liter V10");

                break;

            case 7:
                carButton1.setText("Avant RS2");
                carButton2.setText("GLE 63 AMG");
                carButton3.setText("GT-R R35 MK4");
                carButton4.setText("Macan Turbo");
                soundid = R.raw.ars2st;
                engineText.setText("2.2 liter I5 turbo");
                break;
            case 8:
                carButton1.setText("Diablo");
                carButton2.setText("Charger R-T (1969)");
                carButton3.setText("LFA");
                carButton4.setText("Impreza WRX STi");
                soundid = R.raw.diabloacc;
                engineText.setText("5.7 liter V12");

                break;
            case 9:
                carButton1.setText("C 63 AMG");
                carButton2.setText("Bentayga");
                carButton3.setText("Enzo Ferrari");
                carButton4.setText("Reventon");
                soundid = R.raw.c63st;
                engineText.setText("6.2 liter V8");
                break;
            case 10:
                carButton1.setText("Vantage V12");
                carButton2.setText("SL 65 AMG");
                carButton3.setText("DB9");
                carButton4.setText("R8 V10 (2014)");
                soundid = R.raw.vantagev12st;
                engineText.setText("6.0 liter V12");

                break;
        }
                // Backgrounds return to grey after the green and red reveal.
                carButton1.setBackground(getDrawable(R.drawable.button_grey));
                carButton2.setBackground(getDrawable(R.drawable.button_grey));
                carButton3.setBackground(getDrawable(R.drawable.button_grey));
                carButton4.setBackground(getDrawable(R.drawable.button_grey));



    }


        /**
         * Picks one of eleven fixed arrangements and gives each button a different bottom margin
         * from the four steps, while the labels stay on the same buttons. carButton1 takes the
         * highest step in four of the eleven cases and each other step in two or three. The method
         * ends by calling setupLevel, which repeats the current round's setup because round1 has
         * not changed.
         */
        public final void shuffleCarMargins () {

            lp1 = (RelativeLayout.LayoutParams) carButton1.getLayoutParams();
            lp2 = (RelativeLayout.LayoutParams) carButton2.getLayoutParams();
            lp3 = (RelativeLayout.LayoutParams) carButton3.getLayoutParams();
            lp4 = (RelativeLayout.LayoutParams) carButton4.getLayoutParams();

            Random rnd = new Random();
            // nextInt(11) yields 0 to 10, one value per case below.
            int randomCarPosition = rnd.nextInt((11 - 0));

            switch (randomCarPosition) {

                // Every case assigns each step to exactly one button, so no two buttons share a
                // margin; case 0, for example, gives buttons 1 to 4 the steps 3, 4, 1 and 2.
                case 0:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep3);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep4);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep1);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep2);
                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 1:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep4);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep1);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep2);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep3);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 2:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep1);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep2);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep3);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep4);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 3:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep2);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep3);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep4);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep1);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 4:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep4);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep3);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep2);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep1);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 5:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep4);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep2);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep3);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep1);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 6:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep4);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep2);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep1);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep3);


                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 7:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep1);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep4);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep2);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep3);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 8:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep3);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep2);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep4);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep1);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 9:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep2);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep4);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep1);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep3);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
                case 10:
                    lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, marginStep2);
                    lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, marginStep1);
                    lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, marginStep4);
                    lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, marginStep3);

                    carButton1.setLayoutParams(lp1);
                    carButton2.setLayoutParams(lp2);
                    carButton3.setLayoutParams(lp3);
                    carButton4.setLayoutParams(lp4);
                    break;
            }

            setupLevel();
        }



    /**
     * Fades the end screen in and does its work once the fade ends. It hides the answer buttons,
     * sets endShown and levelComplete, and starts a coin count-up whose shape depends on whether
     * the score beats the previous best. It also posts QuizTimerTask2 after 350 ms.
     */
    public final void showEndScreen() {

        Animation animation = AnimationUtils.loadAnimation(quiz3.this, R.anim.fade_in2);
        animation.reset();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                carButton1.setVisibility(View.GONE);
                carButton2.setVisibility(View.GONE);
                carButton3.setVisibility(View.GONE);
                carButton4.setVisibility(View.GONE);

                endShown = 1;

                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);

                highOldText = findViewById(R.id.highold);
                // Previous best, read from highold. checkHighscore may already have saved a higher
                // score, but it writes only preferences, so this text still holds the old best.
                coins = TextNumberParser.parse(highOldText);
                int coinsAfterScore = coinTotal + score;

                // No new best: the count-up task gets the score and the total coinTotal plus
                // score, so 300 coins and a score of 6 give 306.
                if (coins >= score) {

                    scoreHandler = new Handler();
                    scoreHandler.postDelayed(new QuizRoundTask(quiz3.this, score, coinsAfterScore), 350);
                } else {
                    int coinsFinal = coins;
                    int scoreFinal = score;

                    // a new best counts up five steps for every point above the old best
                    animTarget = coinsFinal + (scoreFinal - coinsFinal) * 5;

                    // Example: an old best of 4 and a score of 7 give a target of 4 + 3 * 5 = 19.
                    // The step delay is then 350 * 7 / 19 = 128 ms in integer division, and the
                    // final total is coinTotal + 19. The score is above the old best, so the
                    // target always exceeds the score and the delay stays below 350 ms.
                    int scoreSpeed;
                    scoreSpeed = 350*scoreFinal/animTarget;

                    int coinsFinal1 = coinTotal + animTarget;

                    scoreHandler = new Handler();
                    scoreHandler.postDelayed(new Quiz3CountdownTicker(quiz3.this, scoreSpeed, coinsFinal1), scoreSpeed);
                }

                endScoreText = findViewById(R.id.end_score);

                scoreString = scoreText.getText().toString();
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);

                endHighscoreText = findViewById(R.id.end_highscore);
                nextButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);



                highOldText = findViewById(R.id.highold);
                coins = TextNumberParser.parse(highOldText);
                // From here the navigation buttons and Back stop leaving directly and set leave
                // flags instead.
                levelComplete = 1;
                scoreAnimating = 0;

                Handler handler = new Handler();
                handler.postDelayed(new QuizTimerTask2(quiz3.this, handler), 350);

            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

    }



    /**
     * Fades the try-hint banner in, keeps it for 1.5 s after the fade ends, then fades it out.
     * What happens when the fade-out ends is handled by QuizAnimationListener.
     */
    public final void showTryHint() {
        Animation animation = AnimationUtils.loadAnimation(quiz3.this, R.anim.fade_in_fast);
        animation.reset();
        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { tryHintLayout.setVisibility(View.VISIBLE); }
            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Animation animation = AnimationUtils.loadAnimation(quiz3.this, R.anim.fade_out_fast);
                        animation.reset();
                        tryHintLayout.clearAnimation();
                        tryHintLayout.startAnimation(animation);

                        animation.setAnimationListener(new QuizAnimationListener(quiz3.this));
                    }
                }, 1500);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Fades the hint screen out and sets the hint icon back at once. During the fade the state
     * text is "2", so hint presses are ignored until it becomes "0". At that point the screen is
     * gone and both hint actions stay disabled until the next opening enables them.
     */
    public final void hideHintScreen() {
        // Looks the action buttons up again, so the method works whichever path bound the fields.
        engineButton = findViewById(R.id.button28);
        removeCarsButton = findViewById(R.id.button27);

        Animation animation = AnimationUtils.loadAnimation(quiz3.this, R.anim.fade_out_fast);
        animation.reset();
        hintScreen = findViewById(R.id.hint_screen);
        hintScreen.clearAnimation();
        hintScreen.startAnimation(animation);
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));



        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintStateText.setText("2");

            }
            @Override
            public void onAnimationEnd(Animation animation) {
                hintScreen.setVisibility(View.GONE);
                hintStateText.setText("0");
                removeCarsButton.setEnabled(false);
                engineButton.setEnabled(false);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });

    }

    /**
     * Tints the top and bottom inset strips: 0 transparent, 1 brand cover, 2 standard cover, 3
     * darker cover. Any other state sets colour 0, which is fully transparent.
     */
    public final void setCoverColor(int state){
        View view1 = findViewById(R.id.margin_top_quiz);
        View view2 = findViewById(R.id.margin_bottom_quiz);
        int color = 0;

        switch (state){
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

        view1.setBackgroundColor(color);
        view2.setBackgroundColor(color);
    }

    /**
     * A perfect 10 starts the 50-coin bonus one second later. Otherwise the extra-coins offer
     * appears only when doubleCoinsReady and doubleCoinRoll are both 1. matches("10") requires the
     * whole score text to be 10.
     */
    public final void checkEndScore() {
        String endCoinsString = endCoinsValue.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        if (scoreText.getText().toString().matches("10")){

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    animateBonusCoins();
                }
            }, 1000);

        }
        else if (doubleCoinsReady == 1 & doubleCoinRoll == 1){
            bonusAmount = 50;
            extraCoinsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts the 50-coin bonus into the end screen one coin every 50 ms, about 2.5 s in all, then
     * saves the balance. The final values are captured first so a leave request can jump straight
     * to them. With 12 earned and 300 in total, the result is 62 and 350 however far the count has
     * got.
     */
    public final void animateBonusCoins(){
        bonusText = findViewById(R.id.bonus50);
        endCoinsValue = findViewById(R.id.end_coins);

        bonusAmount = 50;
        bonusRunning = 1;

        bonusText.setText("+" + bonusAmount);
        bonusText.setVisibility(View.VISIBLE);
        final int coinAfterBonus = bonusAmount + coinsEarned;
        final int coinTotalAfterBonus = bonusAmount + coinTotal;

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The runnable re-posts itself before doing its step, so each exit path must
                // cancel that pending post with removeCallbacks, or it would keep ticking.
                handler.postDelayed(this, 50);

                if (leaveFlagC == 0) {
                    if (bonusAmount != 0) {
                        bonusAmount = bonusAmount - 1;
                        bonusText.setText("+" + bonusAmount);
                        coinsEarned++;
                        endCoinsValue.setText(String.valueOf(coinsEarned));
                        coinTotal++;
                        endCoinsText.setText(String.valueOf(coinTotal));
                    } else {
                        handler.removeCallbacks(this);
                        bonusText.setVisibility(View.GONE);
                        saveCoins();
                        bonusRunning = 0;
                        leaveFlagC = 0;
                    }
                } else if (leaveFlagC ==1) {
                    // skip the count-up and show the final amounts at once
                    handler.removeCallbacks(this);
                    coinTotal = coinTotalAfterBonus;
                    endCoinsValue.setText(String.valueOf(coinAfterBonus));
                    endCoinsText.setText(String.valueOf(coinTotal));
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    bonusRunning = 0;
                    leaveFlagC = 0;
                }

            }

        }, 50);
    }

    /**
     * Writes the scoretext string under level3. clear() first removes every key in MyLevel3, so
     * level3 is the only key left in that file.
     */
    public final void saveScore(){
        scoreText = findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();
        SharedPreferences settings = getSharedPreferences(levelsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.putString("level3", scoreString);

        editor.apply();


    }

    /**
     * Stores coinTotal as a string under coins. clear() empties MyCoins first, and onStart parses
     * the value back with Integer.valueOf.
     */
    public final void saveCoins(){
        SharedPreferences settings = getSharedPreferences(coinsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        String coinsTotal = String.valueOf(coinTotal);
        editor.putString("coins", coinsTotal);
        editor.apply();
    }

    //stopMusic stops and releases the current player so that sounds do not overlap.
    public final void stopMusic(){
        // The null check makes repeated calls harmless, and nulling the field lets later calls and
        // onStop skip the released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Handles a pick of buttons 2 to 4. It shows the same green and red reveal as a right answer,
     * locks input and advances round1 without touching the score. After 1.5 s it loads the next
     * round or ends the game. It also counts wrong answers toward the try-hint banner.
     */
    public final void onWrongAnswer(){
        tryHintCount2Text.setText("0");

        carButton1.setBackground(getDrawable(R.drawable.button_green));
        carButton2.setBackground(getDrawable(R.drawable.red_button));
        carButton3.setBackground(getDrawable(R.drawable.red_button));
        carButton4.setBackground(getDrawable(R.drawable.red_button));


        carButton1.setEnabled(false);
        carButton2.setEnabled(false);
        carButton3.setEnabled(false);
        carButton4.setEnabled(false);
        hintButton.setEnabled(false);

        if (hintScreen.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        }

        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        // Incremented before the delayed check, as in the carButton1 handler, so the tenth answer
        // ends the game.
        round1++;



        new Handler().postDelayed(new Runnable() {
            public void run() { //timer for 1.5 second before it checks if there are new rounds or maybe the end has been reached
                if (round1<11){
                    setupLevel();
                    shuffleCarMargins();
                    stopButton.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    checkHighscore();

                }
            }}, 1500);
        // play the wrong-answer sound unless muted
        if (muteState.matches("1")) {
            stopMusic();
            mediaPlayer = MediaPlayer.create(quiz3.this, R.raw.wrong);
            mediaPlayer.start();
        }
        else {
            stopMusic();
        }
        // While the hint count text is still "3", each wrong answer raises the try-hint counter.
        // This method never resets it, so it counts across rounds. The wrong answer that finds it
        // at 3 or more shows the banner, which is the fourth one after a reset.
        String tryHintCountString = tryHintCountText.getText().toString();
        String hintCountString = hintCountText.getText().toString();

        int tryHintCount = Integer.parseInt(tryHintCountString);

        if (hintCountString.matches("3")) {


            if (tryHintCount >= 3) {
                showTryHint();
            } else {
                tryHintCount++;
                tryHintCountText.setText(String.valueOf(tryHintCount));
            }
        }
    }
    /**
     * Restores persisted state each time the activity starts. It loads a rewarded ad, shows the
     * saved best in both score texts, applies the mute icon and loads the coin balance into
     * coinTotal and its texts. It requests banner and interstitial ads unless the MyAd ad key is
     * "1", then sizes the inset strips. Preference lookups fall back to "0", or to "1" for mute.
     */
    @Override
    public final void onStart() {

        AdRequest adRequest2 = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(R.string.quiz_reward), adRequest2, new Quiz3RewardLoadCallback(this));

        endHighscoreText = findViewById(R.id.end_highscore);

        highOldText = findViewById(R.id.highold);
        SharedPreferences settings = getSharedPreferences(levelsName, Context.MODE_PRIVATE);
        if (settings != null) {
            endHighscoreText.setText(settings.getString("level3", "0"));
            highOldText.setText(settings.getString("level3", "0"));
        }

        SharedPreferences settings2 = getSharedPreferences(muteName, Context.MODE_PRIVATE);
        if (settings2 != null) {
            // Any value other than "2" counts as sound on.
            muteState = settings2.getString("mute", "1");
            if (muteState.equals("2")) {
                muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            }
            else{
                muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }


        oldCoinsText = findViewById(R.id.old_coins);
        endCoinsText = findViewById(R.id.endcoins);

        SharedPreferences settings3 = getSharedPreferences(coinsName, Context.MODE_PRIVATE);
        if (settings3 != null) {
            oldCoinsText.setText(settings3.getString("coins", "0"));
            // Integer.valueOf throws NumberFormatException if the stored text is not a whole
            // number; saveCoins writes String.valueOf of an int.
            coinTotal = Integer.valueOf(settings3.getString("coins", "0"));
            endCoinsText.setText(settings3.getString("coins", "0"));
        }

        final SharedPreferences adStatePref = getSharedPreferences("MyAd", Context.MODE_PRIVATE);

        if (adStatePref != null) {
            final String adStateString = adStatePref.getString(adName, "0");
            // matches needs the whole value to be "1"; anything else, including the default "0",
            // loads ads.
            if (!adStateString.matches("1")) {
                AdView mAdView = findViewById(R.id.adView);
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adRequestBuilder.setRequestAgent("android_studio:ad_template");
                mAdView.loadAd(adRequestBuilder.build());
                adState = 2;
                loadInterstitialAd();
            }
            else {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.INVISIBLE);
                adState = 1;
            }

        }

        View view = findViewById(R.id.margin_top_quiz);
        View view2 = findViewById(R.id.margin_bottom_quiz);

        ViewGroup.LayoutParams param = view.getLayoutParams();
        ViewGroup.LayoutParams param2 = view2.getLayoutParams();

        // The strips take their heights from the top and bottom insets via InsetsHelper, matching
        // the no-limits window flag set in onCreate.
        param.height = InsetsHelper.topInset(this);

        param2.height = InsetsHelper.bottomInset(this);

        view.setLayoutParams(param);
        view2.setLayoutParams(param2);

        super.onStart();
    }

    /**
     * Releases any player once the activity stops; the field is nulled so stopMusic will not touch
     * it afterwards.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onResume() {
        // The stop button is hidden on every resume, since onPause stops a playing player and
        // onStop releases it.
        stopButton = findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);
        super.onResume();

    }

    @Override
    public final void onPause() {
        // Only a playing player is stopped here; one that has finished is kept until onStop or the
        // next stopMusic.
        if (mediaPlayer != null
                && mediaPlayer.isPlaying()){
            stopMusic();
        }
        super.onPause();
    }


    /**
     * Uses measured sizes, which are available once the window has focus. The slot unit is a ninth
     * of the button height, giving steps of 2, 13, 24 and 35 units, 11 units apart; 90 px buttons
     * give 20, 130, 240 and 350 px.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        int buttonHeight1 = carButton1.getHeight();
        int marginIncrease = buttonHeight1/9;
        marginStep1 = 2*marginIncrease;
        marginStep2 = 13*marginIncrease;
        marginStep3 = 24*marginIncrease;
        marginStep4 = 35*marginIncrease;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int carWidth = carButton1.getWidth();
        // Buttons wider than the screen width minus 5% of their own width are narrowed and given
        // their base slots. With a 1080 px screen and 1030 px buttons, (int)(51.5) is 51, so the
        // limit is 1029 and each button becomes 1029 px wide.
        int view1 = (int) (carWidth * 0.05);
        int view2 = width - view1;
        if (carWidth > view2) {
            RelativeLayout.LayoutParams carParams1 = (RelativeLayout.LayoutParams) carButton1.getLayoutParams();
            carParams1.height = carButton1.getHeight();
            carParams1.width = view2;
            carParams1.setMargins(carParams1.leftMargin, carParams1.topMargin, carParams1.rightMargin, marginStep1);
            carButton1.setLayoutParams(carParams1);

            RelativeLayout.LayoutParams carParams2 = (RelativeLayout.LayoutParams) carButton2.getLayoutParams();
            carParams2.height = carButton2.getHeight();
            carParams2.width = view2;
            carParams2.setMargins(carParams2.leftMargin, carParams2.topMargin, carParams2.rightMargin, marginStep2);
            carButton2.setLayoutParams(carParams2);

            RelativeLayout.LayoutParams carParams3 = (RelativeLayout.LayoutParams) carButton3.getLayoutParams();
            carParams3.height = carButton3.getHeight();
            carParams3.width = view2;
            carParams3.setMargins(carParams3.leftMargin, carParams3.topMargin, carParams3.rightMargin, marginStep3);
            carButton3.setLayoutParams(carParams3);

            RelativeLayout.LayoutParams carParams4 = (RelativeLayout.LayoutParams) carButton4.getLayoutParams();
            carParams4.height = carButton4.getHeight();
            carParams4.width = view2;
            carParams4.setMargins(carParams4.leftMargin, carParams4.topMargin, carParams4.rightMargin, marginStep4);
            carButton4.setLayoutParams(carParams4);
        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && lp1 == null) shuffleCarMargins();
    }

    /**
     * Requests an interstitial ad. On success it is kept in interstitialAd with
     * Quiz3InterstitialCallback attached; on failure the field is set to null. onStart calls it
     * only when the MyAd value is not "1".
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("TAG", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new Quiz3InterstitialCallback(quiz3.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        interstitialAd = null;

                    }
                }
        );
    }


}
