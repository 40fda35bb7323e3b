/*
 * Drives the main screen. onCreate inflates activity_main, looks up the per-brand buttons,
 * spinners and labels, and tints the spinners. It also sets up the interstitial and rewarded ad
 * objects, billing and analytics, then registers every click listener, so all later behavior
 * starts from callbacks made here. Clicks share state through fields: a lock button stores a brand
 * number in brandIndex, and the coin-purchase, promo, store and quiz buttons read it back to pick
 * the brand name and the lock-saving method. promoType decides whether a later promo click adds
 * 200 coins (1) or unlocks the selected brand (2).
 */
package galdenex.supercarsoundboard;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.k;
import com.android.billingclient.api.l;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.o;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.r;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.m, k {

    /**
     * The public static views and counters are class-level, so code outside the activity reaches
     * them without an instance. The view fields are assigned only by findViewById in onCreate, so
     * they are null before it runs and point at the newest activity's views after a recreate.
     */
    public static ImageButton hyundaiButton;
    /**
     * deleteBubbleButton branches on this count being 0, above 3, or anything else.
     * autoDownloadCheck2 changes closeBubbleButton's label only while the count is below
     * brandTotal.
     */
    public static int downloadedBrandCount;
    public static ProgressBar bubbleProgress;
    public static ProgressBar astonProgress;
    public static ProgressBar maseratiProgress;
    public static ProgressBar koenigseggProgress;
    public static ProgressBar bentleyProgress;
    public static ProgressBar mclarenProgress;
    public static ProgressBar bugattiProgress;
    public static ProgressBar porscheProgress;
    public static ProgressBar audiProgress;
    public static ProgressBar bmwProgress;
    public static TextView bubbleHeader;
    public static ProgressBar paganiProgress;
    public static TextView bubbleHeader2;
    public static ProgressBar dodgeProgress;
    public static TextView downloadingCarText;
    /**
     * Holds the application context rather than the activity. The application context lives for
     * the whole process, so keeping it in a static field does not hold a finished activity in
     * memory.
     */
    public static Context appContext;
    public static ProgressBar nissanProgress;
    public static TextView bubbleCarText;
    public static ImageButton maseratiButton;
    public static ProgressBar chevroletProgress;
    public static TextView bubbleCarText1;
    public static ImageButton koenigseggButton;
    public static ProgressBar fordProgress;
    public static TextView bubbleCarText2;
    public static ImageButton astonButton;
    public static ProgressBar lexusProgress;
    public static TextView bubbleCarText3;
    public static ImageButton bentleyButton;
    public static ProgressBar jaguarProgress;
    public static TextView bubbleCarText4;
    public static ImageButton mclarenButton;
    public static ProgressBar subaruProgress;
    public static TextView bubbleCarText5;
    public static ImageButton bugattiButton;
    public static ProgressBar vwProgress;
    public static TextView bubbleCarText6;
    public static ImageButton porscheButton;
    public static ProgressBar acuraProgress;
    public static TextView bubbleCarText7;
    public static ImageButton audiButton;
    public static ProgressBar hennesseyProgress;
    public static TextView bubbleCarText8;
    public static ImageButton bmwButton;
    public static ProgressBar lotusProgress;
    public static TextView bubbleCarText9;
    public static ImageButton paganiButton;
    public static ProgressBar toyotaProgress;
    public static TextView bubbleCarText10;
    public static ImageButton dodgeButton;
    public static ProgressBar pontiacProgress;
    public static TextView bubbleCarText11;
    public static ImageButton nissanButton;
    public static ProgressBar plymouthProgress;
    public static TextView bubbleCarText12;
    public static ImageButton chevroletButton;
    public static ProgressBar mazdaProgress;
    public static TextView bubbleCarText13;
    public static ImageButton fordButton;
    public static ProgressBar lincolnProgress;
    public static TextView bubbleCarText14;
    public static ImageButton lexusButton;
    public static ProgressBar cadillacProgress;
    public static TextView bubbleCarText15;
    public static ImageButton jaguarButton;
    public static ProgressBar spykerProgress;
    public static TextView bubbleCarText16;
    public static ImageButton subaruButton;
    public static ProgressBar renaultProgress;
    public static TextView bubbleCarText17;
    public static ImageButton vwButton;
    public static ProgressBar lanciaProgress;
    public static LinearLayout carNameContainer;
    public static ImageButton hondaButton;
    public static ProgressBar mitsubishiProgress;
    public static ImageView carImageView;
    public static ImageButton hennessyButton;
    public static ProgressBar detomasoProgress;
    /**
     * When true, closing the overlay through imageButton98 leaves adView as it is instead of
     * making it visible again.
     */
    public static boolean adsRemoved;
    public static ImageButton lotusButton;
    public static ProgressBar opelProgress;
    public static ImageButton toyotaButton;
    public static ProgressBar tvrProgress;
    public static ImageButton pontiacButton;
    public static RelativeLayout downloadingBar;
    public static ImageButton plymouthButton;
    public static RelativeLayout downloadedBar;
    public static ImageButton mazdaButton;
    public static RelativeLayout downloadBubbleLayout;
    public static ImageButton lincolnButton;
    /**
     * Three separate check boxes. autoDownloadCheck1 is read by downloadSoundsButton and
     * autoDownloadCheck3 by confirmDownloadButton; each picks setDownloadMode(1) when checked and
     * setDownloadMode(2) otherwise. autoDownloadCheck2 only relabels and recolors
     * closeBubbleButton.
     */
    public static CheckBox autoDownloadCheck1;
    public static ImageButton cadillacButton;
    public static CheckBox autoDownloadCheck2;
    public static ImageButton spykerButton;
    public static CheckBox autoDownloadCheck3;
    public static ImageButton mitsubishiButton;
    /**
     * Set to 1 by cancelDownloadButton in the same click that hides the listed brand spinners; as
     * an int field it starts at 0.
     */
    public static int downloadCancelled;
    /**
     * Starts at -1. Scroll offsets read from a ScrollView are never negative, so -1 can be told
     * apart from any stored offset.
     */
    public static int savedScrollY = -1;
    public static ImageButton lanciaButton;
    /**
     * Upper bound checked against downloadedBrandCount in autoDownloadCheck2's handler. Once the
     * count reaches it, neither branch runs and closeBubbleButton keeps its current text. It is 0
     * until assigned.
     */
    public static int brandTotal;
    public static ImageButton renaultButton;
    public static ImageButton holdenButton;
    public static ImageButton detomasoButton;
    public static ImageButton opelButton;
    public static ImageButton tvrButton;
    public static ImageButton landRoverButton;
    RelativeLayout followLayout;
    TextView car5Label;
    /**
     * Records which outside page the last click opened: 2 after the rate button, 4 or 5 after the
     * profile and store promo buttons (coin or unlock branch), and 7 or 8 after the two button16
     * branches.
     */
    int pendingAction;
    TextView lotusLockText;
    RelativeLayout overlayLayout;
    TextView car6Label;
    public l firstSkuDetails;
    RelativeLayout brandLayout;
    TextView car7Label;
    /**
     * Brand number chosen by the last lock button, from 2 (subaruLockButton) to 19
     * (tvrLockButton); no lock button here assigns 1. It stays at its default 0 until a lock
     * button is clicked, and the switches that read it do nothing for a value with no case.
     */
    int brandIndex;
    /**
     * confirmDownloadButton sets this to 99 on all three of its paths, whether or not the storage
     * permission still has to be granted.
     */
    int selectedBrandId;
    public l secondSkuDetails;
    RelativeLayout quizPanel;
    TextView car8Label;
    /**
     * checkStoreButton and checkCarQuizButton set this to 1, checkStoreBrandButton sets it to 2.
     * The profile and store promo buttons return early for any other value. button16 then only
     * runs checkCarQuizLocal.
     */
    int promoType;
    public l thirdSkuDetails;
    TextView pontiacLockText;
    RelativeLayout messageLayout;
    TextView car9Label;
    /**
     * Computed as the number shown in coins_main plus 200, right before saveCoins("promo"); for
     * example, a display of 150 gives 350.
     */
    int coinsTotal;
    public l fourthSkuDetails;
    RelativeLayout discountLayout;
    TextView car10Label;
    Button confirmDownloadButton;
    RelativeLayout creditsLayout;
    TextView car11Label;
    Button skipDownloadButton;
    ScrollView scrollView;
    TextView plymouthLockText;
    RelativeLayout welcomeLayout;
    TextView car12Label;
    /**
     * The imageButton98 handler makes this visible again, but only while adsRemoved is false.
     */
    public AdView adView;
    Button deleteYesButton;
    TextView promoStateText;
    RelativeLayout jaguarLayout;
    Button deleteNoButton;
    TextView animStateText;
    RelativeLayout congratsLayout;
    Button downloadSoundsButton;
    TextView rateText;
    ImageButton closeUpdateButton;
    Button doNotDownloadButton;
    ImageButton closeQuizButton;
    TextView brandNameLabel;
    Button cancelDownloadButton;
    Button pontiacLockButton;
    TextView merchText;
    Button closeBubbleButton;
    TextView oldPriceText;
    Button plymouthLockButton;
    Button deleteBubbleButton;
    TextView newPriceText;
    Button clearDataButton;
    /**
     * checkStoreButton compares this with String.matches against "yes" and "insta". The empty
     * string set in onCreate matches neither, so it takes the final branch.
     */
    String shareTarget;
    RelativeLayout deleteLayout;
    TextView oldPriceText2;
    Button levelsButton;
    RelativeLayout downloadCongratsLayout;
    /**
     * Copy of promoStateText's text taken once in onCreate. Later setText("2") calls on the view
     * do not change this string, so the lock buttons keep comparing against the startup value.
     */
    String promoState;
    Button chevroletLockButton;
    RelativeLayout clickBarrier;
    String storedText;
    Button nissanLockButton;
    Button fordLockButton;
    Button subaruLockButton;
    String labelText;
    Button lexusLockButton;
    String titleText;
    Button jaguarLockButton;
    MenuItem menuItem;
    Button acuraLockButton;
    Button vwLockButton;
    TextView jaguarLockText;
    Button hennessyLockButton;
    TextView coinsText;
    Button welcomeContinueButton;
    Button lotusLockButton;
    Button mitsubishiLockButton;
    TextView subaruLockText;
    Button renaultLockButton;
    Button lanciaLockButton;
    String codeText;
    Button detomasoLockButton;
    Button opelLockButton;
    TextView lexusLockText;
    Button tvrLockButton;
    String brandName;
    String nameText;
    Button checkCarQuizButton;
    /**
     * Holds "2" while dontAskAgainCheck is checked and "1" while it is not. The check box handler
     * updates it just before calling saveDaapValue().
     */
    String dontAskAgain;
    Button getPremiumButton;

    /**
     * Runs setup in a fixed order: ad objects first, then setContentView, then every findViewById,
     * then listeners. A view lookup moved above setContentView would return null. Listener bodies
     * may use views found later in the method because they run only on clicks after onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // An Activity subclass must call through to super.onCreate; the framework throws
        // SuperNotCalledException when it is skipped.
        super.onCreate(savedInstanceState);


        // The interstitial is built with the application context, not the activity. It is
        // configured before the layout is inflated because this setup touches no views.
        interstitialAd = new com.google.android.gms.ads.l(getApplicationContext());

        // Passes the ad_unit_id string resource to interstitialAd.f. The same interstitialAd
        // object is reused for every later load.
        interstitialAd.f(getString(R.string.ad_unit_id));

        // The anonymous c_2 subclass overrides y() to call loadInterstitial(), so each time the ad
        // library calls y(), a new load starts on the same object.
        interstitialAd.d(new com.google.android.gms.ads.c_2() {
            @Override
            public void y() {

                loadInterstitial();
            }

        });


        // adHandler is bound to the main looper, so any Runnable posted to it runs on the UI
        // thread.
        adHandler = new android.os.Handler(Looper.getMainLooper());
        adRunnable = new Runnable() {
            @Override
            public void run() {
                // runOnUiThread runs the body at once when already on the UI thread and posts it
                // otherwise. interstitialAd is therefore used only on the UI thread, whichever
                // thread runs adRunnable.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // interstitialAd.i() is reached only when interstitialAd.b() returns true.
                        // Otherwise this run does nothing and schedules no retry.
                        if (interstitialAd.b()) {
                            interstitialAd.i();
                        }
                    }
                });
            }
        };


        // First load at startup; later loads come from the y() callback set above.
        loadInterstitial();


        // Inflates activity_main. Every findViewById below depends on this call having run first.
        setContentView(R.layout.activity_main);

        // Initialize Firebase Analytics
        analytics = FirebaseAnalytics.getInstance(this);


        deleteLayout = findViewById(R.id.deletemain);

        appContext = getApplicationContext();

        // One spinner per brand goes into its static field. The IDs do not follow one pattern, so
        // each must match the layout exactly; a mismatch leaves the field null and the tinting
        // below throws NullPointerException.
        maseratiProgress =  findViewById(R.id.progressmaserati);
        koenigseggProgress =  findViewById(R.id.progressbarkoenigsegg);
        astonProgress =  findViewById(R.id.progressbaraston);
        bentleyProgress =  findViewById(R.id.progressbarbentley);
        mclarenProgress =  findViewById(R.id.progressbmclaren);
        bugattiProgress =  findViewById(R.id.progressbugatti);
        porscheProgress =  findViewById(R.id.progressbarporsche);
        audiProgress =  findViewById(R.id.progressbaraudi);
        bmwProgress =  findViewById(R.id.progressbarbmw);
        paganiProgress =  findViewById(R.id.progressbarpagani);
        dodgeProgress =  findViewById(R.id.progressbardodge);
        nissanProgress =  findViewById(R.id.progressbarnissan);
        chevroletProgress =  findViewById(R.id.progressbarchevrolet);
        fordProgress =  findViewById(R.id.progressbarford);
        lexusProgress =  findViewById(R.id.progressbarlexus);
        jaguarProgress =  findViewById(R.id.progressbarjaguar);
        subaruProgress =  findViewById(R.id.progressbarsubaru);
        vwProgress =  findViewById(R.id.progressbarvw);
        acuraProgress =  findViewById(R.id.progressbaracura);
        hennesseyProgress =  findViewById(R.id.progressbarhennessey);
        lotusProgress =  findViewById(R.id.progressbarlotus);
        toyotaProgress =  findViewById(R.id.progressbartoyota);
        pontiacProgress =  findViewById(R.id.progressbarpontiac);
        plymouthProgress =  findViewById(R.id.progressbarplymouth);
        mazdaProgress =  findViewById(R.id.progressbarmazda);
        lincolnProgress =  findViewById(R.id.progressbarlincoln);
        cadillacProgress =  findViewById(R.id.progressbarcadillac);
        spykerProgress =  findViewById(R.id.progressbarspyker);
        renaultProgress =  findViewById(R.id.progressbarrenault);
        mitsubishiProgress =  findViewById(R.id.progressbarmitsubishi);
        lanciaProgress =  findViewById(R.id.progressbarlancia);
        detomasoProgress =  findViewById(R.id.progressbardetomsao);
        opelProgress =  findViewById(R.id.progressbaropel);
        tvrProgress =  findViewById(R.id.progressbartvr);

        // The download bubble's spinner is tinted in the same passes as the brand spinners below.
        bubbleProgress =  findViewById(R.id.progressbbubble);
        downloadCongratsLayout =  findViewById(R.id.congratsdownload);
        clickBarrier =  findViewById(R.id.clickbarrier);
        // clickBarrier starts hidden. confirmDownloadButton, doNotDownloadButton and
        // skipDownloadButton hide it again when they close their panels.
        clickBarrier.setVisibility(View.GONE);
        deleteNoButton = findViewById(R.id.deletenomain);
        deleteYesButton = findViewById(R.id.deleteyesmain);
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
         65, getResources().getDisplayMetrics());

        // Yes/no pair for the overlay that deleteBubbleButton opens through showOverlay() when
        // more than three brands are downloaded. Yes goes through hideOverlayAndOpen(), no through
        // hideOverlay().
        deleteYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOverlayAndOpen();
            }
        });

        deleteNoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideOverlay();
            }
        });

        // The tinting path depends on the API level. Below 21, one drawable is derived from
        // astonProgress's indeterminate drawable, tinted with holo_green_light, and
        // a_2.p(drawable) is assigned to every spinner. On 21 and later, each spinner keeps its
        // own drawable and gets an SRC_IN color filter of R.color.downloadgreen. The two paths use
        // different color resources.
        if (android.os.Build.VERSION.SDK_INT < 21) { // before lollipop
            // astonProgress supplies the source drawable for every spinner, so it must already be
            // found above. Its own indeterminate drawable is then replaced a few lines down like
            // the rest.
            Drawable drawable = androidx.core.graphics.drawable.a_2.q(astonProgress.getIndeterminateDrawable());

            androidx.core.graphics.drawable.a_2.m(drawable,
                    b.e.e.a_2.d(getApplicationContext(), android.R.color.holo_green_light));

            maseratiProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            koenigseggProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            astonProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            bentleyProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            mclarenProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            bugattiProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            porscheProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            audiProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            bmwProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            paganiProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            dodgeProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            nissanProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            chevroletProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            fordProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            lexusProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            jaguarProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            subaruProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            vwProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            acuraProgress.setIndeterminateDrawable (androidx.core.graphics.drawable.a_2.p(drawable));

            hennesseyProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            lotusProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            toyotaProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            pontiacProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            plymouthProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            mazdaProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            lincolnProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            cadillacProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            spykerProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            renaultProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            lanciaProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            mitsubishiProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            detomasoProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            opelProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            tvrProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

            bubbleProgress.setIndeterminateDrawable(androidx.core.graphics.drawable.a_2.p(drawable));

        } else { //  lollipop or newer
            // SRC_IN keeps the drawable's alpha and paints the filter color inside it, so the
            // spinner keeps its shape and only its color changes. b.e.e.a_2.d is called again for
            // each spinner with the same color resource.
            maseratiProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            koenigseggProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            astonProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bentleyProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mclarenProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bugattiProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            porscheProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            audiProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bmwProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            paganiProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            dodgeProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            nissanProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            chevroletProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            fordProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lexusProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            jaguarProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            subaruProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            vwProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            acuraProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            hennesseyProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lotusProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            toyotaProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            pontiacProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            plymouthProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mazdaProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lincolnProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            cadillacProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            spykerProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            renaultProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lanciaProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mitsubishiProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            detomasoProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            opelProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            tvrProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bubbleProgress.getIndeterminateDrawable().setColorFilter(b.e.e.a_2.d(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);
        }




        // Panels that the click handlers below show and hide; each is looked up once here and kept
        // in an instance field.
        creditsLayout = findViewById(R.id.ly_credits);

        jaguarLayout = findViewById(R.id.jaguarlayout);

        congratsLayout = findViewById(R.id.concratulation);
        welcomeLayout = findViewById(R.id.welcome);

        downloadExplainLayout = findViewById(R.id.downloadexpl);

        quizPanel = findViewById(R.id.playquiz);

        brandLayout = findViewById(R.id.brandlayout);

        followLayout = findViewById(R.id.ly_followig);

        messageLayout = findViewById(R.id.message);

        discountLayout = findViewById(R.id.discount);



        // Lock buttons use generic IDs (button3, button13, button14, button4, button18, button15,
        // and button5, button7 and button6 further down). Their brand shows only in the field they
        // are stored in and in the brandIndex value their listener sets below.
        chevroletLockButton = findViewById(R.id.button3);

        fordLockButton = findViewById(R.id.button13);

        nissanLockButton = findViewById(R.id.button14);


        lexusLockButton = findViewById(R.id.button4);

        subaruLockButton = findViewById(R.id.button18);

        jaguarLockButton = findViewById(R.id.button15);

        acuraLockButton = findViewById(R.id.lock_acura);

        vwLockButton = findViewById(R.id.lock_vw);

        hennessyLockButton = findViewById(R.id.lock_hennessy);

        detomasoLockButton = findViewById(R.id.lock_detomaso);

        opelLockButton = findViewById(R.id.lock_opel);

        tvrLockButton = findViewById(R.id.lock_tvr);

        oldPriceText = findViewById(R.id.oldprice);

        newPriceText = findViewById(R.id.newprice2);

        oldPriceText2 = findViewById(R.id.oldprice2);

        // welcomeContinueButton, levelsButton and clearDataButton use the generic IDs button31,
        // button32 and button33. button31dex and button31dex2 further down are different views.
        welcomeContinueButton = findViewById(R.id.button31);

        levelsButton = findViewById(R.id.button32);

        clearDataButton = findViewById(R.id.button33);


        closeQuizButton = findViewById(R.id.closequiz);

        // instaPromoButton comes from submitemailig2 and storePromoButton from submitemailig;
        // their click handlers further down share most of their logic.
        instaPromoButton = findViewById(R.id.submitemailig2);

        storePromoButton = findViewById(R.id.submitemailig);

        closeIgText = findViewById(R.id.closeig);



        lotusLockButton = findViewById(R.id.lock_lotus);

        pontiacLockButton = findViewById(R.id.lock_pontiac);

        plymouthLockButton = findViewById(R.id.lock_plymouth);

        mitsubishiLockButton = findViewById(R.id.button5);

        lanciaLockButton = findViewById(R.id.button7);

        renaultLockButton = findViewById(R.id.button6);

        carScrollView = findViewById(R.id.scrollcars);

        premiumPromoLayout = findViewById(R.id.premimpromo);

        downloadMainButton = findViewById(R.id.downloadmain);

        // Per-brand image buttons kept in static fields. onCreate only looks them up and attaches
        // no listener to them.
        maseratiButton = findViewById(R.id.maseratib);

        koenigseggButton = findViewById(R.id.koenigseggb);

        astonButton = findViewById(R.id.astonb);

        mclarenButton = findViewById(R.id.mclarenb);

        porscheButton = findViewById(R.id.porscheb);

        bmwButton = findViewById(R.id.bmwb);

        dodgeButton = findViewById(R.id.dodgeb);

        chevroletButton = findViewById(R.id.chevroletb);

        lexusButton = findViewById(R.id.lexusb);

        subaruButton = findViewById(R.id.subarub);

        hondaButton = findViewById(R.id.hondab);

        lotusButton = findViewById(R.id.lotusb);

        pontiacButton = findViewById(R.id.pontiacb);

        mazdaButton = findViewById(R.id.mazdab);

        cadillacButton = findViewById(R.id.cadillacb);

        bentleyButton = findViewById(R.id.bentleyb);

        bugattiButton = findViewById(R.id.bugattib);

        audiButton = findViewById(R.id.audib);

        paganiButton = findViewById(R.id.paganib);

        nissanButton = findViewById(R.id.nissanb);

        fordButton = findViewById(R.id.fordb);

        jaguarButton = findViewById(R.id.jaguarb);

        vwButton = findViewById(R.id.vwb);

        hennessyButton = findViewById(R.id.hennessyb);

        toyotaButton = findViewById(R.id.toyotab);

        plymouthButton = findViewById(R.id.plymouthb);
        lincolnButton = findViewById(R.id.lincolnb);
        spykerButton = findViewById(R.id.spykerb);
        holdenButton = findViewById(R.id.holdenb);
        mitsubishiButton = findViewById(R.id.mitsubishib);
        lanciaButton = findViewById(R.id.lanciab);
        renaultButton = findViewById(R.id.renaultb);
        detomasoButton = findViewById(R.id.detomasob);

        opelButton = findViewById(R.id.opelb);

        tvrButton = findViewById(R.id.tvrb);

        landRoverButton = findViewById(R.id.landroverb);

        hyundaiButton = findViewById(R.id.hyundaib);


        car1Label = findViewById(R.id.car1);
        car2Label = findViewById(R.id.car2);
        car3Label = findViewById(R.id.car3);
        car4Label = findViewById(R.id.car4);
        car5Label = findViewById(R.id.car5);
        car6Label = findViewById(R.id.car6);
        car7Label = findViewById(R.id.car7);
        car8Label = findViewById(R.id.car8);
        car9Label = findViewById(R.id.car9);
        car10Label = findViewById(R.id.car10);
        car11Label = findViewById(R.id.car11);
        car12Label = findViewById(R.id.car12);

        premiumText1 = findViewById(R.id.pr1);
        premiumText2 = findViewById(R.id.pr2);
        premiumText3 = findViewById(R.id.pr3);
        premiumText4 = findViewById(R.id.pr4);

        promoBenefitText = findViewById(R.id.promobenefit);
        upgradePremiumText = findViewById(R.id.upgradepremium);
        noThanksText = findViewById(R.id.nothanks);
        singlePriceText =findViewById(R.id.singleprice);
        getPremiumButton = findViewById(R.id.getpremium);
        // dontAskAgainCheck comes from the generic checkBox ID; its label is replaced by the
        // space-prefixed string set further down.
        dontAskAgainCheck = findViewById(R.id.checkBox);

        bubbleHeader2 = findViewById(R.id.bubbleheader2);

        carImageView = findViewById(R.id.imageView54);

        carNameContainer = findViewById(R.id.carnamecontainer);



        bubbleHeader = findViewById(R.id.bubbleheader);

        downloadingCarText = findViewById(R.id.downloadingcar);
        bubbleCarText = findViewById(R.id.bubblecar);
        bubbleCarText1 = findViewById(R.id.bubblecar1);
        bubbleCarText2 = findViewById(R.id.bubblecar2);
        bubbleCarText3 = findViewById(R.id.bubblecar3);
        bubbleCarText4 = findViewById(R.id.bubblecar4);
        bubbleCarText5 = findViewById(R.id.bubblecar5);
        bubbleCarText6 = findViewById(R.id.bubblecar6);
        bubbleCarText7 = findViewById(R.id.bubblecar7);
        bubbleCarText8 = findViewById(R.id.bubblecar8);
        bubbleCarText9 = findViewById(R.id.bubblecar9);
        bubbleCarText10 = findViewById(R.id.bubblecar10);
        bubbleCarText11 = findViewById(R.id.bubblecar11);
        bubbleCarText12 = findViewById(R.id.bubblecar12);
        bubbleCarText13 = findViewById(R.id.bubblecar13);
        bubbleCarText14 = findViewById(R.id.bubblecar14);
        bubbleCarText15 = findViewById(R.id.bubblecar15);
        bubbleCarText16 = findViewById(R.id.bubblecar16);
        bubbleCarText17 = findViewById(R.id.bubblecar17);




        downloadBubbleLayout = findViewById(R.id.downlaodbubble);

        downloadedBar = findViewById(R.id.middownloaded);
        downloadingBar = findViewById(R.id.midrunningd);

        infoText = findViewById(R.id.text2j);



        checkCarQuizButton = findViewById(R.id.checkcarquiz);

        // Attaches a listener through b() to the task returned by FirebaseInstanceId.k().l(). The
        // listener's a(task) inspects task.q() to choose between the warning path and the logging
        // path.
        FirebaseInstanceId.k().l()
                .b(new c.a.b.b.h.d_2<r>() {
                    @Override
                    public void a(c.a.b.b.h.i<r> task) {
                        if (!task.q()) {
                            // When task.q() is false, the exception from task.l() is logged as a
                            // warning, and the return keeps the success path from reading a result
                            // from the failed task.
                            Log.w(logTag, "getInstanceId failed", task.l());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.m().a();

                        // The string from task.m().a() is only written to the debug log under
                        // logTag; this callback neither stores nor sends it.
                        Log.d(logTag, token);

                    }
                });


        // Underlines the whole closepromo text: the span covers index 0 up to the string's length
        // with flags 0, and an empty string yields a zero-length span.
        SpannableString content2 = new SpannableString(getString(R.string.closepromo));
        content2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        noThanksText.setText(content2);

        brandNameLabel = findViewById(R.id.brandname);

        buyWithCoinsButton = findViewById(R.id.buywithcoins);



        unlockAllButton = findViewById(R.id.unlockall);


        // Set before any click can happen, so the matches() calls in checkStoreButton's handler
        // never run on null.
        shareTarget = "";


        // The leading space separates the label from the check box drawable; setText replaces
        // whatever label the layout gave.
        dontAskAgainCheck.setText(" " + getString(R.string.dontaskagain));


        // initBilling() runs once here, before the buy_1, buy_2, remove_ad and getpremium
        // listeners are registered.
        initBilling();





        // Uses toolbar2 as the action bar. This must follow setContentView because the toolbar
        // comes from the inflated layout.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar2));


        /* ----- LIST VIEW SETUP ----- */
        carListView = (ListView) findViewById(R.id.listview);
        // Appends every entry of array_cars to carNames, so any entries already in the list stay
        // in front. The list is then handed to a CarListAdapter with the list_item row layout.
        carNames.addAll(Arrays.asList(getResources().getStringArray(R.array.array_cars)));
        listAdapter = new CarListAdapter(this, R.layout.list_item, carNames);
        carListView.setAdapter(listAdapter);
        carListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // textView111 shows the update1 string from startup.
        updateText = findViewById(R.id.textView111);
        updateText.setText(getString(R.string.update1));



        // o.a(this) supplies rewardedAd. Passing the activity to rewardedAd.E compiles because
        // MainActivity implements com.google.android.gms.ads.d0.d_2.
        rewardedAd = o.a(this);
        rewardedAd.E(this);


        animStateText = findViewById(R.id.textView171);

        coinsText = findViewById(R.id.coins_main);

        promoStateText = findViewById(R.id.textView168);
        // Must come after promoStateText is found; the string is fixed from here on, as described
        // on the field.
        promoState = promoStateText.getText().toString();


        // Called once during startup, after rewardedAd has been created and given the activity
        // through E above.
        showRewardAd();



        // Lock texts receive "1" when a promo unlocks their brand. textView143 and textView167 go
        // with the jaguar and subaru fields, t3 to t13 with the others. Brands 14 to 19 have no
        // such text field.
        jaguarLockText = findViewById(R.id.textView143);
        subaruLockText = findViewById(R.id.textView167);

        lexusLockText = findViewById(R.id.t3);
        chevroletLockText = findViewById(R.id.t4);
        nissanLockText = findViewById(R.id.t5);
        fordLockText = findViewById(R.id.t6);
        vwLockText = findViewById(R.id.t8);
        hennesseyLockText = findViewById (R.id.t9);
        acuraLockText = findViewById (R.id.t10);
        lotusLockText = findViewById (R.id.t11);
        pontiacLockText = findViewById(R.id.t12);
        plymouthLockText = findViewById(R.id.t13);


        scrollView = findViewById(R.id.scrollView2);



        // Swaps the check box image to match the new checked state and copies it into
        // dontAskAgain, then calls saveDaapValue(). Every click saves, so toggling twice writes
        // twice.
        dontAskAgainCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dontAskAgainCheck.isChecked()) {
                    dontAskAgainCheck.setButtonDrawable(R.drawable.checkbox2);
                    dontAskAgain = "2";

                } else {
                    dontAskAgainCheck.setButtonDrawable(R.drawable.checkbox1);
                    dontAskAgain = "1";
                }
                saveDaapValue();
            }
        });


        // Builds a bundle (item_id "42", item_name buypremium, content_type premium) and passes it
        // with "select_content" to analytics.a, then calls purchaseAllAccess().
        getPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("item_id", "42");
                params.putString("item_name", "buypremium");
                params.putString("content_type", "premium");
                analytics.a("select_content", params);
                purchaseAllAccess();
            }
        });

        helpLink = findViewById(R.id.textView133dex);
        // Starts the help activity with an explicit intent; this activity stays underneath it on
        // the back stack.
        helpLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intentQ = new Intent(MainActivity.this, help.class);

                startActivity(intentQ);
            }
        });



        updateInfoLayout = findViewById(R.id.updateinfo);



        // Hides the welcome panel. Only when canGoBack is true does it set pendingUnlock and then
        // call updateBrandTotals(), so the flag is already true during that call.
        welcomeContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                welcomeLayout.setVisibility(View.GONE);

                if (canGoBack) {

                    pendingUnlock = true;
                    updateBrandTotals();
                }
            }
        });

        closeUpdateButton = findViewById(R.id.closeupdate);
        // Closing the update panel calls advanceLevel().
        closeUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advanceLevel();
            }
        });

        // Each buy button maps to one purchase method: buy_1 to purchaseCoins200Bundle(), buy_2 to
        // purchaseCoins200(), remove_ad to purchaseRemoveAds(). The buttons are locals because
        // nothing else refers to them.
        Button buy1 = findViewById(R.id.buy_1);
        buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { purchaseCoins200Bundle(); }
        });

        Button buy2 = findViewById(R.id.buy_2);
        buy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { purchaseCoins200(); }
        });

        Button removeAd = findViewById(R.id.remove_ad);
        removeAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { purchaseRemoveAds(); }
        });


        autoDownloadCheck1 = findViewById(R.id.downloadauto);
        autoDownloadCheck2 = findViewById(R.id.downloadauto2);
        autoDownloadCheck3 = findViewById(R.id.downloadauto3);
        downloadSoundsButton = findViewById(R.id.downloadsoundsb);
        // From API 23, WRITE_EXTERNAL_STORAGE is a runtime permission. If it is missing,
        // requestPermissions is called with storagePermissionRequestCode and returns at once; the
        // answer arrives later through the activity's permission-result callback.
        // clearBrandSelection() and the reset run only when the permission is already held, or
        // below API 23, where it is granted at install.
        downloadSoundsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check for storage permission
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, storagePermissionRequestCode);
                    } else if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        clearBrandSelection();
                        // Resets BrandSoundLoader's static detomasoPanelShown together with
                        // clearBrandSelection(), so both happen on the same paths.
                        BrandSoundLoader.detomasoPanelShown = 0;
                    }

                } else {
                    clearBrandSelection();
                    BrandSoundLoader.detomasoPanelShown = 0;
                }

                // Runs on every path, including just after a permission request that has not been
                // answered yet: a checked autoDownloadCheck1 gives setDownloadMode(1), an
                // unchecked one gives 2.
                if (autoDownloadCheck1.isChecked()) {
                    setDownloadMode(1);
                } else if (!autoDownloadCheck1.isChecked()){
                    setDownloadMode(2);
                }
            }
        });

        // Same permission flow as downloadSoundsButton, but it reads autoDownloadCheck3 and sets
        // selectedBrandId to 99 on all three paths. At the end it hides the explanation panel and
        // clickBarrier whatever the permission state.
        confirmDownloadButton = findViewById(R.id.button31dex);
        confirmDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.
                        os.Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, storagePermissionRequestCode);
                        // selectedBrandId is set even while the request is pending, so it already
                        // holds 99 when the permission result comes back.
                        selectedBrandId = 99;
                    } else if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        selectedBrandId = 99;
                        clearBrandSelection();
                        BrandSoundLoader.detomasoPanelShown = 0;
                    }

                } else {
                    selectedBrandId = 99;
                    clearBrandSelection();
                    BrandSoundLoader.detomasoPanelShown = 0;
                }

                if (autoDownloadCheck3.isChecked()) {
                    setDownloadMode(1);
                } else if (!autoDownloadCheck3.isChecked()) {
                    setDownloadMode(2);
                }
                downloadExplainLayout.setVisibility(View.GONE);
                clickBarrier.setVisibility(View.GONE);

            }
        });

        // Declining downloads hides both congratulation panels and clickBarrier, shows
        // closeCongratsButton again, and forces setDownloadMode(2).
        doNotDownloadButton = findViewById(R.id.donotdownloads);
        doNotDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratsLayout.setVisibility(View.GONE);
                // closeCongratsButton is looked up near the end of onCreate. Using it here works
                // because this body runs only on a click after onCreate has finished.
                closeCongratsButton.setVisibility(View.VISIBLE);
                downloadCongratsLayout.setVisibility(View.GONE);
                clickBarrier.setVisibility(View.GONE);
                setDownloadMode(2);

            }
        });

        // Mirrors doNotDownloadButton for the explanation panel: it also shows closeCongratsButton
        // again and picks setDownloadMode(2).
        skipDownloadButton = findViewById(R.id.button31dex2);
        skipDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadExplainLayout.setVisibility(View.GONE);
                closeCongratsButton.setVisibility(View.VISIBLE);
                clickBarrier.setVisibility(View.GONE);
                setDownloadMode(2);

            }
        });


        closeBubbleButton = findViewById(R.id.closebubble);
        closeBubbleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the bubble calls onStoragePermissionDialog(). autoDownloadCheck2's
                // handler relabels this button beforehand with either the closeanddownload or the
                // close string.
                onStoragePermissionDialog();
            }
        });


        deleteBubbleButton = findViewById(R.id.deletebubble);
        deleteBubbleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases by count. 0 shows the nosoundstodelete toast; more than 3 opens the
                // confirmation overlay; any other value (1 to 3, or a negative count) calls
                // selectNextBrand() directly. Example: 5 downloaded brands opens the overlay, 2
                // goes straight to selectNextBrand().
                if (downloadedBrandCount == 0) {
                    Toast.makeText(MainActivity.this,getString(R.string.nosoundstodelete), Toast.LENGTH_SHORT).show();
                } else if (downloadedBrandCount > 3) {
                    showOverlay();
                } else {
                    // A new BrandSoundLoader is created for each tap; only its instance method
                    // selectNextBrand() is called here, while its static fields are shared by all
                    // instances.
                    new BrandSoundLoader().selectNextBrand();
                }
            }


        });


        cancelDownloadButton = findViewById(R.id.canceldownload);
        cancelDownloadButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Flags the cancel in the static downloadCancelled and hides the twelve spinners
                // listed below. Spinners not in this list keep their current visibility.
                downloadCancelled = 1;
                chevroletProgress.setVisibility(View.GONE);
                fordProgress.setVisibility(View.GONE);
                hennesseyProgress.setVisibility(View.GONE);
                acuraProgress.setVisibility(View.GONE);
                jaguarProgress.setVisibility(View.GONE);
                lexusProgress.setVisibility(View.GONE);
                lotusProgress.setVisibility(View.GONE);
                nissanProgress.setVisibility(View.GONE);
                plymouthProgress.setVisibility(View.GONE);
                pontiacProgress.setVisibility(View.GONE);
                subaruProgress.setVisibility(View.GONE);
                vwProgress.setVisibility(View.GONE);
            }
        });

        autoDownloadCheck2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit & evaluates both sides; for these side-effect-free
                // booleans it gives the same result as &&. Example: with a count of 10 and
                // brandTotal 34, checking shows closeanddownload in downloadgreen and unchecking
                // restores close in white. Once the count reaches brandTotal, neither branch runs
                // and the button keeps the text it had.
                if (autoDownloadCheck2.isChecked() & downloadedBrandCount<brandTotal){
                    closeBubbleButton.setText(getString(R.string.closeanddownload));
                    closeBubbleButton.setTextColor(getResources().getColor(R.color.downloadgreen));

                } else if (!autoDownloadCheck2.isChecked() & downloadedBrandCount<brandTotal){
                    closeBubbleButton.setText(getString(R.string.close));
                    // "#ffffff" parses to opaque white.
                    closeBubbleButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        Button unlockAllMain = findViewById(R.id.unlock_all);
        unlockAllMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // animatePromoSequence() starts only while discountLayout is not visible, so taps
                // while it is showing do nothing; unlockAllButton below uses the same guard.
                if (discountLayout.getVisibility() != View.VISIBLE) {
                    animatePromoSequence();
                }
            }
        });

        Button watchAdBtn = findViewById(R.id.watch_ad);
        // watch_ad may be absent from the layout, so the listener is attached only when
        // findViewById found the view.
        if (watchAdBtn != null) {
            watchAdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When rewardedAd.C() is true, rewardedAd.F() is called. Otherwise the
                    // reward_id string and a request built through
                    // com.google.android.gms.ads.e_2.a_2 are passed to rewardedAd.D and the noad
                    // toast is shown; nothing further happens on that tap.
                    if (rewardedAd.C()) {
                        rewardedAd.F();
                    } else if (!rewardedAd.C()){
                        rewardedAd.D(getString(R.string.reward_id), new com.google.android.gms.ads.e_2.a_2().d());
                        Toast.makeText(MainActivity.this,getString(R.string.noad), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        Button rateAppBtn = findViewById(R.id.rateappnew);
        if (rateAppBtn != null) {
            rateAppBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the message panel if it is open, writes "2" into rate_main, and
                    // disables the button so it cannot fire again in this activity instance.
                    if (messageLayout.getVisibility() == View.VISIBLE) messageLayout.setVisibility(View.GONE);
                    rateText = (TextView) findViewById(R.id.rate_main);
                    rateText.setText("2");
                    rateAppBtn.setEnabled(false);
                    // Tries the market: scheme first so a store app handles it. If no activity
                    // handles that URI, ActivityNotFoundException is caught and the same package
                    // page is opened over HTTP by whatever handles web links.
                    final Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                    final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the launched screen out of the history stack once the user
                    // leaves it; the fallback intent in the catch is started without these flags.
                    rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(rateAppIntent);

                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                    // startActivity returns immediately, so pendingAction is set before the
                    // launched screen actually appears.
                    pendingAction = 2;
                }
            });
        }

        // Closing this panel also hides brandLayout.
        closeIgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followLayout.setVisibility(View.GONE);
                brandLayout.setVisibility(View.GONE);
            }
        });

        noThanksText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // noThanksText is the underlined closepromo label; tapping it calls
                // onPremiumClick().
                onPremiumClick();
            }
        });

        if (instaPromoButton != null) {
            instaPromoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // promoType 1 grants coins and 2 unlocks the brand in brandIndex. Any other
                    // value returns before saveMerchCheck() and the background change at the end.
                    if (promoType == 1) {
                        if (messageLayout.getVisibility()==View.VISIBLE) {messageLayout.setVisibility(View.GONE);}
                        merchText = (TextView) findViewById(R.id.cmerch_main);
                        merchText.setText("3");
                        // In the coin branch the page opens only on API 21 and later; below that,
                        // the coins are still added and saved.
                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            Intent igIntent = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/"));
                            igIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(igIntent);

                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/")));
                            }
                        }
                        // pendingAction 4 marks the coin promo and is set whether or not the page
                        // was opened on this API level.
                        pendingAction = 4;
                        coinsText = findViewById(R.id.coins_main);
                        // Reads the shown coin count and adds 200. coins_main must hold a plain
                        // integer, or Integer.parseInt throws NumberFormatException and the
                        // handler stops before saveCoins. Example: "150" gives coinsTotal 350.
                        coinsTotal = Integer.parseInt(coinsText.getText().toString()) + 200;
                        saveCoins("promo");
                    } else {
                        if (promoType != 2) {
                            return;
                        }

                        // pendingAction 5 marks the unlock branch; the store promo button uses the
                        // same value for its own unlock branch.
                        pendingAction = 5;

                        // pendingUnlock is cleared before the switch. Each case sets brandName
                        // from its string resource, writes "1" into that brand's lock text where
                        // one exists, and calls its own save method. Brands 14 to 19 have no lock
                        // text and pass 1 to saveLock14 through saveLock19 instead.
                        pendingUnlock = false;
                        switch(brandIndex) {
                            case 2:
                                brandName = getString(R.string.sub);
                                subaruLockText.setText("1");
                                saveSubaruLock();
                                break;
                            case 3:
                                brandName = getString(R.string.lexus);
                                lexusLockText.setText("1");
                                saveLock3Code();
                                break;
                            case 4:
                                brandName = getString(R.string.chevrolet);
                                chevroletLockText.setText("1");
                                saveLock4Code();
                                break;
                            case 5:
                                brandName = getString(R.string.nissan);
                                nissanLockText.setText("1");
                                saveLock5Code();
                                break;
                            case 6:
                                brandName = getString(R.string.ford);
                                fordLockText.setText("1");
                                saveLock6Code();
                                break;
                            case 8:
                                brandName = getString(R.string.vw);
                                vwLockText.setText("1");
                                saveLock8Code();
                                break;
                            case 9:
                                brandName = getString(R.string.hennessey);
                                hennesseyLockText.setText("1");
                                saveLock9Code();
                                break;
                            case 10:
                                brandName = getString(R.string.honda_acura);
                                acuraLockText.setText("1");
                                saveAcuraLock();
                                break;
                            case 11:
                                brandName = getString(R.string.lotus);
                                lotusLockText.setText("1");
                                saveLotusLock();
                                break;
                            case 12:
                                brandName = getString(R.string.pontiac);
                                pontiacLockText.setText("1");
                                savePontiacLock();
                                break;
                            case 13:
                                brandName = getString(R.string.plymouth);
                                plymouthLockText.setText("1");
                                savePlymouthLock();
                                break;
                            case 14:
                                brandName = getString(R.string.mitsubishi);
                                saveLock14(1);
                                break;
                            case 15:
                                brandName = getString(R.string.lancia);
                                saveLock15(1);
                                break;
                            case 16:
                                brandName = getString(R.string.renault);
                                saveLock16(1);
                                break;
                            case 17:
                                brandName = getString(R.string.detomsao);
                                saveLock17(1);
                                break;
                            case 18:
                                brandName = getString(R.string.opel);
                                saveLock18(1);
                                break;
                            case 19:
                                brandName = getString(R.string.tvr);
                                saveLock19(1);
                        }
                        if (messageLayout.getVisibility()==View.VISIBLE) {messageLayout.setVisibility(View.GONE);}
                        merchText = (TextView) findViewById(R.id.cmerch_main);
                        merchText.setText("3");
                        // In the unlock branch the page opens on every API level, unlike the coin
                        // branch above.
                        Intent igIntent = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/"));
                        igIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(igIntent);

                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/")));
                        }
                    }
                    // Runs after both promo branches. checkStoreButton is assigned later in
                    // onCreate, but a click can only arrive after onCreate has finished, so the
                    // field is set by then.
                    saveMerchCheck();
                    checkStoreButton.setBackgroundResource(R.drawable.instagram);

                }
            });
        }

        storePromoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same structure as the profile promo button, but it writes "2" to cmerch_main and
                // opens the store page. The coin branch parses storeUrl with Uri.parse, while the
                // unlock branch builds the address through toHttpsUri.
                if (promoType == 1) {
                    if (messageLayout.getVisibility()==View.VISIBLE) {messageLayout.setVisibility(View.GONE);}
                    // storeUrl is a field reassigned on every coin-branch click; the fallback in
                    // the catch reuses it.
                    storeUrl = "https://store.example/";
                    merchText = (TextView) findViewById(R.id.cmerch_main);
                    merchText.setText("2");
                    if (android.os.Build.VERSION.SDK_INT >= 21) {
                        final Uri uri = Uri.parse(storeUrl);
                        final Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                        try {
                            startActivity(storeIntent);

                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                        }
                    }
                    pendingAction = 4;
                    coinsText = findViewById(R.id.coins_main);
                    coinsTotal = Integer.parseInt(coinsText.getText().toString()) + 200;
                    saveCoins("promo");
                } else {
                    if (promoType != 2) {
                        return;
                    }

                    pendingAction = 5;

                    pendingUnlock = false;
                    // Same brandIndex table as the profile promo button: a brand name, a lock text
                    // where present, and one save method per brand.
                    switch(brandIndex) {
                        case 2:
                            brandName = getString(R.string.sub);
                            subaruLockText.setText("1");
                            saveSubaruLock();
                            break;
                        case 3:
                            brandName = getString(R.string.lexus);
                            lexusLockText.setText("1");
                            saveLock3Code();
                            break;
                        case 4:
                            brandName = getString(R.string.chevrolet);
                            chevroletLockText.setText("1");
                            saveLock4Code();
                            break;
                        case 5:
                            brandName = getString(R.string.nissan);
                            nissanLockText.setText("1");
                            saveLock5Code();
                            break;
                        case 6:
                            brandName = getString(R.string.ford);
                            fordLockText.setText("1");
                            saveLock6Code();
                            break;
                        case 8:
                            brandName = getString(R.string.vw);
                            vwLockText.setText("1");
                            saveLock8Code();
                            break;
                        case 9:
                            brandName = getString(R.string.hennessey);
                            hennesseyLockText.setText("1");
                            saveLock9Code();
                            break;
                        case 10:
                            brandName = getString(R.string.honda_acura);
                            acuraLockText.setText("1");
                            saveAcuraLock();
                            break;
                        case 11:
                            brandName = getString(R.string.lotus);
                            lotusLockText.setText("1");
                            saveLotusLock();
                            break;
                        case 12:
                            brandName = getString(R.string.pontiac);
                            pontiacLockText.setText("1");
                            savePontiacLock();
                            break;
                        case 13:
                            brandName = getString(R.string.plymouth);
                            plymouthLockText.setText("1");
                            savePlymouthLock();
                            break;
                        case 14:
                            brandName = getString(R.string.mitsubishi);
                            saveLock14(1);
                            break;
                        case 15:
                            brandName = getString(R.string.lancia);
                            saveLock15(1);
                            break;
                        case 16:
                            brandName = getString(R.string.renault);
                            saveLock16(1);
                            break;
                        case 17:
                            brandName = getString(R.string.detomsao);
                            saveLock17(1);
                            break;
                        case 18:
                            brandName = getString(R.string.opel);
                            saveLock18(1);
                            break;
                        case 19:
                            brandName = getString(R.string.tvr);
                            saveLock19(1);
                    }
                    if (messageLayout.getVisibility()==View.VISIBLE) {messageLayout.setVisibility(View.GONE);}
                    merchText = (TextView) findViewById(R.id.cmerch_main);
                    merchText.setText("2");
                    final Intent storeIntent2 = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.store.example/"));
                    storeIntent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(storeIntent2);

                    } catch (ActivityNotFoundException e) {

                        startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.store.example/")));
                    }
                }
                saveMerchCheck();
                // Sets checkStoreButton's background to checkstore2, a different drawable from the
                // one the profile promo button sets.
                checkStoreButton.setBackgroundResource(R.drawable.checkstore2);
            }
        });

        checkStoreButton = findViewById(R.id.checkstore);
        if (checkStoreButton != null) {
            checkStoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets promoType to 1 first, so a following tap on a promo button takes the
                    // coin branch whichever path runs below.
                    promoType = 1;
                    // String.matches needs the whole string to match the pattern. "yes" opens the
                    // store page directly and "insta" opens the profile page. Anything else,
                    // including the initial empty string, sets promoSource to 1 and calls
                    // updateHeader().
                    if (shareTarget.matches("yes")) {


                        final Intent storeIntent = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.store.example/"));
                        storeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(storeIntent);

                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.store.example/")));
                        }
                    } else if (shareTarget.matches("insta")) {
                        Intent igIntent = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/"));
                        igIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        try {
                            startActivity(igIntent);

                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.instagram.com/example_brand/")));
                        }
                    } else {
                        promoSource = 1;
                        updateHeader();
                    }
                }
            });
        }

        if (checkCarQuizButton != null) {
            checkCarQuizButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // promoSource 2 and promoType 1 are both set before updateHeader() is called.
                    promoSource = 2;
                    promoType = 1;
                    updateHeader();
                }
            });
        }

        checkStoreBrandButton = findViewById(R.id.checkstorebrand);
        if (checkStoreBrandButton != null) {
            checkStoreBrandButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the promo buttons into unlock mode and resolves brandName before
                    // updateHeader() runs. pendingUnlock is cleared, as in the promo handlers.
                    // With brandIndex still 0 (no lock button clicked yet), no case matches and
                    // brandName keeps its previous value.
                    promoType = 2;
                    pendingUnlock = false;
                    switch(brandIndex) {
                        case 2:
                            brandName = getString(R.string.sub);
                            break;
                        case 3:
                            brandName = getString(R.string.lexus);
                            break;
                        case 4:
                            brandName = getString(R.string.chevrolet);
                            break;
                        case 5:
                            brandName = getString(R.string.nissan);
                            break;
                        case 6:
                            brandName = getString(R.string.ford);
                            break;
                        case 8:
                            brandName = getString(R.string.vw);
                            break;
                        case 9:
                            brandName = getString(R.string.hennessey);
                            break;
                        case 10:
                            brandName = getString(R.string.honda_acura);
                            break;
                        case 11:
                            brandName = getString(R.string.lotus);
                            break;
                        case 12:
                            brandName = getString(R.string.pontiac);
                            break;
                        case 13:
                            brandName = getString(R.string.plymouth);
                            break;
                        case 14:
                            brandName = getString(R.string.mitsubishi);
                            break;
                        case 15:
                            brandName = getString(R.string.lancia);
                            break;
                        case 16:
                            brandName = getString(R.string.renault);
                            break;
                        case 17:
                            brandName = getString(R.string.detomsao);
                            break;
                        case 18:
                            brandName = getString(R.string.opel);
                            break;
                        case 19:
                            brandName = getString(R.string.tvr);
                    }

                    updateHeader();
                }
            });
        }

        Button startQuiz2 = findViewById(R.id.start_quiz2);
        startQuiz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the levels activity, then passes a bundle (item_id "102", item_name Quiz,
                // content_type Tools) with "select_content" to analytics.a. startActivity returns
                // at once, so the bundle is handed over in the same click.
                Intent intentQ = new Intent(MainActivity.this, levels.class);

                startActivity(intentQ);

                Bundle params = new Bundle();
                params.putString("item_id", "102");
                params.putString("item_name", "Quiz");
                params.putString("content_type", "Tools");
                analytics.a("select_content", params);
            }
        });

        chevroletLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock buttons share one shape: store the brand number in brandIndex, call
                // showBrandLayout(), hide the jaguar, congratulation, message and quiz panels, and
                // write "2" into promoStateText when the startup promoState was "3". brandIndex
                // must be set first because buyWithCoinsButton, checkStoreBrandButton and the
                // promo buttons read it on later clicks.
                brandIndex = 4;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        lexusLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 3;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        nissanLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 5;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        jaguarLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brand 7 is served by buyWithCoinsButton's unlockJaguar() and by the
                // saveCodeAndReset() case in button16's unlock branch.
                brandIndex = 7;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });


        ImageButton closeOverlayButton = findViewById(R.id.imageButton98);
        closeOverlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the banner again only when adsRemoved is false, then hides jaguarLayout.
                if (!adsRemoved) adView.setVisibility(View.VISIBLE);
                jaguarLayout.setVisibility(View.GONE);
            }
        });

        Button button16 = findViewById(R.id.button16);
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // button16 opens the quiz app's store page. promoType 1 also adds 200 coins under
                // the same parse rule as the promo buttons and calls saveMerchCheck(). promoType 2
                // first applies the per-brand unlock table, which here also covers brand 7 through
                // saveCodeAndReset().
                if (promoType == 1) {
                    if (messageLayout.getVisibility() == View.VISIBLE) {
                        messageLayout.setVisibility(View.GONE);
                    }
                    // Tries the market: URI first and falls back to the HTTP store page when no
                    // activity handles it.
                    final Uri uri = Uri.parse("market://details?id=com.example.carquiz");
                    final Intent quizAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                    quizAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                    try {
                        startActivity(quizAppIntent);

                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.carquiz")));
                    }
                    pendingAction = 7;
                    coinsText = findViewById(R.id.coins_main);
                    coinsTotal = Integer.parseInt(coinsText.getText().toString()) + 200;
                    saveCoins("promo");
                    saveMerchCheck();
                } else if (promoType == 2) {

                    // 8 marks button16's unlock branch and 7 its coin branch, distinct from the 4
                    // and 5 used by the other promo buttons.
                    pendingAction = 8;

                    switch(brandIndex) {
                        case 2:
                            brandName = getString(R.string.sub);
                            subaruLockText.setText("1");
                            saveSubaruLock();
                            break;
                        case 3:
                            brandName = getString(R.string.lexus);
                            lexusLockText.setText("1");
                            saveLock3Code();
                            break;
                        case 4:
                            brandName = getString(R.string.chevrolet);
                            chevroletLockText.setText("1");
                            saveLock4Code();
                            break;
                        case 5:
                            brandName = getString(R.string.nissan);
                            nissanLockText.setText("1");
                            saveLock5Code();
                            break;
                        case 6:
                            brandName = getString(R.string.ford);
                            fordLockText.setText("1");
                            saveLock6Code();
                            break;
                        case 7:
                            brandName = getString(R.string.jaguar);
                            jaguarLockText.setText("1");
                            saveCodeAndReset();
                            break;
                        case 8:
                            brandName = getString(R.string.vw);
                            vwLockText.setText("1");
                            saveLock8Code();
                            break;
                        case 9:
                            brandName = getString(R.string.hennessey);
                            hennesseyLockText.setText("1");
                            saveLock9Code();
                            break;
                        case 10:
                            brandName = getString(R.string.honda_acura);
                            acuraLockText.setText("1");
                            saveAcuraLock();
                            break;
                        case 11:
                            brandName = getString(R.string.lotus);
                            lotusLockText.setText("1");
                            saveLotusLock();
                            break;
                        case 12:
                            brandName = getString(R.string.pontiac);
                            pontiacLockText.setText("1");
                            savePontiacLock();
                            break;
                        case 13:
                            brandName = getString(R.string.plymouth);
                            plymouthLockText.setText("1");
                            savePlymouthLock();
                            break;
                        case 14:
                            brandName = getString(R.string.mitsubishi);
                            saveLock14(1);
                            break;
                        case 15:
                            brandName = getString(R.string.lancia);
                            saveLock15(1);
                            break;
                        case 16:
                            brandName = getString(R.string.renault);
                            saveLock16(1);
                            break;
                        case 17:
                            brandName = getString(R.string.detomsao);
                            saveLock17(1);
                            break;
                        case 18:
                            brandName = getString(R.string.opel);
                            saveLock18(1);
                            break;
                        case 19:
                            brandName = getString(R.string.tvr);
                            saveLock19(1);
                    }
                    if (messageLayout.getVisibility() == View.VISIBLE) {
                        messageLayout.setVisibility(View.GONE);
                    }
                    final Uri uri = Uri.parse("market://details?id=com.example.carquiz");
                    final Intent quizAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                    quizAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);


                    try {
                        startActivity(quizAppIntent);

                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.carquiz")));
                    }
                }

                // Runs after either branch, and also when promoType is neither 1 nor 2.
                checkCarQuizLocal("1");
            }
        });

        subaruLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Brand number 2, the lowest value any lock button assigns.
                brandIndex = 2;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
            }
        });

        fordLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 6;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        acuraLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 10;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        vwLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 8;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        hennessyLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 9;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        lotusLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 11;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        pontiacLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 12;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        plymouthLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 13;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        mitsubishiLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 14;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        lanciaLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 15;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        renaultLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 16;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        detomasoLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 17;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        opelLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 18;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        tvrLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandIndex = 19;
                showBrandLayout();
                jaguarLayout.setVisibility(View.GONE);
                congratsLayout.setVisibility(View.GONE);
                messageLayout.setVisibility(View.GONE);
                quizPanel.setVisibility(View.GONE);
                if (promoState.matches("3")) {promoStateText.setText("2");}
            }
        });

        Button sendEmail = findViewById(R.id.submitemail);
        sendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText emailInput = findViewById(R.id.editText);
            }
        });

        // Hides brandLayout only. brandIndex keeps its value, so later purchase or promo clicks
        // still target the same brand.
        ImageButton closeButtonBrand = findViewById(R.id.closelayout);
        closeButtonBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brandLayout.setVisibility(View.GONE);
            }
        });

        unlockAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discountLayout.getVisibility() != View.VISIBLE) {
                    animatePromoSequence();
                }
            }
        });

        buyWithCoinsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the coin purchase to one unlock method per brand number. brandIndex still
                // at 0 (no lock button clicked yet), or any number without a case, does nothing.
                switch(brandIndex) {
                    case 2:
                        unlockSub();
                        break;
                    case 3:
                        unlockLexus();
                        break;
                    case 4:
                        unlockChevrolet();
                        break;
                    case 5:
                        unlockNissan();
                        break;
                    case 6:
                        unlockFord();
                        break;
                    case 7:
                        unlockJaguar();
                        break;
                    case 8:
                        unlockVw();
                        break;
                    case 9:
                        unlockHennessey();
                        break;
                    case 10:
                        unlockAcura();
                        break;
                    case 11:
                        unlockLotus();
                        break;
                    case 12:
                        unlockPontiac();
                        break;
                    case 13:
                        unlockPlymouth();
                        break;
                    case 14:
                        unlockMitsubishi();
                        break;
                    case 15:
                        unlockLancia();
                        break;
                    case 16:
                        unlockRenault();
                        break;
                    case 17:
                        unlockDetomaso();
                        break;
                    case 18:
                        unlockOpel();
                        break;
                    case 19:
                        unlockTvr();
                }
            }
        });

        closeCongratsButton = findViewById(R.id.imageButton97);
        closeCongratsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratsLayout.setVisibility(View.GONE);
                // Same unlock trigger as welcomeContinueButton, with an extra condition:
                // updateBlocked must be false and canGoBack true. & evaluates both operands but
                // gives the same result as && for these booleans.
                if (!updateBlocked & canGoBack) {
                    pendingUnlock = true;
                    updateBrandTotals();
                }
            }
        });

        ImageButton closeMessage = findViewById(R.id.close_message);
        closeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageLayout.setVisibility(View.GONE);
            }
        });

        Button closemessage = findViewById(R.id.button30);
        closemessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike close_message above, this close button also calls markCldmShown().
                messageLayout.setVisibility(View.GONE);
                markCldmShown();
            }
        });

        Button unlockAllButton2 = findViewById(R.id.unlock_all2);
        unlockAllButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Button unlockAllButton3 = findViewById(R.id.unlock_all3);
        unlockAllButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        closeQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                quizPanel.setVisibility(View.GONE);
            }
        });

        clearDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes every key in the quizPrefsName preferences and writes "daa" = "1" back.
                // Editor.clear() is applied before the puts of the same edit whatever the call
                // order, so the new value survives. apply() updates the in-memory copy at once and
                // writes to disk in the background.
                SharedPreferences prefs = getSharedPreferences(quizPrefsName, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs .edit();
                editor.clear();
                editor.putString("daa", "1");
                editor.apply();
                quizPanel.setVisibility(View.GONE);
            }
        });

        levelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens levels and hides the quiz panel in the same click, so the panel is already
                // closed when the user comes back.
                Intent intentQ = new Intent(MainActivity.this, levels.class);
                startActivity(intentQ);
                quizPanel.setVisibility(View.GONE);
            }
        });


    }

}
