/*
 * Runs the main soundboard screen. onStart re-reads lock, coin, purchase and preference state
 * through a fixed chain of loader methods, then builds the object returned by o.a, registers this
 * activity with it and calls showRewardAd. onResume restores the saved scroll offset and then acts
 * on pendingAction, a one-shot code set outside these methods. Codes 4 and 7 refresh the coin
 * display, and codes 5 and 8 hide the lock of the brand in brandIndex and show the unlock panel.
 * Brand handlers such as opel either open a car screen at once or queue the brand for a promo
 * sequence, and log a Firebase Analytics selection event either way.
 */
package galdenex.supercarsoundboard;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.o;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The activity is itself the dialog click listener and implements SearchView.m, d_2 and k, so it
 * can be passed directly as the listener object; onStart hands this to rewardedAd.E.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {
    /**
     * Static, so it is shared by every instance and survives activity recreation within the
     * process; onResume only offers the download panel while it is not 1.
     */
    public static int downloadMode;
    /**
     * Static flag; while false, the pendingAction 7 and 8 branches make adView visible again.
     */
    public static boolean adsRemoved;
    /**
     * Used only as the x coordinate when onResume restores the main scroll position.
     */
    public static int extraCarNameB;
    /**
     * Static y offset restored in onResume; it starts at -1, and ScrollView.scrollTo clamps it
     * into the scrollable range, so the unset value lands at the top.
     */
    public static int savedScrollY = -1;
    RelativeLayout followLayout;
    /**
     * One-shot code read in onResume: 2, 4, 5, 7 and 8 each have a branch that first resets it to
     * 0, so a later resume does not repeat the work; any other value is ignored.
     */
    int pendingAction;
    RelativeLayout storePromoLayout;
    String lock11Value;
    RelativeLayout brandLayout;
    /**
     * Chooses which lock view the pendingAction 5 and 8 branches hide; 2 to 6 and 8 to 19 are
     * handled, and anything else hides nothing.
     */
    int brandIndex;
    /**
     * Written by the brandIndex switches in onResume; the mapping is not the identity for low
     * indices.
     */
    int selectedBrandId;
    TextView headerLabel;
    /**
     * Shown in coinsText after the coin-earning branches 4 and 7.
     */
    int coinsTotal;
    String lock12Value;
    /**
     * Together with daapValue, decides in opel whether the car screen opens directly or the promo
     * sequence runs first.
     */
    int promoMode;
    int pendingAction2;
    ScrollView scrollView;
    TextView adCheckText;
    String lock13Value;
    public AdView adView;
    RelativeLayout jaguarLayout;
    RelativeLayout congratsLayout;
    Button downloadButton;
    TextView unlockedText;
    TextView congratsText;
    String lock14Value;
    Button pontiacLockButton;
    TextView merchText;
    Button plymouthLockButton;
    String pendingBrand;
    String lock16Value;
    /**
     * Set to "insta" or "yes" from merchText; once it is non-empty, branches 7 and 8 hide
     * storePromoLayout.
     */
    String shareTarget;
    RelativeLayout downloadLayout;
    RelativeLayout downloadPanel;
    String currentMarque;
    Button brandButton;
    String lock18Value;
    String lock19Value;
    TextView infoText;
    Button acuraLockButton;
    String adValue;
    Button vwLockButton;
    Button hennessyLockButton;
    TextView coinsText;
    String cldmValue;
    Button lotusLockButton;
    Button brandButtonB;
    String welcomeValue;
    Button extraButton;
    Button brandButtonD;
    Button detomasoLockButton;
    int adChance;
    Button opelLockButton;
    Button tvrLockButton;
    /**
     * Brand name shown in the unlock text and on the download button after an unlock.
     */
    String brandName2;
    String lastCar;
    Button checkCarQuizButton;
    String daapValue;
    ArrayAdapter<String> listAdapter;
    Button checkStoreButton;
    TextView statusText;
    private FirebaseAnalytics analytics;
    private com.google.android.gms.ads.d0.c_2 rewardedAd;
    ListView carListView;
    ImageButton downloadIcon;
    /**
     * Starts empty rather than null, so it can be read before any search runs.
     */
    String searchQuery = "";
    /**
     * Key strings are instance fields, not static, so code outside this class needs an activity
     * instance to read them.
     */
    public String lock11Key = "lock11";
    public String lock12Key = "lock12";
    public String lock14Key = "lock14";
    public String lock16Key = "lock16";
    public String lock18Key = "lock18";
    public String lock19Key = "lock19";
    public String adKey = "ad";
    public String cldmKey = "cldm2";
    public String welcomeKey = "welcome";
    public String welcomeKey2 = "welcomeu";
    public String firstQuizKey = "Myfirstqiuz";
    public String dailyKey = "Mydaa";
    public String daapPrefName = "Mydaap";
    public String quizPrefKey = "prefccarquiz200";
    /**
     * Compared with "1" in branches 4 and 5; "1" hides the store promo layout.
     */
    String carQuizValue = "0";
    public String merchShopKey = "MyMerchshop";
    /**
     * Set to false in branch 5 and to true in branch 8, each just before updateBrandTotals runs
     * when the unlock panel is not shown.
     */
    boolean pendingUnlock;
    /**
     * Chooses between showing the congratulations panel and calling updateBrandTotals after an
     * unlock.
     */
    boolean unlockPanelEnabled;

    @Override
    protected void onResume() {
        // Activity requires super.onResume to be called, and calling it first keeps the
        // framework's resume work ahead of this screen's own.
        super.onResume();
        // The scroll is posted rather than run at once, so it happens after the pending layout
        // pass; scrolling before the content is measured would clamp the offset to 0.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(extraCarNameB, savedScrollY);
            }
        });
        // These views are looked up again on every resume, so the fields are set before the
        // branches below use them.
        storePromoLayout = findViewById(R.id.layoutstorepromo);

        checkStoreButton = findViewById(R.id.checkstore);
        jaguarLayout = findViewById(R.id.jaguarlayout);
        checkCarQuizButton = findViewById(R.id.checkcarquiz);
        // showRewardAd runs on every resume as well as at the end of onStart.
        showRewardAd();
        if(pendingAction == 2){

            pendingAction = 0;
            resetRate();

        }

        // Code 4 finishes a coin reward without unlocking a brand.
        if(pendingAction == 4){

            pendingAction = 0;

            // This local scrollView hides the field of the same name, so only credits_scroll is
            // reset to the top and the main scroll position restored above is kept.
            int scrollY = 0;
            ScrollView scrollView =  ((ScrollView) findViewById(R.id.credits_scroll));
            scrollView.scrollTo(0, scrollY);

            // String.matches needs the whole string to match the pattern, so this is true only for
            // exactly "1".
            if (carQuizValue.matches("1")){
                storePromoLayout.setVisibility(View.GONE);
            }
            followLayout.setVisibility(View.GONE);
            coinsText.setText(String.valueOf(coinsTotal));
            // merchText "3" switches the store button to the Instagram image and "2" to
            // checkstore2; any other text leaves both the button and shareTarget as they were.
            if (merchText.getText().toString().matches("3")) {
                checkStoreButton.setBackgroundResource(R.drawable.instagram);
                shareTarget = "insta";

            } else if (merchText.getText().toString().matches("2")) {
                checkStoreButton.setBackgroundResource(R.drawable.checkstore2);
                shareTarget = "yes";
            }

            Toast.makeText(MainActivity.this,getString(R.string.added_to_i200),Toast.LENGTH_SHORT).show();
        }

        // Code 5 finishes a brand unlock: it hides that brand's lock, updates the promo and store
        // button, and closes the brand and follow layouts.
        if(pendingAction == 5){

            pendingAction = 0;

            // Hide the lock of the brand that was just unlocked
            switch(brandIndex) {
                // Worked mapping from brandIndex to selectedBrandId: 2→6, 3→4, 4→2, 5→1, 6→3, 8→7,
                // 9→9, 10→8, 11→10, and identity from 12 to 19; an index of 7 or one outside 2–19
                // takes the default case, so selectedBrandId keeps its previous value.
                case 2:
                    findViewById(R.id.button18).setVisibility(View.INVISIBLE);
                    selectedBrandId = 6;
                    break;
                case 3:
                    findViewById(R.id.button4).setVisibility(View.INVISIBLE);
                    selectedBrandId = 4;
                    break;
                case 4:
                    findViewById(R.id.button3).setVisibility(View.INVISIBLE);
                    selectedBrandId = 2;
                    break;
                case 5:
                    findViewById(R.id.button14).setVisibility(View.INVISIBLE);
                    selectedBrandId = 1;
                    break;
                case 6:
                    findViewById(R.id.button13).setVisibility(View.INVISIBLE);
                    selectedBrandId = 3;
                    break;
                case 8:
                    // The looked-up view is kept in its field, so later code can use it without
                    // another findViewById.
                    vwLockButton = findViewById(R.id.lock_vw);
                    vwLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 7;
                    break;
                case 9:
                    hennessyLockButton = findViewById(R.id.lock_hennessy);
                    hennessyLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 9;
                    break;
                case 10:
                    acuraLockButton = findViewById(R.id.lock_acura);
                    acuraLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 8;
                    break;
                case 11:
                    lotusLockButton = findViewById(R.id.lock_lotus);
                    lotusLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 10;
                    break;
                case 12:
                    pontiacLockButton = findViewById(R.id.lock_pontiac);
                    pontiacLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 12;
                    break;
                case 13:
                    plymouthLockButton = findViewById(R.id.lock_plymouth);
                    plymouthLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 13;
                    break;
                case 14:
                    brandButtonB = findViewById(R.id.button5);
                    brandButtonB.setVisibility(View.INVISIBLE);
                    selectedBrandId = 14;
                    break;
                case 15:
                    brandButtonD = findViewById(R.id.button7);
                    brandButtonD.setVisibility(View.INVISIBLE);
                    selectedBrandId = 15;
                    break;
                case 16:
                    extraButton = findViewById(R.id.button6);
                    extraButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 16;
                    break;
                case 17:
                    detomasoLockButton = findViewById(R.id.lock_detomaso);
                    detomasoLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 17;
                    break;
                case 18:
                    opelLockButton = findViewById(R.id.lock_opel);
                    opelLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 18;
                    break;
                case 19:
                    tvrLockButton = findViewById(R.id.lock_tvr);
                    tvrLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 19;
                    break;
                default:
                    break;
            }

            if (carQuizValue.matches("1")) {
                storePromoLayout.setVisibility(View.GONE);
            }
            if (merchText.getText().toString().matches("3")) {
                checkStoreButton.setBackgroundResource(R.drawable.instagram);
                shareTarget = "insta";

            } else if (merchText.getText().toString().matches("2")) {
                checkStoreButton.setBackgroundResource(R.drawable.checkstore2);
                shareTarget = "yes";
            }
            // Hiding brandLayout and followLayout here clears the selection screens that led to
            // the unlock.
            brandLayout.setVisibility(View.GONE);
            followLayout.setVisibility(View.GONE);
            // When the panel is enabled, the unlocked brand is announced; otherwise the totals are
            // updated silently.
            if (unlockPanelEnabled) {
                Log.d("Downlaodallx", " schown 5");
                unlockedText = findViewById(R.id.textView136);
                congratsText = findViewById(R.id.textView135);
                unlockedText.setText(brandName2 + " " + getString(R.string.unlocked));
                // The download offer is shown only when downloadMode is not 1; the button label
                // joins the downloadsb string, a space and the brand name, for example "… Opel".
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + brandName2);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                congratsText.setText(getString(R.string.congrats));
                congratsLayout.setVisibility(View.VISIBLE);
                // This check reads downloadMode after setDownloadMode(2) may have run just above,
                // so it can differ from the check at the top of this block.
                if (downloadMode == 1){
                    BrandSoundLoader.noInternetNotified = 0;
                }
            } else {
                Log.d("Downlaodallx", " not schown 5");

                // Branch 5 clears pendingUnlock here, whereas branch 8 sets it to true before the
                // same updateBrandTotals call.
                pendingUnlock = false;
                updateBrandTotals();
            }

        }

        // Code 7 finishes the car quiz reward: the quiz button is greyed and disabled so the
        // reward cannot be claimed again from this screen, and the new coin total is shown.
        if(pendingAction == 7){

            pendingAction = 0;

            int scrollY = 0;
            ScrollView scrollView =  ((ScrollView) findViewById(R.id.credits_scroll));
            scrollView.scrollTo(0, scrollY);


            // A non-empty shareTarget, set from merchText in branch 4 or 5 or elsewhere, hides the
            // store promo.
            if (!shareTarget.matches("")) {
                storePromoLayout.setVisibility(View.GONE);
            }
            followLayout.setVisibility(View.GONE);
            jaguarLayout.setVisibility(View.GONE);
            checkCarQuizButton.setEnabled(false);
            checkCarQuizButton.setBackgroundResource(R.drawable.carquiz200_grey);

            coinsText.setText(String.valueOf(coinsTotal));
            Toast.makeText(MainActivity.this,getString(R.string.added_to_i200),Toast.LENGTH_SHORT).show();

            // The banner, hidden while the reward flow ran, is shown again unless ads were
            // removed.
            if(!adsRemoved){
                adView.setVisibility(View.VISIBLE);
            }

        }



        // Code 8 combines branch 5's lock removal with branch 7's quiz lockout, but leaves
        // brandLayout, followLayout, merchText and carQuizValue alone.
        if(pendingAction == 8){

            pendingAction = 0;

            // Hide the lock of the brand that was just unlocked
            switch(brandIndex) {
                case 2:
                    findViewById(R.id.button18).setVisibility(View.INVISIBLE);
                    selectedBrandId = 6;
                    break;
                case 3:
                    findViewById(R.id.button4).setVisibility(View.INVISIBLE);
                    selectedBrandId = 4;
                    break;
                case 4:
                    findViewById(R.id.button3).setVisibility(View.INVISIBLE);
                    selectedBrandId = 2;
                    break;
                case 5:
                    findViewById(R.id.button14).setVisibility(View.INVISIBLE);
                    selectedBrandId = 1;
                    break;
                case 6:
                    findViewById(R.id.button13).setVisibility(View.INVISIBLE);
                    selectedBrandId = 3;
                    break;
                case 8:
                    vwLockButton = findViewById(R.id.lock_vw);
                    vwLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 7;
                    break;
                case 9:
                    hennessyLockButton = findViewById(R.id.lock_hennessy);
                    hennessyLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 9;
                    break;
                case 10:
                    acuraLockButton = findViewById(R.id.lock_acura);
                    acuraLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 8;
                    break;
                case 11:
                    lotusLockButton = findViewById(R.id.lock_lotus);
                    lotusLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 10;
                    break;
                case 12:
                    pontiacLockButton = findViewById(R.id.lock_pontiac);
                    pontiacLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 12;
                    break;
                case 13:
                    plymouthLockButton = findViewById(R.id.lock_plymouth);
                    plymouthLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 13;
                    break;
                case 14:
                    brandButtonB = findViewById(R.id.button5);
                    brandButtonB.setVisibility(View.INVISIBLE);
                    selectedBrandId = 14;
                    break;
                case 15:
                    brandButtonD = findViewById(R.id.button7);
                    brandButtonD.setVisibility(View.INVISIBLE);
                    selectedBrandId = 15;
                    break;
                case 16:
                    extraButton = findViewById(R.id.button6);
                    extraButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 16;
                    break;
                case 17:
                    detomasoLockButton = findViewById(R.id.lock_detomaso);
                    detomasoLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 17;
                    break;
                case 18:
                    opelLockButton = findViewById(R.id.lock_opel);
                    opelLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 18;
                    break;
                case 19:
                    tvrLockButton = findViewById(R.id.lock_tvr);
                    tvrLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 19;
                    break;
                default:
                    break;
            }

            if (!shareTarget.matches("")) {
                storePromoLayout.setVisibility(View.GONE);
            }
            jaguarLayout.setVisibility(View.GONE);
            checkCarQuizButton.setEnabled(false);
            checkCarQuizButton.setBackgroundResource(R.drawable.carquiz200_grey);

            if (unlockPanelEnabled) {
                Log.d("Downlaodallx", " schown 8");
                unlockedText = findViewById(R.id.textView136);
                congratsText = findViewById(R.id.textView135);
                unlockedText.setText(brandName2 + " " + getString(R.string.unlocked));
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + brandName2);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                congratsText.setText(getString(R.string.congrats));
                congratsLayout.setVisibility(View.VISIBLE);
                if (downloadMode == 1){
                    BrandSoundLoader.noInternetNotified = 0;
                }
            } else {
                Log.d("Downlaodallx", " not schown 8");
                pendingUnlock = true;
                updateBrandTotals();
            }
            if(!adsRemoved){
                adView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onStart() {
        // Every start re-runs the whole chain of loaders, in this fixed order, before
        // super.onStart is reached.
        grantWelcomeCoins();
        loadJaguarLock();
        restoreLock2();
        restoreLock3();
        restoreLock4();
        restoreLock5();
        restoreLock6();
        restoreLock8();
        checkHennessyLock();
        restoreAcuraLock();
        restoreLotusLock();
        restorePontiacLock();
        restorePlymouthLock();
        restoreLock14();
        restoreLock15();
        restoreLock16();
        restoreLock17();
        restoreLock18();
        restoreLock19();
        loadCoins();
        loadRate();
        loadPurchaseState();
        checkBlockedAndFirstUse();
        loadMerchStore();
        loadDaap();
        loadUnlockState();
        loadAutoDownload();
        loadCarQuiz();
        // A new object is taken from o.a on each start and replaces the previous one; this
        // activity is passed to its E method before showRewardAd runs.
        rewardedAd = o.a(this);
        rewardedAd.E(this);
        showRewardAd();
        // super.onStart comes last here; Activity only requires that it is called before this
        // method returns.
        super.onStart();
    }


    /**
     * Its signature (public, void, one View argument) fits an android:onClick handler; a view
     * other than opelb does nothing at all, not even the analytics event.
     */
    public void opel(View v){
        if(v.getId() == R.id.opelb) {
            // The screen opens directly when daapValue is exactly "2" or promoMode is anything
            // other than 1; for example, promoMode 0 opens it even when daapValue is "1".
            if(daapValue.matches("2") || promoMode != 1) {
                openCarScreen("opel");
            }else{
                // The brand and code 2 are stored before animatePromoSequence starts, so the brand
                // can be opened once the sequence is over.
                pendingBrand = "opel";
                pendingAction2 = 2;
                animatePromoSequence();
            }

            // The select-content event is logged on both paths, with a fixed item id, the name
            // "Opel" and content type "Marque".
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "40");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Opel");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }
    }

}
