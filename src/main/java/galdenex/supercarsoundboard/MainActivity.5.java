/*
 * Drives the brand screen of a car soundboard from static per-brand flags, preference values and a
 * coin count shown on screen. updateBrandTotals adds the flags into brandTotal and builds a text
 * list of unlocked brands. On the first pass it may also open the download panel or start a sound
 * download. Brand taps either open a car screen or queue the brand and run a promo sequence.
 * Unlock methods spend 200 coins, save the unlock, then show the download and congratulation
 * panels or defer to updateBrandTotals. Billing callbacks pass unacknowledged purchases on, and
 * the credits and first-use checks drive which overlay is visible.
 */
package galdenex.supercarsoundboard;
import android.Manifest;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;

/**
 * The activity is its own listener for dialog clicks, purchase updates and the other listed
 * callbacks, so all those handlers work on the same instance fields.
 */
public class MainActivity extends AppCompatActivity
        implements DialogInterface.OnClickListener, com.google.android.gms.ads.d0.d_2, SearchView.m, PurchasesUpdatedListener {


 // Data

    final String logTag = MainActivity.class.getName();

    //Flags
    public static int code;           // Jaguar
    public static int lock2Unlocked;  // Subaru
    public static int chevroletCount;
    public static int lexusCount;
    public static int lock5Unlocked;  // Nissan
    public static int fordCount;
    public static int lock11Unlocked; // Acura/Honda
    public static int lock8Unlocked;  // VW
    public static int hennesseyCount;
    public static int lotusCount;
    public static int pontiacCount;
    public static int plymouthCount;
    public static int mitsubishiCount;
    public static int lanciaCount;
    public static int lock16Unlocked; // Renault
    public static int deTomasoFlag;
    public static int lock18Unlocked;  // Opel
    public static int lock19Unlocked;  // TVR
    /**
     * A value of 1 lets updateBrandTotals start downloadSound. When it is not 1, the unlock paths
     * and the first-pass branch call setDownloadMode(2).
     */
    public static int downloadMode;
    /**
     * downloadSound runs only while brandTotal is strictly greater than bestBrandTotal, so equal
     * totals never trigger it.
     */
    public static int brandTotal; public static int bestBrandTotal;

    /**
     * showCredits changes the icon of the item at index 1, so this must hold a menu with at least
     * two items before credits are shown.
     */
    public static Menu optionsMenu;

    RelativeLayout brandLayout, overlayLayout, creditsLayout, welcomeLayout, jaguarLayout, congratsLayout;
    RelativeLayout lockPanel, downloadLayout, downloadPanel;

    /**
     * Set by each unlock method to a per-brand number: 1 for Nissan, 14 for Mitsubishi and 18 for
     * Opel.
     */
    int unlockedBrandId;
    /**
     * Only the value 1 can send a brand tap down the promo path, and even then only while
     * daapValue is not "2".
     */
    int adChance;
    /**
     * Set to 2 together with pendingBrand whenever a brand tap takes the promo path.
     */
    int pendingAction2;
    int counter;

    TextView creditsStateText, unlockedText, congratsText, coinsText, nissanUnlockText, countText, brandListText;
    Button downloadButton, lockButton, unlockButton, brandButton, mitsubishiLockButton, buyButton, closeButton, opelLockButton;
    ImageButton dismissButton;
    ListView brandListView;
    SearchView searchView; String searchQuery = "";

    /**
     * pendingBrand keeps the brand name that a tap queued while the promo sequence runs.
     */
    String pendingBrand; String currentBrand; String category; String statusValue;
    /**
     * daapValue is read from the fdfKey preferences in updateBrandTotals, with "0" as the default.
     * The brand handlers call matches on it, so updateBrandTotals must run before any brand button
     * is tapped.
     */
    String daapValue; String firstDfValue;

    private FirebaseAnalytics analytics;

    public String lockKey = "lock3";
    public String firstUsePrefsName = "Myfirstqiuz";
    public String blockPrefsName = "Mydaa";
    public String carQuizPrefsName = "prefccarquiz200";
    /**
     * Names the preference file that holds the "daap" and "firstdf" strings.
     */
    public String fdfKey = "MyFDF";

    /**
     * Each suffix starts empty and is set to " - Brand" once that brand's flag is nonzero. Nothing
     * shown clears them, so the list text can only grow.
     */
    String nissanSuffix = "", chevroletSuffix = "", fordSuffix = "", lexusSuffix = "", jaguarSuffix = "", subaruSuffix = "";
    String vwSuffix = "", acuraHondaSuffix = "", hennesseySuffix = "", lotusSuffix = "", pontiacSuffix = "", plymouthSuffix = "";
    String renaultSuffix = "", lanciaSuffix = "", mitsubishiSuffix = "", deTomasoSuffix = "", opelSuffix = "", tvrSuffix = "";

    /**
     * welcomePending records that the first download prompt was put off because the welcome layout
     * was on screen.
     */
    boolean welcomePending;
    /**
     * pendingUnlock is set only when an unlock happens before the first download prompt has been
     * shown. It tells updateBrandTotals to show the panels.
     */
    boolean pendingUnlock;
    /**
     * firstDfShown mirrors whether "firstdf" has been saved as something other than "0".
     * loadFirstDfState loads it, and updateBrandTotals sets it.
     */
    boolean firstDfShown;


    /**
     * Recomputes the brand total and shows it with the best total. While "firstdf" is still "0"
     * and at least one brand is unlocked, it also fills the unlocked-brand list and may open the
     * first download panel. It ends by starting downloadSound if the download conditions hold.
     */
    public void updateBrandTotals(){
        welcomeLayout = findViewById(R.id.welcome);

        // For example, if only lock5Unlocked and fordCount are 1 and every other flag is 0,
        // brandTotal is 2.
        brandTotal = code + lock2Unlocked + chevroletCount + lexusCount + lock5Unlocked + fordCount + lock8Unlocked
        +lock11Unlocked + hennesseyCount + lotusCount + pontiacCount + plymouthCount + mitsubishiCount + lanciaCount + lock16Unlocked
                + deTomasoFlag + lock18Unlocked + lock19Unlocked;

        SharedPreferences fdfMemorySF = getSharedPreferences(fdfKey, MODE_PRIVATE);

        if (fdfMemorySF != null) {
            daapValue = fdfMemorySF.getString("daap", "0");

            // This block runs only until "firstdf" is saved as "1" further down. After that, only
            // the totals and the download check below run.
            if (fdfMemorySF.getString("firstdf", "0").matches("0")) {

                // A total of 0 skips the list and the panels, so no brand is named and no prompt
                // is shown.
                if (brandTotal != 0) {

                    if (chevroletCount != 0) {
                        chevroletSuffix = " - Chevrolet";
                    }

                    if (lexusCount != 0) {
                        lexusSuffix = " - Lexus";
                    }

                    if (lock5Unlocked != 0) {
                        nissanSuffix = " - Nissan";
                    }

                    if (fordCount != 0) {
                        fordSuffix = " - Ford";
                    }

                    if (lock2Unlocked != 0) {
                        subaruSuffix = " - Subaru";
                    }

                    if (code != 0) {
                        jaguarSuffix = " - Jaguar";
                    }

                    if (lock8Unlocked != 0) {
                        vwSuffix = " - VW";
                    }

                    if (hennesseyCount != 0) {
                        hennesseySuffix = " - Hennessey";
                    }

                    if (plymouthCount != 0) {
                        plymouthSuffix = " - Plymouth";
                    }

                    if (lock11Unlocked != 0) {
                        acuraHondaSuffix = " - Acura/Honda";
                    }

                    if (lotusCount != 0) {
                        lotusSuffix = " - Lotus";
                    }

                    if (pontiacCount != 0) {
                        pontiacSuffix = " - Pontiac";
                    }

                    if (mitsubishiCount != 0) {
                        mitsubishiSuffix = " - Mitsubishi";
                    }

                    if (lanciaCount != 0) {
                        lanciaSuffix = " - Lancia";
                    }

                    if (lock16Unlocked != 0) {
                        renaultSuffix = " - Renault";
                    }

                    if (deTomasoFlag != 0) {
                        deTomasoSuffix = " - De Tomaso";
                    }

                    if (lock18Unlocked != 0) {
                        opelSuffix = " - Opel";
                    }

                    if (lock19Unlocked != 0) {
                        tvrSuffix = " - TVR";
                    }

                    brandListText = findViewById(R.id.textView109dex2);

                    // The text is joined in alphabetical brand order, not in the order the flags
                    // were checked. With Ford and Nissan unlocked it reads " - Ford - Nissan".
                    brandListText.setText(chevroletSuffix + deTomasoSuffix + fordSuffix + hennesseySuffix + acuraHondaSuffix + jaguarSuffix +
                            lanciaSuffix + lexusSuffix + lotusSuffix + mitsubishiSuffix + nissanSuffix + opelSuffix + plymouthSuffix + pontiacSuffix +
                            renaultSuffix + subaruSuffix + tvrSuffix + vwSuffix);
                    setDownloadMode(2);

                    // While the welcome layout is visible, the prompt is deferred with
                    // welcomePending. Otherwise it is shown only when an unlock method set
                    // pendingUnlock before calling here.
                    if (welcomeLayout.getVisibility() == View.VISIBLE) {
                        welcomePending = true;
                    } else if (pendingUnlock) {

                        lockPanel.setVisibility(View.VISIBLE);
                        downloadPanel.setVisibility(View.VISIBLE);
                        firstDfValue = "1";
                        SharedPreferences.Editor getSharedPreferencesSP = fdfMemorySF.edit();
                        // clear() empties the whole preference file, "daap" included, before
                        // "firstdf" is written. A later read of "daap" therefore falls back to
                        // "0".
                        getSharedPreferencesSP.clear();
                        getSharedPreferencesSP.putString("firstdf", firstDfValue);
                        getSharedPreferencesSP.apply();
                        welcomePending = false;
                        firstDfShown = true;

                    }
                }
            }
        }

        // This part runs on every call, including when the file is missing or the first-pass block
        // was skipped.
        TextView brandTotalRead = findViewById(R.id.textView126);
        TextView bestBrandTotalRead = findViewById(R.id.textView127);
        brandTotalRead.setText(String.valueOf(brandTotal));
        bestBrandTotalRead.setText(String.valueOf(bestBrandTotal));

        // Runtime storage permission exists only from API 23 (M). Below that, only the mode and
        // the total comparison are checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    & downloadMode == 1 & brandTotal > bestBrandTotal) {
                downloadSound();
            }
        } else {
            if (downloadMode == 1 & brandTotal > bestBrandTotal) {
                downloadSound();
            }

        }
    }

    /**
     * Opens the Cadillac screen straight away unless adChance is 1 and daapValue is not exactly
     * "2". In that case the brand is queued and the promo sequence runs instead.
     */
    public void cadillac(View view) {

        if (view.getId() == R.id.cadillacb) {
            if ((daapValue.matches("2")) || adChance != 1) {
                openCarScreen("cadillac");
            } else {
                pendingBrand = "cadillac";
                pendingAction2 = 2;
                animatePromoSequence();
            }
            // The select-content event is logged in both branches, with a fixed item id for each
            // brand ("31" here).
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "31");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Cadillac");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }

    }

    /**
     * Same flow as cadillac, with the brand name "chevrolet" and item id "17".
     */
    public void chevrolet(View view) {

        if (view.getId() == R.id.chevroletb) {
            if ((daapValue.matches("2")) || adChance != 1) {
                openCarScreen("chevrolet");
            } else {
                pendingBrand = "chevrolet";
                pendingAction2 = 2;
                animatePromoSequence();
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "17");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Chevrolet");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Handle purchases that went through but are not acknowledged yet
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
                    handlePurchase(purchase);
                }
            }
        }
    }

    /**
     * Unlocks Mitsubishi for 200 coins, using the number shown in coins_main as the balance. A
     * text that is not an integer makes parseInt throw.
     */
    public void unlockMitsubishi() {
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        if (Integer.parseInt(coins) >= 200) {
            // Deducts the cost from the displayed balance. For example, "350" becomes "150", and a
            // balance of exactly 200 is enough and leaves "0".
            coinsText.setText(String.valueOf(Integer.parseInt(coins) - 200));
            playUnlockSound("normal");
            saveMitsubishiUnlock(1);
            mitsubishiLockButton = findViewById(R.id.button5);
            mitsubishiLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.mitsubishi) + " " + getString(R.string.unlocked));
            unlockedBrandId = 14;
            // Once the first download prompt has been shown, the panels are opened here. Otherwise
            // the work is passed to updateBrandTotals through pendingUnlock.
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.mitsubishi));
                    downloadLayout.setVisibility(View.VISIBLE);
                    dismissButton.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                // This test sees the mode as it is after the block above, which sets it to 2. So
                // the state reset runs only when the mode was already 1 on entry.
                if (downloadMode == 1) {
                    DownloadStatus.state = 0;
                }
                congratsText.setText(getString(R.string.congrats));
                congratsLayout = findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                // pendingUnlock must be true before updateBrandTotals runs, or its else-if branch
                // would not show the lock and download panels.
                pendingUnlock = true;
                updateBrandTotals();
            }
        } else {
            // With too few coins nothing is spent or saved. The brand layout closes and the
            // credits screen opens in its place.
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Leaves firstDfShown false while "firstdf" is absent or "0", and sets it true for any other
     * stored value.
     */
    public void loadFirstDfState() {
        SharedPreferences fdfMemorySF = getSharedPreferences(fdfKey, MODE_PRIVATE);
        if (fdfMemorySF != null) {
            if (fdfMemorySF.getString("firstdf", "0").matches("0")) {
                firstDfShown = false;
            } else {
                firstDfShown = true;
            }
        }
    }

    /**
     * Same flow as cadillac, with the brand name "detomaso" and item id "37".
     */
    public void detomaso(View view) {

        if (view.getId() == R.id.detomasob) {
            if ((daapValue.matches("2")) || adChance != 1) {
                openCarScreen("detomaso");
            } else {
                pendingBrand = "detomaso";
                pendingAction2 = 2;
                animatePromoSequence();
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "37");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "DeTomaso");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }

    }

    /**
     * Same flow as cadillac, with the brand name "dodge" and item id "16".
     */
    public void dodge(View view) {

        if (view.getId() == R.id.dodgeb) {
            if ((daapValue.matches("2")) || adChance != 1) {
                openCarScreen("dodge");
            } else {
                pendingBrand = "dodge";
                pendingAction2 = 2;
                animatePromoSequence();
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, "16");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Dodge");
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        }

    }

    /**
     * Same 200-coin unlock flow as unlockMitsubishi. It also writes "1" into the t5 text view and
     * hides button14.
     */
    public void unlockNissan() {
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        nissanUnlockText = findViewById(R.id.t5);
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        if (Integer.parseInt(coins) >= 200) {
            nissanUnlockText.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coins) - 200));
            playUnlockSound("normal");
            saveNissanUnlock();
            ((Button) findViewById(R.id.button14)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.nissan) + " " + getString(R.string.unlocked));
            unlockedBrandId = 1;
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.nissan));
                    downloadLayout.setVisibility(View.VISIBLE);
                    dismissButton.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    DownloadStatus.state = 0;
                }
                congratsText.setText(getString(R.string.congrats));
                congratsLayout = findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                pendingUnlock = true;
                updateBrandTotals();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Hides the Jaguar, brand, congratulation and overlay layouts, then slides the credits layout
     * in with the down animation. overlayLayout, creditsLayout and creditsStateText must already
     * be assigned before this is called.
     */
    public void showCredits() {
        congratsLayout = findViewById(R.id.concratulation);
        brandLayout = findViewById(R.id.brandlayout);
        jaguarLayout = findViewById(R.id.jaguarlayout);
        jaguarLayout.setVisibility(View.GONE);
        brandLayout.setVisibility(View.GONE);
        congratsLayout.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        creditsLayout.setVisibility(View.VISIBLE);
        Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.down);
        downAnimation.reset();
        creditsLayout.clearAnimation();
        creditsLayout.startAnimation(downAnimation);
        optionsMenu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.close));
        downAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // creditsStateText shows "2" while the slide is running and "1" once it has
                // finished.
                creditsStateText.setText("2");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                creditsStateText.setText("1");
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "101");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Creditsscreen");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Tools");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Same 200-coin unlock flow as unlockMitsubishi, saving the Opel unlock and hiding the
     * lock_opel button.
     */
    public void unlockOpel() {
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        if (Integer.parseInt(coins) >= 200) {
            coinsText.setText(String.valueOf(Integer.parseInt(coins) - 200));
            playUnlockSound("normal");
            saveOpelUnlock(1);
            opelLockButton = findViewById(R.id.lock_opel);
            opelLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.opel) + " " + getString(R.string.unlocked));
            unlockedBrandId = 18;
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.opel));
                    downloadLayout.setVisibility(View.VISIBLE);
                    dismissButton.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    DownloadStatus.state = 0;
                }
                congratsText.setText(getString(R.string.congrats));
                congratsLayout = findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            } else {
                pendingUnlock = true;
                updateBrandTotals();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Shows the welcome screen only when both the "daa" value and the "firstuse" value are still
     * "0" or absent. Any other stored value in either file skips it.
     */
    public void checkFirstUse() {
        SharedPreferences blockPreferences = getSharedPreferences(blockPrefsName, MODE_PRIVATE);
        SharedPreferences firstUsePreferences = getSharedPreferences(firstUsePrefsName, MODE_PRIVATE);
        if (blockPreferences != null && blockPreferences.getString("daa", "0").matches("0")) {
            Log.e(logTag, "Not blocked ");
            if (firstUsePreferences != null && firstUsePreferences.getString("firstuse", "0").matches("0")) {
                Log.e(logTag, "Not first");
                showWelcome();
            }
        }
    }
}
