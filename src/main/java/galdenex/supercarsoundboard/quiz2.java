/*
 * Runs a ten-question sound quiz over cars 1 to 10 in shuffled order. For each question,
 * setupRound fills four answer buttons, always wiring car1Button to CorrectAnswerListener and the
 * others to onWrongAnswer, and randomizeQuestion moves the buttons into a random arrangement of
 * four vertical slots. Answering advances questionNumber, and 1.5 s later either the next round
 * loads or, after the tenth, the end screen runs its coin and highscore animations. Much game
 * state is kept as TextView text (score, hint count, hint state, try-hint counters) that handlers
 * parse back. Highscore, coins, mute state and ad mode come from shared preferences in onStart.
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

import util.TextNumberParser;
import insets.InsetsHelper;
import app.callbacks.QuizAnimationResetListener;
import app.callbacks.QuizCountTask;
import app.callbacks.QuizTickRunnable;
import app.callbacks.QuizInterstitialCallback2;
import app.callbacks.QuizTimerTask;
import app.callbacks.RewardedAdLoadCallback2;

public class quiz2 extends Activity {
    /**
     * Zero, used as the "off" value of the int flags below and as the transparent type for
     * setCoverColor.
     */
    public static final int DEFAULT_FLAG = 0;

    public String scoreString;
    public TextView scoreText;
    public Button car1Button, car2Button, car3Button, car4Button;
    /**
     * Car number from 1 to 10, taken from questionOrder by setupRound; it selects the labels,
     * sound and engine text, and SoundButtonListener treats the value 20 as a separate case.
     */
    public int currentCarId;
    public ImageButton hintButton, stopButton, playButton;
    public TextView roundText;
    public String roundString;
    public TextView engineText;
    /**
     * 1-based number of the current question: rounds are played for values 1 to 10, and 11 means
     * the quiz is over.
     */
    public int questionNumber = 1;
    /**
     * Holds 1 to 10 in shuffled order and is read from the end, so question 1 uses the last
     * element and question 10 the first.
     */
    public ArrayList<Integer> questionOrder;
    /**
     * Its text is the hint screen state: "0" closed, "2" fading in or out, "1" open.
     */
    public TextView hintStateText;
    public String hintStateString;
    public String hintUsedString;
    /**
     * Reads "0" until the remove-two hint is used in the current round, then "1"; setupRound
     * resets it.
     */
    public TextView hintUsedText;
    public Button engineHintButton, removeHintButton;
    public TextView oldHighscoreText, oldCoinsText;
    /**
     * Remaining hints kept as text; hintCount is the parsed copy HintButtonListener takes when the
     * hint button is tapped.
     */
    public TextView hintCountText;
    public int hintCount;
    public int adMode;
    public RewardedAd rewardedAd;
    public final String levelPrefsName = "MyLevel2";
    public final String coinsPrefsName = "MyCoins";
    public final String mutePrefsName = "Mutequiz";
    public final String adPrefsKey = "ad";
    public int score;
    public Button menuButton, retryButton, nextButton;
    public RelativeLayout mainLayout, gameLayout;
    public RelativeLayout leaveLayout, tryHintLayout;
    public ImageButton soundToggleButton;
    public TextView connectionText;
    /**
     * Set to 1 by StreamPreparedListener; StreamTimeoutRunnable treats 0 as a stream that has not
     * prepared yet.
     */
    public int streamReady = 0;
    public FirebaseAnalytics firebaseAnalytics;
    public RelativeLayout hintScreenLayout;
    public RelativeLayout.LayoutParams car1Params, car2Params, car3Params, car4Params;
    /**
     * Bottom margins of the four vertical answer positions. These starting values are replaced in
     * onWindowFocusChanged once the button height is known.
     */
    public int marginSlot1 = 10, marginSlot2 = 60, marginSlot3 = 110, marginSlot4 = 160;
    public InterstitialAd mInterstitialAd2;
    public int soundResId;
    public MediaPlayer mediaPlayer;
    public RelativeLayout endScreenLayout;
    public TextView endScoreText, endHighscoreText, endCoinsText;
    public Button leaveButton, stayButton;
    public int oldHighscore;
    public TextView bonusText;
    public TextView coinsDisplay;
    public int coins;
    public RelativeLayout extraCoinsLayout;
    public int bonusAmount;
    public int coinsEarned;
    public int bonusPending = 0;
    public int doubleCoinsMultiplier;
    /**
     * tryHintCountText counts wrong answers and tryHintCountTwoText counts sound plays in the
     * current round; both feed the try-hint prompt.
     */
    public TextView tryHintCountText, tryHintCountTwoText;
    public int doubleCoinsReady = 0;
    public int rewardEarned = 0;
    public TextView newBestText;
    /**
     * endShown becomes 1 when the end screen's fade-in finishes, levelComplete becomes 1 in the
     * same step, and bonusRunning is 1 while animateBonus counts. While any of them is set, back,
     * next, menu and retry do not leave; they raise leaveFlagA, leaveFlagB or bonusCancel instead.
     */
    public int endShown = 0;
    public int bonusRunning = 0;
    public int animTarget;
    public Handler animHandler;
    public int levelComplete = 0;
    public int leaveFlagA = 0;
    public int leaveFlagB = 0;
    /**
     * Setting this to 1 makes animateBonus's ticking runnable jump to its final coin totals on its
     * next tick.
     */
    public int bonusCancel = 0;
    /**
     * "1" means sound on and "2" muted. It is loaded in onStart with "1" as the default and is
     * null before onStart runs.
     */
    public String muteState;

    /**
     * Back closes an open hint screen first. With a score of 0 it goes straight to the level list.
     * Once points are scored, it shows the leave confirmation outside the end screen. On the end
     * screen it leaves only when no end-animation flag is set.
     */
    @Override
    public final void onBackPressed() {
        if (hintScreenLayout.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        } else if (score > 0) {
            if (endScreenLayout.getVisibility() != View.VISIBLE) {
                // exit confirm
                leaveLayout.setVisibility(View.VISIBLE);
                setCoverColor(1);
            } else if (!(bonusRunning == 0 & endShown == 0 & levelComplete == DEFAULT_FLAG)) {
                if (levelComplete == 1) {
                    leaveFlagB = 1;
                }
                if (endShown == 1) {
                    leaveFlagA = 1;
                }
                if (bonusRunning == 1) {
                    bonusCancel = 1;
                }
            } else {
                startActivity(new Intent(quiz2.this, levels.class));
            }
        } else {
            startActivity(new Intent(quiz2.this, levels.class));
        }
    }

    /**
     * Binds views, builds the shuffled question order, sizes the buttons to the display and wires
     * every listener. The first round's labels come from setupRound here, but the buttons are
     * first moved into random slots in onWindowFocusChanged, after they have been measured.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //let the window extend past the screen decorations.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        //set content view. This is what the screen will look.
        setContentView(R.layout.activity_quiz);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        leaveLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        soundToggleButton = findViewById(R.id.imageButton3);
        coinsDisplay = findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoinsText = findViewById(R.id.end_coins);
        // cars 1 to 10 in a shuffled order, one per question
        questionOrder = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            questionOrder.add(i);
        }
        // Shuffling must come before setupRound, which reads questionOrder to pick the car.
        Collections.shuffle(questionOrder);
        // setupRound looks up its own views, so it works here even though the car button fields
        // are assigned further down.
        setupRound();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        hintScreenLayout = findViewById(R.id.hint_screen);
        tryHintLayout = findViewById(R.id.ly_tryhint);
        gameLayout = findViewById(R.id.ly_game);
        mainLayout = findViewById(R.id.relativeLayout2);
        gameLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        leaveButton.setOnClickListener(new leaveButtonListener());
        stayButton.setOnClickListener(new stayButtonListener());
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        retryButton = findViewById(R.id.button22);
        menuButton = findViewById(R.id.button21);
        nextButton = findViewById(R.id.button20);
        nextButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineHintButton = findViewById(R.id.button28);
        removeHintButton = findViewById(R.id.button27);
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
        TextView hintText = findViewById(R.id.textView182);
        oldCoinsText = findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        tryHintCountText = findViewById(R.id.try_hint);
        tryHintCountTwoText = findViewById(R.id.try_hint2);

        //Set title text
        TextView mainTitleText = findViewById(R.id.textView188);
        mainTitleText.setText("Level 2");

        int old1x = (int) car1Button.getX();
        int old1y = (int) car1Button.getY();
        int old2x = (int) car2Button.getX();
        int old2y = (int) car2Button.getY();
        int old3x = (int) car3Button.getX();
        int old3y = (int) car3Button.getY();
        int old4x = (int) car4Button.getX();
        int old4y = (int) car4Button.getY();

        //set button width.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Answer buttons are made 50 px narrower than the display, for example 1080 becomes 1030;
        // the two hint buttons inside the hint screen are 4 px narrower again.
        int newWidth = size.x - 50;
        car1Button.getLayoutParams().width = newWidth;
        car2Button.getLayoutParams().width = newWidth;
        car3Button.getLayoutParams().width = newWidth;
        car4Button.getLayoutParams().width = newWidth;
        hintScreenLayout.getLayoutParams().width = newWidth;
        removeHintButton.getLayoutParams().width = newWidth - 4;
        engineHintButton.getLayoutParams().width = newWidth - 4;

        // Flips muteState between "1" and "2", swaps the icon and stores the value under "mute";
        // editor.clear empties the whole mute preference file before the write.
        soundToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteState.matches("1")) {
                    muteState = "2";
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muteState = "1";
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }
                SharedPreferences sharedPreferences = getSharedPreferences(mutePrefsName, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.putString("mute", muteState);
                editor.apply();
            }
        });

        hintButton.setOnClickListener(new HintButtonListener(this));

        // Works once per round, while hintUsedText reads "0". It blanks and disables two of the
        // three wrong answers and never touches car1Button. nextInt(3) decides which wrong button
        // survives: 0 keeps car2, 1 keeps car3, 2 keeps car4.
        removeHintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintUsedString = hintUsedText.getText().toString();
                if (hintUsedString.matches("0")) {
                    Random random = new Random();
                    int value = random.nextInt(3);
                    switch (value) {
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
                    // hintCount holds the value HintButtonListener parsed when the hint screen was
                    // opened, so a count of 3 is written back as 2.
                    hintCountText.setText(String.valueOf(hintCount - 1));
                    hintUsedText.setText("1");
                    hideHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl2");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        engineHintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the engine text at most once per round: it acts only while the text is
                // INVISIBLE, and setupRound hides it again for the next car.
                if (engineText.getVisibility() == View.INVISIBLE) {
                    engineText.setVisibility(View.VISIBLE);
                    hintCountText.setText(String.valueOf(hintCount - 1));
                    hideHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl2");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                }
            }
        });

        // Opens quiz3 only when no end-animation flag is set; during an end animation the tap only
        // raises the matching leave or cancel flag.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == DEFAULT_FLAG) {
                    startActivity(new Intent(quiz2.this, quiz3.class));
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusCancel = 1;
                    }
                }
            }
        });

        // Same flag gate as the next button, leading back to the level list.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == DEFAULT_FLAG) {
                    startActivity(new Intent(quiz2.this, levels.class));
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusCancel = 1;
                    }
                }
            }
        });

        // Same flag gate again; a retry starts a fresh quiz2, which reshuffles the questions and
        // resets the score.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (levelComplete == 0 & endShown == 0 & bonusRunning == DEFAULT_FLAG) {
                    startActivity(new Intent(quiz2.this, quiz2.class));
                } else {
                    if (levelComplete == 1) {
                        leaveFlagB = 1;
                    }
                    if (endShown == 1) {
                        leaveFlagA = 1;
                    }
                    if (bonusRunning == 1) {
                        bonusCancel = 1;
                    }
                }
            }
        });

        stopButton = findViewById(R.id.imageButton105);
        // stopSound releases the player as well as stopping it, so the next play builds a new one.
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSound();
                stopButton.setVisibility(View.GONE);
            }
        });
        // car1Button is the button scored as correct; randomizeQuestion changes where it sits on
        // screen, not which button it is.
        car1Button.setOnClickListener(new CorrectAnswerListener(this));


        //Wrong answer when clicked.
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
        //Setup sound playing.
        playButton = findViewById(R.id.imageButton104);
        playButton.setOnClickListener(new SoundButtonListener(this));
        Button loseButton = findViewById(R.id.doublecoins);
        // findViewById returns null when the layout has no view with this id, so the listener is
        // attached only if the button exists.
        if (loseButton != null) {
            loseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a rewarded ad held in rewardedAd, the tap only shows a toast.
                    if (rewardedAd != null) {
                        doubleCoinsReady = 0;
                        extraCoinsLayout.setVisibility(View.GONE);
                        Random random = new Random();
                        // nextInt(1) returns 0, so after the increment the multiplier is 1;
                        // checkEndScore compares it with 1.
                        doubleCoinsMultiplier = random.nextInt(1);
                        doubleCoinsMultiplier++;
                        rewardedAd.show(quiz2.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem reward) {
                                // rewardEarned is set only from the ad SDK's reward callback, not
                                // when the ad is merely shown.
                                rewardEarned = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz2.this, getString(R.string.noad), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * stopSound also releases the player and clears the field; a player that is not playing is
     * left for onStop to release.
     */
    @Override
    public final void onPause() {
        //Will stop the music when the app is minimized.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stopSound();
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        //Will prevent stop button still visible when focus comes back.
        stopButton = findViewById(R.id.imageButton105);
        // Any sound was stopped in onPause, so a stop button left visible would control nothing.
        stopButton.setVisibility(View.GONE);
        super.onResume();
    }

    /**
     * Derives the slot margins from car1's height: with 180 px, one ninth is 20, giving bottom
     * margins 40, 260, 480 and 700. Each slot therefore sits 11/9 of a button height above the one
     * before.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int height = car1Button.getHeight() / 9;
        marginSlot1 = height * 2;
        marginSlot2 = height * 13;
        marginSlot3 = height * 24;
        marginSlot4 = height * 35;
        int width = getResources().getDisplayMetrics().widthPixels;
        int buttonWidth = car1Button.getWidth();
        // Narrows the buttons when they are wider than the screen less 5% of their width: with a
        // 1080 px screen and a 1100 px button, the limit is 1080 - 55 = 1025. All four become 1025
        // wide and take slots 1 to 4 in order.
        width -= (int) (buttonWidth * 0.05);
        if (buttonWidth > width) {
            RelativeLayout.LayoutParams linearParams;
            linearParams = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            linearParams.height = car1Button.getHeight();
            linearParams.width = width;
            linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, marginSlot1);
            car1Button.setLayoutParams(linearParams);
            linearParams = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            linearParams.height = car2Button.getHeight();
            linearParams.width = width;
            linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, marginSlot2);
            car2Button.setLayoutParams(linearParams);
            linearParams = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            linearParams.height = car3Button.getHeight();
            linearParams.width = width;
            linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, marginSlot3);
            car3Button.setLayoutParams(linearParams);
            linearParams = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            linearParams.height = car4Button.getHeight();
            linearParams.width = width;
            linearParams.setMargins(linearParams.leftMargin, linearParams.topMargin, linearParams.rightMargin, marginSlot4);
            car4Button.setLayoutParams(linearParams);
        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && car1Params == null) randomizeQuestion();
    }

    /**
     * Runs each time the activity becomes visible. It requests a rewarded ad and reloads
     * highscore, mute state and coins from preferences. Banner and interstitial ads are set up
     * unless the stored ad flag is "1".
     */
    @Override
    public final void onStart() {
        AdRequest.Builder adLoader = new AdRequest.Builder();
        AdRequest adRequest = adLoader.build();
        RewardedAd.load(this, getString(R.string.quiz_reward), adRequest, new RewardedAdLoadCallback2(this));
        endHighscoreText = findViewById(R.id.end_highscore);
        oldHighscoreText = findViewById(R.id.highold);
        SharedPreferences sharedPreferencesLevel = getSharedPreferences(levelPrefsName, MODE_PRIVATE);
        if (sharedPreferencesLevel != null) {
            // The stored best for this level fills both the end-screen field and the highold
            // field; checkHighscore parses the first and showEndScreen the second.
            endHighscoreText.setText(sharedPreferencesLevel.getString("level2", "0"));
            oldHighscoreText.setText(sharedPreferencesLevel.getString("level2", "0"));
        }
        TextView hintText = findViewById(R.id.textView182);
        SharedPreferences sharedPreferencesMute = getSharedPreferences(mutePrefsName, MODE_PRIVATE);
        if (sharedPreferencesMute != null) {
            muteState = sharedPreferencesMute.getString("mute", "1");
            // Any value other than "2", including the "1" default, shows the sound-on icon.
            if (muteState.equals("2")) {
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz)); //if mute - 2
            } else {
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz)); //if not mute - 1
            }
        }
        oldCoinsText = findViewById(R.id.old_coins);
        coinsDisplay = findViewById(R.id.endcoins);
        SharedPreferences sharedPreferencesCoins = getSharedPreferences(coinsPrefsName, MODE_PRIVATE);
        if (sharedPreferencesCoins != null) {
            oldCoinsText.setText(sharedPreferencesCoins.getString("coins", "0"));
            // Integer.valueOf throws on a non-numeric string; saveCoins only ever writes
            // String.valueOf(coins) under this key.
            coins = Integer.valueOf(sharedPreferencesCoins.getString("coins", "0"));
            coinsDisplay.setText(sharedPreferencesCoins.getString("coins", "0"));
        }
        SharedPreferences sharedPreferencesAdMode = getSharedPreferences("MyAd", MODE_PRIVATE);
        if (sharedPreferencesAdMode != null) {
            String adCheck = sharedPreferencesAdMode.getString(adPrefsKey, "0");
            // "1" hides the banner and skips interstitial loading (adMode 1); anything else,
            // including the "0" default, loads both (adMode 2).
            if (adCheck.matches("1")) {
                AdView mAdView;
                mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.INVISIBLE);
                adMode = 1;
            } else {
                AdView mAdView;
                mAdView = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.setRequestAgent("android_studio:ad_template");
                AdRequest bannerRequest = builder.build();
                mAdView.loadAd(bannerRequest);
                adMode = 2;
                loadInterstitialAd();
            }
        }
        // size the top and bottom margin views
        View topMargin = findViewById(R.id.margin_top_quiz);
        View bottomMargin = findViewById(R.id.margin_bottom_quiz);
        ViewGroup.LayoutParams topMarginParams = topMargin.getLayoutParams();
        ViewGroup.LayoutParams bottomMarginParams = bottomMargin.getLayoutParams();
        // onCreate lets the window extend under the screen decorations, so these spacer views take
        // the heights InsetsHelper reports for the top and bottom.
        topMarginParams.height = InsetsHelper.topInset(this);
        bottomMarginParams.height = InsetsHelper.bottomInset(this);
        topMargin.setLayoutParams(topMarginParams);
        bottomMargin.setLayoutParams(bottomMarginParams);
        super.onStart();
    }

    /**
     * Releases a player that no stopSound call has released yet, for example one whose sound ended
     * on its own.
     */
    @Override
    public final void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Counts a 50-coin bonus onto the end screen one coin every 50 ms, about 2.5 s in all. Each
     * tick raises coinsEarned and coins together and lowers the bonus label. Coins are saved once
     * the count ends or is cancelled through bonusCancel.
     */
    public final void animateBonus() {
        bonusText = findViewById(R.id.bonus50);
        endCoinsText = findViewById(R.id.end_coins);
        bonusAmount = 50;
        bonusRunning = 1;
        bonusText.setText("+" + String.valueOf(bonusAmount));
        bonusText.setVisibility(View.VISIBLE);
        // Final totals are captured up front so a cancel can jump straight to them: with coins 200
        // and coinsEarned 12 they are 250 and 62, even if some coins were already counted.
        final int newCoins = coinsEarned + bonusAmount;
        final int newCoins2 = coins + bonusAmount;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // Reposting first keeps the tick going; the removeCallbacks calls below cancel
                // this fresh post, which is what ends the loop.
                handler.postDelayed(this, 50);
                if (bonusCancel == 0) {
                    if (bonusAmount != DEFAULT_FLAG) {
                        bonusAmount--;
                        bonusText.setText("+" + String.valueOf(bonusAmount));
                        coinsEarned++;
                        endCoinsText.setText(String.valueOf(coinsEarned));
                        coins++;
                        coinsDisplay.setText(String.valueOf(coins));
                    } else {
                        handler.removeCallbacks(this);
                        bonusText.setVisibility(View.GONE);
                        saveCoins();
                        // Clearing both flags lets back, next, menu and retry act normally again.
                        bonusRunning = 0;
                        bonusCancel = 0;
                    }
                } else if (bonusCancel == 1) {
                    handler.removeCallbacks(this);
                    coins = newCoins2;
                    endCoinsText.setText(String.valueOf(newCoins));
                    coinsDisplay.setText(String.valueOf(coins));
                    bonusText.setVisibility(View.GONE);
                    saveCoins();
                    bonusRunning = 0;
                    bonusCancel = 0;
                }
            }
        }, 50);
    }

    /**
     * Tints the top and bottom spacer views. Type 0 is transparent, and 1 is the brand tint shown
     * behind the leave confirmation. Types 2 and 3 pick the other two cover tints, and any other
     * value leaves the colour at 0.
     */
    public final void setCoverColor(int type) {
        View marginCoverTop = findViewById(R.id.margin_top_quiz);
        View marginCoverBottom = findViewById(R.id.margin_bottom_quiz);
        int normalColor = 0;
        switch (type) {
            case DEFAULT_FLAG: {
                normalColor = getResources().getColor(R.color.trans);
                break;
            }
            case 1: {
                normalColor = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            }
            case 2: {
                normalColor = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            }
            case 3: {
                normalColor = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
            }
        }
        marginCoverTop.setBackgroundColor(normalColor);
        marginCoverBottom.setBackgroundColor(normalColor);
    }

    /**
     * Requests an interstitial ad. On failure mInterstitialAd2 is cleared; on success it holds the
     * ad with QuizInterstitialCallback2 as its full-screen callback, so it is null until a load
     * succeeds.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder adLoader = new AdRequest.Builder();
        AdRequest builder = adLoader.build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id),
                builder, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadError) {
                        Log.i("TAG", loadError.getMessage());
                        mInterstitialAd2 = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedAd) {
                        InterstitialAd interstitialAd = loadedAd;
                        mInterstitialAd2 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        mInterstitialAd2.setFullScreenContentCallback(new QuizInterstitialCallback2(quiz2.this));
                    }
                });
    }

    /**
     * Resets everything for the current question. It re-finds the views, clears the used-hint
     * flag, hides the engine text and enables all controls. Then it writes the "n/10" round label,
     * picks the car from questionOrder and fills the labels, sound and engine hint. The grey
     * backgrounds clear the green and red reveal left by the previous answer.
     */
    public final void setupRound() {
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
        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);
        roundString = roundText.getText().toString();
        roundString = String.valueOf(questionNumber);
        roundText.setText(roundString + "/10");
        engineText = findViewById(R.id.engine);
        // questionNumber 1 reads index 9 and questionNumber 10 reads index 0; 11 would ask for
        // index -1, and NextRoundRunnable and onWrongAnswer call this only while questionNumber is
        // below 11.
        currentCarId = questionOrder.get(questionOrder.size() - questionNumber);
        // Each case puts the name scored as correct on car1Button and three other names on the
        // remaining buttons, together with the sound resource and engine text for that car.
        switch (currentCarId) {
            case 1:
                car1Button.setText("CL 65 Amg");
                car2Button.setText("R8 V10 (2016)");
                car3Button.setText("EB 110");
                car4Button.setText("FXX");
                soundResId = R.raw.cl65acc;
                engineText.setText("6.0 liter V12 biturbo");
                break;
            case 2:
                car1Button.setText("Zonda Revolucion");
                car2Button.setText("M4");
                car3Button.setText("CLK GTR");
                car4Button.setText("GranTurismo");
                soundResId = R.raw.zondaracc;
                engineText.setText("6.0 liter V12");
                break;
            case 3:
                car1Button.setText("Challenger SRT Hellcat");
                car2Button.setText("Huayra");
                car3Button.setText("8C");
                car4Button.setText("Macan Turbo");
                soundResId = R.raw.dchallengeracc;
                engineText.setText("6.0 liter supercharged V8");
                break;
            case 4:
                car1Button.setText("Cayman GT4");
                car2Button.setText("458 Speciale");
                car3Button.setText("964 Turbo");
                car4Button.setText("Viper ACR");
                engineText.setText("3.8 liter 6 cylinder boxer");
                soundResId = R.raw.caymangt4st;
                break;
            case 5:
                car1Button.setText("Carrera GT");
                car2Button.setText("Z8 M");
                car3Button.setText("S 63 AMG");
                car4Button.setText("Diablo");
                soundResId = R.raw.carreragtst;
                engineText.setText("5.7 liter V10");
                break;
            case 6:
                car1Button.setText("Enzo Ferrari");
                car2Button.setText("Cayenne Turbo");
                car3Button.setText("8C");
                car4Button.setText("CLS 63 AMG");
                soundResId = R.raw.enzost;
                engineText.setText("6.0 liter V12");
                break;
            case 7:
                car1Button.setText("Centenario");
                car2Button.setText("Vanquish");
                car3Button.setText("TT RS");
                car4Button.setText("M6");
                soundResId = R.raw.lcentenariost;
                engineText.setText("6.5 liter V12");
                break;
            case 8:
                car1Button.setText("M3");
                car2Button.setText("Chiron");
                car3Button.setText("458 Italia");
                car4Button.setText("AMG GTS");
                soundResId = R.raw.m3st;
                engineText.setText("3.0 liter I6");
                break;
            case 9:
                car1Button.setText("Ccx R");
                car2Button.setText("F-Type SVR");
                car3Button.setText("Boxter S (981)");
                car4Button.setText("MP4-12C");
                soundResId = R.raw.ccxracc;
                engineText.setText("4.8 liter V8 twin-turbo");
                break;
            case 10:
                car1Button.setText("Db9");
                car2Button.setText("720S");
                car3Button.setText("599 GTO");
                car4Button.setText("Continental SS");
                soundResId = R.raw.db9st;
                engineText.setText("6.0 liter V12");
                break;
        }
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));
    }

    /**
     * Does nothing when no player exists, so callers run it before every new sound. Nulling the
     * field keeps later code from touching a released player.
     */
    public final void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Parses the score text and the end_highscore text that onStart filled from preferences, and
     * saves only a strictly higher score; a tie keeps the old best. saveHighscore writes
     * preferences only, so the highold field read by showEndScreen still shows the previous best.
     */
    public final void checkHighscore() {
        endHighscoreText = findViewById(R.id.end_highscore);
        scoreString = scoreText.getText().toString();
        score = Integer.parseInt(scoreString);
        int oldhigh = TextNumberParser.parse(endHighscoreText);
        if (score > oldhigh) {
            saveHighscore();
        }
    }

    /**
     * Moves the four buttons into a random arrangement of the four slots by changing only their
     * bottom margins. nextInt(11) picks one of eleven cases, 0 to 10, and each case is a
     * permutation, so no two buttons share a slot. Storing the params in fields also makes
     * car1Params non-null, which stops onWindowFocusChanged from calling this again.
     */
    public final void randomizeQuestion() {
        car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
        Random random = new Random();
        int dicenumber = random.nextInt(11);
        switch (dicenumber) {
            case 0:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot3);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot4);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot1);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot2);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 1:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot4);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot1);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot2);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot3);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 2:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot1);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot2);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot3);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot4);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 3:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot2);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot3);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot4);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot1);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 4:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot4);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot3);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot2);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot1);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 5:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot4);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot2);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot3);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot1);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 6:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot4);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot2);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot1);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot3);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 7:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot1);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot4);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot2);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot3);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 8:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot3);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot2);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot4);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot1);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 9:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot2);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot4);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot1);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot3);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
            case 10:
                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin, car1Params.rightMargin, marginSlot2);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin, car2Params.rightMargin, marginSlot1);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin, car3Params.rightMargin, marginSlot4);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin, car4Params.rightMargin, marginSlot3);
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);
                break;
        }
        // setupRound does not change margins, so the arrangement just chosen stays while labels
        // and enabled states are refreshed.
        setupRound();
    }

    /**
     * Fades the try-hint layout in, holds it for 1.5 s after the fade-in ends, then fades it out
     * with QuizAnimationResetListener attached. Visibility is set in onAnimationStart so the
     * layout appears together with its fade.
     */
    public final void showTryHintScreen() {
        Animation fadein = AnimationUtils.loadAnimation(quiz2.this, R.anim.fade_in_fast);
        fadein.reset();
        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(fadein);
        fadein.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                tryHintLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Handler hintFadeHandler = new Handler();
                hintFadeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation fadeout = AnimationUtils.loadAnimation(quiz2.this, R.anim.fade_out_fast);
                        fadeout.reset();
                        tryHintLayout.clearAnimation();
                        tryHintLayout.startAnimation(fadeout);
                        fadeout.setAnimationListener(new QuizAnimationResetListener(quiz2.this));
                    }
                }, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Handles a tap on any of the three wrong buttons. Like CorrectAnswerListener, it shows car1
     * green and the rest red, locks every control, advances questionNumber and moves on after 1.5
     * s, but the score is not raised. It also counts wrong answers toward the try-hint prompt.
     */
    public final void onWrongAnswer() {
        tryHintCountTwoText.setText("0");
        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));
        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);
        hintButton.setEnabled(false);
        if (hintScreenLayout.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        }
        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        questionNumber++;
        // Same step as NextRoundRunnable: the next round while questionNumber is below 11,
        // otherwise the end screen and the highscore check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (questionNumber < 11) {
                    setupRound();
                    randomizeQuestion();
                    stopButton.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    checkHighscore();
                }
            }
        }, 1500);
        if (muteState.matches("1")) {
            stopSound();
            mediaPlayer = MediaPlayer.create(quiz2.this, R.raw.wrong);
            mediaPlayer.start();
        } else {
            stopSound();
        }
        // While the hint count text reads exactly "3", the counter goes 0 to 1, 1 to 2 and 2 to 3,
        // and the fourth wrong answer shows the try-hint screen. Only HintButtonListener resets
        // it, so wrong answers add up across rounds.
        String tryHint1 = tryHintCountText.getText().toString();
        String hintCount = hintCountText.getText().toString();
        int tryHint3 = Integer.parseInt(tryHint1);
        if (hintCount.matches("3")) {
            if (tryHint3 >= 3) {
                showTryHintScreen();
            } else {
                tryHint3++;
                tryHintCountText.setText(String.valueOf(tryHint3));
            }
        }
    }

    /**
     * Stores the scoreText string under "level2"; editor.clear first removes every other key in
     * the MyLevel2 file.
     */
    public final void saveHighscore() {
        scoreText = findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();
        SharedPreferences sharedPreferences = getSharedPreferences(levelPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.putString("level2", scoreString);
        editor.apply();
    }

    /**
     * Fades in the end screen and, once the fade ends, hides the answer buttons and marks
     * endShown. When the score beats the old best, QuizTickRunnable paces a count; otherwise
     * QuizCountTask runs. QuizTimerTask is started 350 ms later either way.
     */
    public final void showEndScreen() {
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fade_in2);
        fadein.reset();
        endScreenLayout = findViewById(R.id.ly_endscreen);
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(fadein);
        fadein.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);
                endShown = 1;

                // bonus handler and animation
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                oldHighscoreText = findViewById(R.id.highold);
                oldHighscore = TextNumberParser.parse(oldHighscoreText);

                // Coins plus score is handed to QuizCountTask when the score is not a new best.
                int bonusBase = coins + score;
                if (oldHighscore < score) {
                    // bonus animation pacing
                    animTarget = oldHighscore + ((score - oldHighscore) * 5);
                    int animMills = (350 * score) / animTarget;
                    animHandler = new Handler();
                    animHandler.postDelayed(new QuizTickRunnable(quiz2.this, animMills, coins + animTarget), animMills);

                } else {
                    // score is not above the old highscore
                    animHandler = new Handler();
                    animHandler.postDelayed(new QuizCountTask(quiz2.this, score, bonusBase), 350);
                }
                endScoreText = findViewById(R.id.end_score);
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                endHighscoreText = findViewById(R.id.end_highscore);
                nextButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);
                oldHighscoreText = findViewById(R.id.highold);
                oldHighscore = TextNumberParser.parse(oldHighscoreText);
                // Set before QuizTimerTask is posted, so from here on back, next, menu and retry
                // only raise flags.
                levelComplete = 1;
                bonusPending = 0;
                Handler bonusTimer = new Handler();
                bonusTimer.postDelayed(new QuizTimerTask(quiz2.this, bonusTimer), 350);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Hides the leave confirmation and resets the spacer tint to transparent, undoing the
     * setCoverColor(1) call in onBackPressed.
     */
    private class stayButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            leaveLayout.setVisibility(View.GONE);
            setCoverColor(DEFAULT_FLAG);
        }
    }

    /**
     * Leaves for the level list at once; the confirmation is only shown before the end screen, so
     * no end-animation flag check is needed here.
     */
    private class leaveButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(quiz2.this, levels.class));
        }
    }

    /**
     * Writes coins as a string under "coins", the key onStart reads back with Integer.valueOf;
     * editor.clear first removes every other key in the MyCoins file.
     */
    public final void saveCoins() {
        SharedPreferences sharedPreferencesCoins;
        sharedPreferencesCoins = getSharedPreferences(coinsPrefsName, MODE_PRIVATE);
        SharedPreferences.Editor editor2 = sharedPreferencesCoins.edit();
        editor2.clear();
        editor2.putString("coins", String.valueOf(coins));
        editor2.apply();
    }

    /**
     * Paired with hideHintScreen: "2" during the fade-out makes HintButtonListener ignore taps. At
     * the end it hides the layout, sets "0" and disables both hint buttons so they cannot be
     * tapped while hidden.
     */
    private class HideButtonBlueListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            hintStateText.setText("2");
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            hintScreenLayout.setVisibility(View.GONE);
            hintStateText.setText("0");
            removeHintButton.setEnabled(false);
            engineHintButton.setEnabled(false);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Fades the hint screen out and restores the normal hint icon; the state changes happen in
     * HideButtonBlueListener when the fade starts and ends.
     */
    public final void hideHintScreen() {
        engineHintButton = findViewById(R.id.button28);
        removeHintButton = findViewById(R.id.button27);
        Animation fadeOut = AnimationUtils.loadAnimation(quiz2.this, R.anim.fade_out_fast);
        fadeOut.reset();
        hintScreenLayout = findViewById(R.id.hint_screen);
        hintScreenLayout.clearAnimation();
        hintScreenLayout.startAnimation(fadeOut);
        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));
        Animation.AnimationListener buttonResetListener;
        buttonResetListener = new HideButtonBlueListener();
        fadeOut.setAnimationListener(buttonResetListener);
    }

    /**
     * Decides the end bonus. A score text of exactly "10", meaning all ten correct, starts
     * animateBonus after 1 s. Any other score shows the extra-coins offer only when
     * doubleCoinsReady is 1 and doubleCoinsMultiplier is 1.
     */
    public final void checkEndScore() {
        endCoinsText.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        String scoreString2 = scoreText.getText().toString();
        if (scoreString2.matches("10")) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    animateBonus();
                }
            }, 1000);
        } else {
            boolean bonusReady = (doubleCoinsReady == 1);
            boolean rewardEarned2 = (doubleCoinsMultiplier == 1);
            if (bonusReady & rewardEarned2) {
                bonusAmount = 50;
                extraCoinsLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
