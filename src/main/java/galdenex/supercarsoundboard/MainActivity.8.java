/*
 * Runs the soundboard's main screen. Each brand button either starts a promo sequence or opens the
 * car screen directly, and logs the choice to Firebase Analytics. Coin unlocks read the balance
 * from an on-screen TextView, take off 200, save the result and then show the congratulations and
 * download panels or hand off to handlePendingUnlock. Much of the UI state lives in TextView texts
 * such as "1", "2" or "3" used as flags, and in static fields also seen by other classes. The ad
 * state decides whether ads are hidden or loaded, and back presses close overlays in a fixed order
 * before a double press leaves the app.
 */
package galdenex.supercarsoundboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.billingclient.api.k;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Random;

/**
 * The DialogInterface onClick and the k(String) override below are empty or return a constant, so
 * these interfaces add no behaviour of their own here.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * Only the values 1 and 2 appear here. When it is 1, an unlock skips the download panel and
     * resets BrandSoundLoader.noInternetNotified to 0. Any other value shows the panel and calls
     * setDownloadMode(2).
     */
    public static int downloadMode;
    /**
     * Static, so it keeps its value across activity instances. openCarScreen sets it to true and
     * nothing here sets it back to false.
     */
    public static boolean carOpened;
    /**
     * Static and never assigned in this class. onBackPressed reads its visibility, so it must be
     * set before a back press reaches the overlay branch, or that call throws a
     * NullPointerException.
     */
    public static RelativeLayout downloadBubbleLayout;

    private FirebaseAnalytics analytics;
    public AdView adView;
    /**
     * Given an AdRequest through c(...) in both loadInterstitial and applyAdState. Both calls need
     * it set first.
     */
    private com.google.android.gms.ads.l interstitialAd;

    /**
     * Key read from the "Myfirstu" preferences. A stored "0", which is also the default when the
     * key is absent, means the first-run step has not been done yet.
     */
    public String welcomeKey2 = "welcomeu";
    /**
     * Set to 1 only when showWelcomeIfFirst calls markFirstRunDone.
     */
    int firstRunFlag;
    public String quizPrefKey = "prefccarquiz200";
    /**
     * Only carQuizValue starts as "0". daapValue starts as null, so it must be assigned before any
     * brand button runs its matches("2") check. When it is "2", the promo path is never taken.
     */
    String daapValue, carQuizValue = "0";
    /**
     * animStateText's text picks the back-press branch: "1" takes the first branch, and any other
     * text takes the overlay and exit branch.
     */
    TextView adCheckText, coinsText, animStateText;
    TextView backPressCounter;
    RelativeLayout bonusPanel, brandLayout,
            followLayout, backgroundLayout, premiumLayout, downloadLayout,
            downloadPanel, messageLayout, welcomeLayout, congratsLayout;
    ListView carListView;
    TextView countText, countTextV, infoText;
    TextView carNameView, congratsText, unlockedText, carCountText;
    ImageButton closeUpdateButton, downloadIcon;
    Button downloadButton, tvrLockButton, vwLockButton, bonusButton,
            extraButton, brandButton, levelsButton, menuButton, infoButton;
    public String coinsKey = "MyCoins", fdfKey = "MyFDF", autoDownloadKey = "MyAutodownload";
    String brandKey, failureInfo, lastCar;
    String currentMarque, lock4Value;
    /**
     * adChance is set in applyAdState to a value from 1 to 6, and a value of 1 sends brand taps to
     * the promo sequence. If ads are removed it stays 0, so the promo is never chosen.
     */
    int currentCarId, adChance;
    /**
     * selectedBrandId is set to 6, 19 or 7 by the Subaru, TVR and VW unlocks. pendingAction2 is
     * set to 2 just before each animatePromoSequence call.
     */
    int selectedBrandId, pendingAction2;
    /**
     * pendingBrand holds the brand string a button wanted to open while the promo sequence plays
     * in its place.
     */
    String lastPurchase, pendingBrand;
    /**
     * pendingUnlock is cleared at the start of each unlock and set just before
     * handlePendingUnlock. backPressed is the short-lived flag for the double-press exit.
     * congratsReady decides whether an unlock shows its panels at once or defers them.
     */
    boolean pendingUnlock, backPressed, congratsReady, canGoBack;

    final String logTag = MainActivity.class.getName();
    String backStateValue, backPressText;

    public String lock5Key = "lock5", lock6Key = "lock6", lock10Id = "lock10";

    String pendingText;
    String searchQuery = "";

    /**
     * Spends 200 coins to unlock Subaru. The balance comes from the coins_main text, so that text
     * must hold a whole number; anything else makes Integer.parseInt throw NumberFormatException.
     * With too few coins, nothing is saved: the brand layout closes, a toast appears and
     * showCredits runs.
     */
    public void unlockSub() {
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        carNameView = findViewById(R.id.textView167);
        unlockedText = findViewById(galdenex.supercarsoundboard.R.id.textView136);
        congratsText = findViewById(galdenex.supercarsoundboard.R.id.textView135);
        // This local String hides the coinsText field, so the field is reached through
        // this.coinsText below.
        String coinsText = this.coinsText.getText().toString();
        // Example: a balance of "250" passes, because 250 >= 200, and becomes "50". A balance of
        // "199" takes the not-enough-coins branch.
        if(Integer.parseInt(coinsText) >= 200){
            carNameView.setText("1");
            this.coinsText.setText(String.valueOf(Integer.parseInt(coinsText) - 200));
            // Runs after the displayed balance has been lowered, then the Subaru lock state is
            // saved.
            saveCoins("normal");
            saveSubaruLock();
            Button subLockBtn = findViewById(galdenex.supercarsoundboard.R.id.button18);
            subLockBtn.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(galdenex.supercarsoundboard.R.string.sub)+" "+getString(galdenex.supercarsoundboard.R.string.unlocked));
            selectedBrandId = 6;
            // When congratsReady is false, the panels are not shown here. The work goes to
            // handlePendingUnlock with pendingUnlock set to true.
            if (congratsReady){
                // The download offer is shown only when downloadMode is not 1. Its button text
                // joins the downloadsb string and the brand name.
                if (!(downloadMode == 1)) {
                    downloadButton.setText(getString(galdenex.supercarsoundboard.R.string.downloadsb)+" "+getString(galdenex.supercarsoundboard.R.string.sub));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                // This check runs apart from the one above, so when downloadMode is 1 only the
                // notification counter is reset.
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }
                congratsText.setText(getString(galdenex.supercarsoundboard.R.string.congrats));
                // The congratulations layout is looked up again each time rather than taken from
                // the cached field.
                congratsLayout = findViewById(galdenex.supercarsoundboard.R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                pendingUnlock = true;
                handlePendingUnlock();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(galdenex.supercarsoundboard.R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Opens carclass for a brand, always with currentcar set to 1000 rather than currentCarId. It
     * also marks carOpened and may first call runDelayedTask.
     */
    public void openCarScreen(String selectedCon) {
        carOpened = true;
        TextView plusText = findViewById(galdenex.supercarsoundboard.R.id.textView160);
        // matches("1") needs the whole text to be exactly "1". applyAdState sets this text to a
        // value from 1 to 5, so with ads on this runs about one time in five.
        if (plusText.getText().toString().matches("1")) {
            runDelayedTask();
        }
        Intent myIntent = new Intent(MainActivity.this, carclass.class);
        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        bundle.putInt("currentcar", 1000);
        bundle1.putString("selectedcon", selectedCon);
        // The two putExtras calls merge both bundles into the intent's extras, so carclass gets
        // both "currentcar" and "selectedcon".
        myIntent.putExtras(bundle);
        myIntent.putExtras(bundle1);
        startActivity(myIntent);
    }

    /**
     * Jaguar button handler. It runs only for the jaguarb view id. If daapValue is not "2" and
     * adChance is 1, it saves the brand and starts the promo sequence; otherwise it opens the car
     * screen at once. The other brand handlers follow the same pattern with their own id, brand
     * string and analytics item id.
     */
    public void jaguar(View v) {
        if(v.getId() == R.id.jaguarb){
            // Example: with daapValue "1" and adChance 1, the promo runs. With daapValue "2", the
            // car screen opens whatever adChance is.
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "jaguar";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("jaguar");
            }
            // The SELECT_CONTENT event is logged on both paths. ITEM_ID "20" and ITEM_NAME
            // "Jaguar" tell this brand apart in analytics.
            Bundle bundle20 = new Bundle();
            bundle20.putString(FirebaseAnalytics.Param.ITEM_ID, "20");
            bundle20.putString(FirebaseAnalytics.Param.ITEM_NAME, "Jaguar");
            bundle20.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle20);
        }
    }

    /**
     * Ignores the query and returns false.
     */
    @Override
    public boolean k(String query) {
        return false;
    }

    /**
     * Same flow as unlockSub, but for TVR. It calls saveLock19(1), hides lock_tvr, sets
     * selectedBrandId to 19 and leaves textView167 unchanged.
     */
    public void unlockTvr(){
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        unlockedText = findViewById(galdenex.supercarsoundboard.R.id.textView136);
        congratsText = findViewById(galdenex.supercarsoundboard.R.id.textView135);
        String coinsText = this.coinsText.getText().toString();
        // Example: "320" becomes "120". Any balance under 200 leaves the coins unchanged and calls
        // showCredits.
        if(Integer.parseInt(coinsText) >= 200){
            this.coinsText.setText(String.valueOf(Integer.parseInt(coinsText) - 200));
            saveCoins("normal");
            saveLock19(1);
            tvrLockButton = findViewById(galdenex.supercarsoundboard.R.id.lock_tvr);
            tvrLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(galdenex.supercarsoundboard.R.string.tvr)+" "+getString(galdenex.supercarsoundboard.R.string.unlocked));
            selectedBrandId = 19;
            if (congratsReady){
                if (!(downloadMode == 1)) {
                    downloadButton.setText(getString(galdenex.supercarsoundboard.R.string.downloadsb)+" "+getString(galdenex.supercarsoundboard.R.string.tvr));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }
                congratsText.setText(getString(galdenex.supercarsoundboard.R.string.congrats));
                congratsLayout = findViewById(galdenex.supercarsoundboard.R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                // Deferred path, taken while congratsReady is false; handlePendingUnlock decides
                // when to show the result.
                pendingUnlock = true;
                handlePendingUnlock();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(galdenex.supercarsoundboard.R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Unlike openCarScreen, this sends currentCarId as "currentcar". It also neither sets
     * carOpened nor checks textView160.
     */
    public void openCarForBrand(String selectedCon) {
        Intent myIntent = new Intent(this, carclass.class);
        Bundle bundle = new Bundle();
        bundle.putInt("currentcar", currentCarId);
        myIntent.putExtras(bundle);
        Bundle bundle1 = new Bundle();
        bundle1.putString("selectedcon", selectedCon);
        myIntent.putExtras(bundle1);
        startActivity(myIntent);
    }

    /**
     * Koenigsegg handler, with the same promo-or-open choice as jaguar and analytics ITEM_ID "10".
     */
    public void koenigsegg(View v) {
        if(v.getId() == R.id.koenigseggb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "koenigsegg";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("koenigsegg");
            }
            Bundle bundle10 = new Bundle();
            bundle10.putString(FirebaseAnalytics.Param.ITEM_ID, "10");
            bundle10.putString(FirebaseAnalytics.Param.ITEM_NAME, "Koenigsegg");
            bundle10.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle10);
        }
    }

    /**
     * VW unlock. It sets the t8 counter text to "1", saves with saveLock8Code, hides lock_vw and
     * sets selectedBrandId to 7. The rest matches unlockSub.
     */
    public void unlockVw(){
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        countTextV = findViewById(R.id.t8);
        unlockedText = findViewById(galdenex.supercarsoundboard.R.id.textView136);
        congratsText = findViewById(galdenex.supercarsoundboard.R.id.textView135);
        String coinsText = this.coinsText.getText().toString();
        if(Integer.parseInt(coinsText) >= 200){
            // Written before the balance is lowered. Since it sits inside the >= 200 check, it
            // changes only when the unlock succeeds.
            countTextV.setText("1");
            this.coinsText.setText(String.valueOf(Integer.parseInt(coinsText) - 200));
            saveCoins("normal");
            saveLock8Code();
            vwLockButton = findViewById(galdenex.supercarsoundboard.R.id.lock_vw);
            vwLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(galdenex.supercarsoundboard.R.string.vw)+" "+getString(galdenex.supercarsoundboard.R.string.unlocked));
            selectedBrandId = 7;
            // As in the other unlocks, congratsReady chooses between showing the panels now and
            // deferring to handlePendingUnlock.
            if (congratsReady){
                if (!(downloadMode == 1)) {
                    downloadButton.setText(getString(galdenex.supercarsoundboard.R.string.downloadsb)+" "+getString(galdenex.supercarsoundboard.R.string.vw));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }
                congratsText.setText(getString(galdenex.supercarsoundboard.R.string.congrats));
                congratsLayout = findViewById(galdenex.supercarsoundboard.R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                pendingUnlock = true;
                handlePendingUnlock();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(galdenex.supercarsoundboard.R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Lamborghini handler, tied to view id lambob, with analytics ITEM_ID "2".
     */
    public void lamborghini(View v) {
        if(v.getId() == R.id.lambob){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "lamborghini";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("lamborghini");
            }
            Bundle bundle2 = new Bundle();
            bundle2.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
            bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Lamborghini");
            bundle2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle2);
        }
    }

    /**
     * Lancia handler, with analytics ITEM_ID "35".
     */
    public void lancia(View v) {
        if(v.getId() == R.id.lanciab){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "lancia";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("lancia");
            }
            Bundle bundle35 = new Bundle();
            bundle35.putString(FirebaseAnalytics.Param.ITEM_ID, "35");
            bundle35.putString(FirebaseAnalytics.Param.ITEM_NAME, "Lancia");
            bundle35.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle35);
        }
    }

    /**
     * Land Rover handler. Its brand string "landrover" has no space, while the analytics name
     * "Land Rover" does.
     */
    public void landrover(View v) {
        if(v.getId() == R.id.landroverb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "landrover";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("landrover");
            }
            Bundle bundle38 = new Bundle();
            bundle38.putString(FirebaseAnalytics.Param.ITEM_ID, "38");
            bundle38.putString(FirebaseAnalytics.Param.ITEM_NAME, "Land Rover");
            bundle38.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle38);
        }
    }

    /**
     * Lexus handler, with analytics ITEM_ID "19".
     */
    public void lexus(View v) {
        if(v.getId() == R.id.lexusb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "lexus";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("lexus");
            }
            Bundle bundle19 = new Bundle();
            bundle19.putString(FirebaseAnalytics.Param.ITEM_ID, "19");
            bundle19.putString(FirebaseAnalytics.Param.ITEM_NAME, "Lexus");
            bundle19.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle19);
        }
    }

    /**
     * Lincoln handler, with analytics ITEM_ID "30".
     */
    public void lincoln(View v) {
        if(v.getId() == R.id.lincolnb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "lincoln";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("lincoln");
            }
            Bundle bundle30 = new Bundle();
            bundle30.putString(FirebaseAnalytics.Param.ITEM_ID, "30");
            bundle30.putString(FirebaseAnalytics.Param.ITEM_NAME, "Lincoln");
            bundle30.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle30);
        }
    }

    /**
     * Lotus handler, with analytics ITEM_ID "25".
     */
    public void lotus(View v) {
        if(v.getId() == R.id.lotusb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "lotus";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("lotus");
            }
            Bundle bundle25 = new Bundle();
            bundle25.putString(FirebaseAnalytics.Param.ITEM_ID, "25");
            bundle25.putString(FirebaseAnalytics.Param.ITEM_NAME, "Lotus");
            bundle25.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle25);
        }
    }

    /**
     * Has an empty body and does nothing when called.
     */
    public void noOp() {
    }

    /**
     * Builds a plain AdRequest with no request agent, unlike the one built in applyAdState, and
     * passes it to the interstitial.
     */
    void loadInterstitial(){
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.c(adRequest1);
    }

    /**
     * Maserati handler, with analytics ITEM_ID "3".
     */
    public void maserati(View v) {
        if(v.getId() == R.id.maseratib){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "maserati";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("maserati");
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
            bundle3.putString(FirebaseAnalytics.Param.ITEM_NAME, "Maserati");
            bundle3.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle3);
        }
    }

    /**
     * Mazda handler, with analytics ITEM_ID "29".
     */
    public void mazda(View v) {
        if(v.getId() == R.id.mazdab){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "mazda";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("mazda");
            }
            Bundle bundle29 = new Bundle();
            bundle29.putString(FirebaseAnalytics.Param.ITEM_ID, "29");
            bundle29.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mazda");
            bundle29.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle29);
        }
    }

    /**
     * McLaren handler, with analytics ITEM_ID "5".
     */
    public void mclaren(View v) {
        if(v.getId() == R.id.mclarenb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "mclaren";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("mclaren");
            }
            Bundle bundle5 = new Bundle();
            bundle5.putString(FirebaseAnalytics.Param.ITEM_ID, "5");
            bundle5.putString(FirebaseAnalytics.Param.ITEM_NAME, "McLaren");
            bundle5.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle5);
        }
    }

    /**
     * Mercedes handler, tied to view id benzb, with brand string "mercedes" and ITEM_ID "9".
     */
    public void mercedes(View v) {
        if(v.getId() == R.id.benzb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "mercedes";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("mercedes");
            }
            Bundle bundlen9 = new Bundle();
            bundlen9.putString(FirebaseAnalytics.Param.ITEM_ID, "9");
            bundlen9.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mercedes");
            bundlen9.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundlen9);
        }
    }

    /**
     * Mitsubishi handler, with analytics ITEM_ID "34".
     */
    public void mitsubishi(View v) {
        if(v.getId() == R.id.mitsubishib){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "mitsubishi";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("mitsubishi");
            }
            Bundle bundlen34 = new Bundle();
            bundlen34.putString(FirebaseAnalytics.Param.ITEM_ID, "34");
            bundlen34.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mitsubishi");
            bundlen34.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundlen34);
        }
    }

    /**
     * Marks the first run only when the stored welcome value is still "0" and the welcome layout
     * is not showing. If the layout is visible, nothing changes, so a later call can still mark
     * it.
     */
    public void showWelcomeIfFirst() {
        SharedPreferences canakKlasoru = getSharedPreferences("Myfirstu", MODE_PRIVATE);
        if (canakKlasoru != null) {
            // getString falls back to "0", so a fresh install with no saved value counts as a
            // first run.
            if (canakKlasoru.getString(welcomeKey2, "0").matches("0")) {
                if (!(welcomeLayout.getVisibility() == View.VISIBLE)) {
                    markFirstRunDone();
                    firstRunFlag = 1;
                } else {
                    welcomeLayout.getVisibility();
                }
            }
        }
    }

    /**
     * Nissan handler, with analytics ITEM_ID "15".
     */
    public void nissan(View v) {
        if(v.getId() == R.id.nissanb){
            if (!(daapValue.matches("2")) && adChance == 1) {
                pendingBrand = "nissan";
                pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openCarScreen("nissan");
            }
            Bundle bundlen15 = new Bundle();
            bundlen15.putString(FirebaseAnalytics.Param.ITEM_ID, "15");
            bundlen15.putString(FirebaseAnalytics.Param.ITEM_NAME, "Nissan");
            bundlen15.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundlen15);
        }
    }

    /**
     * Both Boolean arguments are unboxed, so a null argument throws NullPointerException. The
     * non-short-circuit | also means both are always read. If either is true, ads are switched
     * off; otherwise banner and interstitial ads are requested and the random promo chances are
     * drawn.
     */
    public void applyAdState(Boolean premiumOwned, Boolean adRemoved) {
        if(adRemoved | premiumOwned){
            adCheckText = findViewById(galdenex.supercarsoundboard.R.id.Ad_check);
            // Ad_check set to "1" is the on-screen marker that ads are off. saveAdCheckValue then
            // saves it.
            adCheckText.setText("1");
            ((AdView) findViewById(galdenex.supercarsoundboard.R.id.adView)).setVisibility(View.GONE);
            Button removeAdBtn = findViewById(galdenex.supercarsoundboard.R.id.remove_ad);
            removeAdBtn.setEnabled(false);
            // The remove-ad button is disabled and greyed out, so it can't be bought again.
            removeAdBtn.setBackgroundResource(R.drawable.removeadgrey);
            saveAdCheckValue();
        } else {
            AdRequest.Builder adLoader1 = new AdRequest.Builder();
            adLoader1.setRequestAgent("android_studio:ad_template");
            AdRequest adRequest1 = adLoader1.build();
            // The same request, tagged with a request agent, is used for both the interstitial and
            // the banner.
            interstitialAd.c(adRequest1);
            adView = findViewById(galdenex.supercarsoundboard.R.id.adView);
            adView.loadAd(adRequest1);
            TextView plusText = findViewById(galdenex.supercarsoundboard.R.id.textView160);
            // nextInt(5) returns 0 to 4, so the text becomes "1" to "5". openCarScreen acts only
            // on "1".
            plusText.setText(String.valueOf(new Random().nextInt(5) + 1));
            // nextInt(6) returns 0 to 5, so adChance ends up from 1 to 6. Example: a draw of 0
            // gives 1, which turns on the promo path in every brand handler.
            adChance = new Random().nextInt(6) + 1;
        }
    }

    /**
     * Shows the brand layout over a hidden background, then refreshes the panels and fills the car
     * list. backgroundLayout must already be assigned.
     */
    public void showBrandLayout() {
        brandLayout = findViewById(galdenex.supercarsoundboard.R.id.brandlayout);
        brandLayout.setVisibility(View.VISIBLE);
        backgroundLayout.setVisibility(View.GONE);
        updatePanels();
        populateCarList();
    }

    /**
     * Handles the back button in one of two modes chosen by animStateText. In mode "1", one
     * overlay closes per press in priority order. In the other mode, a press closes all overlays
     * at once, or, if none are open, starts the two-press exit.
     */
    @Override
    public void onBackPressed() {
        RelativeLayout jaguarLayout = findViewById(galdenex.supercarsoundboard.R.id.jaguarlayout);
        RelativeLayout congratulationLayout = findViewById(galdenex.supercarsoundboard.R.id.concratulation);
        brandLayout = findViewById(galdenex.supercarsoundboard.R.id.brandlayout);
        messageLayout = findViewById(galdenex.supercarsoundboard.R.id.message);
        backStateValue = animStateText.getText().toString();
        // Mode "1" order: the congratulations panel first, but only while the download layout is
        // hidden; then the follow layout; then slideUpBottomPanel if premium is hidden; otherwise
        // onPremiumClick.
        if (backStateValue.equals("1")){
            if (congratulationLayout.getVisibility() == View.VISIBLE) {
                if (!(downloadLayout.getVisibility() == View.VISIBLE)){
                    congratulationLayout.setVisibility(View.GONE);
                    // The non-short-circuit & reads both flags. The unlock is deferred again only
                    // when congratsReady is false and canGoBack is true.
                    if (!(congratsReady) & canGoBack) {
                        pendingUnlock = true;
                        handlePendingUnlock();
                    }
                }
            } else
            if (followLayout.getVisibility() == View.VISIBLE) {
                followLayout.setVisibility(View.GONE);
            } else if (!(premiumLayout.getVisibility() == View.VISIBLE)) {
                slideUpBottomPanel();
            } else {
                onPremiumClick();
            }
        } else {
            // Any one of these eight visible overlays makes the press a close-all action instead
            // of an exit.
            boolean one = downloadBubbleLayout.getVisibility() == View.VISIBLE;
            boolean two = backgroundLayout.getVisibility() == View.VISIBLE;
            boolean three = followLayout.getVisibility() == View.VISIBLE;
            boolean four = bonusPanel.getVisibility() == View.VISIBLE;
            boolean five = jaguarLayout.getVisibility() == View.VISIBLE;
            boolean six = congratulationLayout.getVisibility() == View.VISIBLE;
            boolean seven = brandLayout.getVisibility() == View.VISIBLE;
            boolean eight = messageLayout.getVisibility() == View.VISIBLE;
            if (one | two | three | four | five | six | seven | eight) {
                jaguarLayout.setVisibility(View.GONE);
                // The congratulations panel stays open while the download layout is showing, so
                // the download offer is not lost.
                if (!(downloadLayout.getVisibility() == View.VISIBLE)) {
                    congratulationLayout.setVisibility(View.GONE);
                }
                brandLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                bonusPanel.setVisibility(View.GONE);
                followLayout.setVisibility(View.GONE);
                updatePanels();
                // After closing overlays, the panels are refreshed and the storage-permission
                // dialog step runs.
                onStoragePermissionDialog();
            }else if(!(premiumLayout.getVisibility() == View.VISIBLE)) {
                Log.d(logTag, "click");
                // A second press within three seconds leaves the app
                if (backPressed) {
                    // Sends the user to the home screen, finishes this activity and then calls
                    // System.exit(0), which ends the whole process.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    System.exit(0);
                }
                backPressed = true;
                Log.d(logTag, "twice: " + backPressed);
                backPressCounter = findViewById(R.id.textView168);
                backPressText = backPressCounter.getText().toString();
                // A textView168 value of "3" is lowered to "2" on the first press; any other value
                // is left as it is.
                if(backPressText.matches("3")){
                    backPressCounter.setText("2");
                }
                Toast.makeText(this, getString(galdenex.supercarsoundboard.R.string.pressagain), Toast.LENGTH_SHORT).show();
                // The Handler is made on the thread handling the back press. It clears backPressed
                // after 3000 ms, so a second press must come within that time to exit.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressed = false;
                        Log.d(logTag, "twice: " + backPressed);
                    }
                }, 3000);
            }
            else { onPremiumClick(); }
        }
    }

    /**
     * The dialog click callback ignores which button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int p2) {
    }

    /**
     * Opens the help activity with no extras.
     */
    public void onClickhelp(View v) {
        Intent myIntent = new Intent(this, help.class);
        startActivity(myIntent);
    }
}
