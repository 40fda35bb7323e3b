/*
 * Builds the level-selection screen of the quiz. It widens the level, lock and reward buttons to
 * fit the display and sends each level button to its own quiz activity. On every start it reads
 * saved scores, coins, reward state, a first-use flag and an ad flag from separate
 * SharedPreferences files. A level unlocks once the level before it scored at least 5 of 10. The
 * reward row becomes claimable when levels 1 to 5 all hold exactly "10", and claiming it adds 200
 * coins. Lock buttons show a short fading hint, and a native ad is loaded only when the ad flag is
 * not "1".
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.LevelsHideAnimListener;
import app.callbacks.LevelsNativeAdFailedListener;
import app.callbacks.LevelsNativeAdLoadedListener;
import insets.InsetsHelper;

/**
 * Activity whose view fields are looked up in onCreate and looked up again in onStart, so click
 * handlers and onWindowFocusChanged always use the views of the current content layout.
 */
public class levels extends Activity {

    /**
     * Analytics instance created in onCreate and used only when the reward is claimed.
     */
    public FirebaseAnalytics analytics;
    /**
     * Native ad container, looked up only on the path where a native ad is requested.
     */
    public TemplateView nativeTemplate;
    /**
     * Level buttons run from 0 (the endless quiz) to 8. Each lockNButton is drawn over
     * levelNButton until level N-1 reaches a score of 5, and the reward pair works the same way
     * for the bonus row.
     */
    public Button level0Button,level1Button,level2Button,level3Button,level4Button,level5Button,level6Button,level7Button,level8Button,
            rewardButton,rewardLockButton,lock2Button,lock3Button,lock4Button,lock5Button,lock6Button,lock7Button,lock8Button;
    /**
     * Padlock and reward images shown with the matching lock buttons; they are hidden together
     * with their buttons.
     */
    public ImageView rewardImage, rewardLockImage,lock2Image, lock3Image,lock4Image,lock5Image,lock6Image,lock7Image,lock8Image;
    /**
     * Hint line under the lock buttons. Its visibility is also the guard that stops a second hint
     * from starting while one is showing.
     */
    public TextView infoText;
    /**
     * String copies of stored values. level1Score to level5Score feed the reward check, and
     * coinsValue is parsed when the reward is claimed, so onStart must run before the reward
     * button can be pressed.
     */
    public String level1Score,level2Score,level3Score,level4Score, level5Score, rewardLockState, defaultScore, firstUseFlag, coinsValue;
    /**
     * Names of the SharedPreferences files; each level score lives in its own file under a key
     * such as "level1". The ad flag is read from the file "MyAd", and adKey is only the entry name
     * inside it.
     */
    public final String
            level1Key="MyLevel1", level2Key="MyLevel2", level3Key="MyLevel3", level4Key="MyLevel4", level5Key="MyLevel5", level6Key="MyLevel6",
            level7Key="MyLevel7", level8Key="MyLevel8", rewardKey="Myreward", firstUseKey="Myfirstqiuz", adKey="ad", coinsKey="MyCoins";

    /**
     * Back first closes the congratulations overlay if it is showing. Only when the overlay is
     * already gone does it return to MainActivity.
     */
    @Override
    public void onBackPressed(){
        RelativeLayout congrats=findViewById(R.id.concratulation);
        if(congrats.getVisibility()==View.VISIBLE){
            congrats.setVisibility(View.GONE);
        }else{
            // Sets the static MainActivity flag before starting it. This activity is not finished
            // here, so it stays on the back stack under the new MainActivity.
            MainActivity.optionEnabled =true;
            Intent intent= new Intent(levels.this, MainActivity.class);
            startActivity(intent);
        }
    }
    /**
     * Binds views, sizes the buttons from the display width and wires every click handler. Stored
     * progress is applied later in onStart, which runs after this on each start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {//activity start
        super.onCreate(savedInstanceState);
        // Lets the window draw under the system bars. onStart later sizes spacer views to the
        // inset heights so content is not hidden behind the bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_levels);
        analytics = FirebaseAnalytics.getInstance(this);

        level0Button=findViewById(R.id.level);
        level1Button = findViewById(R.id.level1);
        level2Button = findViewById(R.id.level2);
        level3Button = findViewById(R.id.level3);
        level4Button = findViewById(R.id.level4);
        level5Button = findViewById(R.id.level5);
        level6Button = findViewById(R.id.level6);
        level7Button = findViewById(R.id.level7);
        level8Button = findViewById(R.id.level8);
        lock2Button= findViewById(R.id.locked2);
        lock3Button= findViewById(R.id.locked3);
        lock4Button= findViewById(R.id.locked4);
        lock5Button= findViewById(R.id.locked5);
        lock6Button= findViewById(R.id.locked6);
        lock7Button= findViewById(R.id.locked7);
        lock8Button= findViewById(R.id.locked8);
        rewardLockButton=findViewById(R.id.rewardlock);
        rewardButton=findViewById(R.id.reward);
        lock2Image= findViewById(R.id.imageView9);
        lock3Image = findViewById(R.id.imageView12);
        lock4Image = findViewById(R.id.imageView13);
        lock5Image = findViewById(R.id.imageView14);
        lock6Image = findViewById(R.id.imageView39);
        lock7Image = findViewById(R.id.imageView40);
        lock8Image = findViewById(R.id.imageView41);
        rewardLockImage=findViewById(R.id.imageView10);
        rewardImage=findViewById(R.id.imageView15);
        infoText=findViewById(R.id.textView184);



        // Takes the display width in pixels through the older Display.getSize API.
        Display display = getWindowManager().getDefaultDisplay();
        // Load the dimensions of the Display
        Point screenSize = new Point();
        display.getSize(screenSize);

        int screenWidth;
        screenWidth = screenSize.x;    //load the width


        // Each button gets the screen width minus 50 px, for example 1080 - 50 = 1030 px.
        // onWindowFocusChanged may shrink this again once the buttons are measured.
        int buttonWidth=(screenWidth-50);
        // Set the width of the buttons from the width of the Display
        level0Button.getLayoutParams().width= buttonWidth;
        level1Button.getLayoutParams().width= buttonWidth;
        level2Button.getLayoutParams().width= buttonWidth;
        level3Button.getLayoutParams().width= buttonWidth;
        level4Button.getLayoutParams().width= buttonWidth;
        level5Button.getLayoutParams().width=buttonWidth;
        level6Button.getLayoutParams().width=buttonWidth;
        level7Button.getLayoutParams().width=buttonWidth;
        level8Button.getLayoutParams().width=buttonWidth;
        lock2Button.getLayoutParams().width=buttonWidth;
        lock3Button.getLayoutParams().width=buttonWidth;
        lock4Button.getLayoutParams().width=buttonWidth;
        lock5Button.getLayoutParams().width=buttonWidth;
        lock6Button.getLayoutParams().width=buttonWidth;
        lock7Button.getLayoutParams().width=buttonWidth;
        lock8Button.getLayoutParams().width=buttonWidth;
        rewardLockButton.getLayoutParams().width=buttonWidth;
        rewardButton.getLayoutParams().width=buttonWidth;


        // Level 0 is always open and starts the endless quiz; it has no score and no lock.
        level0Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz_endless.class);
                startActivity(intent);
            }
        });
        // Levels 1 to 8 each start their own quiz activity. A lock button over a level catches
        // taps while that level is still locked.
        level1Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz.class);
                startActivity(intent);
            }
        });
        level2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz2.class);
                startActivity(intent);
            }
        });
        level3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz3.class);
                startActivity(intent);
            }
        });
        level4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz4.class);
                startActivity(intent);
            }
        });
        level5Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz5.class);
                startActivity(intent);
            }
        });
        level6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz6.class);
                startActivity(intent);
            }
        });
        level7Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz7.class);
                startActivity(intent);
            }
        });
        level8Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent= new Intent(levels.this, quiz8.class);
                startActivity(intent);
            }
        });
        // Lock over level 2. The hint names the previous level ("1") as the one to pass. Taps
        // while the hint is visible are ignored because the text only changes when infoText is
        // INVISIBLE.
        lock2Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "1");
                    showInfoMessage();
                }
            }
        });
        // Same pattern as above: lock N shows level number N-1 in the hint.
        lock3Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "2");
                    showInfoMessage();
                }
            }
        });
        lock4Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "3");
                    showInfoMessage();
                }
            }
        });
        lock5Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "4");
                    showInfoMessage();
                }
            }
        });
        lock6Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "5");
                    showInfoMessage();
                }
            }
        });
        lock7Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "6");
                    showInfoMessage();
                }
            }
        });
        lock8Button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.lock_info) + " " + "7");
                    showInfoMessage();
                }
            }
        });
        // Lock over the reward row shows the reward hint instead of a level number. It uses the
        // same visibility guard.
        rewardLockButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if ((infoText.getVisibility()==View.INVISIBLE)){
                    infoText.setText(getString(R.string.quizreward));
                    showInfoMessage();
                }
            }
        });
        // Claims the reward. It shows the congratulations overlay and hides all four reward views,
        // credits 200 coins, and saves the claimed state so onStart hides the row from then on.
        rewardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout congrats=findViewById(R.id.concratulation);
                congrats.setVisibility(View.VISIBLE);
                rewardLockButton.setVisibility(View.GONE);
                rewardButton.setVisibility(View.GONE);
                rewardLockImage.setVisibility(View.GONE);
                rewardImage.setVisibility(View.GONE);

                //read coins
                int newCoins=Integer.parseInt(coinsValue);

                //save coins
                SharedPreferences sharedPreferences3=getSharedPreferences(coinsKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = sharedPreferences3.edit();
                // clear() wipes every entry in the coins file before the new total is written, so
                // "coins" is the only entry that file keeps. Example: stored "350" becomes "550".
                editor3.clear();
                newCoins+=200;
                editor3.putString("coins",String.valueOf(newCoins));
                editor3.apply();

                // "1" is the claimed marker that onStart compares against. Like the coins file,
                // the reward file is cleared first, so only "rewardlock" remains.
                rewardLockState="1";
                //save reward state
                sharedPreferences3=getSharedPreferences(rewardKey, Context.MODE_PRIVATE);
                editor3 = sharedPreferences3.edit();
                editor3.clear();
                editor3.putString("rewardlock",rewardLockState);
                editor3.apply();



                // Logs the claim as a select_content event with fixed item id, name and content
                // type.
                Bundle paramsz = new Bundle();
                paramsz.putString(FirebaseAnalytics.Param.ITEM_ID, "201");
                paramsz.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quizreward");
                paramsz.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quiz");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, paramsz);

            }
        });
        // Close button of the congratulations overlay; it only hides the overlay and does not
        // touch coins or reward state.
        ImageButton closereward=findViewById(R.id.closereward);
        closereward.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                RelativeLayout congrats=findViewById(R.id.concratulation);
                congrats.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Only forwards to the superclass; nothing is saved on pause.
     */
    public void onPause() { //activity paused
        super.onPause();
    }

    public void onResume() { //activity resumed
        super.onResume();
    }

    /**
     * Runs on every start, including a return from a quiz. This is what refreshes the score
     * labels, locks, reward row and ads after a level is played.
     */
    public void onStart() { //activity starts
        level1Button = findViewById(R.id.level1);
        level2Button = findViewById(R.id.level2);
        level3Button = findViewById(R.id.level3);
        level4Button = findViewById(R.id.level4);
        level5Button = findViewById(R.id.level5);
        level6Button = findViewById(R.id.level6);
        level7Button = findViewById(R.id.level7);
        level8Button = findViewById(R.id.level8);

        lock2Button= findViewById(R.id.locked2);
        lock3Button= findViewById(R.id.locked3);
        lock4Button= findViewById(R.id.locked4);
        lock5Button= findViewById(R.id.locked5);
        lock6Button= findViewById(R.id.locked6);
        lock7Button= findViewById(R.id.locked7);
        lock8Button= findViewById(R.id.locked8);
        lock2Image= findViewById(R.id.imageView9);
        lock3Image = findViewById(R.id.imageView12);
        lock4Image = findViewById(R.id.imageView13);
        lock5Image = findViewById(R.id.imageView14);
        lock6Image = findViewById(R.id.imageView39);
        lock7Image = findViewById(R.id.imageView40);
        lock8Image = findViewById(R.id.imageView41);



        //read score
        defaultScore="0";

        //level1
        SharedPreferences sharedPreferences=getSharedPreferences(level1Key, Context.MODE_PRIVATE);
        // Reads the stored score string and parses it. A value that is not a plain integer throws
        // NumberFormatException and aborts onStart.
        if (sharedPreferences != null) {
            int score1= Integer.parseInt(sharedPreferences.getString("level1",defaultScore));
            // Scores above 9 are two digits, so one fewer space pads the label to keep the "/10"
            // aligned. Example: 10 gives "Level 1      10/10" and 7 gives "Level 1       7/10". In
            // both branches a score above 4, meaning at least 5 of 10, hides lock 2 and its image.
            if (score1>9){
                level1Button.setText("Level 1"+"      "+sharedPreferences.getString("level1",defaultScore)+"/10");
                if (score1>4){
                    lock2Button.setVisibility(View.GONE);
                    lock2Image.setVisibility(View.GONE);
                }
            }else{
                level1Button.setText("Level 1"+"       "+sharedPreferences.getString("level1",defaultScore)+"/10");
                if (score1>4){
                    lock2Button.setVisibility(View.GONE);
                    lock2Image.setVisibility(View.GONE);
                }
            }
            // The raw string is kept rather than the int, because the reward check compares it to
            // "10".
            level1Score=sharedPreferences.getString("level1",defaultScore);
        }
        //level2
        sharedPreferences=getSharedPreferences(level2Key, Context.MODE_PRIVATE);
        // Levels 2 to 7 repeat the level 1 block. Level N's score unlocks level N+1 by hiding
        // lockN+1 and its image.
        if (sharedPreferences != null) {
            int score2= Integer.parseInt(sharedPreferences.getString("level2",defaultScore));
            if (score2>9){
                level2Button.setText("Level 2"+"      "+sharedPreferences.getString("level2",defaultScore)+"/10");
                if (score2>4){
                    lock3Button.setVisibility(View.GONE);
                    lock3Image.setVisibility(View.GONE);
                }
            }else{
                level2Button.setText("Level 2"+"       "+sharedPreferences.getString("level2",defaultScore)+"/10");
                if (score2>4){
                    lock3Button.setVisibility(View.GONE);
                    lock3Image.setVisibility(View.GONE);
                }
            }
            // Only level 1 to 5 scores are kept in fields, because those five decide whether the
            // reward row opens.
            level2Score=sharedPreferences.getString("level2",defaultScore);
        }
        //level3
        sharedPreferences=getSharedPreferences(level3Key, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            int score3= Integer.parseInt(sharedPreferences.getString("level3",defaultScore));
            if (score3>9){
                level3Button.setText("Level 3"+"      "+sharedPreferences.getString("level3",defaultScore)+"/10");
                if (score3>4){
                    lock4Button.setVisibility(View.GONE);
                    lock4Image.setVisibility(View.GONE);
                }
            }else{
                level3Button.setText("Level 3"+"       "+sharedPreferences.getString("level3",defaultScore)+"/10");
                if (score3>4){
                    lock4Button.setVisibility(View.GONE);
                    lock4Image.setVisibility(View.GONE);
                }
            }
            level3Score=sharedPreferences.getString("level3",defaultScore);
        }
        //level4
        sharedPreferences=getSharedPreferences(level4Key, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            int score4= Integer.parseInt(sharedPreferences.getString("level4",defaultScore));
            if (score4>9){
                level4Button.setText("Level 4"+"      "+sharedPreferences.getString("level4",defaultScore)+"/10");
                if (score4>4){
                    lock5Button.setVisibility(View.GONE);
                    lock5Image.setVisibility(View.GONE);
                }
            }else{
                level4Button.setText("Level 4"+"       "+sharedPreferences.getString("level4",defaultScore)+"/10");
                if (score4>4){
                    lock5Button.setVisibility(View.GONE);
                    lock5Image.setVisibility(View.GONE);
                }
            }
            level4Score=sharedPreferences.getString("level4",defaultScore);
        }
        //level5
        sharedPreferences=getSharedPreferences(level5Key, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            int score5= Integer.parseInt(sharedPreferences.getString("level5",defaultScore));
            if (score5>9){
                level5Button.setText("Level 5"+"      "+sharedPreferences.getString("level5",defaultScore)+"/10");
                if(score5>4){
                    lock6Button.setVisibility(View.GONE);
                    lock6Image.setVisibility(View.GONE);
                }
            }else{
                level5Button.setText("Level 5"+"       "+sharedPreferences.getString("level5",defaultScore)+"/10");
                if(score5>4){
                    lock6Button.setVisibility(View.GONE);
                    lock6Image.setVisibility(View.GONE);
                }
            }
            level5Score=sharedPreferences.getString("level5",defaultScore);
        }
        //levl6
        sharedPreferences=getSharedPreferences(level6Key, Context.MODE_PRIVATE);
        // Level 6's score unlocks level 7. Its stored string is read into a local and goes no
        // further.
        if (sharedPreferences != null) {
            int score6= Integer.parseInt(sharedPreferences.getString("level6",defaultScore));
            if (score6>9){
                level6Button.setText("Level 6"+"      "+sharedPreferences.getString("level6",defaultScore)+"/10");
                if(score6>4){
                    lock7Button.setVisibility(View.GONE);
                    lock7Image.setVisibility(View.GONE);
                }
            }else{
                level6Button.setText("Level 6"+"       "+sharedPreferences.getString("level6",defaultScore)+"/10");
                if(score6>4){
                    lock7Button.setVisibility(View.GONE);
                    lock7Image.setVisibility(View.GONE);
                }
            }
            String level6Score=sharedPreferences.getString("level6",defaultScore);
        }
        //level7
        sharedPreferences=getSharedPreferences(level7Key, Context.MODE_PRIVATE);
        // Level 7's score unlocks level 8, the last lockable level.
        if (sharedPreferences != null) {
            int score7= Integer.parseInt(sharedPreferences.getString("level7",defaultScore));
            if (score7>9){
                level7Button.setText("Level 7"+"      "+sharedPreferences.getString("level7",defaultScore)+"/10");
                if(score7>4){
                    lock8Button.setVisibility(View.GONE);
                    lock8Image.setVisibility(View.GONE);
                }
            }else{
                level7Button.setText("Level 7"+"       "+sharedPreferences.getString("level7",defaultScore)+"/10");
                if(score7>4){
                    lock8Button.setVisibility(View.GONE);
                    lock8Image.setVisibility(View.GONE);
                }
            }
            String level7Score=sharedPreferences.getString("level7",defaultScore);
        }
        //level8
        sharedPreferences=getSharedPreferences(level8Key, Context.MODE_PRIVATE);
        // Level 8 only updates its label; no lock follows it.
        if (sharedPreferences != null) {
            int score8= Integer.parseInt(sharedPreferences.getString("level8",defaultScore));
            if (score8>9){
                level8Button.setText("Level 8"+"      "+sharedPreferences.getString("level8",defaultScore)+"/10");
            }else{
                level8Button.setText("Level 8"+"       "+sharedPreferences.getString("level8",defaultScore)+"/10");
            }
            String level8Score=sharedPreferences.getString("level8",defaultScore);
        }



        //read reward state
        sharedPreferences=getSharedPreferences(rewardKey, Context.MODE_PRIVATE);
        // Reads the reward state. The default "0" means not yet claimed.
        if (sharedPreferences != null) {
            rewardLockState=sharedPreferences.getString("rewardlock",defaultScore);
        }
        //read coins
        SharedPreferences sharedPreferences3=getSharedPreferences(coinsKey, Context.MODE_PRIVATE);
        // Coins are held as a string and parsed only when the reward is claimed.
        if (sharedPreferences3 != null) {
            coinsValue=sharedPreferences3.getString("coins","0");
        }
        // Claimed ("1") hides every reward view. Otherwise, if levels 1 to 5 all store exactly
        // "10", only the lock button and rewardImage are hidden, which leaves rewardButton and
        // rewardLockImage showing so the reward can be tapped. In every other case the layout's
        // own visibility stays.
        if (rewardLockState.matches("1")){
            rewardLockButton.setVisibility(View.GONE);
            rewardButton.setVisibility(View.GONE);
            rewardLockImage.setVisibility(View.GONE);
            rewardImage.setVisibility(View.GONE);
        }else if ((level1Score.matches("10")) & (level2Score.matches("10"))
                &(level3Score.matches("10")) & (level4Score.matches("10"))
                & ( level5Score.matches("10"))){
            rewardLockButton.setVisibility(View.GONE);
            rewardImage.setVisibility(View.GONE);
        }

        //read first use
        sharedPreferences=getSharedPreferences(firstUseKey, Context.MODE_PRIVATE);
        // On first use the absent or "0" value is replaced with "1". The file is cleared first, so
        // "firstuse" is its only entry.
        if (sharedPreferences != null) {
            String firstuse=sharedPreferences.getString("firstuse","0");
            if (firstuse.matches("0")){
                firstUseFlag="1";
                //save first use
                sharedPreferences=getSharedPreferences(firstUseKey, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.putString("firstuse",firstUseFlag);
                editor.apply();

            }
        }
       //read ad state
        SharedPreferences sharedPrefad=getSharedPreferences("MyAd", Context.MODE_PRIVATE);
        // The banner is hidden on both paths. A native ad is requested through AdLoader only when
        // the stored ad flag is anything other than "1", default "0". The load and failure
        // listeners each receive this activity.
        if (sharedPrefad != null) {
            String ad=sharedPrefad.getString(adKey,"0");
            if (!ad.matches("1")) {
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
                nativeTemplate=findViewById(R.id.native_template_lv);
                AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_ad));
                builder.forNativeAd(new LevelsNativeAdLoadedListener(this));
                builder.withAdListener(new LevelsNativeAdFailedListener(this));
                builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                AdLoader adLoader = builder.build();
                AdRequest.Builder request = new AdRequest.Builder();
                AdRequest adRequest = request.build();
                adLoader.loadAd(adRequest);
            }
            else{
                AdView mAdView = findViewById(R.id.adView);
                mAdView.setVisibility(View.GONE);
            }
        }

        // Sizes the top and bottom spacer views to the system bar insets. This pairs with the
        // no-limits window flag set in onCreate.
        View m_top=findViewById(R.id.margin_top_levels);
        View m_bot=findViewById(R.id.margin_bottom_levels);
        ViewGroup.LayoutParams top_params= m_top.getLayoutParams();
        ViewGroup.LayoutParams bot_params= m_bot.getLayoutParams();
        top_params.height= InsetsHelper.topInset(this);
        bot_params.height=InsetsHelper.bottomInset(this);
        m_top.setLayoutParams(top_params);
        m_bot.setLayoutParams(bot_params);
        // The superclass onStart is called after all the view and preference work above, not
        // before it.
        super.onStart();
    }



    /**
     * Only forwards to the superclass; nothing is saved on stop.
     */
    public void onStop() { //activity stop
        super.onStop();
    }

    /**
     * Runs after layout, when real sizes are known, and again on every later focus change. If
     * level 0 is wider than the screen width minus 5% of the button's own width, every button is
     * resized to that width.
     */
    public void onWindowFocusChanged(boolean hasFocus) {//Called when the current Window of the activity gains or loses focus.
        super.onWindowFocusChanged(hasFocus);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int buttonWidth = level0Button.getWidth();
        // Example: screen 1080 and button 1030 give a margin of (int)51.5 = 51, so marginedWidth
        // is 1029. Since 1030 > 1029 all buttons shrink to 1029. On the next call 1029 is not
        // greater than 1080 - 51, so nothing changes again.
        int marginSpace = (int)((buttonWidth)*0.05);
        int marginedWidth= screenWidth-marginSpace;
        if (buttonWidth > marginedWidth){
            // The casts rely on every button sitting directly inside a RelativeLayout. A different
            // parent layout type would throw ClassCastException here.
            RelativeLayout.LayoutParams layoutParams1=(RelativeLayout.LayoutParams) level0Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams2=(RelativeLayout.LayoutParams) level1Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams3=(RelativeLayout.LayoutParams) level2Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams4=(RelativeLayout.LayoutParams) level3Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams5=(RelativeLayout.LayoutParams) level4Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams6=(RelativeLayout.LayoutParams) level5Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams7=(RelativeLayout.LayoutParams) level6Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams8=(RelativeLayout.LayoutParams) level7Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams9=(RelativeLayout.LayoutParams) level8Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams10=(RelativeLayout.LayoutParams) rewardButton.getLayoutParams();

            RelativeLayout.LayoutParams layoutParams11=(RelativeLayout.LayoutParams) lock2Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams12=(RelativeLayout.LayoutParams) lock3Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams13=(RelativeLayout.LayoutParams) lock4Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams14=(RelativeLayout.LayoutParams) lock5Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams15=(RelativeLayout.LayoutParams) lock6Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams16=(RelativeLayout.LayoutParams) lock7Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams17=(RelativeLayout.LayoutParams) lock8Button.getLayoutParams();
            RelativeLayout.LayoutParams layoutParams18=(RelativeLayout.LayoutParams) rewardLockButton.getLayoutParams();



            // Each height is pinned to its current measured height before the width changes, so
            // only the width differs after setLayoutParams.
            layoutParams1.height= level0Button.getHeight();
            layoutParams2.height= level1Button.getHeight();
            layoutParams3.height= level2Button.getHeight();
            layoutParams4.height= level3Button.getHeight();
            layoutParams5.height= level4Button.getHeight();
            layoutParams6.height= level5Button.getHeight();
            layoutParams7.height= level6Button.getHeight();
            layoutParams8.height= level7Button.getHeight();
            layoutParams9.height= level8Button.getHeight();
            layoutParams10.height= rewardButton.getHeight();
            layoutParams11.height= lock2Button.getHeight();
            layoutParams12.height= lock3Button.getHeight();
            layoutParams13.height= lock4Button.getHeight();
            layoutParams14.height= lock5Button.getHeight();
            layoutParams15.height= lock6Button.getHeight();
            layoutParams16.height= lock7Button.getHeight();
            layoutParams17.height= lock8Button.getHeight();
            layoutParams18.height= rewardLockButton.getHeight();


            layoutParams1.width= marginedWidth;
            layoutParams2.width= marginedWidth;
            layoutParams3.width= marginedWidth;
            layoutParams4.width= marginedWidth;
            layoutParams5.width= marginedWidth;
            layoutParams6.width= marginedWidth;
            layoutParams7.width= marginedWidth;
            layoutParams8.width= marginedWidth;
            layoutParams9.width= marginedWidth;
            layoutParams10.width= marginedWidth;
            layoutParams11.width= marginedWidth;
            layoutParams12.width= marginedWidth;
            layoutParams13.width= marginedWidth;
            layoutParams14.width= marginedWidth;
            layoutParams15.width= marginedWidth;
            layoutParams16.width= marginedWidth;
            layoutParams17.width= marginedWidth;
            layoutParams18.width= marginedWidth;
            // setLayoutParams is called again on each button so the new sizes trigger a fresh
            // layout pass.
            level0Button.setLayoutParams(layoutParams1);
            level1Button.setLayoutParams(layoutParams2);
            level2Button.setLayoutParams(layoutParams3);
            level3Button.setLayoutParams(layoutParams4);
            level4Button.setLayoutParams(layoutParams5);
            level5Button.setLayoutParams(layoutParams6);
            level6Button.setLayoutParams(layoutParams7);
            level7Button.setLayoutParams(layoutParams8);
            level8Button.setLayoutParams(layoutParams9);
            rewardButton.setLayoutParams(layoutParams10);
            lock2Button.setLayoutParams(layoutParams11);
            lock3Button.setLayoutParams(layoutParams12);
            lock4Button.setLayoutParams(layoutParams13);
            lock5Button.setLayoutParams(layoutParams14);
            lock6Button.setLayoutParams(layoutParams15);
            lock7Button.setLayoutParams(layoutParams16);
            lock8Button.setLayoutParams(layoutParams17);
            rewardLockButton.setLayoutParams(layoutParams18);

        }
    }

    /**
     * Fades infoText in, makes it visible when the fade starts, then after 1500 ms fades it out.
     * The fade-out end is handled by LevelsHideAnimListener.
     */
    public void showInfoMessage(){
        Animation infoanim= AnimationUtils.loadAnimation(levels.this, R.anim.fade_in_fast);
        // The listener is attached after startAnimation. This still works because the animation
        // only starts on the next frame, after the listener is set.
        infoanim.reset();
        infoText.clearAnimation();
        infoText.startAnimation(infoanim);

        infoanim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                // Visibility is switched here rather than before the call. The lock handlers check
                // for INVISIBLE, and this is what turns further lock taps into no-ops until the
                // text is hidden again.
                infoText.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }
            public void onAnimationEnd(Animation animation) {
                // The Handler is created on the UI thread, where animation callbacks run, so the
                // delayed fade-out also runs there and can touch infoText.
                Handler handler = new Handler();
                // fade the message out again after a short delay
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // A new fade-out animation object is loaded each time instead of reusing
                        // the fade-in one.
                        Animation infoanim= AnimationUtils.loadAnimation(levels.this, R.anim.fade_out_fast);
                        infoanim.reset();
                        infoText.clearAnimation();
                        infoText.startAnimation(infoanim);
                        infoanim.setAnimationListener(new LevelsHideAnimListener(levels.this));
                    }
                }, 1500);
            }
        });
    }

}
