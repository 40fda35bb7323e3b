/*
 * Runs an endless sound quiz in which each round shows two cars from a shuffled name list, plays a
 * sound from one of them, and the player taps the car it belongs to. A correct tap raises the
 * score and moves two names on through the list, reshuffling near its end. A wrong tap ends the
 * run on an end screen. From there the player can start a new run, go back to levels, or continue
 * the same run by paying four coins, watching an interstitial, or directly when the premium flag
 * is 1. Coins, best score, mute, ad and premium flags are read from shared preferences in onStart,
 * which also requests the rewarded and interstitial ads. All fields are public, and several
 * listener and ad-callback objects are built with this activity as their argument.
 */
package galdenex.supercarsoundboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import app.callbacks.CarCatalog;
import app.callbacks.CarCatalog2;
import app.callbacks.CarEntry;
import app.callbacks.EndlessAdShownCallback;
import app.callbacks.EndlessAnimationEndHandler;
import app.callbacks.EndlessAnimationEndListener;
import app.callbacks.EndlessAnimationStartListener;
import app.callbacks.EndlessInterstitialCallback;
import app.callbacks.EndlessRewardedAdCallback;

import util.TextNumberParser;

/**
 * Game state lives in public fields, and most of the int fields are 0/1 flags rather than
 * booleans, so code checks them with == 0 or == 1.
 */
public class quiz_endless extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Starts empty; onStart replaces it once with the catalog's list, and showNextCar reads it two
     * entries at a time.
     */
    public ArrayList<String> carNames = new ArrayList<String>();
    /**
     * Maps each car name to its image resource and its two sound resources; showNextCar reassigns
     * it from CarCatalog.instance on every call.
     */
    public HashMap<String, CarEntry> carMap;
    /**
     * After showNextCar, currentIndex points at the bottom car. lastCarIndex is the last valid
     * index, set at each shuffle. soundResId is the raw resource the play buttons start, and
     * correctSide is 1 for the top car and 2 for the bottom.
     */
    public int currentIndex = 0, lastCarIndex, soundResId, correctSide = 1;
    public int currentScore, reserveFlag = 0, premiumState = 0;
    public int bestScore, bonusTickDelay = 0, rewardLoaded = 0;
    public int rewardReady = 0, coinCountRunning = 0, gameStarted = 0;
    public int endScreenShown = 0, bonusCoins = 0, previousScore = 0;
    public int earnedCoinsTarget = 0, savedCoins = 0, scoreCountRunning = 0;
    public int skipScoreCount = 0, shownScore = 0, rewardedAdFlag = 0;
    public int bonusPending = 0, rewardRoll = 0, initialized = 0;
    public int coins, adState = 0, audioPlaying = 0, skipCoinCount = 0;
    public int storedBestScore = 0, extraCoins = 0, reserveCount = 0;
    public int scoreTickDelay = 0, coinTickDelay = 0, shownEarnedCoins = 0;
    public String highScoreString, muteSetting;
    public Button continueWatchAdButton;
    /**
     * coinsPrefKey, mutePrefKey and highScorePrefKey name whole preference files, while adPrefKey
     * and premiumPrefKey are keys read inside the "MyAd" and "MyPremium" files in onStart.
     */
    public final String coinsPrefKey = "MyCoins";
    public final String mutePrefKey = "Mutequiz";
    public final String premiumPrefKey = "premium";
    public final String adPrefKey = "ad";
    public final String highScorePrefKey = "Myhighscore";
    public MediaPlayer mediaPlayer;
    /**
     * canAnswer blocks further taps on either car from the moment one is chosen until the result
     * animation finishes. muted silences only the correct and wrong effects; the play buttons
     * never check it.
     */
    public Boolean canAnswer = true, muted = false;
    /**
     * interstitialAd is requested only when the stored ad flag is 0, and continueInterstitialAd is
     * shown from the continue overlay. Each stays null until a load succeeds and is set back to
     * null when a load fails.
     */
    public InterstitialAd interstitialAd, continueInterstitialAd;
    public RewardedAd rewardedAd;
    public Handler handler;
    public RelativeLayout mainLayout, secondaryLayout, endScreenLayout, topScoreBestLayout;
    public RelativeLayout extraCoinsLayout, topBestLayout, endlessOverlayLayout, bottomLayout;
    public RelativeLayout topLayout, leaveLayout, continueOverlay;
    public Button levelsButton, newGameButton, continueGameButton, doubleCoinsButton;
    public Button continueCoinsButton, continueCoinsButton2, leaveButton, stayButton;
    public ImageButton playPauseTopButton, playPauseBottomButton, soundToggleButton;
    public ImageButton closeContinueButton;
    public TextView highScoreText, scoreText, endCoinsText, endScreenCoinsText;
    public TextView topCarName, bottomCarName, endScreenScoreText, endScreenHighScoreText;
    public TextView bonusText, newBestText, bottomEndlessText;
    public ImageView topCarImage, bottomCarImage, resultImage;

    /**
     * Fills both rows from the names at currentIndex and currentIndex + 1 and leaves currentIndex
     * on the second. For example, with currentIndex 2 the top shows name 2, the bottom shows name
     * 3, and currentIndex becomes 3. The list must hold at least currentIndex + 2 names, or the
     * second get throws IndexOutOfBoundsException.
     */
    public final void showNextCar() {
        // The catalog is created on first use, so the lookup below works even when no other screen
        // has built it yet.
        if (CarCatalog.instance == null) {
            CarCatalog.instance = new CarCatalog(quiz_endless.this);
        }

        carMap = CarCatalog.instance.cars;
        String topCar = carNames.get(currentIndex);
        topCarName.setText(topCar);
        Drawable d = getResources().getDrawable(carMap.get(topCar).imageRes);
        topCarImage.setImageDrawable(d);

        // The pre-increment both selects the bottom car and leaves currentIndex there, which the
        // advance logic in showCorrectAnswer depends on.
        int index = ++currentIndex;
        String bottomCar = carNames.get(index);
        bottomCarName.setText(bottomCar);
        Drawable d2 = getResources().getDrawable(carMap.get(bottomCar).imageRes);
        bottomCarImage.setImageDrawable(d2);

        // Two independent draws: list picks which row holds the answer, and sound picks which of
        // that car's two recordings plays, giving four equally likely outcomes. nextInt(2) + 1
        // yields only 1 or 2, so exactly one branch of each pair runs. Example: list 2 and sound 1
        // select the bottom car's firstSoundRes and set correctSide to 2.
        Random rand = new Random();
        int list = rand.nextInt(2) + 1;
        int sound = rand.nextInt(2) + 1;

        if (list == 1) {
            if (sound == 1) {
                soundResId = carMap.get(topCar).firstSoundRes;
            }
            if (sound == 2) {
                soundResId = carMap.get(topCar).secondSoundRes;
            }
            correctSide = 1;
        }

        if (list == 2) {
            if (sound == 1) {
                soundResId = carMap.get(bottomCar).firstSoundRes;
            }
            if (sound == 2) {
                soundResId = carMap.get(bottomCar).secondSoundRes;
            }
            correctSide = 2;
        }
    }

    /**
     * Reorders the list in place, restarts at index 0 and shows the first pair. lastCarIndex is
     * read before shuffling, but shuffling never changes the size, so it still matches the list
     * afterwards.
     */
    public final void shuffleCarList() {
        lastCarIndex = carNames.size() - 1;
        Collections.shuffle(carNames);
        currentIndex = 0;
        showNextCar();
    }

    /**
     * Does nothing when no player is held; otherwise it stops and releases the player and clears
     * the field, so the next MediaPlayer.create gets a fresh one. Each place in this class that
     * creates a player calls this first, so at most one player is held at a time.
     */
    public final void stopSound() {
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Plays the result in two stages: scalebig grows the tick and starts the correct effect, then
     * scalesmall shrinks it away. Only when the second stage ends does the score rise and the next
     * pair appear. canAnswer stays false the whole time, so one round cannot be answered twice.
     */
    public final void showCorrectAnswer() {
        // Stops any car sound still playing so it does not overlap the effect sound.
        stopSound();
        resultImage.setImageDrawable(getResources().getDrawable(R.drawable.correct));
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.scalebig);
        myAnim.reset();
        resultImage.clearAnimation();
        resultImage.startAnimation(myAnim);

        myAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                resultImage.setVisibility(View.VISIBLE);
                if (!muted) {
                    stopSound();
                    mediaPlayer = MediaPlayer.create(quiz_endless.this, R.raw.correct);
                    mediaPlayer.start();
                }
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The car sound was stopped when the answer was given, so the play icon and
                // audioPlaying are reset to match; otherwise the next tap on the top button would
                // try to stop rather than play.
                playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
                audioPlaying = 0;

                final Animation myAnim = AnimationUtils.loadAnimation(quiz_endless.this,
                        R.anim.scalesmall);
                myAnim.reset();
                resultImage.clearAnimation();
                resultImage.startAnimation(myAnim);

                myAnim.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation a) {
                    }

                    public void onAnimationRepeat(Animation a) {
                    }

                    public void onAnimationEnd(Animation a) {
                        resultImage.setVisibility(View.INVISIBLE);
                        // The score rises only after both animation stages end. currentScore is
                        // the value that the new-game, continue and finishRound code read
                        // afterwards.
                        currentScore++;
                        scoreText.setText(getString(R.string.score) + " " + currentScore);

                        // Re-enabling taps and restoring white text undoes the gray colour set by
                        // the row click handlers.
                        canAnswer = true;
                        topCarName.setTextColor(Color.WHITE);
                        bottomCarName.setTextColor(Color.WHITE);

                        // Each round uses two cars. In a 6-name list the bottom index goes 1, 3,
                        // 5; when fewer than two names follow it the list is reshuffled and
                        // restarts at 0 instead of stepping past the end.
                        if (currentIndex >= lastCarIndex - 1) {
                            shuffleCarList();
                        } else {
                            currentIndex++;
                            showNextCar();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows the cross with the same scalebig stage and an effect sound, then, after a 1500 ms
     * pause, fades in the end screen instead of advancing. currentScore is left unchanged so a
     * continue keeps the run's score. canAnswer returns to true only inside the delayed task.
     */
    public final void showWrongAnswer() {
        stopSound();

        resultImage.setImageDrawable(getResources().getDrawable(
                R.drawable.wrong));
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.scalebig);
        myAnim.reset();
        resultImage.clearAnimation();
        resultImage.startAnimation(myAnim);

        myAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                resultImage.setVisibility(View.VISIBLE);
                if (!muted) {
                    stopSound();
                    mediaPlayer = MediaPlayer.create(quiz_endless.this, R.raw.wrong);
                    mediaPlayer.start();
                }
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationEnd(Animation animation) {
                playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
                audioPlaying = 0;

                // new Handler() binds to the looper of the calling thread; this runs inside an
                // animation callback on the UI thread, so run() can update views directly.
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        canAnswer = true;
                        topCarName.setTextColor(Color.WHITE);
                        bottomCarName.setTextColor(Color.WHITE);
                        // Shows the current coin field on the end screen; loadCoins and the
                        // coin-spending handlers keep that field current.
                        endCoinsText.setText(String.valueOf(coins));

                        final Animation a = AnimationUtils.loadAnimation(quiz_endless.this,
                                R.anim.fade_in2);
                        a.reset();
                        endScreenLayout.setVisibility(View.VISIBLE);
                        endScreenLayout.clearAnimation();
                        endScreenLayout.startAnimation(a);

                        // What happens after the end screen fades in is handed to
                        // EndlessAnimationEndHandler, built with this activity.
                        a.setAnimationListener(new EndlessAnimationEndHandler(quiz_endless.this));
                    }
                }, 1500);
            }
        });
    }

    /**
     * Coins are stored as a decimal string under "coins", and a missing key reads as "0". A stored
     * value that is not an int makes Integer.valueOf throw NumberFormatException.
     */
    public final void loadCoins() {
        SharedPreferences settings = getSharedPreferences(coinsPrefKey, MODE_PRIVATE);
        if (settings != null)
            coins = Integer.valueOf(settings.getString("coins", "0"));
    }

    /**
     * clear() empties the whole coins file before the single key is written back, so no other key
     * survives in that file. apply() writes to disk asynchronously but updates the in-memory
     * preferences at once, so a loadCoins right after sees the new value.
     */
    public final void saveCoins() {
        SharedPreferences.Editor editor = getSharedPreferences(coinsPrefKey, MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("coins", String.valueOf(coins));
        editor.apply();
    }

    /**
     * Same pattern as saveCoins: "highscores" is the only key kept in the high-score file, stored
     * as a string and read back by loadHighScore.
     */
    public final void saveHighScore() {
        SharedPreferences.Editor editor = getSharedPreferences(highScorePrefKey,
                MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("highscores", String.valueOf(bestScore));
        editor.apply();
    }

    @Override
    public void onBackPressed() {
        // Back closes the continue overlay first. With a score above 0, it shows the leave screen
        // while the end screen is hidden. From the end screen it goes to levels only when
        // scoreCountRunning, coinCountRunning and rewardedAdFlag are all 0. With score 0 it goes to levels
        // directly.
        if (continueOverlay.getVisibility() == View.VISIBLE) {
            continueOverlay.setVisibility(View.GONE);
            setCoverColor(0);
        }
        else if (currentScore > 0) {
        if (endScreenLayout.getVisibility() == View.GONE) {
            leaveLayout.setVisibility(View.VISIBLE);
            setCoverColor(1);
        }
        else if (rewardedAdFlag == 0 & coinCountRunning == 0 & scoreCountRunning == 0) {
            Intent intent = new Intent(quiz_endless.this, levels.class);
            startActivity(intent);
        } else {
            // While a count-up or reward step is running, back neither leaves nor opens a screen;
            // it only raises the flag for each step that is running. Example: scoreCountRunning 1
            // and coinCountRunning 0 set only skipScoreCount to 1.
            if (scoreCountRunning == 1) { skipScoreCount = 1; }
            if (coinCountRunning == 1) { skipCoinCount = 1; }
            if (rewardedAdFlag == 1) { bonusPending = 1; }
        }
        }
        else {
            Intent intent = new Intent(quiz_endless.this, levels.class);
            startActivity(intent);
        }
    }

    /**
     * release() alone frees the player without stop(). Nulling the field keeps stopSound and
     * onPause from touching a released player.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops only a player that is still playing; a finished player stays held until the next
     * stopSound or onStop.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(mediaPlayer != null){
            if (mediaPlayer.isPlaying()) {
                stopSound();
            }
        }
    }

    /**
     * onPause may have stopped the sound, so the top icon and audioPlaying are reset and the next
     * tap starts playback instead of trying to stop it. Only the top button is reset here.
     */
    @Override
    public void onResume() {
        super.onResume();
        playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
        audioPlaying = 0;
    }

    /**
     * Tints the two inset margin views to match the open overlay. 0 is used when overlays close, 1
     * with the leave screen, 2 with the continue overlay and 3 behind the start overlay in
     * onCreate. Any other value gives colour int 0, which is fully transparent. Case 0 calls
     * getColor without a theme argument, unlike the other cases.
     */
    public final void setCoverColor(int color) {
        View topMargin = findViewById(R.id.margin_top_quiz);
        View bottomMargin = findViewById(R.id.margin_bottom_quiz);

        int colorId;
        switch (color){
            case 0:
                colorId = getResources().getColor(R.color.trans);
                break;
            case 1:
                colorId = getResources().getColor(R.color.cover_trans_brand, getTheme());
                break;
            case 2:
                colorId = getResources().getColor(R.color.cover_trans, getTheme());
                break;
            case 3:
                colorId = getResources().getColor(R.color.cover_trans_darker, getTheme());
                break;
            default:
                colorId = 0;
                break;
        }

        topMargin.setBackgroundColor(colorId);
        bottomMargin.setBackgroundColor(colorId);
    }

    // Shows the extra-coins offer when a rewarded ad is ready.
    public final void showDoubleCoinsOffer() {
        // rewardRoll is 1 whenever it has been set, because nextInt(1) returns only 0, so once it
        // is set rewardReady alone decides. Example: bonusCoins 60 gives extraCoins 60 with the x2
        // image, while bonusCoins 40 or 80 falls to the else branch and gives 50.
        if (rewardReady == 1 & rewardRoll == 1) {
            if (bonusCoins <= 75 & bonusCoins >= 50) {
                extraCoins = bonusCoins;
                doubleCoinsButton.setBackground(getResources().getDrawable(R.drawable.coinsx2,
                        getApplicationContext().getTheme()));
            } else {
                doubleCoinsButton.setBackground(getResources().getDrawable(R.drawable.coinsplus30,
                        getApplicationContext().getTheme()));
                extraCoins = 50;
            }
            extraCoinsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success the ad is kept and EndlessAdShownCallback is attached to it. On failure the
     * message is logged and the field is cleared, so callers can test it for null.
     */
    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("TAG", error.getMessage());
                interstitialAd = null;
            }
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                InterstitialAd ad = loaded;
                interstitialAd = ad;
                Log.i("TAG", "onAdLoaded");
                interstitialAd.setFullScreenContentCallback(new EndlessAdShownCallback(quiz_endless.this));
            }
        });
    }

    /**
     * The load result also switches the continue overlay's buttons. A loaded ad shows the watch-ad
     * button and continueCoinsButton; a failed load hides both and shows continueCoinsButton2,
     * which charges the same four coins. This runs on every onStart and again whenever watch-ad is
     * tapped while no ad is held.
     */
    public final void loadContinueInterstitial() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        InterstitialAd.load(this, getString(R.string.inter_continue), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.i("TAG", error.getMessage());
                continueInterstitialAd = null;
                continueWatchAdButton.setVisibility(View.GONE);
                continueCoinsButton.setVisibility(View.GONE);
                continueCoinsButton2.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdLoaded(InterstitialAd loaded) {
                InterstitialAd ad = loaded;
                continueInterstitialAd = ad;
                Log.i("TAG", "onAdLoaded");
                continueWatchAdButton.setVisibility(View.VISIBLE);
                continueCoinsButton.setVisibility(View.VISIBLE);
                continueCoinsButton2.setVisibility(View.GONE);
                continueInterstitialAd.setFullScreenContentCallback(new EndlessInterstitialCallback(quiz_endless.this));
            }
        });
    }

    /**
     * On success rewardReady becomes 1 and rewardLoaded 0, meaning an ad is held but no reward has
     * been earned yet. nextInt(1) always returns 0, so rewardRoll is set to 1. A failure only
     * clears rewardedAd and leaves rewardReady as it was.
     */
    public final void loadRewardedAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        RewardedAd.load(this, getString(R.string.reward_id), request, new RewardedAdLoadCallback()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("RewardedX", error.getMessage());
                rewardedAd = null;
            }
            @Override
            public void onAdLoaded(RewardedAd loaded)
            {
                RewardedAd ad = loaded;
                rewardedAd = ad;
                Log.d("RewardedX", "Ad was loaded.");
                rewardReady = 1;
                rewardLoaded = 0;
                rewardRoll = (new Random()).nextInt(1) + 1;
                rewardedAd.setFullScreenContentCallback(new EndlessRewardedAdCallback(quiz_endless.this));
            }
        });
    }

    /**
     * Parses the stored best, defaulting to "0", into both bestScore and storedBestScore and
     * writes it to both labels. Each call overwrites bestScore with the stored value, which is why
     * the new-game handler saves a beaten score before calling this. A non-numeric stored value
     * makes parseInt throw NumberFormatException.
     */
    public final void loadHighScore() {
        SharedPreferences settings = getSharedPreferences(highScorePrefKey, MODE_PRIVATE);
        if (settings != null) {
            highScoreString = settings.getString("highscores", "0");
            bestScore = Integer.parseInt(highScoreString);
            storedBestScore = Integer.parseInt(highScoreString);
            highScoreText.setText(getString(R.string.best_endless) + " " + highScoreString);
            endScreenHighScoreText.setText(highScoreString);
            // The score label shows currentScore: 0 for a new run, the kept score on a return.
            scoreText.setText(getString(R.string.score) + " " + currentScore);
        }
    }

    /**
     * Resumes the same run after a loss. currentScore is kept, the list is reshuffled so a fresh
     * pair shows, the continue overlay and end screen are hidden, and coins are reloaded from
     * storage. It is reached after paying four coins, or directly when premiumState is 1. In this
     * class only onCreate and a new game make continueGameButton visible again after it is hidden
     * here.
     */
    @SuppressLint("SetTextI18n")
    public final void finishRound() {
        scoreText.setText(getString(R.string.score) + " " + currentScore);
        resultImage.setVisibility(View.INVISIBLE);
        continueOverlay.setVisibility(View.GONE);
        setCoverColor(0);
        highScoreText.setText(getString(R.string.best_endless) + " " + bestScore);
        // storedBestScore is brought back in line with bestScore so both hold the same value
        // during the resumed run.
        storedBestScore = bestScore;
        shuffleCarList();
        loadCoins();
        endScreenLayout.setVisibility(View.GONE);
        endScreenShown = 1;
        // savedCoins takes the figure shown in the end-screen coin label through TextNumberParser,
        // and previousScore records the score at the moment of continuing.
        savedCoins = TextNumberParser.parse(endScreenCoinsText);
        previousScore = currentScore;
        extraCoinsLayout.setVisibility(View.GONE);
        newBestText.setVisibility(View.INVISIBLE);
        continueGameButton.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is laid out under the system bars. onStart sizes the two margin views from
        // insets.InsetsHelper so content is padded.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_quiz);

        mainLayout = findViewById(R.id.ly_game);
        secondaryLayout = findViewById(R.id.relativeLayout2);
        endScreenLayout = findViewById(R.id.ly_endscreen);
        playPauseBottomButton = findViewById(R.id.play_pause2);
        topScoreBestLayout = findViewById(R.id.top_score_best);
        topBestLayout = findViewById(R.id.top_best);
        endlessOverlayLayout = findViewById(R.id.endless_overlay);
        bottomEndlessText = findViewById(R.id.text_bottom_endless);

        mainLayout.setVisibility(View.VISIBLE);
        secondaryLayout.setVisibility(View.GONE);
        endScreenLayout.setVisibility(View.GONE);
        endlessOverlayLayout.setVisibility(View.VISIBLE);
        setCoverColor(3);
        topScoreBestLayout.setVisibility(View.INVISIBLE);
        topBestLayout.setVisibility(View.INVISIBLE);
        bottomEndlessText.setVisibility(View.INVISIBLE);

        endCoinsText = findViewById(R.id.endcoins);
        soundToggleButton = findViewById(R.id.imageButton3);
        endScreenCoinsText = findViewById(R.id.end_coins);
        endScreenScoreText = findViewById(R.id.end_score);
        endScreenHighScoreText = findViewById(R.id.end_highscore);
        bonusText = findViewById(R.id.bonus50);
        extraCoinsLayout = findViewById(R.id.extracoinsend);
        doubleCoinsButton = findViewById(R.id.doublecoins);
        newBestText = findViewById(R.id.newbest);
        continueOverlay = findViewById(R.id.ly_continue);
        leaveLayout = findViewById(R.id.leavescreen);
        bottomLayout = findViewById(R.id.layoutbottom);
        topLayout = findViewById(R.id.layouttop);
        leaveButton = findViewById(R.id.leave);
        stayButton = findViewById(R.id.stay);
        continueCoinsButton = findViewById(R.id.continuecoins);
        continueCoinsButton2 = findViewById(R.id.continuecoins2);
        continueWatchAdButton = findViewById(R.id.continuewathad);
        closeContinueButton = findViewById(R.id.closecontinue);
        topCarName = findViewById(R.id.Carnametop);
        bottomCarName = findViewById(R.id.carnamebottom);
        topCarImage = findViewById(R.id.seperator4);
        bottomCarImage = findViewById(R.id.imageView19);
        highScoreText = findViewById(R.id.highscore);
        resultImage = findViewById(R.id.imageView49);
        scoreText = findViewById(R.id.score);
        playPauseTopButton = findViewById(R.id.play_pause);
        levelsButton = findViewById(R.id.button21);
        newGameButton = findViewById(R.id.button22);
        continueGameButton = findViewById(R.id.button20);
        // The continue button starts visible; finishRound hides it and a new game shows it again.
        continueGameButton.setVisibility(View.VISIBLE);

        // Toggles the round's car sound. With audioPlaying 0 it creates a fresh player for
        // soundResId and shows the pause icon; with 1 it stops the player and shows the play icon.
        // The completion listener resets the icon and flag when the sound ends by itself.
        playPauseTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (audioPlaying) {
                    case 0:
                        stopSound();

                        mediaPlayer = MediaPlayer.create(quiz_endless.this, soundResId);
                        mediaPlayer.start();
                        audioPlaying = 1;
                        playPauseTopButton.setBackgroundResource(R.drawable.pause_quiz);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mp) {
                                playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
                                audioPlaying = 0;
                            }
                        });

                        // Only the music stream's volume is checked. At 0 a toast with the volume
                        // string appears, but playback has already started and continues.
                        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                        int music = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (music == 0) {
                            Toast.makeText(quiz_endless.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        stopSound();

                        playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);

                        audioPlaying = 0;
                        break;
                }
            }
        });

        // The start overlay's play button fades in the score panels and fades out the overlay and
        // itself, using one Animation instance for the three fading-in views and another for the
        // two fading out. It then toggles the sound exactly as the top button does, keeping both
        // icons in step.
        playPauseBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final android.view.animation.Animation a = android.view.animation.AnimationUtils.loadAnimation(
                        quiz_endless.this, R.anim.fade_in_fast);
                a.reset();

                topScoreBestLayout.clearAnimation();
                topScoreBestLayout.startAnimation(a);
                topBestLayout.clearAnimation();
                topBestLayout.startAnimation(a);
                bottomEndlessText.clearAnimation();
                bottomEndlessText.startAnimation(a);
                // The fade-in and fade-out listeners are separate objects, each built with this
                // activity.
                a.setAnimationListener(new EndlessAnimationStartListener(quiz_endless.this));

                final android.view.animation.Animation a2 = android.view.animation.AnimationUtils.loadAnimation(
                        quiz_endless.this, R.anim.fade_out_fast);
                a2.reset();

                endlessOverlayLayout.clearAnimation();
                endlessOverlayLayout.startAnimation(a2);
                playPauseBottomButton.clearAnimation();
                playPauseBottomButton.startAnimation(a2);
                a2.setAnimationListener(new EndlessAnimationEndListener(quiz_endless.this));

                switch (audioPlaying) {
                    case 0:
                        stopSound();

                        mediaPlayer = MediaPlayer.create(quiz_endless.this, soundResId);
                        mediaPlayer.start();
                        audioPlaying = 1;
                        playPauseBottomButton.setBackgroundResource(R.drawable.pause_quiz);
                        playPauseTopButton.setBackgroundResource(R.drawable.pause_quiz);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer mp) {
                                playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
                                playPauseBottomButton.setBackgroundResource(R.drawable.play_quiz);
                                audioPlaying = 0;
                            }
                        });
                        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                        int music = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (music == 0) {
                            Toast.makeText(quiz_endless.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        stopSound();

                        playPauseTopButton.setBackgroundResource(R.drawable.play_quiz);
                        playPauseBottomButton.setBackgroundResource(R.drawable.play_quiz);
                        audioPlaying = 0;
                        break;
                }
            }
        });

        // The first tap on either row wins: canAnswer goes false, the chosen name turns gray, and
        // correctSide decides the result. Example: with correctSide 2, a tap on the top row leads
        // to showWrongAnswer.
        topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canAnswer) {
                    canAnswer = false;
                    topCarName.setTextColor(Color.GRAY);

                    if (correctSide == 1) { showCorrectAnswer(); }
                    else { showWrongAnswer(); }
                }
            }
        });

        // Mirror of the top-row handler, with correctSide 2 marking the bottom car as the answer.
        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canAnswer) {
                    canAnswer = false;
                    bottomCarName.setTextColor(Color.GRAY);

                    if (correctSide == 2) { showCorrectAnswer(); }
                    else { showWrongAnswer(); }
                }
            }
        });

        // The end-screen buttons act only while gameStarted is 0. Levels opens only when no
        // count-up or reward step is running; otherwise it raises the same skip and pending flags
        // as a back press.
        levelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameStarted == 0) {
                    if (scoreCountRunning == 0 & coinCountRunning == 0 & rewardedAdFlag == 0) {
                        Intent i = new Intent(quiz_endless.this, levels.class);
                        startActivity(i);
                    }
                    else {
                        if (scoreCountRunning == 1) { skipScoreCount = 1; }
                        if (coinCountRunning == 1) { skipCoinCount = 1; }
                        if (rewardedAdFlag == 1) { bonusPending = 1; }
                    }
                }
            }
        });

        // Starts a fresh run. A score above the stored best is saved first, because loadHighScore
        // right after reloads bestScore from storage. Example: currentScore 12 and bestScore 9
        // save 12, and the label then shows 12. The score, end-screen figures and bonus fields are
        // then cleared and the list is reshuffled.
        newGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameStarted == 0) {
                    if (scoreCountRunning == 0 & coinCountRunning == 0 & rewardedAdFlag == 0) {
                        if (currentScore > bestScore) {
                            bestScore = currentScore;
                            saveHighScore();
                        }

                        currentScore = 0;
                        currentIndex = 1;
                        endScreenShown = 0;
                        loadHighScore();
                        loadCoins();
                        shuffleCarList();
                        scoreText.setText(getString(R.string.score) + " " + currentScore);
                        resultImage.setVisibility(View.INVISIBLE);
                        endScreenLayout.setVisibility(View.GONE);
                        gameStarted = 1;
                        endScreenCoinsText.setText("0");
                        endScreenScoreText.setText("0");
                        shownEarnedCoins = 0;
                        bonusCoins = 0;
                        shownScore = 0;
                        newBestText.setVisibility(View.INVISIBLE);
                        continueGameButton.setVisibility(View.VISIBLE);
                        // A new rewarded ad is requested only when none is ready, so a held but
                        // unshown ad is reused.
                        if (rewardReady != 1) { loadRewardedAd(); }
                        // nextInt(1) returns only 0, so rewardRoll is always set to 1.
                        rewardRoll = (new Random()).nextInt(1) + 1;
                        extraCoinsLayout.setVisibility(View.GONE);
                    }
                    else {
                        if (scoreCountRunning == 1) { skipScoreCount = 1; }
                        if (coinCountRunning == 1) { skipCoinCount = 1; }
                        if (rewardedAdFlag == 1) { bonusPending = 1; }
                    }
                }
            }
        });

        // With premiumState 0 the continue overlay opens over cover 2 so the player can pay or
        // watch an ad. With premiumState 1 the run resumes at once through finishRound. Any other
        // premiumState value does nothing.
        continueGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gameStarted == 0) {
                    if (scoreCountRunning == 0 & coinCountRunning == 0 & rewardedAdFlag == 0) {
                        if (premiumState == 0) {
                            continueOverlay.setVisibility(View.VISIBLE);
                            setCoverColor(2);
                        } else if (premiumState == 1) {
                            finishRound();
                        }
                    } else {
                        if (scoreCountRunning == 1) { skipScoreCount = 1; }
                        if (coinCountRunning == 1) { skipCoinCount = 1; }
                        if (rewardedAdFlag == 1) { bonusPending = 1; }
                    }
                }
            }
        });

        // Flips muted and its icon, then stores "1" for sound on or "2" for muted under "mute".
        // onStart reads the same mapping and treats a missing key as "1". clear() leaves "mute" as
        // the only key in that file.
        soundToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muted == false) {
                    muted = true;
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muted = false;
                    soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }

                if (muted == false) {
                    muteSetting = "1";
                } else {
                    muteSetting = "2";
                }

                SharedPreferences.Editor editor = getSharedPreferences(mutePrefKey, MODE_PRIVATE)
                        .edit();
                editor.clear();
                editor.putString("mute", muteSetting);
                editor.apply();
            }
        });

        // Readiness is cleared and the offer hidden before the ad is shown, so the offer cannot be
        // used twice for one ad. rewardLoaded becomes 1 only in the earned-reward callback, not
        // when the ad is merely shown.
        doubleCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardedAd != null) {
                    rewardReady = 0;
                    rewardLoaded = 0;
                    extraCoinsLayout.setVisibility(View.GONE);
                    rewardRoll = (new Random()).nextInt(1) + 1;
                    rewardedAd.show(quiz_endless.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            rewardLoaded = 1;
                        }
                    });
                } else {
                    Toast.makeText(quiz_endless.this, getString(R.string.noad),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Continuing costs four coins. Example: coins 10 become 6 and are saved before
        // finishRound, whose loadCoins would otherwise read the old stored value back. Coins 3
        // only show a toast and leave everything unchanged.
        continueCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coins >= 4) {
                    coins -= 4;
                    endCoinsText.setText(String.valueOf(coins));
                    saveCoins();
                    finishRound();
                }
                else {
                    Toast.makeText(quiz_endless.this, getString(R.string.notenoughcoins),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same charge as continueCoinsButton. This button is the one visible when the continue
        // interstitial failed to load.
        continueCoinsButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coins >= 4) {
                    coins -= 4;
                    endCoinsText.setText(String.valueOf(coins));
                    saveCoins();
                    finishRound();
                }
                else {
                    Toast.makeText(quiz_endless.this, getString(R.string.notenoughcoins),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Acts only with premiumState 0. It shows the held continue ad, whose outcome is handled
        // by EndlessInterstitialCallback, or, with none held, requests one. The load result then
        // rearranges the overlay's buttons, and the player must tap again to watch.
        continueWatchAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (premiumState == 0) {
                    if (continueInterstitialAd != null) {
                            continueInterstitialAd.show(quiz_endless.this);
                    }
                    else {
                        loadContinueInterstitial();
                    }
                }
            }
        });

        closeContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the overlay keeps the end screen and only restores the transparent
                // margins.
                continueOverlay.setVisibility(View.GONE);
                setCoverColor(0);
            }
        });

        leaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves for levels without saving the current score as a best.
                Intent i = new Intent(quiz_endless.this, levels.class);
                startActivity(i);
            }
        });

        stayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Staying hides the leave screen and restores the transparent margins; the round
                // continues unchanged.
                leaveLayout.setVisibility(View.GONE);
                setCoverColor(0);
            }
        });
    }

    /**
     * Runs on every start, after onCreate has bound the views. It re-reads the mute, coin, ad,
     * high-score and premium settings and requests the rewarded and continue ads each time. A
     * stored mute value of "2" means muted; any other value means sound on.
     */
    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences musicsetting = getSharedPreferences(mutePrefKey, MODE_PRIVATE);
        if (musicsetting != null) {
            muteSetting = musicsetting.getString("mute", "1");

            if (muteSetting.equals("2")) {
                muted = true;
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            } else {
                muted = false;
                soundToggleButton.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }

        loadCoins();

        SharedPreferences settings = getSharedPreferences("MyAd", MODE_PRIVATE);
        if (settings != null) {
            // The general interstitial is requested only when the stored ad flag parses to 0; a
            // missing key reads as "0".
            adState = Integer.valueOf(settings.getString(adPrefKey, "0"));
            if (adState == 0) { loadInterstitialAd(); }
        }
        loadHighScore();
        SharedPreferences settings2 = getSharedPreferences("MyPremium", MODE_PRIVATE);
        // premiumState 1 makes continuing free, and the watch-ad button does nothing unless
        // premiumState is 0.
        if (settings2 != null) { premiumState = Integer.valueOf(settings2.getString(premiumPrefKey, "0")); }
        loadRewardedAd();
        loadContinueInterstitial();

        View topMargin = findViewById(R.id.margin_top_quiz);
        View bottomMargin = findViewById(R.id.margin_bottom_quiz);
        ViewGroup.LayoutParams topParams = topMargin.getLayoutParams();
        ViewGroup.LayoutParams bottomParams = bottomMargin.getLayoutParams();

        // The margin views take the exact heights of the top and bottom insets, so laid-out
        // content stays clear of the system bars.
        topParams.height = insets.InsetsHelper.topInset(this);
        bottomParams.height = insets.InsetsHelper.bottomInset(this);

        topMargin.setLayoutParams(topParams);
        bottomMargin.setLayoutParams(bottomParams);

        // The guard makes the filtering and first shuffle run once per activity instance, so a
        // return from the background keeps the current pair and order.
        if (initialized == 0) {
            initialized = 1;
            // This assigns the catalog's own list, not a copy. The removeAll below and every later
            // shuffle therefore reorder and shrink CarCatalog2.instance.featuredListF itself.
            carNames = CarCatalog2.instance.featuredListF;

            ArrayList<String> carsToRemove = new ArrayList<>();

            // Removes cars from the quiz depending on the stored weekly status.
            SharedPreferences settings3 = getSharedPreferences("MyWeeklyS0225", MODE_PRIVATE);
            if (settings3 != null) {
                int weeklyStatus = Integer.parseInt(settings3.getString("weeklystatus0225",
                        "0"));

                // Stored status 0 or 100 removes six names, 1 or 101 removes four, 2 or 102
                // removes two, and any other value removes none. A missing key reads "0", so six
                // names are removed.
                switch (weeklyStatus) {
                    case 0:
                    case 100: carsToRemove.add("Ferrari F50 GT"); carsToRemove.add("Toyota GR Yaris (2024)");
                        carsToRemove.add("Volkswagen Jetta IV VR6"); carsToRemove.add("Volkswagen Jetta VII GLI");
                        carsToRemove.add("BMW M760Li"); carsToRemove.add("BMW M5 CS");
                        break;
                    case 1:
                    case 101: carsToRemove.add("Volkswagen Jetta IV VR6"); carsToRemove.add("Volkswagen Jetta VII GLI");
                        carsToRemove.add("BMW M760Li"); carsToRemove.add("BMW M5 CS");
                        break;
                    case 2:
                    case 102: carsToRemove.add("BMW M760Li"); carsToRemove.add("BMW M5 CS");
                        break;
                }
            }

            // removeAll drops every occurrence of each listed name and ignores listed names not
            // present. It runs before the shuffle, so lastCarIndex reflects the filtered size.
            carNames.removeAll(carsToRemove);
            shuffleCarList();
        }
    }
}
