/*
 * Persists and restores purchase state for a grid of lockable packs, paid for with an in-app coin
 * balance. The balance lives as the text of the coins_main TextView and is written back as a
 * string, so the on-screen number is the source of truth for every coin operation. Each lock N is
 * stored alone in its own preferences file "MyCodeN" under key "lockN", and a stored "1" means
 * unlocked. The restore methods read those files at start-up to hide lock buttons and set the
 * static flags. The coin unlock methods spend coins, persist the lock, then either show the
 * download and congratulation panels or mark the unlock as pending when the UI isn't ready.
 */
package galdenex.supercarsoundboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * Static flags set to 1 by the save and restore methods when a lock is held. They are shared
     * by every instance of the activity and are not persisted themselves; they are rebuilt from
     * the MyCode files.
     */
    public static int fordCount, lock8Unlocked, hennesseyCount, lock16Unlocked, deTomasoFlag, lock18Unlocked, lock19Unlocked, downloadMode;
    /**
     * Kept static so setDownloadMode can tick both boxes whenever they exist; it checks both for
     * null before touching them.
     */
    public static CheckBox autoDownloadCheck1, autoDownloadCheck2;
    public static int lock2Unlocked, chevroletCount, lexusCount, lock5Unlocked;

    RelativeLayout welcomeLayout, brandLayout, bonusPanel, followLayout, congratsLayout, downloadLayout, downloadPanel;
    Button downloadButton, rotatePhoneButton, clearDataButton, wpPrefButton, secupPrefButton, marquePrefButton, telPrefButton,
            searchPrefButton, messagesPrefButton, soundsPrefButton, levelsButton, acuraLockButton, vwLockButton, extraButton,
            detomasoLockButton, opelLockButton, tvrLockButton;
    TextView unlockedText, congratsText, tollText, adCheckText, coinsText, lock2CountText, carNameText, chevroletCountText,
            countText, countTextP, acuraCountText, lock8CountText, lock9CountText;
    ImageButton closeButton, downloadIcon;
    /**
     * selectedBrandId receives the id of the lock just bought (8, 2, 17 or 3 in the unlock methods
     * below); intF1 holds the launch count read by recordLaunchCount.
     */
    int selectedBrandId, coinsTotal, intF1;
    String carNameProf, tollProf, secupProf, testProof, testMessage, proofProof, proofMessage, lastProof, soundsMessage;
    String adCheckValue, lastPurchase, currentMarque, currentMarque2, daapValue, lock4Value, lock5Value, lastCar2,
            downloadModeText, lock8Value, lock9Value, coinsValue;
    MenuItem menuItem;
    ArrayAdapter<String> listAdapter;
    private com.android.billingclient.api.c_2 billingClient;

    /**
     * Tag for the Log.e calls in recordLaunchCount.
     */
    final String logTag = MainActivity.class.getName();

    public String lockKey = "lock", lock2Key = "lock2";
    String searchQuery = "";
    /**
     * Preference keys for each lock; lock 9 is stored under hennessyLockPrefName, whose value is
     * "lock9", so it follows the same lockN pattern.
     */
    public String lock3Key = "lock3", lock4Key = "lock4", lock5Key = "lock5", lock6Key = "lock6", lock8Key = "lock8",
            hennessyLockPrefName = "lock9", lock16Key = "lock16", lock17Key = "lock17", lock18Key = "lock18", lock19Key = "lock19",
            adKey = "ad", cldmKey = "cldm2", welcomeKey2 = "welcomeu", firstOneKey = "MyFirst1", daapPrefName = "Mydaap",
            quizPrefKey = "prefccarquiz200";
    String carQuizValue = "0";
    public String coinsKey = "MyCoins", merchShopKey = "MyMerchshop", autoDownloadKey = "MyAutodownload";

    /**
     * pendingUnlock marks an unlock whose UI step was deferred, uiReady gates that UI step in the
     * unlock methods, and restoredOnce lets restoreLock19 raise pendingUnlock only on its first
     * run.
     */
    boolean pendingUnlock, uiReady, restoredOnce;



    /**
     * Stores whatever the t-counter text shows; the unlock path sets that text to "1" first, which
     * is the only value restoreLock3 treats as unlocked.
     */
    public void saveLock3Code()
    {
        currentMarque2=carNameText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode3", MODE_PRIVATE).edit();
        // clear() empties the whole MyCode3 file before the put, which is safe only because each
        // lock file holds a single key.
        editor.clear();
        editor.putString(lock3Key, currentMarque2);
        editor.apply();
        // Raises the flag in memory before updateBrandTotals so the recount includes this lock.
        lexusCount=1;
        updateBrandTotals();

    }



    /**
     * Empty body, so calls through the interface have no effect here.
     */
    @Override
    public void M() {

    }



    /**
     * Hides button6 and sets lock16Unlocked when MyCode16 holds "1"; any other stored value, or
     * none (default "0"), leaves both untouched.
     */
    public void restoreLock16()
    {


        SharedPreferences prefs1 = getSharedPreferences("MyCode16",Context.MODE_PRIVATE);

        if (prefs1 != null) {

            // matches() is a full-string regex match, so only the exact text "1" counts; "10" or "
            // 1" would not.
            if(prefs1.getString(lock16Key,"0").matches("1"))
            {
                extraButton=(Button)findViewById(R.id.button6);
                extraButton.setVisibility(View.INVISIBLE);


                lock16Unlocked = 1;



            }



        }

    }

    /**
     * Persists the chevroletCountText text under lock4 in MyCode4, then sets the flag and
     * refreshes totals, mirroring saveLock3Code.
     */
    public void saveLock4Code()
    {
        //save unlock status for chevrolet

        lock4Value=chevroletCountText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode4", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(lock4Key, lock4Value);
        editor.apply();
        chevroletCount=1;
        updateBrandTotals();

    }


    /**
     * Unlike the plain restore methods, this one is gated on isLockPurchased(17). If that returns
     * false the button is removed from layout (GONE) and the flag forced to 0, even if MyCode17
     * still holds "1".
     */
    public void restoreLock17()
    {
        detomasoLockButton = (Button) findViewById(R.id.lock_detomaso);

        if (isLockPurchased(17))
        {

            SharedPreferences prefs11 = getSharedPreferences("MyCode17",Context.MODE_PRIVATE);

            if (prefs11 != null)
            {

                if(prefs11.getString(lock17Key,"0").matches("1"))
                {
                    // INVISIBLE keeps the button's space in the layout, whereas the unpurchased
                    // branch uses GONE to collapse it.
                    detomasoLockButton.setVisibility(View.INVISIBLE);


                    deTomasoFlag = 1;

                }
            }
        }
        else
        {detomasoLockButton.setVisibility(View.GONE);
            deTomasoFlag = 0;

        }

    }

    /**
     * Saves countText's text as lock5 in MyCode5; restoreLock5 later accepts only "1".
     */
    public void saveLock5Code()
    {
        lock5Value=countText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode5", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(lock5Key, lock5Value);
        editor.apply();

        lock5Unlocked = 1;
        updateBrandTotals();

    }




    /**
     * Same gating as restoreLock17, for lock 18 and the lock_opel button.
     */
    public void restoreLock18()

    {

        opelLockButton = (Button) findViewById(R.id.lock_opel);

        if (isLockPurchased(18))

        {
            SharedPreferences prefs18 = getSharedPreferences("MyCode18", Context.MODE_PRIVATE);
            if (prefs18 != null) {
                if (prefs18.getString(lock18Key, "0").matches("1")) {
                    opelLockButton.setVisibility(View.INVISIBLE);
                    lock18Unlocked = 1;
                }

            }

        }
        else
        {
            opelLockButton.setVisibility(View.GONE);
            lock18Unlocked = 0;
        }

    }


    /**
     * Writes countTextP's text under lock6; the matching unlock method sets that text to "1" just
     * before calling here.
     */
    public void saveLock6Code()
    {
        //save unlock status for ford
        lastCar2=countTextP.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode6", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(lock6Key, lastCar2);
        editor.apply();
        fordCount=1;
        updateBrandTotals();

    }

    @Override
    public void P() {

    }

    @Override
    public void P0() {

    }

    /**
     * Saves lock8CountText's text to MyCode8 and raises lock8Unlocked before recounting totals.
     */
    public void saveLock8Code()
    {
        lock8Value=lock8CountText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode8", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(lock8Key, lock8Value);
        editor.apply();
        lock8Unlocked = 1;

        updateBrandTotals();

    }



    /**
     * Animates the coin display up by 50 on the main thread, then persists the new total. Example:
     * display 120 gives target 170, reached after 50 ticks of 70 ms, about 3.5 seconds. It scrolls
     * credits_scroll to the top first so the counter is in view.
     */
    @Override
    public void Q0(com.google.android.gms.ads.d0.b_2 reward)

    {
        coinsText = (TextView) findViewById(R.id.coins_main);
        ScrollView scroll2 = (ScrollView) findViewById(R.id.credits_scroll);
        scroll2.scrollTo(0, 0);

        // counts the coin display up by 50, one step every 70 ms
        final int target = Integer.parseInt(coinsText.getText().toString()) + 50;
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The runnable re-posts itself before checking, so the else branch must call
                // removeCallbacks to cancel that already-queued tick; otherwise it would keep
                // firing every 70 ms.
                handler.postDelayed(this, 70);
                int coinNumOne = Integer.parseInt(coinsText.getText().toString());

                // Each tick re-reads the display and adds one. The loop stops only on exact
                // equality with the target, so a non-numeric display makes parseInt throw here.
                if (coinNumOne != target) {
                    coinNumOne++;
                    coinsText.setText(String.valueOf(coinNumOne));

                } else {

                    handler.removeCallbacks(this);

                    // saveCoins("normal") reads the finished display value, so it must run only
                    // after the count has reached the target.
                    saveCoins("normal");
                    showRewardAd();
                    Toast.makeText(MainActivity.this, getString(R.string.added50), Toast.LENGTH_SHORT).show();


                }
            }
        }, 70);

    }

    /**
     * Persists lock9CountText's text to MyCode9 and raises hennesseyCount before recounting.
     */
    public void saveLock9Code()

    {
        lock9Value = lock9CountText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyCode9", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(hennessyLockPrefName, lock9Value);
        editor.apply();
        hennesseyCount=1;
        updateBrandTotals();
    }


    /**
     * Same purchase-gated restore as lock 17 and 18, for the lock_tvr button. It is also the only
     * restore that calls updateBrandTotals itself.
     */
    public void restoreLock19() {

        tvrLockButton = (Button) findViewById(R.id.lock_tvr);

        if(isLockPurchased(19))
        {


            SharedPreferences prefs19 = getSharedPreferences("MyCode19", Context.MODE_PRIVATE);

            if (prefs19 != null) {

                if (prefs19.getString(lock19Key, "0").matches("1")) {
                    tvrLockButton.setVisibility(View.INVISIBLE);


                    lock19Unlocked = 1;


                }

            }
        }

        else
        {tvrLockButton.setVisibility(View.GONE);
            lock19Unlocked = 0;

        }

        // On the first call only, pendingUnlock is raised. Later calls leave it as the unlock
        // methods set it, because restoredOnce stays true.
        if(!restoredOnce)
        {
            pendingUnlock=true;
        }
        restoredOnce= true;

        updateBrandTotals();

    }

    /**
     * Mode 1 ticks both auto-download boxes and mode 2 clears them. Any other value changes
     * nothing but still rewrites the previous downloadModeText to disk.
     */
    public void setDownloadMode(int mode) {
        if (mode == 1) {
            downloadModeText = "1";
            downloadMode = 1;

            if (autoDownloadCheck2 != null & autoDownloadCheck1 != null) {
                autoDownloadCheck1.setChecked(true);
                autoDownloadCheck2.setChecked(true);

            }

        } else if (mode == 2) {
            downloadModeText = "2";
            downloadMode = 2;

            if (autoDownloadCheck2 != null & autoDownloadCheck1 != null) {
                autoDownloadCheck1.setChecked(false);
                autoDownloadCheck2.setChecked(false);
            }
        }

        // The mode is persisted as the string "1" or "2" under "downloadautomatically", replacing
        // the file's contents.
        SharedPreferences.Editor editor11 = getSharedPreferences(autoDownloadKey, MODE_PRIVATE).edit();
        editor11.clear();
        editor11.putString("downloadautomatically", downloadModeText);
        editor11.apply();


    }


    /**
     * Uses the current lock2CountText text as the default, so with nothing stored the text is set
     * back to itself. The lock counts as unlocked only if the resulting value is "1".
     */
    public void restoreLock2()
    {
        // searchQuery is reused here only as a holder for the current text.
        searchQuery = lock2CountText.getText().toString();

        SharedPreferences prefs2 = getSharedPreferences("MyCode2",Context.MODE_PRIVATE);

        if (prefs2 != null) {
            lock2CountText.setText(prefs2.getString(lock2Key,searchQuery));


            if(prefs2.getString(lock2Key,searchQuery).matches("1"))
            {
                ((Button)findViewById(R.id.button18)).setVisibility(View.INVISIBLE);

                lock2Unlocked = 1;



            }
        }
    }

    /**
     * Keeps the value in carQuizValue and persists it under "checkcarquiz200", clearing the file
     * first.
     */
    public void saveCarQuizCode(String userValue)
    {
        carQuizValue=userValue;

        SharedPreferences.Editor editor = getSharedPreferences(quizPrefKey, MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("checkcarquiz200", userValue);
        editor.apply();
    }

    public void recordLaunchCount()
    {
        //counts launches and shows the bonus panel when the stored count is 5, 15 or 25
        SharedPreferences presf1 = MainActivity.this.getSharedPreferences(firstOneKey, Context.MODE_PRIVATE);
        if (presf1 != null) {
            Log.e(logTag,"add1");
            String intFF = presf1.getString("addone", "0");
            // A stored value that isn't an integer makes valueOf throw; on first launch the
            // default "0" is used.
            intF1 = Integer.valueOf(intFF);
            // Non-short-circuit | evaluates all three comparisons; the outcome is the same as with
            // ||.
            if (Integer.parseInt(intFF) == 5 | Integer.parseInt(intFF) == 15 | Integer.parseInt(intFF) == 25)
            {
                bonusPanel.setVisibility(View.VISIBLE);
            }
            else
            {
                Log.e(logTag, "N added:_u4 ="+intFF);
            }
            // Example: stored "4" shows nothing and writes "5". The next launch reads "5", shows
            // bonusPanel and writes "6", so the panel appears on the 6th, 16th and 26th launches.
            int nextCount = intF1 + 1;
            SharedPreferences.Editor editor = MainActivity.this.getSharedPreferences(firstOneKey, MODE_PRIVATE).edit();
            editor.clear();
            editor.putString("addone", String.valueOf(nextCount));
            editor.apply();
        }
    }

    /**
     * Hides button4 and sets lexusCount when MyCode3 holds "1".
     */
    public void restoreLock3()
    {

        SharedPreferences prefs3 = getSharedPreferences("MyCode3",Context.MODE_PRIVATE);

        if (prefs3 != null) {

            if(prefs3.getString(lock3Key,"0").matches("1"))
            {
                ((Button)findViewById(R.id.button4)).setVisibility(View.INVISIBLE);
                lexusCount=1;





            }



        }

    }

    /**
     * "normal" saves the displayed coins and "promo" saves coinsTotal. Any other argument leaves
     * coinsValue as it was and saves that again.
     */
    public void saveCoins(String method)
    {
        coinsText = (TextView)findViewById(R.id.coins_main);
        // matches() is an exact regex match here, so a case difference such as "Normal" selects
        // neither branch.
        if (method.matches("normal"))
        {
            coinsValue=coinsText.getText().toString();
        }
        else if (method.matches("promo"))
        {
            coinsValue=String.valueOf(coinsTotal);
        }


        // Coins are stored as a string under "coins", replacing the whole MyCoins file.
        SharedPreferences.Editor editor = getSharedPreferences(coinsKey, MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("coins", coinsValue);
        editor.apply();

    }

    /**
     * Requires at least 200 displayed coins but takes 150. Example: 260 becomes 110, then the
     * display is saved before the lock itself. pendingUnlock is cleared on entry so only the
     * not-ready branch below can leave it set.
     */
    public void unlockAcura()

    {pendingUnlock=false;
        coinsText = (TextView)findViewById(R.id.coins_main);
        acuraCountText=(TextView)findViewById(R.id.t10);
        unlockedText=(TextView)findViewById(R.id.textView136);
        congratsText=(TextView)findViewById(R.id.textView135);


        String coinNum = coinsText.getText().toString();

        // Throws NumberFormatException if the coin display isn't a plain integer.
        if(Integer.parseInt(coinNum)>=200)
        {
            acuraCountText.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-150));

            saveCoins("normal");

            // Marks the t10 counter "1" first so the lock state is saved alongside the reduced
            // coins.
            saveAcuraLock();
            acuraLockButton=(Button)findViewById(R.id.lock_acura);
            acuraLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.honda_acura)+" "+getString(R.string.unlocked));
            selectedBrandId = 8;



            // With uiReady false, no panels are shown. pendingUnlock is set instead so the UI step
            // can be taken later, and the totals are refreshed at once.
            if(uiReady)
            {

                // When not in auto-download mode, the download prompt is shown and
                // setDownloadMode(2) runs. That sets downloadMode to 2, so the following == 1
                // check is always false after this branch.
                if (downloadMode != 1)
                {

                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.honda_acura));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }

                if (downloadMode == 1)
                {


                    // In auto-download mode, the loader's no-internet notice flag is reset to 0 so
                    // a new notice can be raised for this download.
                    BrandSoundLoader.noInternetNotified = 0;


                }



                congratsText.setText(getString(R.string.congrats));

                congratsLayout=(RelativeLayout)findViewById(R.id.concratulation);

                congratsLayout.setVisibility(View.VISIBLE);

            }
            else
            {
                pendingUnlock=true;
                updateBrandTotals();
            }





        }
        else
        {
            // Too few coins: the brand panel is closed, a toast is shown and showCredits runs,
            // with no coins or lock state changed.
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this,getString(R.string.notenoughcoins),Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }


    /**
     * Hides button3 and sets chevroletCount when MyCode4 holds "1".
     */
    public void restoreLock4() {

        SharedPreferences prefs4 = getSharedPreferences("MyCode4", Context.MODE_PRIVATE);

        if (prefs4 != null) {
            if (prefs4.getString(lock4Key, "0").matches("1")) {
                ((Button) findViewById(R.id.button3)).setVisibility(View.INVISIBLE);
                chevroletCount = 1;
            }
        }
    }


    /**
     * Persists the daapValue field as set elsewhere; if it is null the stored entry is null too.
     */
    public void saveDaapValue()
    {
        SharedPreferences.Editor editor = getSharedPreferences(daapPrefName, MODE_PRIVATE).edit();
        editor.clear();
        editor.putString("daap", daapValue);
        editor.apply();
    }


    /**
     * Same flow as the first coin unlock above, for button3 and the t4 counter. It takes the full
     * 200, e.g. 230 coins become 30.
     */
    public void unlockChevrolet()

    {pendingUnlock=false;
        coinsText = (TextView)findViewById(R.id.coins_main);
        chevroletCountText=(TextView)findViewById(R.id.t4);
        unlockedText=(TextView)findViewById(R.id.textView136);
        congratsText=(TextView)findViewById(R.id.textView135);


        String coinNum = coinsText.getText().toString();

        if(Integer.parseInt(coinNum)>=200)
        {
            chevroletCountText.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-200));

            saveCoins("normal");

            saveLock4Code();
            ((Button)findViewById(R.id.button3)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.chevrolet)+" "+getString(R.string.unlocked));
            selectedBrandId = 2;


            if(uiReady)
            {

                if (downloadMode != 1) {

                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.chevrolet));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }

                if (downloadMode == 1)
                {


                    BrandSoundLoader.noInternetNotified = 0;


                }



                congratsText.setText(getString(R.string.congrats));

                congratsLayout=(RelativeLayout)findViewById(R.id.concratulation);

                congratsLayout.setVisibility(View.VISIBLE);

            }
            else
            {
                pendingUnlock=true;
                updateBrandTotals();
            }





        }
        else
        {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this,getString(R.string.notenoughcoins),Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Hides button14 and sets lock5Unlocked when MyCode5 holds "1".
     */
    public void restoreLock5()
    {
        SharedPreferences prefs5 = getSharedPreferences("MyCode5",Context.MODE_PRIVATE);

        if (prefs5 != null) {

            if(prefs5.getString(lock5Key,"0").matches("1"))
            {
                ((Button)findViewById(R.id.button14)).setVisibility(View.INVISIBLE);


                lock5Unlocked = 1;



            }

        }
    }



    /**
     * Writes "1" under "welcomeu" in Myfirstu to record that the first-run step has happened.
     */
    public void markFirstRunDone()
    {
        currentMarque="1";

        SharedPreferences.Editor editor = getSharedPreferences("Myfirstu", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(welcomeKey2, currentMarque);
        editor.apply();
    }

    /**
     * Same coin flow as the other unlock methods, but with no counter TextView. The lock is saved
     * through saveLock17(1) and lock_detomaso is hidden directly.
     */
    public void unlockDetomaso()

    {pendingUnlock=false;
        coinsText = (TextView)findViewById(R.id.coins_main);
        unlockedText=(TextView)findViewById(R.id.textView136);
        congratsText=(TextView)findViewById(R.id.textView135);


        String coinNum = coinsText.getText().toString();

        if(Integer.parseInt(coinNum)>=200)
        {

            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-200));

            saveCoins("normal");

            // Runs after saveCoins so the coin deduction is on disk before the lock is recorded.
            saveLock17(1);
            detomasoLockButton=(Button)findViewById(R.id.lock_detomaso);
            detomasoLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.detomsao)+" "+getString(R.string.unlocked));
            selectedBrandId = 17;

            if(uiReady)
            {

                if (downloadMode != 1) {

                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.detomsao));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }

                if (downloadMode == 1)
                {


                    BrandSoundLoader.noInternetNotified = 0;


                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout=(RelativeLayout)findViewById(R.id.concratulation);

                congratsLayout.setVisibility(View.VISIBLE);

            }
            else
            {
                pendingUnlock=true;
                updateBrandTotals();
            }



        }
        else
        {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this,getString(R.string.notenoughcoins),Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Hides button13 and sets fordCount when MyCode6 holds "1".
     */
    public void restoreLock6()

    {
        SharedPreferences prefs6 = getSharedPreferences("MyCode6",Context.MODE_PRIVATE);

        if (prefs6 != null) {

            if(prefs6.getString(lock6Key,"0").matches("1"))
            {
                ((Button)findViewById(R.id.button13)).setVisibility(View.INVISIBLE);
                fordCount=1;





            }



        }

    }



    /**
     * Records "1" under cldm2 in MyCLDM2.
     */
    public void markCldmShown()
    {
        lastPurchase="1";


        SharedPreferences.Editor editor = getSharedPreferences("MyCLDM2", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(cldmKey, lastPurchase);
        if(Build.VERSION.SDK_INT>=9){

            // apply() is available only for API levels >=9
            editor.apply();}
        else
        {editor.commit();}
    }

    /**
     * Same coin flow again, for button13 and the t6 counter, taking 200 coins and recording id 3.
     */
    public void unlockFord()

    {pendingUnlock=false;
        coinsText = (TextView)findViewById(R.id.coins_main);
        countTextP=(TextView)findViewById(R.id.t6);
        unlockedText=(TextView)findViewById(R.id.textView136);
        congratsText=(TextView)findViewById(R.id.textView135);


        String coinNum = coinsText.getText().toString();

        if(Integer.parseInt(coinNum)>=200)
        {
            countTextP.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-200));

            saveCoins("normal");

            saveLock6Code();
            ((Button)findViewById(R.id.button13)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.ford)+" "+getString(R.string.unlocked));
            selectedBrandId = 3;



            if(uiReady)
            {
                if (downloadMode != 1) {

                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.ford));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }

                if (downloadMode == 1)
                {


                    BrandSoundLoader.noInternetNotified = 0;


                }



                congratsText.setText(getString(R.string.congrats));

                congratsLayout=(RelativeLayout)findViewById(R.id.concratulation);

                congratsLayout.setVisibility(View.VISIBLE);

            }
            else
            {
                pendingUnlock=true;
                updateBrandTotals();
            }


        }
        else
        {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this,getString(R.string.notenoughcoins),Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Hides lock_vw and sets lock8Unlocked when MyCode8 holds "1".
     */
    public void restoreLock8()
    {

        SharedPreferences prefs8 = getSharedPreferences("MyCode8",Context.MODE_PRIVATE);

        if (prefs8 != null) {

            if(prefs8.getString(lock8Key,"0").matches("1"))
            {
                vwLockButton=(Button)findViewById(R.id.lock_vw);
                vwLockButton.setVisibility(View.INVISIBLE);

                lock8Unlocked = 1;


            }



        }

    }



    /**
     * Copies the Ad_check TextView's current text to MyAd under key "ad", replacing what was
     * stored.
     */
    public void saveAdCheckValue()
    {
        adCheckText = (TextView)findViewById(R.id.Ad_check);
        adCheckValue=adCheckText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyAd", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(adKey, adCheckValue);
        editor.apply();
    }

}
