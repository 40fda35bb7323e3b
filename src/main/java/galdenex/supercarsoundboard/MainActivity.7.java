/*
 * Drives the car soundboard's brand screen: it unlocks brands for coins or all at once, and trims
 * the car list to the stored week. unlockRenault and unlockAll follow the same path. They update
 * the lock buttons and labels, persist through the save calls, then either show the congratulation
 * and download panels or set a pending flag while the screen is not visible. loadUnlockState reads
 * a week index from shared preferences, rebuilds the car list, and then removes entries and hides
 * brand buttons that this week does not include. Static view fields and downloadMode are shared by
 * all these methods, so the views must be bound before any of them runs.
 */
package galdenex.supercarsoundboard;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.k;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;

/**
 * The activity registers itself as the dialog click listener and implements the other listed
 * interfaces, so their callbacks arrive on this instance.
 */
public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * Static brand buttons that loadUnlockState hides with View.GONE; they must be assigned before
     * it runs, or the visibility calls throw a NullPointerException.
     */
    public static ImageButton hyundaiButton;
    /**
     * Download state shared through a static field; the value 1 skips the download panel after an
     * unlock, and any other value shows it and moves the mode to 2 through setDownloadMode.
     */
    public static int downloadMode;
    public static ImageButton brandLogoButton;
    public static ProgressBar downloadProgress;
    /**
     * unlockAll ticks this box as part of granting everything.
     */
    public static CheckBox autoDownloadCheck1;
    public static ImageButton deTomasoButton;
    public static ImageButton opelButton;
    public static ImageButton tvrButton;
    public static ImageButton landRoverButton;
    RelativeLayout welcomeLayout;
    TextView countTextB;
    RelativeLayout followLayout;
    RelativeLayout brandLayout;
    /**
     * Id of the brand just unlocked: 16 after unlockRenault and 99 after unlockAll.
     */
    int selectedBrandId;
    RelativeLayout bonusPanel;
    TextView countTextE;
    RelativeLayout searchLayout;
    RelativeLayout featuresLayout;
    /**
     * When this equals 1 and daapValue is not "2", a brand click first goes through
     * animatePromoSequence instead of opening the brand straight away.
     */
    int adChance;
    RelativeLayout infoLayout;
    /**
     * Set to 2 together with pendingBrand before the promo sequence starts, so the brand and the
     * action can be picked up after it.
     */
    int pendingAction2;
    TextView countTextH;
    RelativeLayout settingsLayout;
    RelativeLayout jaguarLayout;
    RelativeLayout congratsLayout;
    Button downloadButton;
    ImageButton closeButton;
    TextView unlockedText;
    ImageButton backButton;
    TextView congratsText;
    Button pontiacLockButton;
    Button plymouthLockButton;
    /**
     * Brand name kept while the promo sequence runs, for example "hyundai" from the Hyundai
     * button.
     */
    String pendingBrand;
    Button clearDataButton;
    Button checkStoreBrandButton;
    RelativeLayout downloadLayout;
    Button brandButtonQ;
    RelativeLayout downloadPanel;
    /**
     * Name suffix set by loadUnlockState: "" until week 3, then "-Bel Air (1957)".
     */
    String belAirName;
    Button brandButtonR;
    /**
     * De Tomaso model suffixes, left empty before week 5 and set to "-Longchamp" and "-Mangusta"
     * from week 5 on.
     */
    String deTomasoCarName;
    Button brandButtonS;
    String deTomasoCarName2;
    Button bonusButton;
    /**
     * Suffixes that stay empty through week 9; only week 10 (or 110) sets them to the Corsa and
     * Griffith labels.
     */
    String labelU;
    Button brandButtonU;
    String labelV;
    Button brandButtonV;
    TextView adCheckText;
    Button acuraLockButton;
    Button vwLockButton;
    TextView codeInput;
    Button hennessyLockButton;
    /**
     * The coin balance lives as text in this view; unlockRenault parses it as a whole number, so
     * it must hold digits only.
     */
    TextView coinsText;
    Button lotusLockButton;
    Button brandButtonB;
    TextView carNameView;
    Button extraButton;
    Button brandButtonD;
    Button detomasoLockButton;
    Button opelLockButton;
    TextView carNameText;
    Button tvrLockButton;
    String currentMarque;
    /**
     * Reaching "2" marks the full unlock; unlockAll sets and saves it, and hyundai then skips the
     * promo path.
     */
    String daapValue;
    ArrayAdapter<String> carAdapter;
    TextView chevroletCountText;
    private com.android.billingclient.api.c_2 billingClient;
    TextView titleText;
    Button levelsButton;
    TextView countText;
    TextView countTextP;
    TextView acuraCountText;
    private FirebaseAnalytics analytics;
    TextView countTextV;
    ListView carListView;
    TextView carCountText;
    RelativeLayout premiumLayout;
    ImageButton downloadIcon;
    /**
     * Tag for the Log.d call in unlockAll.
     */
    final String logTag = MainActivity.class.getName();
    String searchQuery = "";
    public String lockKey = "lock4";
    public String quizPrefsName = "prefccarquiz200";
    /**
     * Car and brand names left in the list after loadUnlockState has taken out those not yet
     * released this week.
     */
    private ArrayList<String> favoriteIds = new ArrayList<>();
    /**
     * Key whose value in the "MyWeeklyS1121" preferences is the week index.
     */
    public String sharedKey;
    /**
     * Week index read as text; loadUnlockState maps "0" to "10" and "100" to "110" onto the same
     * removals.
     */
    String carIndex;
    public String premiumPrice;
    /**
     * Set when unlockAll runs while the screen is not visible, so the download step can happen
     * later.
     */
    boolean pendingUnlockAll;
    /**
     * Set when unlockRenault succeeds while the screen is not visible; it is cleared at the start
     * of each call.
     */
    boolean pendingUnlock;
    /**
     * Both unlock methods read this to choose between showing the download panel now and setting a
     * pending flag.
     */
    boolean uiVisible;

    /**
     * Holds one row's button and label.
     */
    public class ViewHolder {
        Button button;
        TextView label;

    }

    /**
     * Click handler for the Hyundai brand button; it acts only when the view id is hyundaib.
     */
    public void hyundai(View v) {
        if (v.getId() == R.id.hyundaib) {
            // The promo path needs both conditions. For example, with adChance 1 and daapValue "0"
            // the promo runs, and with daapValue "2" after unlockAll the brand opens directly. A
            // null daapValue would throw here.
            if (!this.daapValue.matches("2") && this.adChance == 1) {
                this.pendingBrand = "hyundai";
                this.pendingAction2 = 2;
                animatePromoSequence();
            } else {
                openBrand("hyundai");
            }
            // The analytics event is logged on both branches, so every Hyundai click counts,
            // whether or not the promo was shown.
            Bundle b = new Bundle();
            b.putString("item_id", "39");
            b.putString("item_name", "Hyundai");
            b.putString("content_type", "Marque");
            this.analytics.logEvent("select_content", b);
        }
    }

    /**
     * Spends 200 coins to unlock Renault. With too few coins it hides the brand panel, shows a
     * short toast and opens the credits screen.
     */
    public void unlockRenault() {
        // Cleared first, so a flag left from an earlier call never survives a failed or visible
        // unlock.
        this.pendingUnlock = false;
        this.coinsText = (TextView) findViewById(R.id.coins_main);
        this.unlockedText = (TextView) findViewById(R.id.textView136);
        this.congratsText = (TextView) findViewById(R.id.textView135);
        String coins = this.coinsText.getText().toString();
        // Example: a balance of 350 passes and becomes 150. A balance of 199 fails and nothing is
        // saved. A non-numeric text throws NumberFormatException.
        if (Integer.parseInt(coins) >= 200) {
            int newTotal = Integer.parseInt(coins) - 200;
            this.coinsText.setText(String.valueOf(newTotal));
            // The new balance is already shown in coinsText before saveCoins runs, and the Renault
            // lock is saved as 1 right after.
            saveCoins("normal");
            saveLock16(1);
            this.extraButton = (Button) findViewById(R.id.button6);
            // 4 is View.INVISIBLE: the lock button keeps its place in the layout but can no longer
            // be seen or tapped.
            this.extraButton.setVisibility(4);
            this.brandLayout.setVisibility(8);
            // The unlocked text is set on both the visible and the pending branch.
            this.unlockedText.setText(new StringBuilder().append(getString(R.string.renault)).append(" ").append(getString(R.string.unlocked)).toString());
            this.selectedBrandId = 16;
            // Only on the visible branch is the congratulation panel looked up and shown;
            // otherwise the method records a pending unlock and updates the brand totals instead.
            if (this.uiVisible) {
                // These are two separate ifs, not if/else, so the second check reads downloadMode
                // after setDownloadMode may already have changed it.
                if (downloadMode != 1) {
                    this.downloadButton.setText(new StringBuilder().append(getString(R.string.downloadsb)).append(" ").append(getString(R.string.renault)).toString());
                    this.downloadLayout.setVisibility(0);
                    this.downloadIcon.setVisibility(8);
                    this.downloadPanel.setVisibility(0);
                    setDownloadMode(2);
                }
                // In mode 1 no download panel is shown; the loader's no-internet notice counter is
                // reset to 0 instead.
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }
                this.congratsText.setText(getString(R.string.congrats));
                this.congratsLayout = (RelativeLayout) findViewById(R.id.concratulation);
                this.congratsLayout.setVisibility(0);
                return;
            }
            // Lets later code finish the unlock once the screen is visible again.
            this.pendingUnlock = true;
            updateBrandTotals();
            return;
        }
        // Not enough coins: nothing is deducted or saved.
        this.brandLayout.setVisibility(8);
        Toast.makeText(this, getString(R.string.notenoughcoins), 0).show();
        showCredits();
    }

    // Hides the brands and cars that the stored week has not released yet.
    public void loadUnlockState() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences shared = getSharedPreferences("MyWeeklyS1121", 0);
        if (shared != null) {
            // With no stored value the index defaults to "0", the earliest week, which hides the
            // most.
            this.carIndex = shared.getString(this.sharedKey, "0");
            // Each matches call needs the whole string to equal the literal, so only "1" to "10"
            // call showNewCars. "0", "100" to "110" and padded text such as "01" do not, even when
            // they reach a case below.
            if ((this.carIndex.matches("1") | this.carIndex.matches("2") | this.carIndex.matches("3") | this.carIndex.matches("4") | this.carIndex.matches("5") | this.carIndex.matches("6") | this.carIndex.matches("7") | this.carIndex.matches("8") | this.carIndex.matches("9")) || this.carIndex.matches("10")) {
                showNewCars();
            }
            // fillCarList runs before the removals, so they act on the freshly built list;
            // ArrayList.remove drops only the first equal entry and ignores names that are not
            // present.
            fillCarList();
            // The cases are cumulative: each later week removes fewer names and hides fewer
            // buttons. Anything outside 0–10 and 100–110 falls to default and changes nothing. A
            // non-numeric value throws NumberFormatException.
            switch (Integer.parseInt(this.carIndex)) {
                // Week 0: removes every late entry, clears all five suffixes and hides all five
                // late brand buttons, including De Tomaso.
                case 0:
                case 100 /*100*/:
                    this.favoriteIds.remove("De Tomaso");
                    this.favoriteIds.remove("De Tomaso Deauville");
                    this.favoriteIds.remove("De Tomaso Guar\u00e0");
                    this.favoriteIds.remove("Land Rover");
                    this.favoriteIds.remove("Land Rover Defender 90 (1998)");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("BMW M6 GT3");
                    this.favoriteIds.remove("Chevrolet Bel Air (1957)");
                    this.favoriteIds.remove("Hyundai");
                    this.favoriteIds.remove("Hyundai Genesis Coupe");
                    this.favoriteIds.remove("Hyundai i20 N Performance");
                    this.favoriteIds.remove("De Tomaso Longchamp");
                    this.favoriteIds.remove("De Tomaso Mangusta");
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport (2018)");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "";
                    this.deTomasoCarName = "";
                    this.deTomasoCarName2 = "";
                    this.labelU = "";
                    this.labelV = "";
                    landRoverButton.setVisibility(View.GONE);
                    hyundaiButton.setVisibility(View.GONE);
                    opelButton.setVisibility(View.GONE);
                    deTomasoButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                // Week 1 keeps the De Tomaso brand and its Deauville and Guarà entries, so the De
                // Tomaso button stays visible.
                case 1:
                case 101 /*101*/:
                    this.favoriteIds.remove("Land Rover");
                    this.favoriteIds.remove("Land Rover Defender 90 (1998)");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("BMW M6 GT3");
                    this.favoriteIds.remove("Chevrolet Bel Air (1957)");
                    this.favoriteIds.remove("Hyundai");
                    this.favoriteIds.remove("Hyundai Genesis Coupe");
                    this.favoriteIds.remove("Hyundai i20 N Performance");
                    this.favoriteIds.remove("De Tomaso Longchamp");
                    this.favoriteIds.remove("De Tomaso Mangusta");
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport (2018)");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "";
                    this.deTomasoCarName = "";
                    this.deTomasoCarName2 = "";
                    this.labelU = "";
                    this.labelV = "";
                    landRoverButton.setVisibility(View.GONE);
                    hyundaiButton.setVisibility(View.GONE);
                    opelButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                // Week 2 also keeps Land Rover, its Defender 90 and its Range Rover Sport (2018),
                // so that button stays. Velar SV and Sport SVR are still removed.
                case 2:
                case 102 /*102*/:
                    this.favoriteIds.remove("BMW M6 GT3");
                    this.favoriteIds.remove("Chevrolet Bel Air (1957)");
                    this.favoriteIds.remove("Hyundai");
                    this.favoriteIds.remove("Hyundai Genesis Coupe");
                    this.favoriteIds.remove("Hyundai i20 N Performance");
                    this.favoriteIds.remove("De Tomaso Longchamp");
                    this.favoriteIds.remove("De Tomaso Mangusta");
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "";
                    this.deTomasoCarName = "";
                    this.deTomasoCarName2 = "";
                    this.labelU = "";
                    this.labelV = "";
                    hyundaiButton.setVisibility(View.GONE);
                    opelButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                case 3:
                case 103 /*103*/:
                    this.favoriteIds.remove("Hyundai");
                    this.favoriteIds.remove("Hyundai Genesis Coupe");
                    this.favoriteIds.remove("Hyundai i20 N Performance");
                    this.favoriteIds.remove("De Tomaso Longchamp");
                    this.favoriteIds.remove("De Tomaso Mangusta");
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    // Week 3 keeps the Bel Air and BMW M6 GT3 entries and turns on the Bel Air
                    // suffix.
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "";
                    this.deTomasoCarName2 = "";
                    this.labelU = "";
                    this.labelV = "";
                    hyundaiButton.setVisibility(View.GONE);
                    opelButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                // Week 4 brings in Hyundai with the Genesis Coupe and i20 N, so the Hyundai button
                // stays; Opel and TVR remain hidden.
                case 4:
                case 104 /*104*/:
                    this.favoriteIds.remove("De Tomaso Longchamp");
                    this.favoriteIds.remove("De Tomaso Mangusta");
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "";
                    this.deTomasoCarName2 = "";
                    this.labelU = "";
                    this.labelV = "";
                    opelButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                case 5:
                case 105 /*105*/:
                    this.favoriteIds.remove("Opel");
                    this.favoriteIds.remove("Opel Ascona B 400");
                    this.favoriteIds.remove("Opel Astra J OPC");
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    // From week 5 the Longchamp and Mangusta entries stay, and their suffixes are
                    // set.
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "";
                    this.labelV = "";
                    opelButton.setVisibility(View.GONE);
                    tvrButton.setVisibility(View.GONE);
                    return;
                case 6:
                // Week 6 adds Opel with the Ascona B 400 and Astra J OPC; only the TVR button is
                // still hidden.
                case 106 /*106*/:
                    this.favoriteIds.remove("Hyundai i30 N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Sport SVR");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "";
                    this.labelV = "";
                    // Hyundai i30 N is still removed here; it is kept from week 7 on.
                    tvrButton.setVisibility(View.GONE);
                    return;
                case 7:
                case 107 /*107*/:
                    this.favoriteIds.remove("TVR");
                    this.favoriteIds.remove("TVR Cerbera");
                    this.favoriteIds.remove("TVR Chimera 500");
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "";
                    this.labelV = "";
                    tvrButton.setVisibility(View.GONE);
                    return;
                // From week 8 no brand button is hidden; only the listed later models are removed.
                case 8:
                case 108 /*108*/:
                    this.favoriteIds.remove("Hyundai Veloster N Performance");
                    this.favoriteIds.remove("Land Rover Range Rover Velar SV");
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "";
                    this.labelV = "";
                    return;
                // Out-of-range indices leave the list as fillCarList built it and keep the suffix
                // fields as they were.
                default:
                    return;
                case 9:
                case 109 /*109*/:
                    this.favoriteIds.remove("Opel Corsa E OPC");
                    this.favoriteIds.remove("TVR Griffith (1999)");
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "";
                    this.labelV = "";
                    return;
                // Week 10 removes nothing and sets all five suffixes, including the Corsa E OPC
                // and Griffith labels.
                case 10:
                case 110 /*110*/:
                    this.belAirName = "-Bel Air (1957)";
                    this.deTomasoCarName = "-Longchamp";
                    this.deTomasoCarName2 = "-Mangusta";
                    this.labelU = "-Corsa E OPC";
                    this.labelV = "-TVR Griffith (1999)";
                    return;
            }
        }
    }

    /**
     * Grants the full unlock. It hides every lock button, saves each brand lock, hides the ad and
     * the premium offer, and sets daapValue to "2" so later clicks skip the promo.
     */
    public void unlockAll() {
        this.unlockedText = (TextView) findViewById(R.id.textView136);
        this.congratsText = (TextView) findViewById(R.id.textView135);
        this.jaguarLayout = (RelativeLayout) findViewById(R.id.jaguarlayout);
        this.brandLayout = (RelativeLayout) findViewById(R.id.brandlayout);
        this.brandButtonQ = (Button) findViewById(R.id.button3);
        this.brandButtonS = (Button) findViewById(R.id.button13);
        this.brandButtonR = (Button) findViewById(R.id.button14);
        this.brandButtonU = (Button) findViewById(R.id.button4);
        this.bonusButton = (Button) findViewById(R.id.button18);
        this.brandButtonV = (Button) findViewById(R.id.button15);
        this.acuraLockButton = (Button) findViewById(R.id.lock_acura);
        this.lotusLockButton = (Button) findViewById(R.id.lock_lotus);
        this.vwLockButton = (Button) findViewById(R.id.lock_vw);
        this.hennessyLockButton = (Button) findViewById(R.id.lock_hennessy);
        this.pontiacLockButton = (Button) findViewById(R.id.lock_pontiac);
        this.plymouthLockButton = (Button) findViewById(R.id.lock_plymouth);
        this.brandButtonB = (Button) findViewById(R.id.button5);
        this.brandButtonD = (Button) findViewById(R.id.button7);
        this.extraButton = (Button) findViewById(R.id.button6);
        this.detomasoLockButton = (Button) findViewById(R.id.lock_detomaso);
        this.opelLockButton = (Button) findViewById(R.id.lock_opel);
        this.tvrLockButton = (Button) findViewById(R.id.lock_tvr);
        // The unlock-all button is looked up here so it can be greyed out and disabled at the end.
        Button buttonUnlockAll = (Button) findViewById(R.id.unlock_all);
        Log.d(this.logTag, "Purchase is premium upgrade. Congratulating user.");
        this.brandButtonV.setVisibility(4);
        this.brandButtonR.setVisibility(4);
        this.brandButtonS.setVisibility(4);
        this.brandButtonU.setVisibility(4);
        this.brandButtonQ.setVisibility(4);
        this.bonusButton.setVisibility(4);
        this.acuraLockButton.setVisibility(4);
        this.vwLockButton.setVisibility(4);
        this.hennessyLockButton.setVisibility(4);
        this.lotusLockButton.setVisibility(4);
        this.pontiacLockButton.setVisibility(4);
        this.plymouthLockButton.setVisibility(4);
        this.brandButtonB.setVisibility(4);
        this.brandButtonD.setVisibility(4);
        this.extraButton.setVisibility(4);
        // The De Tomaso, Opel and TVR locks (17, 18, 19) are hidden only if isLockPurchased
        // reports them; the other locks are hidden unconditionally.
        if (isLockPurchased(17)) {
            this.detomasoLockButton.setVisibility(4);
        }
        if (isLockPurchased(18)) {
            this.opelLockButton.setVisibility(4);
        }
        if (isLockPurchased(19)) {
            this.tvrLockButton.setVisibility(4);
        }
        this.congratsText.setText(getString(R.string.Thanks));
        this.unlockedText.setText(getString(R.string.all_unlocked));
        // 99 stands for all brands, unlike the single-brand id 16 set by unlockRenault.
        this.selectedBrandId = 99;
        // Unlike unlockRenault, the congratulation panel is shown on both branches, so
        // congratsLayout must already be bound from earlier code.
        if (!this.uiVisible) {
            this.pendingUnlockAll = true;
        } else {
            if (downloadMode != 1) {
                this.downloadButton.setText(getString(R.string.downloadsball));
                this.downloadLayout.setVisibility(0);
                this.downloadIcon.setVisibility(8);
                this.downloadPanel.setVisibility(0);
                setDownloadMode(2);
            }
            if (downloadMode == 1) {
                BrandSoundLoader.noInternetNotified = 0;
            }
        }
        // Uses the stored congratsLayout field without a fresh findViewById, so it throws if
        // nothing has assigned it yet.
        this.congratsLayout.setVisibility(0);
        autoDownloadCheck1.setChecked(true);
        // All these counter views are set to "1" before the save calls run.
        this.codeInput.setText("1");
        this.carNameView.setText("1");
        this.carNameText.setText("1");
        this.chevroletCountText.setText("1");
        this.countText.setText("1");
        this.countTextP.setText("1");
        this.countTextV.setText("1");
        this.carCountText.setText("1");
        this.acuraCountText.setText("1");
        this.countTextB.setText("1");
        this.countTextE.setText("1");
        this.countTextH.setText("1");
        // Each lock is saved as a separate preference write, so a crash partway through leaves
        // only some brands saved as unlocked.
        saveCodeAndReset();
        saveSubaruLock();
        saveLock3Code();
        saveLock4Code();
        saveLock5Code();
        saveLock6Code();
        saveAcuraLock();
        saveLock8Code();
        saveLock9Code();
        saveLotusLock();
        savePontiacLock();
        savePlymouthLock();
        saveLock14(1);
        saveLock15(1);
        saveLock16(1);
        // Locks 17 to 19 are saved only under the same isLockPurchased checks that hid their
        // buttons above, so the screen and the stored state stay in step.
        if (isLockPurchased(17)) {
            saveLock17(1);
        }
        if (isLockPurchased(18)) {
            saveLock18(1);
        }
        if (isLockPurchased(19)) {
            saveLock19(1);
        }
        this.adCheckText = (TextView) findViewById(R.id.Ad_check);
        this.adCheckText.setText("1");
        saveAdCheckValue();
        ((AdView) findViewById(R.id.adView)).setVisibility(8);
        // The button is greyed and disabled so the full unlock cannot be started again from this
        // screen.
        buttonUnlockAll.setBackgroundResource(R.drawable.getpremium_grey);
        buttonUnlockAll.setEnabled(false);
        this.premiumLayout.setVisibility(8);
        // Setting daapValue to "2" and saving it makes the hyundai click handler skip the promo
        // path from now on.
        this.daapValue = "2";
        saveDaapValue();
    }

}
