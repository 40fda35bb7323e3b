/*
 * Runs one ten-question car-sound quiz. On creation it shuffles the question ids 1 to 10, and
 * setupQuestion takes one per question number, writes four names and picks the sound the play
 * button plays. car1Button holds the right answer and is moved among four slots by
 * randomizeCarLayout. A wrong answer goes to onWrongAnswer, which locks the buttons, raises
 * questionNumber and, 1.5 s later, loads the next question or, after the tenth, calls
 * showEndScreen and checkHighscore. Highscore, coins and mute choice live in SharedPreferences;
 * int flag fields let the end-screen count-ups hold back navigation.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaPlayer;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.InterstitialAdCallback;
import app.callbacks.Quiz7CountdownTicker;
import app.callbacks.Quiz7FixedDelayTicker;
import app.callbacks.Quiz7ResetAnimListener;
import app.callbacks.Quiz7ScoreTicker;
import app.callbacks.RewardedAdLoadCallback4;
import insets.InsetsHelper;
import util.TextNumberParser;

public class quiz7 extends Activity {

    /**
     * Shared zero used for score, hint count and volume comparisons, including from
     * PlayButtonListener and Quiz7HintButtonListener.
     */
    public static final int ZERO_INT = 0;

    public RelativeLayout startLayout, gameLayout, endScreenLayout, hintScreenLayout,
            extraCoinsLayout, leaveScreenLayout, tryHintLayout;
    /**
     * The single player for question sounds and the wrong-answer sound. The shown code calls
     * stopAudio, which releases the player and nulls this field, before creating a new one.
     */
    public MediaPlayer mediaPlayer;
    public TextView scoreText, endScoreText, endHighscoreText, questionCountText,
            hintStateText, hintUsedText, highOldText, hintCountText,
            engineSpecText, oldCoinsText, gameCoinsText,
            endCoinsText, bonusText,
            tryHintCountText, tryHintCount2Text,
            newBestText, connectionText;
    /**
     * muteSetting is "1" for sound on and "2" for off. onStart loads it, and onStart runs before
     * any click can reach the listeners that call matches on it.
     */
    public String scoreString, questionString, hintFlagString, hintStateString, muteSetting;
    public Button car1Button, car2Button, car3Button, car4Button, retryButton, levelsButton,
            leaveButton, stayButton, remove2Button, engineButton, nextLevelButton;
    public ImageButton hintButton, stopButton, playButton, muteButton;
    /**
     * level is the question id from 1 to 10 chosen by setupQuestion; soundResId is the raw sound
     * for that id.
     */
    public int soundResId, level, score, hintsLeft, oldHighscore, adStatus;
    /**
     * One-based number of the current question. Values 1 to 10 select a question; 11 means all ten
     * were answered and sends the flow to the end screen.
     */
    public int questionNumber = 1;
    /**
     * PreparedListener sets this to 1 once a prepared player starts; ConnectionTimeoutTask shows
     * the connection notice only while it is still 0.
     */
    public int audioReady = 0;
    /**
     * Bottom margins for the four answer slots; these defaults hold until onWindowFocusChanged
     * recomputes them from the measured button height.
     */
    public int marginSmall = 10, marginMedium = 60, marginLarge = 110, marginXLarge = 160;
    public RelativeLayout.LayoutParams car1Params, car2Params, car3Params, car4Params;
    public RewardedAd rewardedAd;
    /**
     * Raw list of the Integers 1 to 10 in shuffled order; setupQuestion casts each entry back to
     * Integer.
     */
    public ArrayList shuffledOrder;
    public FirebaseAnalytics analytics;

    /**
     * Preference file names and the ad key. saveCoins, saveScore and the mute listener each clear
     * their whole file before writing their one key.
     */
    public final String levelPrefName = "MyLevel7";
    public final String coinsPrefName = "MyCoins";
    public final String mutePrefName = "Mutequiz";
    public final String adPrefKey = "ad";
    public InterstitialAd mInterstitialAd;
    public Handler delayHandler;
    /**
     * Int flags used as booleans (0 or 1) and coin counters for the end screen; animateBonusCoins
     * raises earnedCoins and coins one at a time.
     */
    public int levelAdvanceFlag = 0, doubleCoinsChoice = 0, doubleCoinsFlag = 0,
            coins = 0, rewardGranted = 0, bonusAmount = 0, earnedCoins = 0, coinTarget = 0;
    /**
     * endScreenShown, resultShown and bonusRunning mark sequences still running. While any is 1,
     * the navigation buttons and back key set the matching backAfter flag instead of leaving, and
     * animateBonusCoins jumps to its final values when it sees backAfterBonusFlag.
     */
    public int endScreenShown = 0, bonusRunning = 0, resultShown = 0,
            backAfterEndFlag = 0, backAfterResultFlag = 0, backAfterBonusFlag = 0;

    /**
     * Builds the quiz screen: shuffles the question order, loads question 1, looks up views, sizes
     * the answer buttons to the display and wires every button. The start panel is shown and the
     * game panel hidden. Slot margins are applied later, once onWindowFocusChanged can measure the
     * buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars; onStart then sets
        // the top and bottom cover views' heights from InsetsHelper.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_quiz);

        analytics = FirebaseAnalytics.getInstance(this);

        shuffledOrder = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            shuffledOrder.add(i);
        }

        // One shuffle per activity instance; retry starts a new quiz7, which gets a fresh order.
        Collections.shuffle(shuffledOrder);

        // Can run before the lookups below because setupQuestion finds its own views by id and
        // only needs shuffledOrder, which is already filled.
        setupQuestion();

        gameLayout = findViewById(R.id.ly_game);
        startLayout = findViewById(R.id.relativeLayout2);
        leaveScreenLayout = findViewById(R.id.leavescreen);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        muteButton = findViewById(R.id.imageButton3);
        gameCoinsText = findViewById(R.id.endcoins);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        endCoinsText = findViewById(R.id.end_coins);

        gameLayout.setVisibility(View.GONE);
        startLayout.setVisibility(View.VISIBLE);

        leaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent newQuiz = new Intent(quiz7.this, levels.class);
                startActivity(newQuiz);

            }
        });

        stayButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                leaveScreenLayout.setVisibility(View.GONE);
                // Cover colour 0 is transparent, undoing the tint onBackPressed set when it opened
                // the prompt.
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
        retryButton = findViewById(R.id.button22);
        levelsButton = findViewById(R.id.button21);
        nextLevelButton = findViewById(R.id.button20);
        nextLevelButton.setBackground(getDrawable(R.drawable.nextlevelbtn));
        engineButton = findViewById(R.id.button28);
        remove2Button = findViewById(R.id.button27);
        hintButton = findViewById(R.id.hint);
        ImageButton soundOnButton = findViewById(R.id.sound_on);
        ImageButton soundOffButton = findViewById(R.id.sound_off);

        scoreText = findViewById(R.id.scoretext);
        engineSpecText = findViewById(R.id.engine);
        hintCountText = findViewById(R.id.hint_count);
        scoreString = scoreText.getText().toString();
        questionCountText = findViewById(R.id.textView175);
        hintUsedText = findViewById(R.id.textView183);   // used to show if the remove-two hint was used for the current question
        hintStateText = findViewById(R.id.textView180);
        TextView muteText = findViewById(R.id.textView182);
        oldCoinsText = findViewById(R.id.old_coins);
        bonusText = findViewById(R.id.bonus50);
        tryHintCountText = findViewById(R.id.try_hint);
        tryHintCount2Text = findViewById(R.id.try_hint2);

        TextView quizLevel = findViewById(R.id.textView188);

        quizLevel.setText("Level 7");

        car1Button.getX();
        car1Button.getY();
        car2Button.getX();
        car2Button.getY();
        car3Button.getX();
        car3Button.getY();
        car4Button.getX();
        car4Button.getY();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = (size.x);
        // Each answer button is 50 px narrower than the display, for example 1030 px on a 1080 px
        // screen; the hint options are 4 px narrower still, 1026 px.
        int buttonScreenWidth = screenWidth - 50;

        car1Button.getLayoutParams().width = buttonScreenWidth;
        car2Button.getLayoutParams().width = buttonScreenWidth;
        car3Button.getLayoutParams().width = buttonScreenWidth;
        car4Button.getLayoutParams().width = buttonScreenWidth;

        hintScreenLayout.getLayoutParams().width = buttonScreenWidth;

        int hintOptionWidth = buttonScreenWidth - 4;

        remove2Button.getLayoutParams().width = hintOptionWidth;
        engineButton.getLayoutParams().width = hintOptionWidth;

        // Toggles between "1" and "2", swaps the icon to match and stores the choice under key
        // "mute".
        muteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (muteSetting.matches("1")) {

                    muteSetting = "2";

                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muteSetting = "1";

                    muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }

                SharedPreferences.Editor editor = getSharedPreferences(mutePrefName, MODE_PRIVATE).edit();
                // clear removes every key in the mute file, leaving only the new value.
                editor.clear();
                editor.putString("mute", muteSetting);
                editor.apply();

            }
        });

        hintButton.setOnClickListener(new Quiz7HintButtonListener(this));

        // Remove-two hint: blanks and disables two of the three wrong answers, at most once per
        // question.
        remove2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                hintFlagString = hintUsedText.getText().toString();

                // hintUsedText reads "0" until this hint is used; setupQuestion writes "0" again
                // for each new question.
                if (hintFlagString.matches("0")) {

                    Random random = new Random();

                    // nextInt(3) gives 0, 1 or 2, and each case leaves a different wrong answer;
                    // car1Button, the right answer, is never touched. Example: 1 clears car2 and
                    // car4, leaving car1 and car3.
                    int randomInt = random.nextInt(3);

                    switch (randomInt) {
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

                    // Only the displayed count drops. hintsLeft itself is not changed here, but
                    // Quiz7HintButtonListener rereads it from hintCountText on the next press, so the
                    // text is the real counter.
                    int hintCount = hintsLeft - 1;
                    hintCountText.setText(String.valueOf(hintCount));
                    // Marks the hint as used, so a second press on this question does nothing.
                    hintUsedText.setText("1");

                    hideHintScreen();

                    // Analytics event recording which hint was used.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "204");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "remove2lvl7");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                }
            }

        });

        // Engine hint: reveals the engine text setupQuestion wrote for this question, once per
        // question, because setupQuestion hides it again.
        engineButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (engineSpecText.getVisibility() == View.INVISIBLE) {

                    engineSpecText.setVisibility(View.VISIBLE);

                    // Same one-step drop of the displayed count as the remove-two hint.
                    int hintCount = hintsLeft - 1;
                    hintCountText.setText(String.valueOf(hintCount));

                    hideHintScreen();
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "205");
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "enginelvl7");
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                }
            }
        });

        // Opens quiz8 only when no result, end or bonus sequence is running; otherwise it only
        // flags the running ones.
        nextLevelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                boolean resultNotShown = (resultShown == 0);
                boolean endNotShown = (endScreenShown == 0);
                boolean bonusNotRunning = (bonusRunning == 0);

                if (resultNotShown & endNotShown & bonusNotRunning) {
                    Intent intent = new Intent(quiz7.this, quiz8.class);
                    startActivity(intent);

                } else {
                    // Flag whichever sequence is still running
                    if (resultShown == 1) backAfterResultFlag = 1;
                    if (endScreenShown == 1) backAfterEndFlag = 1;
                    if (bonusRunning == 1) backAfterBonusFlag = 1;

                }
            }
        });

        // Same gate as the next-level button, but opens the levels screen.
        levelsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                boolean resultNotShown = (resultShown == 0);
                boolean endNotShown = (endScreenShown == 0);
                boolean bonusNotRunning = (bonusRunning == 0);

                if (resultNotShown & endNotShown & bonusNotRunning) {
                    Intent intent = new Intent(quiz7.this, levels.class);
                    startActivity(intent);

                } else {
                    // Flag whichever sequence is still running
                    if (resultShown == 1) backAfterResultFlag = 1;
                    if (endScreenShown == 1) backAfterEndFlag = 1;
                    if (bonusRunning == 1) backAfterBonusFlag = 1;

                }
            }
        });

        // Same gate again; it starts a fresh quiz7, which reshuffles the questions.
        retryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                boolean resultNotShown = (resultShown == 0);
                boolean endNotShown = (endScreenShown == 0);
                boolean bonusNotRunning = (bonusRunning == 0);

                if (resultNotShown & endNotShown & bonusNotRunning) {
                    Intent intent = new Intent(quiz7.this, quiz7.class);
                    startActivity(intent);

                } else {
                    // Flag whichever sequence is still running
                    if (resultShown == 1) backAfterResultFlag = 1;
                    if (endScreenShown == 1) backAfterEndFlag = 1;
                    if (bonusRunning == 1) backAfterBonusFlag = 1;

                }
            }
        });

        // Stop halts and releases the current sound and hides itself; the play button can start
        // the sound again.
        stopButton = findViewById(R.id.imageButton105);
        stopButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                stopAudio();
                stopButton.setVisibility(View.GONE);
            }
        });

        // Only car1Button gets the right-answer listener; setupQuestion writes the matching name
        // on it, and onWrongAnswer colours it green.
        car1Button.setOnClickListener(new Quiz7CorrectAnswerListener(this));

        // The other three buttons share the wrong-answer path.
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

        // When pressed, PlayButtonListener reads soundResId and the hint counters through this
        // activity.
        playButton.setOnClickListener(new PlayButtonListener(this));


        Button doubleCoins = findViewById(R.id.doublecoins);

        // The layout may lack this button, so the lookup result is checked before a listener is
        // attached.
        if (doubleCoins != null) {
            doubleCoins.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // rewardedAd stays null until a loaded ad is stored in it; without one, a
                    // toast reports that no ad is available.
                    if (rewardedAd != null) {

                        doubleCoinsFlag = 0;
                        extraCoinsLayout.setVisibility(View.GONE);

                        // nextInt(1) can only return 0, so doubleCoinsChoice becomes 1, the value
                        // checkEndScore tests for.
                        doubleCoinsChoice = new Random().nextInt(1) + 1;

                        rewardedAd.show(quiz7.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {

                                // Only this flag records that the reward was earned.
                                rewardGranted = 1;
                            }


                        });

                    } else {
                        CharSequence text = getString(R.string.noad);
                        int duration = Toast.LENGTH_SHORT;

                        Toast toast = Toast.makeText(quiz7.this, text, duration);
                        toast.show();
                    }

                }

            });

        }
    }

    /**
     * Back first closes an open hint panel. With a positive score and the end screen not showing,
     * it opens the leave prompt. On the end screen it applies the navigation buttons' gate. With a
     * score of 0 or less it goes straight to the levels screen.
     */
    @Override
    public final void onBackPressed() {

        // First check if hint screen is visible
        if (hintScreenLayout.getVisibility() == View.VISIBLE) hideHintScreen();
        else if (score > ZERO_INT) {
            // Opens the leave prompt with the covers tinted by colour 1, which the stay button
            // resets to 0.
            if (!(endScreenLayout.getVisibility() == View.VISIBLE)) {
                // Ask before leaving a game in progress
                leaveScreenLayout.setVisibility(View.VISIBLE);
                setCoverColor(1);

            } else {
                boolean resultNotShown = (resultShown == 0);
                boolean endNotShown = (endScreenShown == 0);
                boolean bonusNotRunning = (bonusRunning == 0);

                if (resultNotShown & endNotShown & bonusNotRunning) {
                    Intent intent = new Intent(this, levels.class);
                    startActivity(intent);

                } else {
                    // Flag whichever sequence is still running
                    if (resultShown == 1) backAfterResultFlag = 1;
                    if (endScreenShown == 1) backAfterEndFlag = 1;
                    if (bonusRunning == 1) backAfterBonusFlag = 1;

                }
            }
        } else {
            // A score field of 0 or less, as at the start of a quiz, leaves without asking.
            Intent intent = new Intent(this, levels.class);
            startActivity(intent);
        }
    }

    /**
     * Loads an interstitial ad asynchronously. On success the ad is kept in mInterstitialAd with
     * InterstitialAdCallback attached; on failure the field is set to null so no earlier ad stays
     * there.
     */
    public final void loadInterstitialAd() {

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAd.load(
                this, getString(R.string.ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        mInterstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(quiz7.this));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;

                    }
                });

    }

    /**
     * Stops, releases and clears the player. With no player it does nothing, so it can run before
     * each new sound and from several lifecycle paths.
     */
    public final void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Writes coins as a decimal string under "coins"; onStart parses it back with Integer.valueOf.
     */
    public final void saveCoins() {
        SharedPreferences.Editor editor = getSharedPreferences(coinsPrefName, MODE_PRIVATE).edit();
        // clear removes any other key in the coins file first.
        editor.clear();
        editor.putString("coins", String.valueOf(coins));
        editor.apply();
    }

    /**
     * Saves the score shown in scoreText as the level-7 highscore; checkHighscore calls this only
     * when that score beats the stored one.
     */
    public final void saveScore() {

        // Read from the text rather than the score field, so the saved value is what is on screen.
        scoreText = findViewById(R.id.scoretext);
        scoreString = scoreText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences(levelPrefName, MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("level7", scoreString);
        editor.apply();

    }

    /**
     * Moves the four answer buttons to new slots by giving each a different bottom margin, then
     * reloads the current question. Each of the 11 cases is a permutation of small, medium, large
     * and extra-large, so no two buttons share a slot. The left, top and right margins are kept as
     * they were.
     */
    public final void randomizeCarLayout() {

        car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
        car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
        car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
        car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();

        Random random = new Random();
        // nextInt(11) yields 0 to 10, one per case below. Example: 2 gives car1 the small margin,
        // car2 medium, car3 large and car4 extra-large.
        int randomInt = random.nextInt(11);

        switch (randomInt) {
            case 0:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginXLarge);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginSmall);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginMedium);

                // setLayoutParams hands the changed margins back to each view so they take effect
                // in the next layout pass.
                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 1:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginXLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginSmall);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginMedium);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 2:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginSmall);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginMedium);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginLarge);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginXLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 3:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginMedium);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginLarge);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginXLarge);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginSmall);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 4:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginXLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginLarge);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginMedium);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginSmall);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 5:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginXLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginMedium);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginLarge);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginSmall);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 6:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginXLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginMedium);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginSmall);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 7:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginSmall);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginXLarge);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginMedium);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 8:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginLarge);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginMedium);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginXLarge);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginSmall);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 9:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginMedium);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginXLarge);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginSmall);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;

            case 10:

                car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                        car1Params.rightMargin, marginMedium);
                car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                        car2Params.rightMargin, marginSmall);
                car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                        car3Params.rightMargin, marginXLarge);
                car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                        car4Params.rightMargin, marginLarge);

                car1Button.setLayoutParams(car1Params);
                car2Button.setLayoutParams(car2Params);
                car3Button.setLayoutParams(car3Params);
                car4Button.setLayoutParams(car4Params);

                break;
        }

        // setupQuestion runs again with the same questionNumber. Because it indexes shuffledOrder
        // by that number, it reloads the same question and again greys and re-enables the buttons.
        setupQuestion();
    }

    /**
     * Fades the hint panel out and resets the hint button icon. hintStateText reads "2" while the
     * fade runs and "0" after it.
     */
    public final void hideHintScreen() {

        engineButton = findViewById(R.id.button28);
        remove2Button = findViewById(R.id.button27);

        Animation a = AnimationUtils.loadAnimation(quiz7.this, R.anim.fade_out_fast);
        a.reset();

        hintScreenLayout = findViewById(R.id.hint_screen);
        hintScreenLayout.clearAnimation();
        hintScreenLayout.startAnimation(a);

        hintButton.setBackground(getResources().getDrawable(R.drawable.hint));

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {

                hintStateText.setText("2");

            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {

                // The panel is set GONE only when the fade ends, so it stays visible during the
                // animation; both options stay disabled until something enables them again.
                hintScreenLayout.setVisibility(View.GONE);
                hintStateText.setText("0");
                remove2Button.setEnabled(false);
                engineButton.setEnabled(false);

            }
        });
    }

    /**
     * Prepares the question for the current questionNumber. It resets the hint state, enables the
     * play, stop, hint and answer buttons and updates the counter. It then writes the names, sound
     * and engine text for the chosen id and greys the answer buttons. It expects questionNumber
     * from 1 to 10; callers check questionNumber < 11 first.
     */
    public final void setupQuestion() {

        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        hintButton = findViewById(R.id.hint);
        car1Button = findViewById(R.id.car1);
        car2Button = findViewById(R.id.car2);
        car3Button = findViewById(R.id.car3);
        car4Button = findViewById(R.id.car4);
        questionCountText = findViewById(R.id.textView175);
        hintUsedText = findViewById(R.id.textView183);
        engineSpecText = findViewById(R.id.engine);

        // "0" re-enables the remove-two hint for this question, and hiding the engine text
        // re-enables the engine hint.
        hintUsedText.setText("0");
        engineSpecText.setVisibility(View.INVISIBLE);

        playButton.setEnabled(true);
        stopButton.setEnabled(true);
        car1Button.setEnabled(true);
        car2Button.setEnabled(true);
        car3Button.setEnabled(true);
        car4Button.setEnabled(true);
        hintButton.setEnabled(true);

        questionString = questionCountText.getText().toString();

        questionString = String.valueOf(questionNumber);

        // The counter comes from questionNumber; for example, 3 shows "3/10".
        questionCountText.setText(questionString + "/10");

        engineSpecText = findViewById(R.id.engine);

        // Questions are taken from the shuffled list, last entry first
        level = (Integer) shuffledOrder.get(shuffledOrder.size() - questionNumber);
        // With ten entries, question 1 reads index 9 and question 10 reads index 0, so each id is
        // used once per quiz. Example: an order ending in 2 gives id 2 first.
        switch (level) {
            case 1:

                // In each case, car1Button gets the name whose sound is loaded, because car1Button
                // carries the right-answer listener; car2 to car4 get other names.
                car1Button.setText("812 Superfast");
                car2Button.setText("Carrera GT");
                car3Button.setText("720S");
                car4Button.setText("Huayra");

                soundResId = R.raw.f812st;
                engineSpecText.setText("6.5 liter V12");

                break;

            case 2:

                car1Button.setText("Testarossa");
                car2Button.setText("CCX R");
                car3Button.setText("M4 GTS");
                car4Button.setText("911 GT1");

                soundResId = R.raw.ftestast;
                engineSpecText.setText("5.0 liter V12");

                break;

            case 3:

                car1Button.setText("Aventador SVJ");
                car2Button.setText("FXX K");
                car3Button.setText("911 GT3 RS");
                car4Button.setText("Continental SS");

                soundResId = R.raw.accaventadorsvj;
                engineSpecText.setText("6.5 liter V12");

                break;

            case 4:

                car1Button.setText("CLS 63 AMG");
                car2Button.setText("458 Speciale");
                car3Button.setText("M3");
                car4Button.setText("RS 7");

                engineSpecText.setText("5.5 liter V8 biturbo");
                soundResId = R.raw.cls63st;

                break;

            case 5:

                car1Button.setText("MC12");
                car2Button.setText("Venom GT");
                car3Button.setText("CTS-V (2015)");
                car4Button.setText("Vanquish");

                soundResId = R.raw.mc12st;
                engineSpecText.setText("6.0 liter V12");

                break;

            case 6:

                car1Button.setText("RAM (2013)");
                car2Button.setText("MKZ (2016)");
                car3Button.setText("One-77");
                car4Button.setText("F150 Raptor (2016)");

                soundResId = R.raw.stram;
                engineSpecText.setText("5.7 liter V8");

                break;

            case 7:

                car1Button.setText("MX-5 (1994)");
                car2Button.setText("Rapide");
                car3Button.setText("Corvette C3");
                car4Button.setText("SL 300");

                soundResId = R.raw.stmx594;
                engineSpecText.setText("1.8 liter R4");

                break;

            case 8:

                car1Button.setText("Zonda Revolucion");
                car2Button.setText("Veyron");
                car3Button.setText("Exige SPORT 350");
                car4Button.setText("Senna");

                soundResId = R.raw.zondarst;
                engineSpecText.setText("6.0 liter V12");

                break;

            case 9:

                car1Button.setText("M5 E60");
                car2Button.setText("Huracan");
                car3Button.setText("Continentals SS");
                car4Button.setText("Sesto Elemento");

                soundResId = R.raw.accm5;
                engineSpecText.setText("5.0 liter V10");

                break;

            case 10:

                car1Button.setText("C8 Double 12S");
                car2Button.setText("Eldorado (1969)");
                car3Button.setText("G 63 AMG");
                car4Button.setText("Continental (1979)");

                soundResId = R.raw.stc8d12s;
                engineSpecText.setText("4.2 liter V8");

                break;
        }

        // Grey clears the green and red colours set by the previous answer.
        car1Button.setBackground(getDrawable(R.drawable.button_grey));
        car2Button.setBackground(getDrawable(R.drawable.button_grey));
        car3Button.setBackground(getDrawable(R.drawable.button_grey));
        car4Button.setBackground(getDrawable(R.drawable.button_grey));

    }

    /**
     * Same flow as Quiz7CorrectAnswerListener, but the score stays unchanged. The answer colours are
     * shown, input is locked, and after 1.5 s the level moves to the next question or the end
     * screen.
     */
    public final void onWrongAnswer() {

        // A wrong answer resets the play-press counter that PlayButtonListener uses for the
        // try-hint prompt.
        tryHintCount2Text.setText("0");

        // Shows car1Button, the right answer, in green and the other three in red.
        car1Button.setBackground(getDrawable(R.drawable.button_green));
        car2Button.setBackground(getDrawable(R.drawable.red_button));
        car3Button.setBackground(getDrawable(R.drawable.red_button));
        car4Button.setBackground(getDrawable(R.drawable.red_button));

        car1Button.setEnabled(false);
        car2Button.setEnabled(false);
        car3Button.setEnabled(false);
        car4Button.setEnabled(false);

        hintButton.setEnabled(false);

        // Closes the hint panel if it is still open, so it does not stay over the next question.
        if (hintScreenLayout.getVisibility() == View.VISIBLE) {
            hideHintScreen();
        }

        stopButton = findViewById(R.id.imageButton105);
        playButton = findViewById(R.id.imageButton104);
        playButton.setEnabled(false);
        stopButton.setEnabled(false);
        // Raised before the delayed task is posted, so the task sees the next number. Example:
        // after question 10 it becomes 11, and the end screen is shown.
        questionNumber += 1;

        // The 1.5 s pause leaves the colours visible before the next question loads.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (questionNumber < 11) {

                    setupQuestion();

                    randomizeCarLayout();

                    stopButton.setVisibility(View.GONE);

                } else {

                    showEndScreen();
                    checkHighscore();
                }
            }
        }, 1500);

        // With sound on ("1"), the wrong-answer sound replaces the question sound; when muted, the
        // question sound is still stopped.
        if (muteSetting.matches("1")) {

            stopAudio();

            mediaPlayer = MediaPlayer.create(quiz7.this, R.raw.wrong);
            mediaPlayer.start();

        } else {

            stopAudio();
        }

        int tryHintCount;
        String hintCountS = tryHintCountText.getText().toString();
        String hintsLeftS = hintCountText.getText().toString();

        tryHintCount = Integer.parseInt(hintCountS);

        // Counts wrong answers while the hint count text reads exactly "3". Values 0 to 2 are
        // raised by one. A reading of 3 shows the prompt and leaves the counter at 3, so later
        // wrong answers show it again.
        if (hintsLeftS.matches("3")) {
            if (tryHintCount >= 3) {

                showTryHintAnimation();
            } else {
                tryHintCount += 1;
                tryHintCountText.setText(String.valueOf(tryHintCount));
            }
        }
    }

    /**
     * Fades in the end screen. When the fade ends, it hides the answer buttons, sets
     * endScreenShown and resultShown, works out the coin target and starts the tickers that count
     * the score and coins up.
     */
    public final void showEndScreen() {

        Animation a = AnimationUtils.loadAnimation(quiz7.this, R.anim.fade_in2);
        a.reset();

        endScreenLayout = findViewById(R.id.ly_endscreen);
        // Made visible before the fade-in starts, so the animation shows; everything else waits
        // for the fade to end.
        endScreenLayout.setVisibility(View.VISIBLE);
        endScreenLayout.clearAnimation();
        endScreenLayout.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {

            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {

                // Hidden only after the fade, so the buttons stay under the end screen until it
                // covers them.
                car1Button.setVisibility(View.GONE);
                car2Button.setVisibility(View.GONE);
                car3Button.setVisibility(View.GONE);
                car4Button.setVisibility(View.GONE);

                endScreenShown = 1;

                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                highOldText = findViewById(R.id.highold);
                // highOldText holds the highscore that onStart loaded from preferences.
                oldHighscore = TextNumberParser.parse(highOldText);

                int finalHighscore, finalScore, handlerTime, finalCoins, oldCoins;
                finalScore = score;
                oldCoins = coins;

                // Example: 120 stored coins and a score of 7 give finalCoins 127, the target used
                // when no new highscore is set.
                finalCoins = oldCoins + finalScore;

                // No new highscore: the fixed-delay ticker starts after 350 ms and counts toward
                // finalCoins.
                if (oldHighscore >= finalScore) {
                    final int TIME = 350;
                    handlerTime = TIME;
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Quiz7FixedDelayTicker(quiz7.this, finalScore, finalCoins), handlerTime);
                } else {
                    // A new highscore counts five times for everything above the old one
                    finalHighscore = oldHighscore + ((finalScore - oldHighscore) * 5);

                    // Example: old highscore 4 and score 8 give 4 + 4 × 5 = 24, and the countdown
                    // ticker aims for oldCoins + 24.
                    coinTarget = finalHighscore;

                    // For 8 and 24 this is 350 × 8 / 24 = 2800 / 24 = 116 ms after integer
                    // division. finalHighscore exceeds finalScore in this branch, so the delay
                    // stays under 350 ms.
                    final int TIME = (350 * finalScore) / finalHighscore;
                    handlerTime = TIME;
                    delayHandler = new Handler();
                    delayHandler.postDelayed(new Quiz7CountdownTicker(quiz7.this, handlerTime, oldCoins + finalHighscore), handlerTime);
                }

                // The score text and highscore are looked up and parsed again here.
                endScoreText = findViewById(R.id.end_score);
                scoreString = scoreText.getText().toString();
                score = Integer.parseInt(scoreString);
                endHighscoreText = findViewById(R.id.end_highscore);
                nextLevelButton = findViewById(R.id.button20);
                newBestText = findViewById(R.id.newbest);
                highOldText = findViewById(R.id.highold);
                oldHighscore = TextNumberParser.parse(highOldText);

                // resultShown is set before the score ticker starts, so navigation presses from
                // here on are held back and flagged.
                resultShown = 1;
                levelAdvanceFlag = 0;

                Handler handler = new Handler();
                // The score ticker receives the same handler it is posted on.
                handler.postDelayed(new Quiz7ScoreTicker(quiz7.this, handler), 350);
            }
        });
    }

    /**
     * Fades the try-hint prompt in and holds it for 1.5 s after the fade-in ends. It then fades
     * the prompt out with Quiz7ResetAnimListener handling the end of that fade.
     */
    public final void showTryHintAnimation() {

        Animation a = AnimationUtils.loadAnimation(quiz7.this, R.anim.fade_in_fast);
        a.reset();

        tryHintLayout.clearAnimation();
        tryHintLayout.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                // Made visible at the start of the fade-in, so the animation can be seen.
                tryHintLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {

                // The fade-out uses its own newly loaded animation and listener.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {

                        Animation a = AnimationUtils.loadAnimation(quiz7.this, R.anim.fade_out_fast);
                        a.reset();

                        tryHintLayout.clearAnimation();
                        tryHintLayout.startAnimation(a);

                        a.setAnimationListener(new Quiz7ResetAnimListener(quiz7.this));
                    }
                }, 1500);
            }
        });
    }

    /**
     * Counts a 50-coin bonus into the end-screen coin texts one coin every 50 ms, about 2.5 s in
     * all, then saves the coins. bonusRunning stays 1 while it runs, so navigation presses are
     * flagged instead.
     */
    public final void animateBonusCoins() {

        bonusText = findViewById(R.id.bonus50);
        endCoinsText = findViewById(R.id.end_coins);
        bonusAmount = 50;
        bonusRunning = 1;

        bonusText.setText(new StringBuilder("+").append(bonusAmount).toString());
        bonusText.setVisibility(View.VISIBLE);

        // Final values are worked out up front so a skip can jump to them. Example: earnedCoins 30
        // and coins 200 give 80 and 250.
        final int nextCoins = earnedCoins + bonusAmount;
        final int newCoinsToSave = coins + bonusAmount;

        final Handler bonusHandler = new Handler();
        bonusHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The next step is posted before this one does its work, so both stop branches
                // must remove that pending post with removeCallbacks, or the loop would go on.
                bonusHandler.postDelayed(this, 50); // delay between each increment

                if (backAfterBonusFlag == 0) {

                    // Each step moves one coin from the bonus to the earned and total counts; the
                    // bonus falls from 50 to 0 in 50 steps while both counts rise by 50.
                    if (bonusAmount != 0) {
                        bonusAmount--;
                        bonusText.setText(new StringBuilder("+").append(bonusAmount).toString());
                        earnedCoins++;
                        endCoinsText.setText(String.valueOf(earnedCoins));
                        coins++;
                        gameCoinsText.setText(String.valueOf(coins));
                    } else {
                        // Finished: hide the bonus text and store the new coin total.
                        bonusHandler.removeCallbacks(this);
                        bonusText.setVisibility(View.GONE);

                        saveCoins();

                        bonusRunning = 0;
                        backAfterBonusFlag = 0;
                    }
                } else if (backAfterBonusFlag == 1) {
                    // Skip the rest of the count and show the final values
                    bonusHandler.removeCallbacks(this);
                    // A navigation press or back key asked to skip. The full bonus is applied at
                    // once from the totals taken at the start, whatever steps already ran.
                    // Clearing bonusRunning and the flag lets the next press navigate.
                    coins = newCoinsToSave;
                    endCoinsText.setText(String.valueOf(nextCoins));

                    gameCoinsText.setText(String.valueOf(coins));

                    bonusText.setVisibility(View.GONE);

                    saveCoins();

                    bonusRunning = 0;
                    backAfterBonusFlag = 0;
                }
            }
        }, 50);
    }

    /**
     * Chooses the end-screen follow-up. A score text of exactly "10" gets the 50-coin bonus
     * animation after one second. Otherwise, when both double-coins fields are 1, the extra-coins
     * offer is shown with bonusAmount set to 50.
     */
    public final void checkEndScore() {

        String endCoinsValue = endCoinsText.getText().toString();
        endScoreText = findViewById(R.id.end_score);
        String endScoreValue = scoreText.getText().toString();

        // String.matches must match the whole text, so only "10" qualifies; "100" or " 10" would
        // not.
        if (endScoreValue.matches("10")) {

            new Handler().postDelayed(new Runnable() {
                public void run() {

                    animateBonusCoins();
                }
            }, 1000);

        } else {

            // The offer needs doubleCoinsFlag and doubleCoinsChoice both at 1; the double-coins
            // button sets doubleCoinsFlag back to 0 when pressed.
            if (doubleCoinsFlag == 1 & doubleCoinsChoice == 1) {

                bonusAmount = 50;
                extraCoinsLayout.setVisibility(View.VISIBLE);

            }

        }


    }

    /**
     * Saves the on-screen score as the new level-7 highscore only when it is strictly greater than
     * the one on the end screen; a tie saves nothing.
     */
    public final void checkHighscore() {

        endHighscoreText = findViewById(R.id.end_highscore);

        scoreString = scoreText.getText().toString();

        score = Integer.parseInt(scoreString);
        // end_highscore holds the stored highscore written by onStart, "0" when none is saved.
        oldHighscore = TextNumberParser.parse(endHighscoreText);
        if (score > oldHighscore) {
            saveScore();
        }
    }

    /**
     * Tints the top and bottom inset covers: 0 is transparent, 1 cover_trans_brand, 2 cover_trans
     * and 3 cover_trans_darker. Any other value leaves colorToUse at 0, which as an ARGB int is
     * fully transparent.
     */
    public final void setCoverColor(int coverType) {

        View topCover = findViewById(R.id.margin_top_quiz);
        View bottomCover = findViewById(R.id.margin_bottom_quiz);

        int colorToUse = 0;
        switch (coverType) {
            case 0:
                colorToUse = getResources().getColor(R.color.trans);
                break;
            case 1:
                colorToUse = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            case 2:
                colorToUse = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            case 3:
                colorToUse = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
        }

        topCover.setBackgroundColor(colorToUse);
        bottomCover.setBackgroundColor(colorToUse);
    }

    /**
     * Hides the stop button on each return to the foreground; onPause has already stopped any
     * sound that was playing.
     */
    @Override
    public final void onResume() {

        stopButton = findViewById(R.id.imageButton105);
        stopButton.setVisibility(View.GONE);

        super.onResume();
    }

    /**
     * Stops a sound still playing when the activity leaves the foreground; a finished player is
     * left for onStop to release.
     */
    @Override
    public final void onPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                stopAudio();
            }
        }

        super.onPause();
    }

    /**
     * Runs each time the activity becomes visible. It requests a rewarded ad and reloads the
     * highscore, mute setting and coin total from preferences. It then shows or suppresses ads by
     * the stored setting and sizes the inset covers.
     */
    @Override
    public final void onStart() {

        String quizRewardId = getString(R.string.quiz_reward);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adLoadRequest = builder.build();

        // RewardedAdLoadCallback4 is given this activity to act on when loading finishes.
        RewardedAd.load(
                this, quizRewardId, adLoadRequest,
                new RewardedAdLoadCallback4(quiz7.this));

        endHighscoreText = findViewById(R.id.end_highscore);
        highOldText = findViewById(R.id.highold);

        SharedPreferences sharedPreference = getSharedPreferences(levelPrefName, MODE_PRIVATE);

        if (sharedPreference != null) {

            // Both texts start from the stored highscore, "0" when none exists; checkHighscore and
            // showEndScreen read them back.
            endHighscoreText.setText(sharedPreference.getString("level7", "0"));
            highOldText.setText(sharedPreference.getString("level7", "0"));

        }

        TextView muteText = findViewById(R.id.textView182);

        SharedPreferences sharedPreference3 = getSharedPreferences(mutePrefName, MODE_PRIVATE);

        if (sharedPreference3 != null) {

            // Defaults to "1", sound on, when nothing is stored.
            muteSetting = sharedPreference3.getString("mute", "1");

            if (muteSetting.equals("2")) {

                muteButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));

            } else {

                muteButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }

        oldCoinsText = findViewById(R.id.old_coins);
        gameCoinsText = findViewById(R.id.endcoins);

        SharedPreferences sharedPreference4 = getSharedPreferences(coinsPrefName, MODE_PRIVATE);

        if (sharedPreference4 != null) {

            oldCoinsText.setText(sharedPreference4.getString("coins", "0"));
            // Parsed from the string that saveCoins writes as a decimal number; the same stored
            // value fills both coin texts.
            coins = Integer.valueOf(sharedPreference4.getString("coins", "0"));
            gameCoinsText.setText(sharedPreference4.getString("coins", "0"));
        }

        SharedPreferences sharedPreference5 = getSharedPreferences("MyAd", MODE_PRIVATE);

        if (sharedPreference5 != null) {

            String adSetting = sharedPreference5.getString(adPrefKey, "0");

            // A stored "1" hides the banner and skips both ad loads (adStatus 1). Anything else,
            // including the default "0", loads the banner and an interstitial (adStatus 2).
            if (adSetting.matches("1")) {

                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.INVISIBLE);
                adStatus = 1;

            } else {

                AdView adView = findViewById(R.id.adView);

                AdRequest.Builder builder3 = new AdRequest.Builder();
                builder3.setRequestAgent("android_studio:ad_template");

                AdRequest adRequest3 = builder3.build();
                adView.loadAd(adRequest3);

                adStatus = 2;

                loadInterstitialAd();
            }
        }

        View topCover = findViewById(R.id.margin_top_quiz);
        View bottomCover = findViewById(R.id.margin_bottom_quiz);

        ViewGroup.LayoutParams topMargin = topCover.getLayoutParams();
        ViewGroup.LayoutParams bottomMargin = bottomCover.getLayoutParams();

        // The covers take the inset heights because onCreate lets the window extend under the
        // system bars.
        topMargin.height = InsetsHelper.topInset(this);
        bottomMargin.height = InsetsHelper.bottomInset(this);

        topCover.setLayoutParams(topMargin);
        bottomCover.setLayoutParams(bottomMargin);


        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Releases any remaining player, including a finished one that onPause left alone, and
        // clears the field so later stopAudio calls skip it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * When window focus changes and the buttons have been measured, it recomputes the slot margins
     * from the real button height. It shrinks the buttons if they are wider than the screen
     * allows, and gives the first question its random slots.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // The height is split into ninths, and the margins of 2, 13, 24 and 35 ninths step by 11
        // ninths. Example: a 90 px button gives 20, 130, 240 and 350, slots 110 px apart with 20
        // px between buttons.
        int buttonHeight = car1Button.getHeight() / 9;
        marginSmall = buttonHeight * 2;
        marginMedium = buttonHeight * 13;
        marginLarge = buttonHeight * 24;
        marginXLarge = buttonHeight * 35;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int buttonWidth = car1Button.getWidth();

        final double SCREEN_THRESHOLD = 0.05; // 5%

        // Example: a 1080 px screen and an 1100 px button give 1080 − 55 = 1025, so the buttons
        // shrink to 1025 px.
        int limitWidth = screenWidth - (int) (buttonWidth * SCREEN_THRESHOLD); // 5% slack

        if (buttonWidth > limitWidth) {
            // These locals shadow the car params fields, so the fields stay null here and the
            // check at the end can still see that randomizeCarLayout has not run. Slots go in
            // fixed order, car1 smallest to car4 largest.
            RelativeLayout.LayoutParams car1Params = (RelativeLayout.LayoutParams) car1Button.getLayoutParams();
            car1Params.height = car1Button.getHeight();
            car1Params.width = limitWidth;
            car1Params.setMargins(car1Params.leftMargin, car1Params.topMargin,
                    car1Params.rightMargin, marginSmall);
            car1Button.setLayoutParams(car1Params);

            RelativeLayout.LayoutParams car2Params = (RelativeLayout.LayoutParams) car2Button.getLayoutParams();
            car2Params.height = car2Button.getHeight();
            car2Params.width = limitWidth;
            car2Params.setMargins(car2Params.leftMargin, car2Params.topMargin,
                    car2Params.rightMargin, marginMedium);
            car2Button.setLayoutParams(car2Params);

            RelativeLayout.LayoutParams car3Params = (RelativeLayout.LayoutParams) car3Button.getLayoutParams();
            car3Params.height = car3Button.getHeight();
            car3Params.width = limitWidth;
            car3Params.setMargins(car3Params.leftMargin, car3Params.topMargin,
                    car3Params.rightMargin, marginLarge);
            car3Button.setLayoutParams(car3Params);

            RelativeLayout.LayoutParams car4Params = (RelativeLayout.LayoutParams) car4Button.getLayoutParams();
            car4Params.height = car4Button.getHeight();
            car4Params.width = limitWidth;
            car4Params.setMargins(car4Params.leftMargin, car4Params.topMargin,
                    car4Params.rightMargin, marginXLarge);
            car4Button.setLayoutParams(car4Params);

        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && car1Params == null) randomizeCarLayout();
    }
}
