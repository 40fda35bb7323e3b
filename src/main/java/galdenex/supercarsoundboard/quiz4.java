/*
 * Runs one ten-question level of a car sound quiz as a single Activity. onCreate shuffles the ids
 * 1 to 10 into questionOrder and wires every button, and loadRound fills the four answer buttons,
 * the sound resource and the engine hint for the current roundNumber. car1Button is the only
 * answer whose click adds a point, so shuffleCarButtons moves the four buttons between four
 * bottom-margin slots, which onWindowFocusChanged measures from the button height, to vary where
 * it sits. Each answer locks input, plays a feedback sound, and 1.5 seconds later either loads the
 * next round or, after round ten, shows the end screen, checks the saved best and starts the
 * counter runnables. Score, hint count and hint-panel state live in TextView texts that methods
 * parse back, while coins, mute state and the level best sit in SharedPreferences files that
 * onStart reads and the save methods rewrite.
 */
package galdenex.supercarsoundboard;

import android.annotation.SuppressLint;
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
import com.google.android.gms.ads.BaseAdView;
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

import app.callbacks.Quiz4AdCallback;
import app.callbacks.CounterTickRunnable;
import app.callbacks.QuizResetAnimationListener2;
import app.callbacks.QuizTickRunnable2;
import app.callbacks.RewardedAdLoadCallback5;
import app.callbacks.ScoreTick4Runnable;
import insets.InsetsHelper;
import util.TextNumberParser;

public class quiz4 extends Activity {
    public static final int NO_ARG = 0;
    /**
     * SharedPreferences file holding this level's best score under the key "level4";
     * saveLevelScore clears the file before writing, so that key is the only one it keeps.
     */
    public final String levelPrefsName = "MyLevel4";
    public int soundPrepared = 0;
    /**
     * Coin total file; saveCoins clears it and writes only "coins", as a decimal string that
     * onStart parses with Integer.valueOf.
     */
    public final String coinPrefsName = "MyCoins";
    /**
     * Mute file whose key "mute" holds "1" for sound on and "2" for muted; onStart falls back to
     * "1" when the key is absent.
     */
    public final String mutePrefsName = "Mutequiz";
    /**
     * Key read from the "MyAd" file in onStart, where the value "1" turns the banner off.
     */
    public final String adPrefKey = "ad";
    public MediaPlayer player;
    /**
     * Question id of the current round, 1 to 10, taken from questionOrder by loadRound and used to
     * choose the texts, sound and engine hint.
     */
    public int carId;
    /**
     * Shuffled ids 1 to 10 read from the end: round 1 uses the last element and round 10 the
     * first, so each car is asked exactly once per game.
     */
    public ArrayList<Integer> questionOrder;
    public Button car1Button;
    public Button car2Button;
    public Button car3Button;
    public Button car4Button;

    /**
     * Four bottom-margin slots, A to D, that the answer buttons are moved between;
     * onWindowFocusChanged replaces these starting values with multiples of a ninth of the button
     * height.
     */
    public int bottomMarginA = 10;
    public int bottomMarginB = 60;
    public int bottomMarginC = 110;
    public int bottomMarginD = 160;

    public TextView scoreText;
    public ImageButton muteButton;
    public TextView endScoreText;
    public ImageButton playButton;
    public ImageButton stopButton;
    /**
     * Sound setting as text, "1" on or "2" muted; onStart loads it before any click handler can
     * read it with matches.
     */
    public String muteState;
    public String scoreString;
    public ImageButton hintButton;
    public TextView roundText;
    public String roundString;
    /**
     * Current round, counted from 1; each answer handler raises it before its delayed step, which
     * ends the game once it reaches 11.
     */
    public int roundNumber = 1;
    /**
     * Set in onStart: 1 when the ad preference hides the banner, 2 when the banner and an
     * interstitial were requested.
     */
    public int adState;
    public RelativeLayout gameLayout;
    public RelativeLayout menuLayout;
    public RelativeLayout leaveLayout;
    public Button leaveButton;
    public Button stayButton;
    public RelativeLayout endScreenLayout;
    public Button retryButton;
    public Button levelsButton;
    public Button nextButton;
    public RelativeLayout hintScreenLayout;
    public Button engineHintButton;
    public Button removeChoicesButton;
    public TextView hintCountText;
    public TextView hintStateText;
    /**
     * Snapshot of hintStateText: "0" while the hint panel is hidden, "2" while it fades, "1" when
     * fully shown.
     */
    public String hintStateString;
    public TextView hintUsedText;
    /**
     * Copy of hintUsedText, which is "1" once remove-two was used in the current round and "0"
     * after loadRound resets it.
     */
    public String choiceCountString;
    /**
     * Best score from before this game, parsed from highOldText when the end screen finishes
     * fading in.
     */
    public int oldHighScore;
    public TextView engineText;
    public TextView highOldText;
    public TextView newBestText;
    /**
     * Score parsed from scoreText; the handlers re-read the text view each time rather than
     * trusting this field.
     */
    public int score;
    public TextView endHighScoreText;
    /**
     * Set to 1 once end-screen counting starts; while it, roundEnded or bonusRunning is nonzero,
     * Next, Levels, Retry and Back on the end screen only record a request.
     */
    public int scoreCounted = 0;
    public int bonusResolved = 0;
    public RelativeLayout tryHintLayout;
    public TextView hintTryCount;
    public TextView hintTryCount2;
    /**
     * Coin total loaded from MyCoins in onStart; animateBonusCoins raises it and saveCoins writes
     * it back.
     */
    public int coins = 0;
    public TextView endCoinsText;
    public TextView oldCoinsText;
    public TextView coinsCountText;
    public TextView bonusText;
    /**
     * Coins of the bonus still to be counted; animateBonusCoins starts it at 50 and lowers it by
     * one per tick.
     */
    public int bonusAmount = 0;
    /**
     * 1 while animateBonusCoins is counting; exit requests in that time set skipBonusAnimation
     * instead of leaving.
     */
    public int bonusRunning = 0;
    /**
     * Coins shown in endCoinsText for this game; the bonus animation adds to it one coin at a
     * time.
     */
    public int roundCoins = 0;
    public Handler handler;
    /**
     * Set to 1 when the end screen has finished fading in.
     */
    public int roundEnded = 0;
    /**
     * Layout params captured by shuffleCarButtons; car1Params stays null until the first shuffle,
     * which onWindowFocusChanged tests to shuffle the first question once.
     */
    public RelativeLayout.LayoutParams car1Params;
    public RelativeLayout.LayoutParams car2Params;
    public RelativeLayout.LayoutParams car3Params;
    public RelativeLayout.LayoutParams car4Params;
    /**
     * Raw resource of the current car's sound, set by loadRound and played by the play button.
     */
    public int soundResId;
    public RelativeLayout extraCoinsLayout;
    /**
     * Set to 1 when the rewarded ad reports that the user earned the reward.
     */
    public int rewardEarned = 0;
    public TextView connectionText;
    /**
     * Together with doubleCoinRoll equal to 1, makes checkRoundEnd offer the extra-coins panel for
     * a score below 10; the double-coins button clears it to 0.
     */
    public int doubleCoinsPending = 0;
    public int doubleCoinRoll = 0;
    /**
     * Requests recorded when an exit button or Back is pressed while scoreCounted
     * (pendingLevelExit) or roundEnded (pendingMenuExit) is set.
     */
    public int pendingLevelExit = 0;
    public int pendingMenuExit = 0;
    public FirebaseAnalytics analytics;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Value the score counter runs to when a new best is set; showEndScreen derives it from the
     * score and the old best.
     */
    public int counterTarget = 0;
    /**
     * Set to 1 to make the running bonus animation jump to its final totals on its next tick; the
     * animation clears it when it ends.
     */
    public int skipBonusAnimation = 0;
    /**
     * Hint count parsed when the hint button is pressed; both hint actions write hintsLeft minus
     * one, which works because the hint panel only opens from that click.
     */
    public int hintsLeft;
    /**
     * Builds the level: shuffles questionOrder and calls loadRound before the fields below are
     * bound, which works because loadRound looks up the views it needs itself. It then finds the
     * views, sizes the answer buttons and hint panel to the screen, and attaches every click
     * handler, with the game layout starting hidden and the menu layout shown.
     */
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility", "CommitPrefEdits"})

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_quiz);
        analytics = FirebaseAnalytics.getInstance(this);
        questionOrder = new ArrayList<>();
        // Ids 1 to 10 match the ten cases of loadRound's switch; any other id would leave the
        // buttons without a question.
        for (int i = 1; i <= 10; i++) {
            questionOrder.add(i);
        }
        Collections.shuffle(questionOrder);
        loadRound();
        gameLayout = findViewById(R.id.ly_game);
        menuLayout = findViewById(R.id.relativeLayout2);
        leaveLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        muteButton = findViewById(R.id.imageButton3);
        coinsCountText = findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoinsText = findViewById(R.id.end_coins);

        gameLayout.setVisibility(View.GONE);
        menuLayout.setVisibility(View.VISIBLE);

        // Leave on the confirm panel starts the level list; this activity is not finished here.
        leaveButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(quiz4.this, levels.class);
                startActivity(intent);
            }
        });

        // Stay closes the confirm panel and sets the screen covers back to transparent (state 0),
        // undoing the state 1 that onBackPressed applied.
        stayButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leaveLayout.setVisibility(View.GONE);
                applyCoverColor(0);
            }
        });

        endScreenLayout = findViewById(R.id.ly_endscreen);
        hintScreenLayout = findViewById(R.id.hint_screen);
        tryHintLayout = findViewById(R.id.ly_tryhint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        retryButton = findViewById(R.id.button22);
        levelsButton = findViewById(R.id.button21);
        nextButton = findViewById(R.id.button20);
        nextButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineHintButton = findViewById(R.id.button28);
        removeChoicesButton = findViewById(R.id.button27);
        hintButton = findViewById(R.id.hint);
        ImageButton soundOnButton = findViewById(R.id.sound_on);
        ImageButton soundOffButton = findViewById(R.id.sound_off);
        scoreText = findViewById(R.id.scoretext);
        engineText = findViewById(R.id.engine);
        hintCountText = findViewById(R.id.hint_count);
        scoreString = scoreText.getText().toString();
        roundText = findViewById(R.id.textView175);
        hintUsedText = findViewById(R.id.textView183);
        hintStateText = findViewById(R.id.textView180);
        TextView hintUsedLabel = findViewById(R.id.textView182);
        oldCoinsText = findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        hintTryCount = findViewById(R.id.try_hint);
        hintTryCount2 = findViewById(R.id.try_hint2);
        TextView level = findViewById(R.id.textView188);
        level.setText("Level 4");

        float x1 = car1Button.getX();
        float y1 = car1Button.getY();
        float x2 = car2Button.getX();
        float y2 = car2Button.getY();
        float x3 = car3Button.getX();
        float y3 = car3Button.getY();
        float x4 = car4Button.getX();
        float y4 = car4Button.getY();

        // The display width less 50 pixels becomes the width of each answer button and of the hint
        // panel, and the two hint buttons are 4 pixels narrower still; a 1080-pixel screen gives
        // 1030 and 1026.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        width -= 50;

        car1Button.getLayoutParams().width = width;
        car2Button.getLayoutParams().width = width;
        car3Button.getLayoutParams().width = width;
        car4Button.getLayoutParams().width = width;
        hintScreenLayout.getLayoutParams().width = width;
        removeChoicesButton.getLayoutParams().width = width - 4;
        engineHintButton.getLayoutParams().width = width - 4;

        // Toggles muteState between "1" and "2", swaps the icon and stores the new value; clear()
        // first removes every other key in the Mutequiz file.
        muteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (muteState.matches("1")) {
                    muteState = "2";
                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muteState = "1";
                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }
                SharedPreferences preferences = getSharedPreferences(mutePrefsName, MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.putString("mute", muteState);
                editor.apply();
            }
        });

        // Reads the hint count from its text view and resets both try-hint counters. With hints
        // left it opens the panel when the state is "0" and closes it when it is "1", while during
        // a fade ("2") the click does nothing; with none left it shows a toast.
        hintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hintsLeft = Integer.parseInt(hintCountText.getText().toString());
                hintTryCount.setText("0");
                hintTryCount2.setText("0");
                if (hintsLeft > 0) {
                    hintStateString = hintStateText.getText().toString();
                    if (hintStateString.equals("0")) {
                        hintScreenLayout.setVisibility(View.VISIBLE);
                        Animation fadeIn = AnimationUtils.loadAnimation(quiz4.this, R.anim.fade_in_fast);
                        fadeIn.reset();
                        hintScreenLayout.clearAnimation();
                        hintScreenLayout.startAnimation(fadeIn);
                        hintButton.setBackground(getResources().getDrawable(R.drawable.close_new));
                        // Marking "2" at the start blocks clicks during the fade-in. Once the
                        // panel is fully shown, remove-two is enabled only if unused this round
                        // and the engine hint only while the engine text is hidden; hideHintScreen
                        // disables both again.
                        fadeIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                hintStateText.setText("2");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                hintStateText.setText("1");
                                choiceCountString = hintUsedText.getText().toString();
                                if (choiceCountString.matches("1")) {
                                    removeChoicesButton.setEnabled(false);
                                } else {
                                    removeChoicesButton.setEnabled(true);
                                }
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
                    // Tested against the snapshot taken before the open branch, so one click
                    // cannot both open and close the panel.
                    if (hintStateString.equals("1")) {
                        hideHintScreen();
                    }
                } else {
                    Toast.makeText(quiz4.this,getString(R.string.nohints),Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Acts only while hintUsedText is "0". nextInt(3) gives 0, 1 or 2, and each case blanks
        // and disables two of car2, car3 and car4, always leaving car1Button, the scoring answer,
        // plus one other; for example 1 removes car2 and car4 and leaves car3.
        removeChoicesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                choiceCountString = hintUsedText.getText().toString();
                if (choiceCountString.matches("0")) {
                    Random removeRandom = new Random();
                    int chance = removeRandom.nextInt((3 - 0) + 0);
                    switch (chance) {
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
                    // Writes hintsLeft minus one to the counter and marks the hint used, so
                    // further presses this round do nothing until loadRound resets hintUsedText to
                    // "0".
                    int remainingHints = hintsLeft - 1;
                    hintCountText.setText(String.valueOf(remainingHints));
                    hintUsedText.setText("1");
                    hideHintScreen();

                    // Logs a select-content analytics event naming this hint and level.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl4");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        // Acts only while engineText is invisible, which loadRound restores each round; it reveals
        // the engine text, spends one hint, closes the panel and logs the use.
        engineHintButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (engineText.getVisibility() == View.INVISIBLE) {
                    engineText.setVisibility(View.VISIBLE);
                    int remainingHints = hintsLeft - 1;
                    hintCountText.setText(String.valueOf(remainingHints));
                    hideHintScreen();

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl4");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        // Starts the next level only when scoreCounted, roundEnded and bonusRunning are all 0; the
        // non-short-circuit & evaluates all three. Otherwise each set flag records a request:
        // scoreCounted sets pendingLevelExit, roundEnded sets pendingMenuExit, and bonusRunning
        // sets skipBonusAnimation, which makes animateBonusCoins finish on its next tick.
        nextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean canLeaveNow = scoreCounted == 0 &
                        roundEnded == 0 &
                        bonusRunning == 0;
                if(canLeaveNow) {
                    Intent intent = new Intent(quiz4.this, quiz5.class);
                    startActivity(intent);
                } else {
                    if(scoreCounted == 1) {
                        pendingLevelExit = 1;
                    }
                    if(roundEnded == 1) {
                        pendingMenuExit = 1;
                    }
                    if(bonusRunning == 1) {
                        skipBonusAnimation = 1;
                    }
                }
            }
        });
        // Same gating as the next button, with the level list as the target.
        levelsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean canLeaveNow = scoreCounted == 0 &
                        roundEnded == 0 &
                        bonusRunning == 0;
                if(canLeaveNow) {
                    Intent intent = new Intent(quiz4.this, levels.class);
                    startActivity(intent);
                } else {
                    if(scoreCounted == 1) {
                        pendingLevelExit = 1;
                    }
                    if(roundEnded == 1) {
                        pendingMenuExit = 1;
                    }
                    if(bonusRunning == 1) {
                        skipBonusAnimation = 1;
                    }
                }
            }
        });
        // Same gating again; the target is this activity, which starts a fresh shuffled game.
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean canLeaveNow = scoreCounted == 0 &
                        roundEnded == 0 &
                        bonusRunning == 0;
                if(canLeaveNow) {
                    Intent intent = new Intent(quiz4.this, quiz4.class);
                    startActivity(intent);
                } else {
                    if(scoreCounted == 1) {
                        pendingLevelExit = 1;
                    }
                    if(roundEnded == 1) {
                        pendingMenuExit = 1;
                    }
                    if(bonusRunning == 1) {
                        skipBonusAnimation = 1;
                    }
                }
            }
        });
        // Stops and releases the playing sound and hides the stop button.
        stopButton = findViewById(R.id.imageButton105);
        stopButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                stopSound();
                stopButton.setVisibility(View.GONE);
            }
        });

        // The scoring answer. It advances roundNumber at once, colours car1 green and the others
        // red, disables the answer, play, stop and hint buttons, closes an open hint panel, and
        // adds one to the score held in scoreText.
        car1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hintTryCount2.setText("0");
                roundNumber++;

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
                if (hintScreenLayout.getVisibility() == View.VISIBLE) { hideHintScreen();}

                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                score++;
                scoreText.setText(String.valueOf(score));

                // After 1.5 seconds either the next round is loaded and reshuffled, or, once the
                // tenth answer has raised roundNumber to 11, the end screen is shown and the saved
                // best checked; answering round 3 sets roundNumber to 4 and loads round 4.
                final Handler delay = new Handler();
                delay.postDelayed(new Runnable() {
                    public void run() {
                        if (roundNumber < 11) {
                            loadRound();
                            // shuffleCarButtons moves the buttons and then calls loadRound again
                            // for the same roundNumber.
                            shuffleCarButtons();
                            // Hides a stop button left visible by a sound that was still playing
                            // when the answer was given.
                            stopButton.setVisibility(View.GONE);
                        } else {
                            showEndScreen();
                            checkHighScore();
                        }
                    }
                }, 1500);

                ImageButton soundButton = findViewById(R.id.sound_off);

                // Any playing car sound is stopped first; the correct-answer sound plays only when
                // muteState is "1".
                if (muteState.matches("1")) {
                    stopSound();
                    player = MediaPlayer.create(quiz4.this, R.raw.correct);
                    player.start();
                } else {
                    stopSound();
                }
            }
        });

        // car2, car3 and car4 never score; all three share onWrongAnswer.
        car2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onWrongAnswer();
            }
        });

        car3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onWrongAnswer();
            }
        });

        car4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onWrongAnswer();
            }
        });
        // Plays the current car sound. While the hint count reads exactly "3", presses are counted
        // in hintTryCount2, which each answer resets to 0: the first two presses in a round raise
        // it to 1 and 2, and the third shows the try-hint prompt.
        connectionText = findViewById(R.id.textViewconnection);
        playButton = findViewById(R.id.imageButton104);
        playButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String tryHintString2 = hintTryCount2.getText().toString();
                String hintCountString = hintCountText.getText().toString();
                int hintTriedTimes2 = Integer.parseInt(tryHintString2);
                if (hintCountString.matches("3")) {
                    if (hintTriedTimes2 >= 2) {
                        showTryHintScreen();
                    } else {
                        hintTriedTimes2 = hintTriedTimes2 + 1;
                        hintTryCount2.setText(String.valueOf(hintTriedTimes2));
                    }
                }
                // Warns with a toast when the music stream is at volume 0, but still plays the
                // sound.
                AudioManager audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
                if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) { Toast.makeText(quiz4.this, getString(R.string.volume), Toast.LENGTH_SHORT).show(); }
                // Releases any previous player so only one sound plays at a time.
                stopSound();
                // Plays soundResId from the app's resources; the stop button stays visible until
                // playback completes.
                if (carId != 20) {
                    player = MediaPlayer.create(quiz4.this, soundResId);
                    player.start();
                    stopButton.setVisibility(View.VISIBLE);
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            stopButton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    FileInputStream fis = null;
                    File file = getBaseContext().getFileStreamPath("nullint");
                    boolean boolExists = file.exists();
                    if (boolExists) {
                        try {
                            fis = openFileInput("nullint");
                            player = new MediaPlayer();
                            player.setDataSource(fis.getFD());
                            player.prepare();
                            player.start();
                            stopButton.setVisibility(View.VISIBLE);
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
                            if (fis != null)
                                try {
                                    fis.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                        }
                    } else {
                        ConnectivityManager connectivityManager
                                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                        if(isConnected) {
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
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                stopButton.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                });
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (soundPrepared == 0) {
                                            connectionText.setVisibility(View.VISIBLE);
                                            connectionText.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    connectionText.setVisibility(View.GONE);
                                                }
                                            },5000);
                                        }
                                    }
                                },5000);
                                player.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            connectionText.setVisibility(View.VISIBLE);
                            connectionText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectionText.setVisibility(View.GONE);
                                }
                            },5000);
                        }
                    }
                }
            }
        });
        // The double-coins button may be absent from the layout, so it is wired only when found.
        // It acts only once rewardedAd is set: it clears doubleCoinsPending, hides the extra-coins
        // panel and shows the ad, and rewardEarned becomes 1 if the user earns the reward.
        Button double_coins_button = findViewById(R.id.doublecoins);
        if (double_coins_button!= null) {
            double_coins_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rewardedAd != null) {
                        doubleCoinsPending = 0;
                        extraCoinsLayout.setVisibility(View.GONE);
                        Random doublecoinrandom = new Random();
                        // nextInt(1) can only return 0, so doubleCoinRoll is set to 1.
                        doubleCoinRoll = doublecoinrandom.nextInt((1 - 0) + 0) + 1;
                        rewardedAd.show(quiz4.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                rewardEarned = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz4.this,getString(R.string.noad),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Decides the coin bonus at the end: a full score starts animateBonusCoins, and any other
     * score shows the extra-coins panel with a 50-coin bonusAmount only when doubleCoinsPending
     * and doubleCoinRoll are both 1.
     */
    public final void checkRoundEnd() {
        String scoreText = endCoinsText.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        // The local scoreText shadows the field, so the score view is reached through
        // this.scoreText.
        scoreText = this.scoreText.getText().toString();

        // Compares the text of the final score. Only a full "10" starts the 50-coin bonus, one
        // second later.
        if (scoreText.matches("10")) {

            Handler handler = new Handler();
            long delayMillis = 1000;
            handler.postDelayed(new Runnable() {
                public void run() {
                    animateBonusCoins();
                }
            }, delayMillis);
        } else {
            if(doubleCoinsPending == 1 & doubleCoinRoll == 1) {
                bonusAmount = 50;
                extraCoinsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts a 50-coin bonus into the totals, one coin every 50 ms, so a full run takes about 2.5
     * seconds. The targets are fixed at the start: coins 120 and roundCoins 8 give 170 and 58, and
     * a skip request jumps straight to them. Both endings save the coins and clear bonusRunning
     * and skipBonusAnimation.
     */
    public final void animateBonusCoins() {
        bonusText = findViewById(R.id.bonus50);
        endCoinsText = findViewById(R.id.end_coins);
        bonusAmount = 50;
        bonusRunning = 1;
        TextView bonusText2 = bonusText;
        final StringBuilder sb = new StringBuilder("+");
        bonusText2.setText(sb.append(bonusAmount).toString());
        bonusText.setVisibility(View.VISIBLE);
        final int targetCoins = roundCoins + bonusAmount;
        final int targetTotal = coins + bonusAmount;
        final Handler tick = new Handler();
        tick.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The tick re-posts itself first; the removeCallbacks calls below cancel that
                // fresh post, which is what stops the loop.
                tick.postDelayed(this, 50);
                if (skipBonusAnimation == 1) {
                    tick.removeCallbacks(this);
                    coins = targetTotal;
                    endCoinsText.setText(String.valueOf(targetCoins));
                    coinsCountText.setText(String.valueOf(coins));
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    bonusRunning = 0;
                    skipBonusAnimation = 0;
                    return;
                }
                // Moves one coin from the bonus to roundCoins and coins and refreshes the three
                // texts.
                if (bonusAmount != 0) {
                    bonusAmount = bonusAmount - 1;
                    TextView bonusText2 = bonusText;
                    final StringBuilder sb = new StringBuilder("+");
                    bonusText2.setText(sb.append(bonusAmount).toString());
                    roundCoins += 1;
                    endCoinsText.setText(String.valueOf(roundCoins));
                    coins += 1;
                    coinsCountText.setText(String.valueOf(coins));
                }  else {
                    tick.removeCallbacks(this);
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    bonusRunning = 0;
                    skipBonusAnimation = 0;
                }
            }
        }, 50);
    }

    /**
     * Back first closes an open hint panel. With a score of 0 it goes straight to the level list;
     * with points scored it shows the leave panel and darkens the covers during play, and on the
     * end screen it applies the same gating as the end-screen buttons.
     */
    @Override
    public final void onBackPressed() {
        if(hintScreenLayout.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        } else {
            if(score > 0) {
                if(endScreenLayout.getVisibility() != View.VISIBLE) {
                    leaveLayout.setVisibility(View.VISIBLE);
                    applyCoverColor(1);
                } else {
                    boolean canLeaveNow = scoreCounted == 0 &
                            roundEnded == 0 &
                            bonusRunning == 0;
                    if(canLeaveNow) {
                        Intent intent = new Intent(quiz4.this, levels.class);
                        startActivity(intent);
                    } else {
                        if(scoreCounted == 1) {
                            pendingLevelExit = 1;
                        }
                        if(roundEnded == 1) {
                            pendingMenuExit = 1;
                        }
                        if(bonusRunning == 1) {
                            skipBonusAnimation = 1;
                        }
                    }
                }
            } else {
                Intent intent = new Intent(this, levels.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Fills the quiz for roundNumber: re-enables the answer, hint, play and stop buttons, clears
     * the remove-two mark, hides the engine text, writes the "n/10" label, and sets the four
     * answer texts, the sound resource and the engine text for the chosen car id.
     */
    public final void loadRound() {

        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        roundText = findViewById(R.id.textView175);
        hintUsedText = findViewById(R.id.textView183);
        hintUsedText.setText("0");
        engineText = findViewById(R.id.engine);
        engineText.setVisibility(View.INVISIBLE);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        String roundText2 = roundText.getText().toString();
        roundString = String.valueOf(roundNumber);
        roundText.setText(roundString + "/10");

        engineText = findViewById(R.id.engine);
        // The list holds 10 ids, so round 1 reads index 9 and round 10 reads index 0; roundNumber
        // 11 would give index -1, which the answer handlers avoid by showing the end screen
        // instead.
        carId = questionOrder.get(questionOrder.size() - roundNumber);
        // In every case car1Button gets the name whose click scores; the other three texts are the
        // wrong choices.
        switch (carId) {
            case 1:
                car1Button.setText("Charger R-T (1969)");
                car2Button.setText("Chiron");
                car3Button.setText("720S");
                car4Button.setText("812 Superfast");
                soundResId = R.raw.charger69st;
                engineText.setText("7.0 liter V8");
                break;
            case 2:
                car1Button.setText("F12");
                car2Button.setText("CCX R");
                car3Button.setText("Mustang Shelby GT500");
                car4Button.setText("918 Spyder");
                soundResId = R.raw.f12st;
                engineText.setText("6.2 liter V12");
                break;
            case 3:
                car1Button.setText("488 GTB");
                car2Button.setText("M4");
                car3Button.setText("TT RS");
                car4Button.setText("Reventon");
                soundResId = R.raw.st488;
                engineText.setText("3.9 liter V8 biturbo");
                break;
            case 4:
                car1Button.setText("MC12");
                car2Button.setText("458 Speciale");
                car3Button.setText("GranTurismo");
                car4Button.setText("P1");
                soundResId = R.raw.mc12acc;
                engineText.setText("6.0 liter V12");
                break;
            case 5:
                car1Button.setText("SL 65 AMG");
                car2Button.setText("RS 7");
                car3Button.setText("F1");
                car4Button.setText("Vanquish");
                soundResId = R.raw.sl65st;
                engineText.setText("6.0 liter V12");
                break;
            case 6:
                car1Button.setText("SLS AMG");
                car2Button.setText("4C");
                car3Button.setText("One-77");
                car4Button.setText("Civic Type R");
                soundResId = R.raw.slsacc;
                engineText.setText("6.3 liter V8");
                break;
            case 7:
                car1Button.setText("Panamera Turbo");
                car2Button.setText("Rapide");
                car3Button.setText("Corvette C7");
                car4Button.setText("911 Turbo S");
                soundResId = R.raw.panamerast;
                engineText.setText("4.0 liter V8 turbo");
                break;
            case 8:
                car1Button.setText("R8 V10 Plus(2016)");
                car2Button.setText("Veyron");
                car3Button.setText("IS F");
                car4Button.setText("CLS 63 AMG");
                soundResId = R.raw.r816st;
                engineText.setText("5.2 liter V10");
                break;
            case 9:
                car1Button.setText("Vulcan");
                car2Button.setText("370Z Nismo");
                car3Button.setText("GLE 63 AMG");
                car4Button.setText("Sesto Elemento");
                soundResId = R.raw.vulanst;
                engineText.setText("7.0 liter V12");
                break;
            case 10:
                car1Button.setText("Murcielago");
                car2Button.setText("675LT");
                car3Button.setText("Gallardo Superleggera");
                car4Button.setText("S 63 AMG");
                soundResId = R.raw.murcielagost;
                engineText.setText("6.5 liter V12");
                break;
            default: break;
        }
        // All four buttons return to grey, removing the green and red marks of the previous
        // answer.
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));
    }

    /**
     * Fades in the end screen; when the fade ends it hides the answer buttons, sets roundEnded and
     * scoreCounted, and starts the counting runnables with the final score and the old best taken
     * from highOldText.
     */
    public final void showEndScreen() {
        Animation fadeIn = AnimationUtils.loadAnimation(quiz4.this, R.anim.fade_in2);
        fadeIn.reset();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { }
            @Override
            public void onAnimationEnd(Animation animation) {
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);

                roundEnded = 1;
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                highOldText = findViewById(R.id.highold);
                // highOldText still holds the best that onStart loaded, so checkHighScore saving a
                // new best first does not change this comparison.
                int oldBest = TextNumberParser.parse(highOldText);
                oldHighScore = oldBest;

                int scoreValue = score;
                int oldTotal = coins;
                int newTotal = oldTotal + scoreValue;
                boolean newRecord = scoreValue > oldBest;

                // No new best: QuizTickRunnable2 gets the score and the coin total plus the score,
                // after 350 ms.
                if (!newRecord) {
                    handler = new Handler();
                    handler.postDelayed(new QuizTickRunnable2(quiz4.this, scoreValue, newTotal), 350);
                } else {
                    // each point above the old best counts five times
                    int bonusrounds = scoreValue - oldBest;
                    // Example: old best 6 and score 8 give counterTarget 6 + 2 × 5 = 16 and
                    // tickDelay 350 × 8 / 16 = 175 ms, and the runnable aims at the coin total
                    // plus 16. With an old best of 0 or more, counterTarget is at least 5 here, so
                    // the division has a nonzero divisor.
                    counterTarget = oldBest + (bonusrounds * 5);
                    int tickDelay = 350 * scoreValue / counterTarget;
                    handler = new Handler();
                    handler.postDelayed(new ScoreTick4Runnable(quiz4.this, tickDelay, oldTotal + counterTarget), tickDelay);
                }

                endScoreText = findViewById(R.id.end_score);
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                endHighScoreText = findViewById(R.id.end_highscore);
                score = Integer.parseInt(scoreString);
                scoreString = scoreText.getText().toString();
                nextButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);
                highOldText = findViewById(R.id.highold);
                // oldHighScore is parsed again from the same text, so it keeps the value computed
                // above.
                oldHighScore = TextNumberParser.parse(highOldText);
                // scoreCounted is set before the counter starts, so exit requests made while it
                // counts are recorded rather than acted on.
                scoreCounted = 1;
                bonusResolved = 0;
                final Handler counterPause = new Handler();
                counterPause.postDelayed(new CounterTickRunnable(quiz4.this, counterPause), 350);
            }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
    }

    /**
     * Handles car2, car3 or car4 with the same lock-out, green reveal of car1 and 1.5-second next
     * step as a right answer, but without a point and with the wrong-answer sound.
     */
    public final void onWrongAnswer() {
        hintTryCount2.setText("0");

        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));

        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);
        hintButton.setEnabled(false);
        if (hintScreenLayout.getVisibility() == View.VISIBLE) { hideHintScreen();}

        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        roundNumber++;

        final Handler delay = new Handler();
        delay.postDelayed(new Runnable() {
            public void run() {
                if (roundNumber < 11) {
                    loadRound();
                    shuffleCarButtons();
                    stopButton.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    checkHighScore();
                }
            }
        }, 1500);

        if (muteState.matches("1")) {
            stopSound();
            player = MediaPlayer.create(quiz4.this, R.raw.wrong);
            player.start();
        } else {
            stopSound();
        }

        // While the hint count text is "3", misses are counted in hintTryCount, which only the
        // hint button resets, so the count runs across rounds: three misses raise it to 3 and the
        // fourth and every later miss shows the try-hint prompt.
        String tryHintString = hintTryCount.getText().toString();
        String hintCountString = hintCountText.getText().toString();
        int hintTriedTimes = Integer.parseInt(tryHintString);
        if (hintCountString.matches("3")) {
            if (hintTriedTimes >= 3) {
                showTryHintScreen();
            } else {
                hintTriedTimes = hintTriedTimes + 1;
                hintTryCount.setText(String.valueOf(hintTriedTimes));
            }
        }
    }

    /**
     * Runs right after showEndScreen, before its fade ends; it saves the score when it beats the
     * best in endHighScoreText, which onStart filled from the same preference key.
     */
    public final void checkHighScore() {
        endHighScoreText = findViewById(R.id.end_highscore);
        scoreString = scoreText.getText().toString();
        score = Integer.parseInt(scoreString);
        int scoreValue = TextNumberParser.parse(endHighScoreText);
        if (score > scoreValue) {
            saveLevelScore();
        }
    }

    /**
     * Requests an interstitial for the ad unit in resources; the callback below stores the result.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), adRequest, new RewardedAdLoadCallback());
    }

    /**
     * Keeps the loaded interstitial in interstitialAd, or clears it to null when loading fails.
     */
    private class RewardedAdLoadCallback extends InterstitialAdLoadCallback {
        @Override
        public final void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.i("TAG", loadAdError.getMessage());
            interstitialAd = null;
        }

        @Override
        public final void onAdLoaded(InterstitialAd ad) {
            // Full-screen events of the stored ad are sent to Quiz4AdCallback, which receives this
            // activity.
            interstitialAd = ad;
            Log.i("TAG", "onAdLoaded");
            interstitialAd.setFullScreenContentCallback(new Quiz4AdCallback(quiz4.this));
        }
    }

    /**
     * Writes coins as a string under "coins"; clear() drops every other key in MyCoins first.
     */
    public final void saveCoins() {
        SharedPreferences coinsPrefs = getSharedPreferences(coinPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor coinsEditor = coinsPrefs.edit();
        coinsEditor.clear();
        coinsEditor.putString("coins", String.valueOf(coins));
        coinsEditor.apply();
    }

    /**
     * Stores the score text as the level best; it re-finds scoreText and writes the view's text
     * rather than the score field.
     */
    public final void saveLevelScore() {
        scoreText = findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();
        SharedPreferences mPrefs = getSharedPreferences(levelPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear();
        editor.putString("level4", scoreString);
        editor.apply();
    }

    /**
     * Hides the stop button on return, since a sound stopped in onPause left it visible.
     */
    @Override
    public final void onResume() {
        stopButton = findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Fades the hint panel out and restores the hint icon at once. The state text is "2" during
     * the fade, which blocks hint-button clicks, and "0" afterwards, when the panel is gone and
     * both hint actions are disabled.
     */
    public final void hideHintScreen() {
        engineHintButton = findViewById(R.id.button28);
        removeChoicesButton = findViewById(R.id.button27);
        Animation fadeOut = AnimationUtils.loadAnimation(quiz4.this, R.anim.fade_out_fast);
        fadeOut.reset();
        hintScreenLayout = findViewById(R.id.hint_screen);
        hintScreenLayout.clearAnimation();
        hintScreenLayout.startAnimation(fadeOut);
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintStateText.setText("2");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintScreenLayout.setVisibility(View.GONE);
                hintStateText.setText("0");
                removeChoicesButton.setEnabled(false);
                engineHintButton.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fades the try-hint prompt in, holds it, then fades it out with QuizResetAnimationListener2
     * handling the end of that fade.
     */
    public final void showTryHintScreen() {
        Animation fadeIn = AnimationUtils.loadAnimation(quiz4.this, R.anim.fade_in_fast);
        fadeIn.reset();
        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(fadeIn);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tryHintLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The prompt stays fully visible for 1.5 seconds before the fade-out starts.
                final Handler handler = new Handler();
                final long delayMillis = 1500;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        Animation fadeOut = AnimationUtils.loadAnimation(quiz4.this, R.anim.fade_out_fast);
                        fadeOut.reset();
                        tryHintLayout.clearAnimation();
                        tryHintLayout.startAnimation(fadeOut);
                        fadeOut.setAnimationListener(new QuizResetAnimationListener2(quiz4.this));
                    }
                }, delayMillis);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Runs on every start, before the user can click: requests a rewarded ad, loads the saved
     * best, the mute state and icon and the coin total, applies the ad preference, and sizes the
     * top and bottom cover views to the system insets.
     */
    @Override
    public final void onStart() {
        AdRequest.Builder reqadvBuilder = new AdRequest.Builder();
        AdRequest reqadv = reqadvBuilder.build();
        // The double-coins button checks rewardedAd before showing it, so it does nothing useful
        // until this request succeeds.
        RewardedAd.load(this, getString(R.string.quiz_reward), reqadv, new RewardedAdLoadCallback5(this));
        endHighScoreText = findViewById(R.id.end_highscore);
        highOldText = findViewById(R.id.highold);

        SharedPreferences mPrefs = getSharedPreferences(levelPrefsName, MODE_PRIVATE);
        if (mPrefs != null) {
            // Both texts start from the same saved best, default "0": endHighScoreText is what
            // checkHighScore compares against and highOldText is the old best that showEndScreen
            // uses.
            endHighScoreText.setText(mPrefs.getString("level4", "0"));
            highOldText.setText(mPrefs.getString("level4", "0"));
        }
        TextView hintUsedLabel = findViewById(R.id.textView182);

        SharedPreferences mutePrefs = getSharedPreferences(mutePrefsName, MODE_PRIVATE);
        if (mutePrefs != null) {
            muteState = mutePrefs.getString("mute", "1");
            // Any value other than "2", including the default "1", shows the sound-on icon.
            if (muteState.equals("2")) {
                muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            } else {
                muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }
        oldCoinsText = findViewById(R.id.old_coins);
        coinsCountText = findViewById(R.id.endcoins);
        SharedPreferences coinsPrefs = getSharedPreferences(coinPrefsName, MODE_PRIVATE);
        if (coinsPrefs != null) {
            oldCoinsText.setText(coinsPrefs.getString("coins", "0"));
            // Integer.valueOf throws on text that is not a number; saveCoins only ever writes
            // String.valueOf of an int.
            coins = Integer.valueOf(coinsPrefs.getString("coins", "0"));
            coinsCountText.setText(coinsPrefs.getString("coins", "0"));
        }

        SharedPreferences adPrefs = getSharedPreferences("MyAd", MODE_PRIVATE);
        if (adPrefs != null) {
            // The value "1" under "ad" in MyAd hides the banner. Any other value loads the banner
            // and an interstitial.
            if (adPrefs.getString(adPrefKey, "0").matches("1")) {
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.INVISIBLE);
                adState = 1;
            } else {
                BaseAdView adView = findViewById(R.id.adView);
                AdRequest.Builder adReqBuilder = new AdRequest.Builder();
                adReqBuilder.setRequestAgent("android_studio:ad_template");
                adView.loadAd(adReqBuilder.build());
                adState = 2;
                loadInterstitialAd();
            }
        }

        View topCoverQuiz = findViewById(R.id.margin_top_quiz);
        View bottomCoverQuiz = findViewById(R.id.margin_bottom_quiz);

        ViewGroup.LayoutParams topParams = topCoverQuiz.getLayoutParams();
        ViewGroup.LayoutParams bottomParams = bottomCoverQuiz.getLayoutParams();

        // onCreate set FLAG_LAYOUT_NO_LIMITS, so content can lie under the system bars; these
        // covers take the inset heights that InsetsHelper reports.
        topParams.height = InsetsHelper.topInset(this);
        bottomParams.height = InsetsHelper.bottomInset(this);

        topCoverQuiz.setLayoutParams(topParams);
        bottomCoverQuiz.setLayoutParams(bottomParams);

        super.onStart();
    }

    /**
     * Releases any player when the activity is no longer visible; player is null afterwards, which
     * stopSound and onPause test for.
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
     * Stops only a sound that is still playing; a finished player is left for onStop or the next
     * stopSound to release.
     */
    @Override
    public final void onPause() {
        if (player != null && player.isPlaying()) {
            stopSound();
        }
        super.onPause();
    }

    /**
     * Stops and releases the player and clears the field, so a second call, or a call with no
     * player, does nothing.
     */
    public final void stopSound() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Gives the four answer buttons a random order of the four slots, then calls loadRound.
     * nextInt(11) picks one of eleven fixed permutations, each using every slot once; car1Button,
     * the scoring answer, gets slot A in 2 of them, B in 3, C in 2 and D in 4, so it lands in slot
     * D with chance 4/11.
     */
    public final void shuffleCarButtons() {
        car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();

        Random randomShuffle = new Random();
        int rng = randomShuffle.nextInt(11);
        switch (rng) {
            case 0:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginC);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginD);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginA);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginB);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 1:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginD);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginA);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginB);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginC);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 2:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginA);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginB);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginC);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginD);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 3:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginB);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginC);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginD);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginA);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 4:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginD);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginC);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginB);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginA);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 5:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginD);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginB);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginC);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginA);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 6:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginD);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginB);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginA);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginC);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 7:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginA);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginD);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginB);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginC);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 8:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginC);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginB);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginD);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginA);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 9:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginB);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginD);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginA);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginC);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;

            case 10:
                car1Params.setMargins(car1Params.leftMargin,car1Params.topMargin,car1Params.rightMargin, bottomMarginB);
                car2Params.setMargins(car2Params.leftMargin,car2Params.topMargin,car2Params.rightMargin, bottomMarginA);
                car3Params.setMargins(car3Params.leftMargin,car3Params.topMargin,car3Params.rightMargin, bottomMarginD);
                car4Params.setMargins(car4Params.leftMargin,car4Params.topMargin,car4Params.rightMargin, bottomMarginC);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
        }
        // Refills the round after the move; on the delayed answer path loadRound has already run
        // once for the same round.
        loadRound();
    }

    /**
     * Measures the slots: a ninth of the button height is the unit and the slots sit at 2, 13, 24
     * and 35 units, 11 units apart for a 9-unit-tall button. A 90-pixel button gives unit 10 and
     * margins 20, 130, 240 and 350. This runs on every focus change, whether focus is gained or
     * lost.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int viewHeight = car1Button.getHeight();
        viewHeight = viewHeight/9;
        bottomMarginA = viewHeight * 2;
        bottomMarginB = viewHeight * 13;
        bottomMarginC = viewHeight * 24;
        bottomMarginD = viewHeight * 35;
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int buttonWidth = car1Button.getWidth();
        // If a button is wider than the screen width less 5% of the button width, all four are
        // narrowed to that width, keep their height and go back to slots A to D in order; a
        // 1080-pixel screen and a 1100-pixel button give maxWidth 1080 - 55 = 1025.
        int maxWidth = screenWidth - (int)(buttonWidth * 0.05);
        if (buttonWidth > maxWidth) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            params.height = car1Button.getHeight();
            params.width = maxWidth;
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMarginA);
            car1Button.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            params.height = car2Button.getHeight();
            params.width = maxWidth;
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMarginB);
            car2Button.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            params.height = car3Button.getHeight();
            params.width = maxWidth;
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMarginC);
            car3Button.setLayoutParams(params);

            params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            params.height = car4Button.getHeight();
            params.width = maxWidth;
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMarginD);
            car4Button.setLayoutParams(params);
        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && car1Params == null) shuffleCarButtons();
    }

    /**
     * Paints both cover views: state 0 transparent, 1 the brand cover, 2 the plain cover and 3 the
     * darker cover; any other state leaves coverColor at 0.
     */
    public final void applyCoverColor(int state) {
        View topCover = findViewById(R.id.margin_top_quiz);
        View bottomCover = findViewById(R.id.margin_bottom_quiz);

        int coverColor = 0;

        switch (state) {
            case 0:
                coverColor = getResources().getColor(R.color.trans);
                break;
            case 1:
                coverColor = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            case 2:
                coverColor = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            case 3:
                coverColor = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
        }

        topCover.setBackgroundColor(coverColor);
        bottomCover.setBackgroundColor(coverColor);
    }
}
