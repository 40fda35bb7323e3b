/*
 * Runs one ten-question round of a sound quiz. onCreate shuffles question ids 1 to 10 into
 * questionOrder, and initlevel fills the four answer buttons, the engine hint and the clip
 * resource for the current questionnumber; carbutton always gets the right answer, and
 * randomizeMargins1 moves the buttons into random vertical slots. The qstop button plays the clip,
 * and each answer goes through the carbutton listener or wrongAnswer, which lock the controls and
 * after 1.5 s either load the next question or call showEndScreen and checkHighscore. Coins, the
 * best score, the mute state and the first-game flag are kept as strings in SharedPreferences. The
 * end-screen count-ups share running and skip flags with the Back key and the end-screen buttons.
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
import android.widget.ImageView;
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

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import app.callbacks.FadeOutTouchListener;
import app.callbacks.HideViewsAnimListener;
import app.callbacks.QuizCountRunnable;
import app.callbacks.QuizInterstitialCallback;
import app.callbacks.QuizResetAnimListener;
import app.callbacks.QuizRewardedLoadCallback;
import app.callbacks.QuizTickRunnable3;
import app.callbacks.QuizTimerRunnable;
import insets.InsetsHelper;
import util.TextNumberParser;

/**
 * State is kept partly in int fields and partly in the text of views: the score, hint count,
 * hint-screen state, remove-two state and both try counters. Handlers read these back with
 * Integer.parseInt or string matching, so those views must keep holding plain decimal numbers or
 * the flag strings used here.
 */
public class quiz extends Activity {
    public static final int STATE_NONE = 0;
    /**
     * The single player used for question clips and answer sounds. stopPlayer releases it and sets
     * it to null, so each new playback calls stopPlayer first.
     */
    public MediaPlayer q;
    public Button carbutton, carbutton2, carbutton3, carbutton4;
    public TextView engine, scoretext, questiontext, fadeOutText, connectiontext, coins1;
    /**
     * Layout params of the four answer buttons. They stay null until randomizeMargins1 first runs,
     * and onWindowFocusChanged uses that null as its first-time test.
     */
    public RelativeLayout.LayoutParams lp1, lp2, lp3, lp4;
    public ImageButton sound, qplay, qstop, Hint;
    public FirebaseAnalytics analyticstracker;
    public RelativeLayout relativeLayout, levelscreen, hintscreen, lyleavescreen, extracoinsend, triedhint, gameLayout;
    public InterstitialAd mInterstitialAd;
    public RewardedAd rewardedAd;
    public TextView bonustext, oldcoinstext, hintstate, hintcounttext, try_hint1, try_hint2;
    public TextView endscore, highscore5, newbesttext, old_highscore, removetwostate;
    public Button exitlevel, nextlevel1, leavebutton, stayleave;
    public Button retrylevel;
    public Button showEngineButton, removeTwoButton;
    public Handler timerhandler;
    /**
     * muteState is "1" when sounds play and "2" when muted. It is read in onStart with default "1"
     * and toggled by the sound button.
     */
    public String scorestring, questionstring, hintused, hintstate5, muteState;
    /**
     * Question ids 1 to 10 in shuffled order. initlevel reads them from the end backward, one per
     * question.
     */
    public ArrayList<Integer> questionOrder;
    public final String levelPrefsName = "MyLevel1";
    public final String coinsPrefsName = "MyCoins";
    public final String mutePrefsName = "Mutequiz";
    public final String adkey = "ad";
    public final String firstGameKey = "firstgame";
    public int soundfile;
    public int questionid;
    public int score;
    public int oldhighscore;
    public int hintcounts;
    /**
     * The 1-based number of the current question. It is incremented as soon as an answer is
     * tapped, so a value of 11 means all ten have been answered.
     */
    public int questionnumber = 1;
    /**
     * Set to 2 when the banner and interstitial are requested, and to 1 when the stored ad flag
     * turns them off.
     */
    public int ads;
    public int prepared = 0;
    // Bottom margins used to shuffle the answer buttons
    public int margin1 = 10;
    /**
     * These start values are replaced in onWindowFocusChanged with multiples of a ninth of the
     * measured button height.
     */
    public int margin2 = 60;
    public int margin3 = 110;
    public int margin4 = 160;
    /**
     * Reset to 0 in showEndScreen just before the end-screen timer runnable is posted.
     */
    public int countstep = 0;
    /**
     * checkEndBonus offers the extra-coins panel only when both rewardroll and showRewarded are 1.
     * The double-coins button sets showRewarded back to 0.
     */
    public int rewardroll = 0;
    public int showRewarded = 0;
    public int coinsint = 0;
    /**
     * Set to 1 by the rewarded-ad callback once the user earns the reward.
     */
    public int bonuspending = 0;
    /**
     * Coins still to be counted in addBonusCoins. It is also preset to 50 when the extra-coins
     * panel is offered.
     */
    public int mCount = 0;
    /**
     * Coins shown on the end screen; addBonusCoins adds one per tick.
     */
    public int endcoins = 0;
    /**
     * Count-up goal for a beaten best score, set in showEndScreen.
     */
    public int scoretarget = 0;
    // Running animations on the end screen and requests to skip them
    public int scorerunning = 0;
    public int bonusrunning = 0;
    public int countrunning = 0;
    /**
     * A skip flag is set by Back or an end-screen button while the matching running flag is 1. It
     * asks that count-up to jump to its final value.
     */
    public int skipscore = 0;
    public int skipcount = 0;
    public int skipbonus = 0;

    /**
     * Back first closes an open hint screen. With a score above 0 it asks for confirmation during
     * play. On the end screen it leaves for the levels screen, or, while any count-up runs, only
     * asks the running count-ups to skip to their end. With a score of 0 it leaves at once.
     */
    @Override
    public void onBackPressed() {
        if (hintscreen.getVisibility() == View.VISIBLE) {
            closeHintScreen();
        } else if (score > 0) {
            if (levelscreen.getVisibility() != View.VISIBLE) {
                lyleavescreen.setVisibility(View.VISIBLE);
                // Mode 1 tints the inset strips to match the leave prompt; the Stay button resets
                // them to transparent.
                setMarginColor(1);
            } else {
                // The non-short-circuit & still tests all three flags. Leaving is allowed only
                // when no count-up is running.
                if ((bonusrunning == 0) & (scorerunning == 0) & (countrunning == 0)) {
                    Intent i = new Intent(this, levels.class);
                    startActivity(i);
                } else {
                    // A first Back during counting only sets skip flags. A later Back, after the
                    // counts finish, navigates.
                    if (countrunning == 1) {
                        skipcount = 1;
                    }
                    if (scorerunning == 1) {
                        skipscore = 1;
                    }
                    if (bonusrunning == 1) {
                        skipbonus = 1;
                    }
                }
            }
        } else {
            Intent i = new Intent(this, levels.class);
            startActivity(i);
        }
    }

    // Counts the 50 bonus coins into the coin totals
    public final void addBonusCoins() {
        // The bonus label and the end-screen coin text are looked up here, so this works when
        // called from a delayed handler.
        bonustext = findViewById(R.id.bonus50);
        fadeOutText = findViewById(R.id.end_coins);
        mCount = 50;
        bonusrunning = 1;
        bonustext.setText("+" + mCount);
        bonustext.setVisibility(View.VISIBLE);
        // Final totals are fixed before counting so that a skip can jump straight to them. For
        // example, endcoins 12 and coinsint 300 give 62 and 350.
        final int endcoinsTotal = endcoins + mCount;
        final int coinsTotal = coinsint + mCount;

        final Handler cb = new Handler();

        // The runnable counts one coin every 50 ms, so the full 50 takes about 2.5 s.
        cb.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The next tick is queued first. The removeCallbacks calls in both stop branches
                // cancel that just-queued tick, and that is what ends the loop.
                cb.postDelayed(this, 50L);
                if (skipbonus == 0) {
                    if (mCount != 0) {
                        mCount--;
                        bonustext.setText("+" + mCount);
                        endcoins++;
                        fadeOutText.setText(String.valueOf(endcoins));
                        coinsint++;
                        coins1.setText(String.valueOf(coinsint));
                    } else {
                        // Coins are written to preferences once, when counting ends, not on every
                        // tick.
                        cb.removeCallbacks(this);
                        bonustext.setVisibility(View.GONE);
                        saveCoins();
                        bonusrunning = 0;
                        skipbonus = 0;
                    }
                } else if (skipbonus == 1) {
                    cb.removeCallbacks(this);
                    coinsint = coinsTotal;
                    fadeOutText.setText(String.valueOf(endcoinsTotal));
                    coins1.setText(String.valueOf(coinsint));
                    bonustext.setVisibility(View.GONE);
                    saveCoins();
                    bonusrunning = 0;
                    skipbonus = 0;
                }
            }
        }, 50L);
    }

    /**
     * Colors the top and bottom inset strips to match an overlay: mode 0 is transparent, 1 is used
     * with the leave prompt, 3 with the first-game overlay, and 2 gives the plain cover color. Any
     * other mode gives 0, which is fully transparent in ARGB.
     */
    public final void setMarginColor(int mode) {
        View tv1 = findViewById(R.id.margin_top_quiz);
        View tv2 = findViewById(R.id.margin_bottom_quiz);
        int color;
        switch (mode) {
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
                break;
        }
        tv1.setBackgroundColor(color);
        tv2.setBackgroundColor(color);
    }

    /**
     * Awards end-of-round extras. A score text of "10" starts addBonusCoins after 1 s. Otherwise,
     * the extra-coins panel appears when showRewarded and rewardroll are both 1.
     */
    public final void checkEndBonus() {
        fadeOutText.getText().toString();
        endscore = findViewById(R.id.end_score);
        // matches requires the whole text to equal 10, so only a perfect round earns the bonus.
        if (scoretext.getText().toString().matches("10")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addBonusCoins();
                }
            }, 1000L);
        } else if ((showRewarded == 1) & (rewardroll == 1)) {
            // mCount is preset to the 50 coins that the panel offers.
            mCount = 50;
            extracoinsend.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests an interstitial with the ad unit from resources. mInterstitialAd holds the ad only
     * after a successful load and is reset to null on failure, so any caller must null-check it
     * before showing.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                        // Full-screen events of the loaded ad go to QuizInterstitialCallback,
                        // which receives this activity.
                        mInterstitialAd.setFullScreenContentCallback(new QuizInterstitialCallback(quiz.this));
                    }
                });
    }

    /**
     * Stops and releases the current player and clears q, so a second call, or a call when nothing
     * was created, does nothing.
     */
    public final void stopPlayer() {
        MediaPlayer player = q;
        if (player != null) {
            player.stop();
            // The player is released, not just stopped; a new one must be created for the next
            // sound.
            q.release();
            q = null;
        }
    }

    @Override
    public void onPause() {
        MediaPlayer player = q;
        if (player != null && player.isPlaying()) {
            stopPlayer();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Hides the stop-playback button each time the activity resumes; qstop shows it again when
        // a clip starts.
        qplay = findViewById(R.id.imageButton105);
        qplay.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onStart() {
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The load result is delivered to QuizRewardedLoadCallback together with this activity.
        RewardedAd.load(this, getString(R.string.quiz_reward), adRequest1, new QuizRewardedLoadCallback(this));

        highscore5 = findViewById(R.id.end_highscore);
        old_highscore = findViewById(R.id.highold);
        SharedPreferences sharedPreferences11 = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);

        if (sharedPreferences11 != null) {
            // Both views start with the stored best score, default "0". old_highscore is the
            // baseline that showEndScreen compares against.
            highscore5.setText(sharedPreferences11.getString("level1", "0"));
            old_highscore.setText(sharedPreferences11.getString("level1", "0"));
        }

        SharedPreferences sharedPreferences7 = getSharedPreferences("MyGame", Context.MODE_PRIVATE);

        // The overlay appears while the "firstgame" value in "MyGame" is "0" or missing. Its touch
        // listener fades it out along with the arrow and label.
        if (sharedPreferences7 != null && sharedPreferences7.getString(firstGameKey, "0").matches("0")) {
            ViewGroup firstgame = findViewById(R.id.ly_firstgame);
            TextView labelfirstgame = findViewById(R.id.textViewfirst);
            ImageView ar = findViewById(R.id.iarrow);
            firstgame.setVisibility(View.VISIBLE);
            setMarginColor(3);
            firstgame.setOnTouchListener(new FadeOutTouchListener(this, firstgame, ar, labelfirstgame));
        }

        TextView ml = findViewById(R.id.textView182);

        SharedPreferences sharedPreferences9 = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);

        if (sharedPreferences9 != null) {
            // With nothing stored, "1" (sound on) is assumed.
            muteState = sharedPreferences9.getString("mute", "1");

            if (muteState.equals("2")) {
                // sound is assigned in onCreate, which runs before onStart, so it is already set
                // here.
                sound.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
            } else {
                sound.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
            }
        }

        oldcoinstext = findViewById(R.id.old_coins);
        coins1 = findViewById(R.id.endcoins);
        SharedPreferences sharedPreferences14 = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);

        if (sharedPreferences14 != null) {
            oldcoinstext.setText(sharedPreferences14.getString("coins", "0"));
            // Integer.valueOf needs the stored coins string to be a decimal number, which is how
            // saveCoins writes it.
            coinsint = Integer.valueOf(sharedPreferences14.getString("coins", "0"));
            coins1.setText(sharedPreferences14.getString("coins", "0"));
        }

        SharedPreferences ad = getSharedPreferences("MyAd", Context.MODE_PRIVATE);

        if (ad != null) {
            // A stored ad flag of "1" hides the banner and skips the interstitial. Any other
            // value, including none, loads both.
            if (!ad.getString(adkey, "0").matches("1")) {
                AdView mAdView = findViewById(R.id.adView);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.setRequestAgent("android_studio:ad_template");
                mAdView.loadAd(builder.build());
                ads = 2;
                loadInterstitialAd();
            } else {
                ((AdView) findViewById(R.id.adView)).setVisibility(View.INVISIBLE);
                ads = 1;
            }
        }

        View tv1 = findViewById(R.id.margin_top_quiz);
        View tv2 = findViewById(R.id.margin_bottom_quiz);
        ViewGroup.LayoutParams lp1 = tv1.getLayoutParams();
        ViewGroup.LayoutParams lp2 = tv2.getLayoutParams();
        // InsetsHelper supplies the top and bottom inset heights, and the two strip views are
        // resized to them on every start.
        lp1.height = InsetsHelper.topInset(this);
        lp2.height = InsetsHelper.bottomInset(this);
        tv1.setLayoutParams(lp1);
        tv2.setLayoutParams(lp2);

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayer player = q;
        if (player != null) {
            player.release();
            q = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_quiz);

        analyticstracker = FirebaseAnalytics.getInstance(this);

        // The ten ids are shuffled once per activity instance, so Retry, which starts a new quiz,
        // gets a new order.
        questionOrder = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            questionOrder.add(Integer.valueOf(i));
        }
        Collections.shuffle(questionOrder);
        // initlevel runs before the view fields below are assigned, which is why it looks up its
        // own views.
        initlevel();

        gameLayout = findViewById(R.id.ly_game);
        relativeLayout = findViewById(R.id.relativeLayout2);
        lyleavescreen = findViewById(R.id.leavescreen);
        extracoinsend = findViewById(R.id.extracoinsend);
        sound = findViewById(R.id.imageButton3);
        coins1 = findViewById(R.id.endcoins);
        leavebutton = findViewById(R.id.leave);
        stayleave = findViewById(R.id.stay);
        fadeOutText = findViewById(R.id.end_coins);
        gameLayout.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);

        // Leave goes to the levels screen. Stay hides the prompt and resets the strip color.
        leavebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent q = new Intent(quiz.this, levels.class);
                startActivity(q);
            }
        });

        stayleave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lyleavescreen.setVisibility(View.GONE);
                setMarginColor(0);
            }
        });

        levelscreen = findViewById(R.id.ly_endscreen);
        hintscreen = findViewById(R.id.hint_screen);
        triedhint = findViewById(R.id.ly_tryhint);
        carbutton = findViewById(R.id.car1);
        carbutton2 = findViewById(R.id.car2);
        carbutton3 = findViewById(R.id.car3);
        carbutton4 = findViewById(R.id.car4);
        retrylevel = findViewById(R.id.button22);
        exitlevel = findViewById(R.id.button21);
        nextlevel1 = findViewById(R.id.button20);
        // Only the next-level button gets its background set in code.
        nextlevel1.setBackground(getDrawable(R.drawable.nextlevelbtn));
        showEngineButton = findViewById(R.id.button28);
        removeTwoButton = findViewById(R.id.button27);
        Hint = findViewById(R.id.hint);
        ImageButton soundon = findViewById(R.id.sound_on);
        ImageButton soundoff = findViewById(R.id.sound_off);

        scoretext = findViewById(R.id.scoretext);
        engine = findViewById(R.id.engine);
        hintcounttext = findViewById(R.id.hint_count);
        scorestring = scoretext.getText().toString();
        questiontext = findViewById(R.id.textView175);
        removetwostate = findViewById(R.id.textView183);
        hintstate = findViewById(R.id.textView180);
        TextView textView68 = findViewById(R.id.textView182);
        oldcoinstext = findViewById(R.id.old_coins);
        bonustext = findViewById(R.id.bonus50);
        try_hint1 = findViewById(R.id.try_hint);
        try_hint2 = findViewById(R.id.try_hint2);
        TextView firstlabel = findViewById(R.id.first1);
        TextView firstlabel2 = findViewById(R.id.first2);
        TextView firstlabel3 = findViewById(R.id.first3);
        TextView levelcount = findViewById(R.id.textView188);
        levelcount.setText("Level 1");
        float f1 = carbutton.getX();
        float f2 = carbutton.getY();
        float f3 = carbutton2.getX();
        float f4 = carbutton2.getY();

        float f5 = carbutton3.getX();
        float f6 = carbutton3.getY();
        float f7 = carbutton4.getX();
        float f8 = carbutton4.getY();

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        // The answer buttons and the hint panel are 50 px narrower than the display. For example,
        // a 1080 px display gives 1030 px buttons, 1010 px first-game labels and 1026 px hint
        // buttons.
        int btnwidth = width - 50;
        carbutton.getLayoutParams().width = btnwidth;
        carbutton2.getLayoutParams().width = btnwidth;
        carbutton3.getLayoutParams().width = btnwidth;
        carbutton4.getLayoutParams().width = btnwidth;
        hintscreen.getLayoutParams().width = btnwidth;

        firstlabel.getLayoutParams().width = btnwidth - 20;
        firstlabel2.getLayoutParams().width = btnwidth - 20;
        firstlabel3.getLayoutParams().width = btnwidth - 20;

        int btnwidth1 = btnwidth - 4;
        removeTwoButton.getLayoutParams().width = btnwidth1;
        showEngineButton.getLayoutParams().width = btnwidth1;

        // Toggles muteState between "1" and "2", swaps the icon, and saves the value. clear
        // removes any other keys in the mute preferences first.
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (muteState.matches("1")) {
                    muteState = "2";
                    sound.setBackground(getResources().getDrawable(R.drawable.soundoff_quiz));
                } else {
                    muteState = "1";
                    sound.setBackground(getResources().getDrawable(R.drawable.soundon_quiz));
                }

                SharedPreferences sharedPreferences7 = getSharedPreferences(mutePrefsName, Context.MODE_PRIVATE);

                SharedPreferences.Editor editor7 = sharedPreferences7.edit();

                editor7.clear();
                editor7.putString("mute", muteState);
                editor7.apply();
            }
        });
        Hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hint count is parsed from its text view, and both try counters reset on
                // every tap. hintstate holds "0" when closed, "2" while animating and "1" when
                // open.
                hintcounts = Integer.parseInt(hintcounttext.getText().toString());
                try_hint1.setText("0");
                try_hint2.setText("0");
                if (hintcounts > 0) {
                    hintstate5 = hintstate.getText().toString();
                    // hintstate5 is read before the animation changes hintstate, so a tap during
                    // either fade matches neither "0" nor "1" and does nothing.
                    if (hintstate5.equals("0")) {
                        hintscreen.setVisibility(View.VISIBLE);
                        Animation anim = AnimationUtils.loadAnimation(quiz.this, R.anim.fade_in_fast);
                        anim.reset();
                        hintscreen.clearAnimation();
                        hintscreen.startAnimation(anim);
                        // While the panel is open, the hint button shows a close icon;
                        // closeHintScreen restores the hint icon.
                        Hint.setBackground(getResources().getDrawable(R.drawable.close_new));

                        anim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                hintstate.setText("2");
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                hintstate.setText("1");
                                hintused = removetwostate.getText().toString();
                                if (hintused.matches("1")) {
                                    removeTwoButton.setEnabled(false);
                                } else {
                                    removeTwoButton.setEnabled(true);
                                }
                                if (engine.getVisibility() == View.VISIBLE) {
                                    showEngineButton.setEnabled(false);
                                } else {
                                    showEngineButton.setEnabled(true);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                    if (hintstate5.equals("1")) {
                        closeHintScreen();
                    }
                } else {
                    // With no hints left, only a toast appears.
                    Toast.makeText(quiz.this, getString(R.string.nohints), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Hint: remove two wrong answers
        removeTwoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintused = removetwostate.getText().toString();
                // removetwostate is "0" until used. initlevel resets it for each question, so this
                // hint works once per question.
                if (hintused.matches("0")) {
                    // One of three pairs among carbutton2, carbutton3 and carbutton4 is blanked
                    // and disabled; carbutton, the right answer, is never touched. For example, rv
                    // 1 leaves carbutton and carbutton3.
                    int rv = new Random().nextInt(3);
                    switch (rv) {
                        case 0:
                            carbutton3.setText("");
                            carbutton4.setText("");
                            carbutton3.setEnabled(false);
                            carbutton4.setEnabled(false);
                            break;
                        case 1:
                            carbutton2.setText("");
                            carbutton4.setText("");
                            carbutton2.setEnabled(false);
                            carbutton4.setEnabled(false);
                            break;
                        case 2:
                            carbutton3.setText("");
                            carbutton2.setText("");
                            carbutton2.setEnabled(false);
                            carbutton3.setEnabled(false);
                            break;
                    }
                    // The new count is hintcounts minus one, where hintcounts was parsed when the
                    // hint button was tapped.
                    hintcounttext.setText(String.valueOf(hintcounts - 1));

                    removetwostate.setText("1");
                    closeHintScreen();

                    String name18 = "remove2lvl1";
                    String page18 = "Quiz";
                    Bundle params18 = new Bundle();
                    params18.putString("item_id", "204");
                    params18.putString("item_name", name18);
                    params18.putString("content_type", page18);
                    // Logs a select_content analytics event that names this hint.
                    analyticstracker.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params18);
                }
            }
        });

        // Hint: show the engine
        showEngineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initlevel sets the engine to INVISIBLE for each question, so this hint can be
                // spent once per question.
                if (engine.getVisibility() == View.INVISIBLE) {
                    engine.setVisibility(View.VISIBLE);
                    hintcounttext.setText(String.valueOf(hintcounts - 1));
                    closeHintScreen();
                    String name18 = "enginelvl1";
                    String page18 = "Quiz";
                    Bundle params18 = new Bundle();
                    params18.putString("item_id", "205");
                    params18.putString("item_name", name18);
                    params18.putString("content_type", page18);
                    analyticstracker.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params18);
                }
            }
        });

        // Next level, Exit and Retry share one rule: they navigate only when no end-screen count
        // is running; otherwise the tap only asks the running counts to skip to their end.
        nextlevel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((countrunning == 0) & (scorerunning == 0) & (bonusrunning == 0)) {
                    Intent q = new Intent(quiz.this, quiz2.class);
                    startActivity(q);
                } else {
                    if (countrunning == 1) {
                        skipcount = 1;
                    }
                    if (scorerunning == 1) {
                        skipscore = 1;
                    }
                    if (bonusrunning == 1) {
                        skipbonus = 1;
                    }
                }
            }
        });

        exitlevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((countrunning == 0) & (scorerunning == 0) & (bonusrunning == 0)) {
                    Intent q = new Intent(quiz.this, levels.class);
                    startActivity(q);
                } else {
                    if (countrunning == 1) {
                        skipcount = 1;
                    }
                    if (scorerunning == 1) {
                        skipscore = 1;
                    }
                    if (bonusrunning == 1) {
                        skipbonus = 1;
                    }
                }
            }
        });

        retrylevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((countrunning == 0) & (scorerunning == 0) & (bonusrunning == 0)) {
                    // Retry starts a fresh quiz instance, which reshuffles the questions in its
                    // own onCreate.
                    Intent q = new Intent(quiz.this, quiz.class);
                    startActivity(q);
                } else {
                    if (countrunning == 1) {
                        skipcount = 1;
                    }
                    if (scorerunning == 1) {
                        skipscore = 1;
                    }
                    if (bonusrunning == 1) {
                        skipbonus = 1;
                    }
                }
            }
        });

        qplay = findViewById(R.id.imageButton105);

        // qplay acts as the stop control: it stops and releases the player, then hides itself.
        qplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlayer();
                qplay.setVisibility(View.GONE);
            }
        });
        // The first button always holds the right answer
        carbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try_hint2.setText("0");
                // questionnumber rises before the delayed check, so after the tenth answer it is
                // 11 and the end screen runs.
                questionnumber++;
                // The colors reveal the result: the right answer turns green and the other three
                // turn red.
                carbutton.setBackground(getDrawable(R.drawable.button_green));
                carbutton2.setBackground(getDrawable(R.drawable.red_button));
                carbutton3.setBackground(getDrawable(R.drawable.red_button));
                carbutton4.setBackground(getDrawable(R.drawable.red_button));
                qplay = findViewById(R.id.imageButton105);
                qstop = findViewById(R.id.imageButton104);
                // All controls stay disabled until initlevel re-enables them for the next
                // question, so a second tap cannot score twice.
                qstop.setEnabled(false);
                qplay.setEnabled(false);
                carbutton.setEnabled(false);
                carbutton2.setEnabled(false);
                carbutton3.setEnabled(false);
                carbutton4.setEnabled(false);
                Hint.setEnabled(false);
                if (hintscreen.getVisibility() == View.VISIBLE) {
                    closeHintScreen();
                }
                // The score is read from its text view and written back, so the view holds the
                // running score. For example, "4" becomes "5".
                scorestring = scoretext.getText().toString();
                score = Integer.parseInt(scorestring);
                score++;
                scoretext.setText(String.valueOf(score));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 1.5 s, questions 1 to 10 load the next one and reshuffle the
                        // slots. At 11, the end screen and the high-score check run instead.
                        if (questionnumber < 11) {
                            initlevel();
                            randomizeMargins1();
                            qplay.setVisibility(View.GONE);
                        } else {
                            showEndScreen();
                            checkHighscore();
                        }
                    }
                }, 1500L);

                ImageButton soundoff = findViewById(R.id.sound_off);
                // The correct chime plays only when muteState is "1". In both branches, any
                // playing clip is stopped.
                if (muteState.matches("1")) {
                    stopPlayer();
                    q = MediaPlayer.create(quiz.this, R.raw.correct);
                    q.start();
                } else {
                    stopPlayer();
                }
            }
        });
        // Each wrong button goes through wrongAnswer.
        carbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongAnswer();
            }
        });
        carbutton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongAnswer();
            }
        });
        carbutton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wrongAnswer();
            }
        });

        connectiontext = findViewById(R.id.textViewconnection);
        qstop = findViewById(R.id.imageButton104);
        qstop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView labelfirstgame2 = findViewById(R.id.textViewfirst);
                ImageView ar2 = findViewById(R.id.iarrow);

                if ((labelfirstgame2.getVisibility() == View.VISIBLE) & (ar2.getVisibility() == View.VISIBLE)) {
                    Animation animFadeOut1 = AnimationUtils.loadAnimation(quiz.this, R.anim.fade_out_fast);
                    animFadeOut1.reset();
                    ar2.clearAnimation();
                    labelfirstgame2.clearAnimation();
                    labelfirstgame2.startAnimation(animFadeOut1);
                    ar2.startAnimation(animFadeOut1);
                    animFadeOut1.setAnimationListener(new HideViewsAnimListener(labelfirstgame2, ar2));
                }

                // try_hint2 counts plays of the clip while the hint count reads "3". The first two
                // plays raise it to 1 and 2, and the third shows the try-a-hint notice instead.
                String oldhintcounts = try_hint2.getText().toString();
                String oldhintcount = hintcounttext.getText().toString();

                int hintstats = Integer.parseInt(oldhintcounts);

                if (oldhintcount.matches("3")) {
                    if (hintstats >= 2) {
                        showTryHint();
                    } else {
                        try_hint2.setText(String.valueOf(hintstats + 1));
                    }
                }

                AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                // A toast warns when the music stream volume is 0, but the clip still plays.
                if (am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    Toast.makeText(quiz.this, getString(R.string.volume), Toast.LENGTH_SHORT).show();
                }

                // Any earlier clip is released before a new player is created.
                stopPlayer();
                if (questionid != 20) {
                    // MediaPlayer.create prepares the raw resource chosen by initlevel. qplay
                    // shows during playback and hides on completion.
                    q = MediaPlayer.create(quiz.this, soundfile);
                    q.start();
                    qplay.setVisibility(View.VISIBLE);
                    q.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            qplay.setVisibility(View.GONE);
                        }
                    });
                } else {
                    boolean exists = getBaseContext().getFileStreamPath("nullint").exists();
                    if (exists) {
                        FileInputStream mystream = null;
                        try {
                            mystream = quiz.this.openFileInput("nullint");
                            q = new MediaPlayer();
                            q.setDataSource(mystream.getFD());
                            q.prepare();
                            q.start();
                            qplay.setVisibility(View.VISIBLE);

                            q.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    qplay.setVisibility(View.GONE);
                                }
                            });
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (mystream != null) {
                                try {
                                    mystream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        boolean isConnected = networkInfo != null && networkInfo.isConnected();

                        if (isConnected) {
                            try {
                                q = new MediaPlayer();
                                q.setDataSource((String) null);
                                q.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mediaPlayer) {
                                        q.start();
                                        qplay.setVisibility(View.VISIBLE);
                                        prepared = 1;
                                        // hide the stop button once playback completes
                                        q.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                qplay.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                });
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (prepared == 0) {
                                            connectiontext.setVisibility(View.VISIBLE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    connectiontext.setVisibility(View.GONE);
                                                }
                                            }, 5000L);
                                        }
                                    }
                                }, 5000L);

                                q.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            connectiontext.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectiontext.setVisibility(View.GONE);
                                }
                            }, 5000L);
                        }
                    }
                }
            }
        });

        Button doublecoins = findViewById(R.id.doublecoins);
        // The lookup is null-checked before the listener is set. Without a loaded rewarded ad, the
        // tap only shows a toast.
        if (doublecoins != null) {
            doublecoins.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rewardedAd != null) {
                        // showRewarded returns to 0 and the panel hides, so checkEndBonus's panel
                        // condition no longer holds.
                        showRewarded = 0;
                        extracoinsend.setVisibility(View.GONE);
                        rewardroll = new Random().nextInt(1) + 1;
                        rewardedAd.show(quiz.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                // Bonus activated when the user watches the rewarded ad
                                bonuspending = 1;
                            }
                        });
                    } else {
                        Toast.makeText(quiz.this, getString(R.string.noad), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Compares the score text with the best score shown on the end screen, parsed by
     * TextNumberParser. Only a strictly higher score is saved; an equal score is not written.
     */
    public final void checkHighscore() {
        highscore5 = findViewById(R.id.end_highscore);

        scorestring = scoretext.getText().toString();
        score = Integer.parseInt(scorestring);
        int gr = TextNumberParser.parse(highscore5);

        if (score > gr) {
            saveHighscore();
        }
    }

    public final void closeHintScreen() {
        // Fades the hint panel out and restores the hint icon. hintstate is "2" during the fade
        // and "0" afterwards, and both hint buttons are disabled once the panel is gone. Views are
        // looked up here so that any caller can use this.
        showEngineButton = findViewById(R.id.button28);
        removeTwoButton = findViewById(R.id.button27);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_out_fast);
        anim.reset();
        hintscreen = findViewById(R.id.hint_screen);
        hintscreen.clearAnimation();
        hintscreen.startAnimation(anim);
        Hint.setBackground(getResources().getDrawable(R.drawable.hint));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                hintstate.setText("2");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hintscreen.setVisibility(View.GONE);
                hintstate.setText("0");
                removeTwoButton.setEnabled(false);
                showEngineButton.setEnabled(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void showEndScreen() {
        // Fades in the end screen. Only when the fade ends does it hide the answer buttons and
        // start the count-up runnables. It sets scorerunning and countrunning to 1, so while they
        // stay 1, Back and the end-screen buttons only request skips.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in2);
        anim.reset();
        levelscreen = findViewById(R.id.ly_endscreen);
        levelscreen.setVisibility(View.VISIBLE);
        levelscreen.clearAnimation();
        levelscreen.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                carbutton.setVisibility(View.GONE);
                carbutton2.setVisibility(View.GONE);
                carbutton3.setVisibility(View.GONE);
                carbutton4.setVisibility(View.GONE);
                scorerunning = 1;
                scorestring = scoretext.getText().toString();
                score = Integer.parseInt(scorestring);
                old_highscore = findViewById(R.id.highold);
                // The old best comes from the highold view filled in onStart, not from the
                // end_highscore view that checkHighscore may overwrite.
                oldhighscore = TextNumberParser.parse(old_highscore);
                int currentscore = score;
                int currentcoins = coinsint;
                int total = currentcoins + currentscore;
                // If the old best is not beaten, QuizCountRunnable starts after 350 ms with the
                // score and a total of coins plus score.
                if (oldhighscore >= currentscore) {
                    timerhandler = new Handler();
                    timerhandler.postDelayed(new QuizCountRunnable(quiz.this, currentscore, total), 350);
                } else {
                    // a new best score counts up further and faster
                    int target = (currentscore - oldhighscore) * 5 + oldhighscore;
                    scoretarget = target;
                    int delay = currentscore * 350 / target;
                    timerhandler = new Handler();
                    timerhandler.postDelayed(new QuizTickRunnable3(quiz.this, delay, currentcoins + target), delay);
                }
                endscore = findViewById(R.id.end_score);
                scorestring = scoretext.getText().toString();
                scorestring = scoretext.getText().toString();
                score = Integer.parseInt(scorestring);
                highscore5 = findViewById(R.id.end_highscore);
                nextlevel1 = findViewById(R.id.button20);
                newbesttext = findViewById(R.id.newbest);
                old_highscore = findViewById(R.id.highold);
                oldhighscore = TextNumberParser.parse(old_highscore);
                // countstep restarts at 0, and QuizTimerRunnable is given this handler and starts
                // after 350 ms.
                countrunning = 1;
                countstep = 0;
                Handler handler = new Handler();
                handler.postDelayed(new QuizTimerRunnable(quiz.this, handler), 350L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    // Shows the "try a hint" notice and fades it out again
    public final void showTryHint() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.fade_in_fast);
        anim.reset();
        triedhint.clearAnimation();
        triedhint.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The notice becomes visible when its fade-in starts. 1.5 s after the fade-in
                // ends, it fades out, and QuizResetAnimListener handles the end of that fade.
                triedhint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation anim2 = AnimationUtils.loadAnimation(quiz.this, R.anim.fade_out_fast);
                        anim2.reset();
                        triedhint.clearAnimation();
                        triedhint.startAnimation(anim2);
                        anim2.setAnimationListener(new QuizResetAnimListener(quiz.this));
                    }
                }, 1500L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Handles any wrong answer like the carbutton listener, but without adding to the score. It
     * marks the right answer green and the rest red, locks the controls, advances questionnumber,
     * and after 1.5 s loads the next question or the end screen.
     */
    public final void wrongAnswer() {
        try_hint2.setText("0");
        carbutton.setBackground(getDrawable(R.drawable.button_green));
        carbutton2.setBackground(getDrawable(R.drawable.red_button));
        carbutton3.setBackground(getDrawable(R.drawable.red_button));
        carbutton4.setBackground(getDrawable(R.drawable.red_button));
        carbutton.setEnabled(false);
        carbutton2.setEnabled(false);
        carbutton3.setEnabled(false);
        carbutton4.setEnabled(false);
        Hint.setEnabled(false);

        // Answering while the hint panel is open closes it, so its buttons cannot be used on a
        // locked question.
        if (hintscreen.getVisibility() == View.VISIBLE) {
            closeHintScreen();
        }
        qplay = findViewById(R.id.imageButton105);
        qstop = findViewById(R.id.imageButton104);
        qstop.setEnabled(false);
        qplay.setEnabled(false);
        questionnumber++;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (questionnumber < 11) {
                    initlevel();
                    randomizeMargins1();
                    qplay.setVisibility(View.GONE);
                } else {
                    showEndScreen();
                    checkHighscore();
                }
            }
        }, 1500L);

        // The wrong-answer sound plays only when muteState is "1".
        if (muteState.matches("1")) {
            stopPlayer();
            q = MediaPlayer.create(this, R.raw.wrong);
            q.start();
        } else {
            stopPlayer();
        }

        // try_hint1 counts wrong answers while the hint count reads "3", and only a tap on the
        // hint button resets it. For example, three counted wrong answers raise it to 3, and the
        // fourth shows the notice.
        String oldhintcounts = try_hint1.getText().toString();
        String oldhintcount = hintcounttext.getText().toString();

        int hintstats = Integer.parseInt(oldhintcounts);

        if (oldhintcount.matches("3")) {
            if (hintstats >= 3) {
                showTryHint();
            } else {
                hintstats = hintstats + 1;
                try_hint1.setText(String.valueOf(hintstats));
            }
        }
    }

    /**
     * Sets up the question at questionnumber. It looks up its own views because onCreate calls it
     * before assigning the view fields.
     */
    public final void initlevel() {
        qplay = findViewById(R.id.imageButton105);
        qstop = findViewById(R.id.imageButton104);
        Hint = findViewById(R.id.hint);
        carbutton = findViewById(R.id.car1);
        carbutton2 = findViewById(R.id.car2);
        carbutton3 = findViewById(R.id.car3);
        carbutton4 = findViewById(R.id.car4);
        questiontext = findViewById(R.id.textView175);
        removetwostate = findViewById(R.id.textView183);
        // The per-question hint state resets: remove-two becomes unused and the engine text is
        // hidden.
        removetwostate.setText("0");
        engine = findViewById(R.id.engine);
        engine.setVisibility(View.INVISIBLE);
        // All controls locked by the answer handlers are re-enabled here.
        qstop.setEnabled(true);
        qplay.setEnabled(true);
        carbutton.setEnabled(true);
        carbutton2.setEnabled(true);
        carbutton3.setEnabled(true);
        carbutton4.setEnabled(true);
        Hint.setEnabled(true);

        questiontext.getText().toString();
        questionstring = String.valueOf(questionnumber);
        // For example, questionnumber 3 shows "3/10".
        questiontext.setText(questionstring + "/10");

        engine = findViewById(R.id.engine);

        // The index size - questionnumber walks the shuffled list backward: question 1 reads index
        // 9 and question 10 reads index 0. A questionnumber of 11 would give index -1, so the
        // answer handlers call this only below 11.
        questionid = questionOrder.get(questionOrder.size() - questionnumber);
        // Each id sets the four answer texts, the clip resource and the engine hint text, with the
        // right answer always on carbutton. An id outside 1 to 10 changes none of them.
        switch (questionid) {
            case 1:
                carbutton.setText("4c");
                carbutton2.setText("RS 6");
                carbutton3.setText("Vantage V12");
                carbutton4.setText("AMG GTS");
                soundfile = R.raw.st4c;
                engine.setText("1.8 liter I4");
                break;
            case 2:
                carbutton.setText("Huracan");
                carbutton2.setText("M4");
                carbutton3.setText("Z8 M");
                carbutton4.setText("C 63 AMG");
                soundfile = R.raw.huracanst;
                engine.setText("5.2 liter V10");
                break;
            case 3:
                carbutton.setText("Viper ACR");
                carbutton2.setText("Ghibli");
                carbutton3.setText("458 Speciale");
                carbutton4.setText("F-Type SVR");
                soundfile = R.raw.dviperst;
                engine.setText("8.4 liter V10");
                break;
            case 4:
                carbutton.setText("Zonda");
                carbutton2.setText("G 63 AMG");
                carbutton3.setText("Vulcan");
                carbutton4.setText("Continental SS");
                engine.setText("6.0 liter V12");
                soundfile = R.raw.zondast;
                break;
            case 5:
                carbutton.setText("911 GT3 RS");
                carbutton2.setText("M3");
                carbutton3.setText("F1");
                carbutton4.setText("Enzo Ferrari");
                soundfile = R.raw.st911gt3;
                engine.setText("4.0 liter 6 cylinder boxer");
                break;
            case 6:
                carbutton.setText("LaFerrari");
                carbutton2.setText("M4");
                carbutton3.setText("Z8 M");
                carbutton4.setText("C 63 AMG");
                soundfile = R.raw.laferrariacc;
                engine.setText("6.3 liter V12");
                break;
            case 7:
                carbutton.setText("Aventador");
                carbutton2.setText("GLE 63 AMG");
                carbutton3.setText("Bentayga");
                carbutton4.setText("911 Turbo S");
                soundfile = R.raw.aventadoracc;
                engine.setText("6.5 liter V12");
                break;
            case 8:
                carbutton.setText("Agera R");
                carbutton2.setText("Sesto Elemento");
                carbutton3.setText("458 Italia");
                carbutton4.setText("Avant RS 2");
                soundfile = R.raw.agerarst;
                engine.setText("5.0 liter V8 twin-turbo");
                break;
            case 9:
                carbutton.setText("F40");
                carbutton2.setText("Veyron");
                carbutton3.setText("Huayra");
                carbutton4.setText("SLS AMG");
                soundfile = R.raw.f40st;
                engine.setText("2.9 liter V8");
                break;
            case 10:
                carbutton.setText("Countach LP500S");
                carbutton2.setText("P1");
                carbutton3.setText("Gallardo Superleggera");
                carbutton4.setText("RS 7");
                soundfile = R.raw.countachst;
                engine.setText("4.7 liter V12");
                break;
            default:
                break;
        }
        // The backgrounds return to grey, clearing the green and red from the last answer.
        carbutton.setBackground(getDrawable(R.drawable.button_grey));
        carbutton2.setBackground(getDrawable(R.drawable.button_grey));
        carbutton3.setBackground(getDrawable(R.drawable.button_grey));
        carbutton4.setBackground(getDrawable(R.drawable.button_grey));
    }

    /**
     * Writes coinsint as a decimal string under "coins". clear drops any other keys in that
     * preferences file, and apply writes asynchronously.
     */
    public final void saveCoins() {
        SharedPreferences sharedPreferences = getSharedPreferences(coinsPrefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor1 = sharedPreferences.edit();
        editor1.clear();
        editor1.putString("coins", String.valueOf(coinsint));
        editor1.apply();
    }

    /**
     * Stores the score text under "level1" in the level preferences. onStart reads it back as both
     * the shown best and the old best.
     */
    public final void saveHighscore() {
        scoretext = findViewById(R.id.scoretext);

        scorestring = scoretext.getText().toString();
        SharedPreferences sharedPreferences11 = getSharedPreferences(levelPrefsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor11 = sharedPreferences11.edit();
        editor11.clear();
        editor11.putString("level1", scorestring);
        editor11.apply();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs after layout, when the buttons have measured sizes, so the four vertical slots are
        // derived here from the real button height.
        super.onWindowFocusChanged(hasFocus);

        // The slots are 11 ninths of a button height apart, above a base of 2 ninths. For example,
        // a height of 90 gives gc 10 and margins of 20, 130, 240 and 350, leaving a 20 px gap
        // between buttons.
        int gc = carbutton.getHeight() / 9;
        margin1 = gc * 2;
        margin2 = gc * 13;
        margin3 = gc * 24;
        margin4 = gc * 35;
        int widthPixels = this.getResources().getDisplayMetrics().widthPixels;
        int widthPx = carbutton.getWidth();
        // A button wider than the screen width minus 5% of the button's width is narrowed to that
        // limit. For example, a 1080 px screen and a 1030 px button give a limit of 1029, so the
        // button shrinks by one pixel.
        int dp2pixels = (int) (widthPx * 0.05);
        int widthPx2 = widthPixels - dp2pixels;

        if ((widthPx > widthPx2)) {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) carbutton.getLayoutParams();
            lp1.height = carbutton.getHeight();
            lp1.width = widthPx2;
            // In that case, each button is also put back into the default slot order, carbutton
            // lowest.
            lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin1);
            carbutton.setLayoutParams(lp1);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) carbutton2.getLayoutParams();
            lp2.height = carbutton2.getHeight();
            lp2.width = widthPx2;
            lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin2);
            carbutton2.setLayoutParams(lp2);
            RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) carbutton3.getLayoutParams();
            lp3.height = carbutton3.getHeight();
            lp3.width = widthPx2;
            lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin3);
            carbutton3.setLayoutParams(lp3);
            RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) carbutton4.getLayoutParams();
            lp4.height = carbutton4.getHeight();
            lp4.width = widthPx2;
            lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin4);
            carbutton4.setLayoutParams(lp4);
        }
        // The first question's buttons get their random slots once the slots are measured.
        if (hasFocus && lp1 == null) randomizeMargins1();
    }

    /**
     * Picks one of eleven fixed assignments of the four slots to the buttons, which moves the
     * right answer around the screen. It then calls initlevel for the current questionnumber.
     */
    public final void randomizeMargins1() {
        lp1 = (RelativeLayout.LayoutParams) carbutton.getLayoutParams();
        lp2 = (RelativeLayout.LayoutParams) carbutton2.getLayoutParams();
        lp3 = (RelativeLayout.LayoutParams) carbutton3.getLayoutParams();
        lp4 = (RelativeLayout.LayoutParams) carbutton4.getLayoutParams();
        // Case 2 keeps the default order. Across the eleven cases, carbutton gets margin1 in two,
        // margin2 in three, margin3 in two and margin4 in four.
        switch (new Random().nextInt(11)) {
            case 0: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin3);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin4);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin1);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin2);
                // Each changed margin takes effect only once setLayoutParams is called with the
                // params.
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 1: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin4);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin1);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin2);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin3);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 2: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin1);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin2);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin3);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin4);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 3: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin2);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin3);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin4);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin1);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 4: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin4);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin3);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin2);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin1);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 5: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin4);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin2);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin3);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin1);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 6: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin4);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin2);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin1);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin3);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 7: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin1);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin4);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin2);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin3);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 8: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin3);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin2);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin4);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin1);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 9: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin2);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin4);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin1);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin3);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            case 10: {
                lp1.setMargins(lp1.leftMargin, lp1.topMargin, lp1.rightMargin, margin2);
                lp2.setMargins(lp2.leftMargin, lp2.topMargin, lp2.rightMargin, margin1);
                lp3.setMargins(lp3.leftMargin, lp3.topMargin, lp3.rightMargin, margin4);
                lp4.setMargins(lp4.leftMargin, lp4.topMargin, lp4.rightMargin, margin3);
                carbutton.setLayoutParams(lp1);
                carbutton2.setLayoutParams(lp2);
                carbutton3.setLayoutParams(lp3);
                carbutton4.setLayoutParams(lp4);
                break;
            }
            default:
                break;
        }
        // On the first call, from onWindowFocusChanged, this sets up question 1 again. After an
        // answer, it runs with the questionnumber already set by the handler.
        initlevel();
    }
}
