package galdenex.supercarsoundboard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.ArrayList;
import java.util.List;
import android.os.Looper;
import android.widget.Toast;
import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import android.os.Build;
import android.os.Bundle;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.animation.AnimationUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import android.content.Intent;
import com.google.android.gms.ads.AdRequest;
import java.util.Random;
import android.content.ActivityNotFoundException;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.widget.AdapterView;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import com.android.billingclient.api.l;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import java.util.Arrays;
import android.annotation.TargetApi;
import android.app.SearchManager;
import androidx.core.view.MenuItemCompat;
import com.android.billingclient.api.f_2;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        RewardedVideoAdListener, SearchView.OnQueryTextListener, PurchasesUpdatedListener {

    public static int counter1;
    public static int counter2;
    public static int counter3;
    public static int counter4;
    public static int counter5;
    public static int counter6;
    public static int counter7;
    public static int counter8;
    public static int counter9;
    public static ProgressBar bubbleProgress;
    public static int counter10;
    public static int counter11;
    public static ProgressBar astonProgress;
    public static int counter12;
    public static int counter13;
    public static ProgressBar maseratiProgress;
    public static int counter14;
    public static int counter15;
    public static ProgressBar koenigseggProgress;
    public static int counter16;
    public static int counter17;
    public static ProgressBar bentleyProgress;
    public static int counter18;
    public static int counter19;
    public static ProgressBar mclarenProgress;
    public static int counter20;
    public static int counter21;
    public static ProgressBar bugattiProgress;
    public static int counter22;
    public static int counter23;
    public static ProgressBar porscheProgress;
    public static int counter24;
    public static int counter25;
    public static ProgressBar audiProgress;
    public static int counter26;
    public static int counter27;
    public static ProgressBar bmwProgress;
    public static TextView bubbleHeader;
    public static String ratePrefName = "Myrate";
    public static ProgressBar paganiProgress;
    public static TextView bubbleHeader2;
    public static int counter28;
    public static ProgressBar dodgeProgress;
    public static TextView downloadingCarText;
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
    public static ImageButton lotusButton;
    public static ProgressBar opelProgress;
    public static boolean optionEnabled;
    // Set by carclass before it starts this screen again: openPremium by its premium notice (read
    // in onResume), backFromCarView on back from a car list (not read in this version).
    public static boolean openPremium, backFromCarView;
    public static ImageButton toyotaButton;
    public static ProgressBar loadingBar;
    public static ImageButton pontiacButton;
    public static RelativeLayout downloadingBar;
    public static ImageButton plymouthButton;
    public static RelativeLayout downloadedBar;
    public static ImageButton mazdaButton;
    public static ImageButton lincolnButton;
    public static ImageButton cadillacButton;
    public static ImageButton spykerButton;
    public static CheckBox autoDownloadCheck3;
    public static int counter29;
    public static ImageButton mitsubishiButton;
    public static int counter30;
    public static ImageButton lanciaButton;
    public static int counter31;
    public static ImageButton renaultButton;
    public static int counter32;
    public static int counter33;
    public static ImageButton holdenButton;
    public static int counter34;
    public static int counter35;
    public static ImageButton detomasoButton;
    public static int counter36;
    public static int counter37;
    public static ImageButton opelButton;
    public static int counter38;
    public static int counter39;
    public static ImageButton tvrButton;
    public static int counter40;
    public static int counter41;
    public static ImageButton landRoverButton;
    public static int counter42;
    public SkuDetails nissanDetails;
    TextView car5Label;
    public SharedPreferences renaultPrefs;
    public SkuDetails chevroletDetails;
    TextView lotusLockText;
    TextView car6Label;
    int state2;
    public SkuDetails lexusDetails;
    String lotusValue;
    TextView car7Label;
    public SkuDetails subaruDetails;
    TextView car8Label;
    public SkuDetails removeAdsDetails;
    TextView car9Label;
    int state7;
    public SkuDetails allDiscountDetails;
    String pontiacValue;
    RelativeLayout discountLayout;
    TextView car10Label;
    int state8;
    Button confirmDownloadButton;
    public SkuDetails bulkPriceDetails;
    TextView car11Label;
    int state9;
    Button skipDownloadButton;
    ScrollView scrollView;
    TextView car12Label;
    Button deleteYesButton;
    TextView promoStateText;
    String plymouthValue;
    TextView label10;
    Button deleteNoButton;
    TextView label12;
    String lock14Value;
    TextView label14;
    Button doNotDownloadButton;
    ImageButton closeQuizButton;
    TextView brandNameLabel;
    Button cancelDownloadButton;
    String lock15Value;
    Button closeBubbleButton;
    TextView oldPriceText;
    String text1;
    Button deleteBubbleButton;
    TextView newPriceText;
    String lock16Value;
    TextView oldPriceText2;
    String text3;
    String lock17Value;
    String text5;
    String text6;
    String storedText;
    String text8;
    String text9;
    String text10;
    String lock18Value;
    String text11;
    public SharedPreferences chevroletPrefs;
    String text12;
    String labelText;
    String text14;
    String lock19Value;
    String text15;
    public SharedPreferences detomasoPrefs;
    String text16;
    String text17;
    MenuItem menuItem;
    String text18;
    public SharedPreferences fordPrefs;
    String adValue;
    String text19;
    TextView codeInput;
    String text20;
    public SharedPreferences hennesseyPrefs;
    String cldm2Value;
    Button welcomeContinueButton;
    String text21;
    String text22;
    public SharedPreferences hondaPrefs;
    String text23;
    String welcomeValue;
    String text24;
    public SharedPreferences jaguarPrefs;
    String codeText;
    String lock2Code;
    String text26;
    public SharedPreferences lexusPrefs;
    int firstState;
    String text27;
    public SharedPreferences lotusPrefs;
    Button checkCarQuizButton;
    String daaValue;
    ArrayAdapter<String> listAdapter;
    public SharedPreferences nissanPrefs;
    SearchView searchView;
    Button button32;
    TextView label18;
    Button button33;
    public SharedPreferences opelPrefs;
    TextView label19;
    private BillingClient billingClient;
    TextView label20;
    Button button34;
    TextView label21;
    Button button35;
    public SharedPreferences plymouthPrefs;
    TextView label22;
    Button button36;
    TextView label23;
    Button button37;
    public SharedPreferences pontiacPrefs;
    String fdfValue;
    TextView label24;
    ScrollView scrollView2;
    ConsumeResponseListener consumeListener;
    TextView label25;
    public SharedPreferences subaruPrefs;
    String autoDownloadValue;
    TextView label26;
    boolean flag1;
    TextView label27;
    CheckBox dontAskAgainCheck;
    String acuraValue;
    private Handler handler;
    TextView label28;
    Animation animation1;
    boolean purchaseMade;
    private Runnable runnable;
    TextView label29;
    Animation animation2;
    public SharedPreferences vwPrefs;
    public String currentText;
    private RewardedVideoAd rewardedAd;
    TextView bulkPriceText;
    Animation animation3;
    public SkuDetails allDetails;
    TextView label30;
    Animation animation4;
    public SharedPreferences mitsubishiPrefs;
    public SkuDetails coins200Details;
    RelativeLayout panel13;
    TextView label31;
    Animation animation5;
    public SkuDetails coins600Details;
    RelativeLayout panel14;
    TextView label32;
    ImageButton iconButton3;
    public SharedPreferences lanciaPrefs;
    public SkuDetails fordDetails;
    RelativeLayout panel15;
    TextView label33;
    ImageButton iconButton4;
    public String lockKey = "lock";
    String jaguarValue = "";
    String subaruValue = "";
    public String lock12Key = "lock12";
    public String lock14Key = "lock14";
    public String lock15Key = "lock15";
    public String welcomeKey = "welcome";
    public String firstUsePrefsName = "Myfirstqiuz";
    public String dailyKey = "Mydaa";
    int state10;
    int state11;
    String text29;
    String text30;
    String text31;
    String text32;
    String text33;
    String text34;
    public String detomasoDownloadKey;
    public String fordDownloadKey;
    public String hennesseyDownloadKey;
    public String hondaDownloadKey;
    public String jaguarDownloadKey;
    public String lexusDownloadKey;
    public String lotusDownloadKey;
    public String nissanDownloadKey;
    public String opelDownloadKey;
    public String pontiacDownloadKey;
    public String subaruDownloadKey;
    public String tvrDownloadKey;
    public String vwDownloadKey;
    public String mitsubishiDownloadKey;
    public String lanciaDownloadKey;
    public String renaultDownloadKey;
    public String premiumKey;
    int quantity;
    String chevroletStatus;
    String detomasoStatus;
    String fordStatus;
    String hennesseyStatus;
    String hondaStatus;
    String jaguarStatus;
    String lexusStatus;
    String lotusStatus;
    String nissanStatus;
    String opelStatus;
    String plymouthStatus;
    String pontiacStatus;
    String subaruStatus;
    String tvrStatus;
    String vwStatus;
    String mitsubishiStatus;
    String lanciaStatus;
    String renaultStatus;
    boolean flag2;
    boolean flag3;
    boolean flag4;
    boolean flag5;
    public boolean flag6;

    public MainActivity() {
        new ArrayList<>();
        state10 = 0;
        state11 = 0;
        sharedKey = "weeklystatus0225";
        carIndex = "0";
        text29 = "";
        text30 = "";
        text31 = "";
        text32 = "";
        text33 = "";
        text34 = "";
        chevroletDownloadKey = "dchevrolet";
        detomasoDownloadKey = "ddetomaso";
        fordDownloadKey = "dford";
        hennesseyDownloadKey = "dhennessey";
        hondaDownloadKey = "dhpnda";
        jaguarDownloadKey = "djaguar";
        lexusDownloadKey = "dlexus";
        lotusDownloadKey = "dlotus";
        nissanDownloadKey = "dnissan";
        opelDownloadKey = "dopel";
        plymouthDownloadKey = "dplymouth";
        pontiacDownloadKey = "dpontiac";
        subaruDownloadKey = "dsubaru";
        tvrDownloadKey = "dtvr";
        vwDownloadKey = "dbvw";
        mitsubishiDownloadKey = "dmitsubishi";
        lanciaDownloadKey = "dblancia";
        renaultDownloadKey = "dbrenault";
        premiumKey = "premium";
        quantity = 1;
        chevroletStatus = "";
        detomasoStatus = "";
        fordStatus = "";
        hennesseyStatus = "";
        hondaStatus = "";
        jaguarStatus = "";
        lexusStatus = "";
        lotusStatus = "";
        nissanStatus = "";
        opelStatus = "";
        plymouthStatus = "";
        pontiacStatus = "";
        subaruStatus = "";
        tvrStatus = "";
        vwStatus = "";
        mitsubishiStatus = "";
        lanciaStatus = "";
        renaultStatus = "";
        flag2 = false;
        flag3 = false;
        flag4 = false;
        flag5 = false;
        flag6 = false;
    }

    public static Context getAppContext() {
        return appContext;
    }

    private void purchaseItem(String productId, String purchaseToken) {
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
        builder.setPurchaseToken(purchaseToken);
        AcknowledgePurchaseParams params = builder.build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    if (productId.equals("allr") | productId.equals("alldiscountr")) {
                        unlockAll();
                    }
                    if (productId.equals("removeads")) {
                        Log.d(logTag, "Purchase is premium upgrade. Congratulating user.");
                        adCheckText = findViewById(R.id.Ad_check);
                        adCheckText.setText("1");
                        saveAdCheckValue();
                        ((AdView) findViewById(R.id.adView)).setVisibility(View.GONE);
                        adsRemoved = true;
                        Button removeAdButton = findViewById(R.id.remove_ad);
                        removeAdButton.setEnabled(false);
                        removeAdButton.setTextColor(Color.rgb(117, 117, 117));
                        int coins = Integer.parseInt(coinsText.getText().toString()) + 150;
                        coinsText.setText(String.valueOf(coins));
                        saveCoins("normal");
                        congratsText.setText(getString(R.string.Thanks));
                        unlockedText.setText(getString(R.string.ads_reomoved));
                        congratsLayout.setVisibility(View.VISIBLE);
                        purchaseMade = true;
                    }
                }
            }
        });
    }

    private void setupBilling() {
        consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                billingResult.getResponseCode();
            }
        };
        // the client reports purchase updates back to this activity
        billingClient = BillingClientProvider.getBillingClient(this, this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    loadSkuDetails();
                    List<Purchase> purchases = billingClient.queryPurchases("inapp").getPurchasesList();
                    if (purchases != null) {
                        applyPurchases(purchases);
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                billingClient.startConnection(this);
            }
        });
    }

    private void loadSkuDetails() {
        Log.d(logTag, "load2. methodcalled");
        List<String> skuList = new ArrayList<>();
        skuList.add("coins200");
        skuList.add("coins600");
        skuList.add("removeads");
        skuList.add("allr");
        skuList.add("alldiscountr");
        skuList.add("fordr");
        skuList.add("nissanr");
        skuList.add("chevroletr");
        skuList.add("lexusr");
        skuList.add("subarur");
        skuList.add("testbulkprice");
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList);
        builder.setType("inapp");
        SkuDetailsParams params = builder.build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
                    for (SkuDetails details : skuDetailsList) {
                        String sku = details.getSku();
                        String price = details.getPrice();
                        switch (sku) {
                            case "coins200":
                                coins200Details = details;
                                Log.d(logTag, "load2. methodcalled 200");
                                break;
                            case "coins600":
                                coins600Details = details;
                                Log.d(logTag, "load2. methodcalled 600");
                                break;
                            case "removeads":
                                removeAdsDetails = details;
                                Log.d(logTag, "load2. methodcalled Ad");
                                break;
                            case "allr":
                                allDetails = details;
                                Log.d(logTag, "load2. Smethodcalled All");
                                getPremiumButton.setText(getString(R.string.getpremium) + " " + price);
                                break;
                            case "alldiscountr":
                                Log.d(logTag, "load2. methodcalled dis");
                                allDiscountDetails = details;
                                break;
                            case "fordr":
                                fordDetails = details;
                                Log.d(logTag, "load2. methodcalled ford");
                                break;
                            case "nissanr":
                                nissanDetails = details;
                                Log.d(logTag, "load2. methodcalled nissan");
                                break;
                            case "chevroletr":
                                chevroletDetails = details;
                                Log.d(logTag, "load2. methodcalled chevrolet");
                                break;
                            case "lexusr":
                                lexusDetails = details;
                                Log.d(logTag, "load2. methodcalled lexus");
                                break;
                            case "subarur":
                                subaruDetails = details;
                                Log.d(logTag, "load2. methodcalled subaru");
                                break;
                            case "testbulkprice":
                                bulkPriceDetails = details;
                                Log.d(logTag, "load2. methodcalled bulk");
                                oldPriceText.setText(price);
                                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                oldPriceText2.setText(price);
                                oldPriceText2.setPaintFlags(oldPriceText2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        });
    }

    private void processPurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            return;
        }
        if (purchase.getSku().equals("coins200")) {
            grantCoinPurchase("coins200", purchase.getPurchaseToken());
        }
        if (purchase.getSku().equals("coins600")) {
            grantCoinPurchase("coins600", purchase.getPurchaseToken());
        }
        if (purchase.getSku().equals("allr")) {
            purchaseItem("allr", purchase.getPurchaseToken());
        }
        if (purchase.getSku().equals("alldiscountr")) {
            purchaseItem("alldiscountr", purchase.getPurchaseToken());
        }
        if (purchase.getSku().equals("removeads")) {
            purchaseItem("removeads", purchase.getPurchaseToken());
        }
    }

    public static int lotusCount;
    public static int pontiacCount;
    public static int plymouthCount;
    public static int mitsubishiCount;
    public static int lanciaCount;
    public static ProgressBar loading;
    RelativeLayout playPanel;
    RelativeLayout onbackPanel;
    ImageButton closeButton;
    ImageButton backButton;
    Button checkStoreBrandButton;
    i purchaseListener;
    public String currentItem;
    public boolean premiumOwned;

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        showRewardAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    // The weekly reward level decides which of the locks 17, 18 and 19 count as unlocked
    private boolean isLockPurchased(int lockId) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyWeeklyS0225", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            int preferenceValue = Integer.valueOf(sharedPreferences.getString(sharedKey, "0"));
            switch (preferenceValue) {
                case 0:
                case 100:
                    return false;
                case 1:
                case 101:
                    if (lockId == 17)
                        return true;
                    return false;
                case 2:
                case 102:
                    if (lockId == 17)
                        return true;
                    return false;
                case 3:
                case 103:
                    if (lockId == 17)
                        return true;
                    return false;
                case 4:
                case 104:
                    if (lockId == 17)
                        return true;
                    return false;
                case 5:
                case 105:
                    if (lockId == 17)
                        return true;
                    return false;
                case 6:
                case 106:
                    if (lockId == 17)
                        return true;

                    if (lockId == 18)
                        return true;
                    return false;
                case 7:
                case 107:
                    if (lockId == 17)
                        return true;

                    if (lockId == 18)
                        return true;
                    return false;
                case 8:
                case 108:
                    if (lockId == 17)
                        return true;

                    if (lockId == 18)
                        return true;

                    if (lockId == 19)
                        return true;
                    return false;
                case 9:
                case 109:
                    if (lockId == 17)
                        return true;

                    if (lockId == 18)
                        return true;

                    if (lockId == 19)
                        return true;

                    return false;
                case 10:
                case 110:
                    return true;
            }
        }
        return false;

    }

    private void showRewardAd() {
        // Only load a new ad when none is ready yet
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd(getString(R.string.reward_id),
                    new AdRequest.Builder().build());
        }
    }

    private void grantCoinPurchase(String productId, String token) {
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        if (!(productId.equals("coins200") | productId.equals("coins600")))
            return;
        // Acknowledge the purchase
        h.a_2 acknowledgeParams =
                h.b();
        acknowledgeParams.b(token);
        h acknowledgePurchaseParams = acknowledgeParams.a();

        billingClient.b(acknowledgePurchaseParams, purchaseListener);

        // Add the bought coins and show the thank-you panel

        if (productId.equals("coins200")) {
            int coinsAfterPurchase200 = (Integer.parseInt(coinsText.getText().toString())) + 200;
            coinsText.setText(String.valueOf(coinsAfterPurchase200));
            saveCoins("normal");
            Toast.makeText(MainActivity.this, String.valueOf(coinsAfterPurchase200), Toast.LENGTH_LONG);
            RelativeLayout concratulation = findViewById(R.id.concratulation);
            congratsText.setText(getString(R.string.Thanks));
            unlockedText.setText(getString(R.string.added_to_i200));
            concratulation.setVisibility(View.VISIBLE);

            return;
        }
        if (productId.equals("coins600")) {
            int coinsAfterPurchase600 = (Integer.parseInt(coinsText.getText().toString())) + 600;
            coinsText.setText(String.valueOf(coinsAfterPurchase600));
            saveCoins("normal");
            RelativeLayout concratulation = findViewById(R.id.concratulation);
            congratsText.setText(getString(R.string.Thanks));
            unlockedText.setText(getString(R.string.added_to_i600));
            concratulation.setVisibility(View.VISIBLE);
        }
    }

    private void applyPurchases(List<? extends j> purchases) {
        chevyLockButton = findViewById(R.id.button3);
        fordLockButton = findViewById(R.id.button13);
        nissanLockButton = findViewById(R.id.button14);
        lexusLockButton = findViewById(R.id.button4);
        bonusButton = findViewById(R.id.button18);
        jaguarLockButton = findViewById(R.id.button15);
        acuraLockButton = findViewById(R.id.lock_acura);
        vwLockButton = findViewById(R.id.lock_vw);
        hennessyLockButton = findViewById(R.id.lock_hennessy);
        detomasoLockButton = findViewById(R.id.lock_detomaso);
        opelLockButton = findViewById(R.id.lock_opel);
        tvrLockButton = findViewById(R.id.lock_tvr);

        for (j purchase : purchases) {
            if (purchase.e().equals("allr") | purchase.e().equals("alldiscountr")) {

                premiumOwned = true;
                Button buyPremiumBotton = findViewById(R.id.unlock_all);
                buyPremiumBotton.setBackgroundResource(R.drawable.getpremium_grey);
                buyPremiumBotton.setEnabled(false);
                adCheckText = findViewById(R.id.Ad_check);
                adCheckText.setText("1");
                AdView adView = findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
                jaguarLockButton.setVisibility(View.INVISIBLE);
                lexusLockButton.setVisibility(View.INVISIBLE);
                chevyLockButton.setVisibility(View.INVISIBLE);
                nissanLockButton.setVisibility(View.INVISIBLE);
                fordLockButton.setVisibility(View.INVISIBLE);
                bonusButton.setVisibility(View.INVISIBLE);
                acuraLockButton.setVisibility(View.INVISIBLE);
                vwLockButton.setVisibility(View.INVISIBLE);
                hennessyLockButton.setVisibility(View.INVISIBLE);
                lotusLockButton.setVisibility(View.INVISIBLE);
                pontiacLockButton.setVisibility(View.INVISIBLE);
                plymouthLockButton.setVisibility(View.INVISIBLE);
                mitsubishiLockButton.setVisibility(View.INVISIBLE);
                lanciaLockButton.setVisibility(View.INVISIBLE);
                extraButton.setVisibility(View.INVISIBLE);

                codeInput.setText("1");
                subaruLockText.setText("1");
                carNameText.setText("1");
                chevroletCountText.setText("1");
                countText.setText("1");
                countTextP.setText("1");
                acuraCountText.setText("1");
                countTextV.setText("1");
                carCountText.setText("1");
                lotusLockText.setText("1");
                pontiacLockText.setText("1");
                countTextH.setText("1");

                jaguarSuffix = " - Jaguar";
                subaruSuffix = " - Subaru";
                lexusSuffix = " - Lexus";
                chevroletSuffix = " - Chevrolet";
                nissanSuffix = " - Nissan";
                fordSuffix = " - Ford";
                vwSuffix = " - VW";
                hennesseySuffix = " - Hennessey";
                plymouthSuffix = " - Plymouth";
                acuraHondaSuffix = " - Acura/Honda";
                lotusSuffix = " - Lotus";
                pontiacSuffix = " - Pontiac";
                renaultSuffix = " - Renault";
                mitsubishiSuffix = " - Mitsubishi";
                lanciaSuffix = " - Lancia";
                if (isLockPurchased(17)) {
                    detomasoLockButton.setVisibility(View.INVISIBLE);
                    deTomasoSuffix = " - De Tomaso";
                }
                if (isLockPurchased(18)) {
                    opelLockButton.setVisibility(View.INVISIBLE);
                    opelSuffix = " - Opel";
                }
                if (isLockPurchased(19)) {
                    tvrLockButton.setVisibility(View.INVISIBLE);
                    tvrSuffix = " - TVR";
                }
                int time;
                if (Splashscreen.splashShown) {
                    time = 12000;

                } else {
                    time = 10;
                }

                Handler handlerStops = new Handler(Looper.getMainLooper());
                handlerStops.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveCodeAndReset();
                        saveSubaruLock();
                        saveLock3Code();
                        saveLock4Code();
                        saveLock5Code();
                        saveLock6Code();
                        saveLock8Code();
                        saveLock9Code();
                        saveAcuraLock();
                        saveLotusLock();
                        savePontiacLock();
                        savePlymouthLock();
                        saveLock14(1);
                        saveLock15(1);
                        saveLock16(1);
                        if (isLockPurchased(17)) {
                            saveLock17(1);
                        }
                        if (isLockPurchased(18)) {
                            saveLock18(1);
                        }
                        if (isLockPurchased(19)) {
                            saveLock19(1);
                        }
                        savePremiumState();
                        Splashscreen.splashShown = false;
                    }
                }, time);
                saveAdCheckValue();
                Log.d(logTag, "premium owner");
            }

            if (purchase.e().equals("subarur")) {
                subaruSuffix = " - Subaru";
                bonusButton.setVisibility(View.INVISIBLE);
                lock2Unlocked = 1;
                SharedPreferences lock2Code = getSharedPreferences("MyCode2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = lock2Code.edit();

                editor2.clear();
                editor2.putString(lock2Key, "1");
                editor2.apply();
            }

            if (purchase.e().equals("chevroletr")) {
                chevroletSuffix = " - Chevrolet";
                chevyLockButton.setVisibility(View.INVISIBLE);
                chevroletCount = 1;
                SharedPreferences lock4Code = getSharedPreferences("MyCode4", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = lock4Code.edit();

                editor4.clear();
                editor4.putString(lock4Key, "1");
                editor4.apply();

            }

            if (purchase.e().equals("lexusr")) {
                lexusSuffix = " - Lexus";
                lexusLockButton.setVisibility(View.INVISIBLE);
                lexusCount = 1;
                SharedPreferences lock3Code = getSharedPreferences("MyCode3", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = lock3Code.edit();

                editor3.clear();
                editor3.putString(lock3Key, "1");
                editor3.apply();
            }

            if (purchase.e().equals("nissanr")) {
                nissanSuffix = " - Nissan";
                nissanLockButton.setVisibility(View.INVISIBLE);
                lock5Unlocked = 1;
                SharedPreferences lock5Code = getSharedPreferences("MyCode5", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = lock5Code.edit();

                editor5.clear();
                editor5.putString(lock5Key, "1");
                editor5.apply();
            }

            if (purchase.e().equals("fordr")) {
                fordSuffix = " - Ford";
                fordLockButton.setVisibility(View.INVISIBLE);
                fordCount = 1;
                SharedPreferences lock6Code = getSharedPreferences("MyCode6", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor6 = lock6Code.edit();

                editor6.clear();
                editor6.putString(lock6Key, "1");
                editor6.apply();
            }

            if (purchase.e().equals("removeads")) {
                adsRemoved = true;
            }
        }
        applyAdState(premiumOwned, adsRemoved);
    }

    public void loadCoins() {
        coinsText = findViewById(R.id.coins_main);

        SharedPreferences coinsPreferences = getSharedPreferences(coinsKey, Context.MODE_PRIVATE);

        if (coinsPreferences != null) {

            String coinsSavedValues = coinsPreferences.getString("coins", "0");

            coinsText.setText(coinsSavedValues);
        }
    }

    public void saveAcuraLock() {

        acuraValue = acuraCountText.getText().toString();
        SharedPreferences lock10Code = getSharedPreferences("MyCode10", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor10 = lock10Code.edit();

        editor10.clear();
        editor10.putString(lock10Id, acuraValue);
        editor10.apply();
        acuraHondaFlag = 1;
        updateBrandTotals();
    }

    public void saveLotusLock() {

        lotusValue = lotusLockText.getText().toString();
        SharedPreferences lock11Code = getSharedPreferences("MyCode11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor11 = lock11Code.edit();

        editor11.clear();
        editor11.putString(lock11Key, lotusValue);
        editor11.apply();
        lotusCount = 1;
        updateBrandTotals();
    }

    public void loadJaguarLock() {

        jaguarValue = codeInput.getText().toString();
        SharedPreferences lock7Code = getSharedPreferences("MyCode", Context.MODE_PRIVATE);

        if (lock7Code != null) {

            String lock7ValuesPref = lock7Code.getString(lockKey, jaguarValue);

            codeInput.setText(lock7ValuesPref);

            String lockValuesPref = lock7Code.getString(lockKey, "0");

            if (lockValuesPref.matches("1")) {
                Button jaguarButton = findViewById(R.id.button15);

                jaguarButton.setVisibility(View.INVISIBLE);

                codeSaved = 1;
                jaguarSuffix = ", Jaguar";
            }
        }
    }

    public void savePontiacLock() {
        pontiacValue = pontiacLockText.getText().toString();
        SharedPreferences lock12Code = getSharedPreferences("MyCode12", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor12 = lock12Code.edit();

        editor12.clear();
        editor12.putString(lock12Key, pontiacValue);
        editor12.apply();
        pontiacCount = 1;
        updateBrandTotals();
    }

    public void restoreAcuraLock() {
        SharedPreferences lock10Code = getSharedPreferences("MyCode10", Context.MODE_PRIVATE);

        if (lock10Code != null) {

            String lock10ValuesPref = lock10Code.getString(lock10Id, "0");

            if (lock10ValuesPref.matches("1")) {
                acuraLockButton = findViewById(R.id.lock_acura);
                acuraLockButton.setVisibility(View.INVISIBLE);

                acuraHondaFlag = 1;
            }
        }
    }

    public void savePlymouthLock() {

        plymouthValue = countTextH.getText().toString();
        SharedPreferences lock13Code = getSharedPreferences("MyCode13", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor13 = lock13Code.edit();

        editor13.clear();
        editor13.putString(lock13Key, plymouthValue);
        editor13.apply();
        plymouthCount = 1;
        updateBrandTotals();
    }

    public void restoreLotusLock() {
        SharedPreferences lock11Code = getSharedPreferences("MyCode11", Context.MODE_PRIVATE);

        if (lock11Code != null) {

            String lock11ValuesPref = lock11Code.getString(lock11Key, "0");

            if (lock11ValuesPref.matches("1")) {
                lotusLockButton = findViewById(R.id.lock_lotus);
                lotusLockButton.setVisibility(View.INVISIBLE);
                lotusCount = 1;
            }
        }
    }

    public void saveLock14(int bought) {
        if (bought == 1) {
            lock14Value = "1";
        }
        SharedPreferences lock14Code = getSharedPreferences("MyCode14", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor14 = lock14Code.edit();

        editor14.clear();
        editor14.putString(lock14Key, lock14Value);
        editor14.apply();
        mitsubishiCount = 1;
        updateBrandTotals();
    }

    public void restorePontiacLock() {
        SharedPreferences lock12Code = getSharedPreferences("MyCode12", Context.MODE_PRIVATE);

        if (lock12Code != null) {

            String lock12ValuesPref = lock12Code.getString(lock12Key, "0");

            if (lock12ValuesPref.matches("1")) {
                pontiacLockButton = findViewById(R.id.lock_pontiac);
                pontiacLockButton.setVisibility(View.INVISIBLE);
                pontiacCount = 1;
            }
        }
    }

    public void saveLock15(int bought) {
        if (bought == 1) {
            lock15Value = "1";
        }

        SharedPreferences lock15Code = getSharedPreferences("MyCode15", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor15 = lock15Code.edit();

        editor15.clear();
        editor15.putString(lock15Key, lock15Value);
        editor15.apply();
        lanciaCount = 1;
        updateBrandTotals();
    }

    public void saveLock16(int bought) {
        if (bought == 1) {
            lock16Value = "1";
        }
        SharedPreferences lock16Code = getSharedPreferences("MyCode16", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor16 = lock16Code.edit();

        editor16.clear();
        editor16.putString(lock16Key, lock16Value);
        editor16.apply();
        lock16Unlocked = 1;
        updateBrandTotals();
    }

    public void restorePlymouthLock() {
        SharedPreferences lock13Code = getSharedPreferences("MyCode13", Context.MODE_PRIVATE);

        if (lock13Code != null) {

            String lock13ValuesPref = lock13Code.getString(lock13Key, "0");

            if (lock13ValuesPref.matches("1")) {
                plymouthLockButton = findViewById(R.id.lock_plymouth);
                plymouthLockButton.setVisibility(View.INVISIBLE);
                plymouthCount = 1;
            }
        }
    }

    public void saveLock17(int bought) {
        if (bought == 1) {
            lock17Value = "1";
        }
        SharedPreferences lock17Code = getSharedPreferences("MyCode17", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor17 = lock17Code.edit();

        editor17.clear();
        editor17.putString(lock17Key, lock17Value);
        editor17.apply();
        deTomasoFlag = 1;
        updateBrandTotals();
    }

    public void restoreLock14() {
        SharedPreferences lock14Code = getSharedPreferences("MyCode14", Context.MODE_PRIVATE);

        if (lock14Code != null) {

            String lock14ValuesPref = lock14Code.getString(lock14Key, "0");

            if (lock14ValuesPref.matches("1")) {
                mitsubishiLockButton = findViewById(R.id.button5);
                mitsubishiLockButton.setVisibility(View.INVISIBLE);
                mitsubishiCount = 1;
            }
        }
    }

    public void saveLock18(int bought) {
        if (bought == 1) {
            lock18Value = "1";
        }
        SharedPreferences lock18Code = getSharedPreferences("MyCode18", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor18 = lock18Code.edit();

        editor18.clear();
        editor18.putString(lock18Key, lock18Value);
        editor18.apply();
        lock18Unlocked = 1;
        updateBrandTotals();
    }

    public void restoreLock15() {
        SharedPreferences lock15Code = getSharedPreferences("MyCode15", Context.MODE_PRIVATE);

        if (lock15Code != null) {

            String lock15ValuesPref = lock15Code.getString(lock15Key, "0");

            if (lock15ValuesPref.matches("1")) {
                lanciaLockButton = findViewById(R.id.button7);
                lanciaLockButton.setVisibility(View.INVISIBLE);
                lanciaCount = 1;
            }
        }
    }

    public void saveLock19(int bought) {
        if (bought == 1) {
            lock19Value = "1";
        }
        SharedPreferences lock19Code = getSharedPreferences("MyCode19", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor19 = lock19Code.edit();

        editor19.clear();
        editor19.putString(lock19Key, lock19Value);
        editor19.apply();
        lock19Unlocked = 1;
        updateBrandTotals();
    }

    public void saveSubaruLock() {

        subaruValue = subaruLockText.getText().toString();
        SharedPreferences lock2Code = getSharedPreferences("MyCode2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = lock2Code.edit();

        editor2.clear();
        editor2.putString(lock2Key, subaruValue);
        editor2.apply();
        lock2Unlocked = 1;
        updateBrandTotals();
    }

    /*
     * Persists and restores purchase state for a grid of lockable packs, paid for with an in-app coin
     * balance. The balance lives as the text of the coins_main TextView and is written back as a
     * string, so the on-screen number is the source of truth for every coin operation. Each lock N is
     * stored alone in its own preferences file "MyCodeN" under key "lockN", and a stored "1" means
     * unlocked. The restore methods read those files at start-up to hide lock buttons and set the
     * static flags. The coin unlock methods spend coins, persist the lock, then either show the
     * download and congratulation panels or mark the unlock as pending when the UI isn't ready.
     */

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
    public static int lock2Unlocked, chevroletCount, lock5Unlocked;

    RelativeLayout welcomeLayout, quizPanel, followLayout, congratsLayout, downloadLayout, downloadPanel;
    Button downloadButton, rotatePhoneButton, clearDataButton, wpPrefButton, secupPrefButton, marquePrefButton, telPrefButton,
            searchPrefButton, messagesPrefButton, soundsPrefButton, levelsButton;
    TextView unlockedText, congratsText, tollText, subaruLockText, carNameText, chevroletCountText,
            countText, countTextP, acuraCountText, countTextV, carCountText;
    ImageButton downloadIcon;
    /**
     * selectedBrandId receives the id of the lock just bought (8, 2, 17 or 3 in the unlock methods
     * below); intF1 holds the launch count read by recordLaunchCount.
     */
    int selectedBrandId, coinsTotal, intF1;
    String carNameProf, tollProf, secupProf, testProof, testMessage, proofProof, proofMessage, lastProof, soundsMessage;
    String adCheckValue, currentMarque, currentMarque2, lock4Value, lock5Value, lastCar2,
            downloadModeText, lock8Value, lock9Value, coinsValue;

    /**
     * Tag for the Log.e calls in recordLaunchCount.
     */
    final String logTag = MainActivity.class.getName();

    public String lock2Key = "lock2";
    /**
     * Preference keys for each lock; lock 9 is stored under hennessyLockPrefName, whose value is
     * "lock9", so it follows the same lockN pattern.
     */
    public String lock3Key = "lock3", lock4Key = "lock4", lock5Key = "lock5", lock6Key = "lock6", lock8Key = "lock8",
            hennessyLockPrefName = "lock9", lock16Key = "lock16", lock17Key = "lock17", lock18Key = "lock18", lock19Key = "lock19",
            adKey = "ad", cldmKey = "cldm2", welcomeKey2 = "welcomeu", firstOneKey = "MyFirst1", daapPrefName = "Mydaap",
            quizPrefKey = "prefccarquiz200";
    public String coinsKey = "MyCoins", merchShopKey = "MyMerchshop", autoDownloadKey = "MyAutodownload";

    /**
     * pendingUnlock marks an unlock whose UI step was deferred, firstDfShown gates that UI step in the
     * unlock methods, and restoredOnce lets restoreLock19 raise pendingUnlock only on its first
     * run.
     */
    boolean pendingUnlock, firstDfShown, restoredOnce;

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
    public void onRewardedVideoAdOpened() {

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
                extraButton=findViewById(R.id.button6);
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
        detomasoLockButton = findViewById(R.id.lock_detomaso);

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

        opelLockButton = findViewById(R.id.lock_opel);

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
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Saves countTextV's text to MyCode8 and raises lock8Unlocked before recounting totals.
     */
    public void saveLock8Code()
    {
        lock8Value=countTextV.getText().toString();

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
    public void onRewarded(RewardItem reward)

    {
        coinsText = findViewById(R.id.coins_main);
        ScrollView scroll2 = findViewById(R.id.credits_scroll);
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
     * Persists carCountText's text to MyCode9 and raises hennesseyCount before recounting.
     */
    public void saveLock9Code()

    {
        lock9Value = carCountText.getText().toString();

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

        tvrLockButton = findViewById(R.id.lock_tvr);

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
     * Uses the current subaruLockText text as the default, so with nothing stored the text is set
     * back to itself. The lock counts as unlocked only if the resulting value is "1".
     */
    public void restoreLock2()
    {
        // searchQuery is reused here only as a holder for the current text.
        searchQuery = subaruLockText.getText().toString();

        SharedPreferences prefs2 = getSharedPreferences("MyCode2",Context.MODE_PRIVATE);

        if (prefs2 != null) {
            subaruLockText.setText(prefs2.getString(lock2Key,searchQuery));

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
                quizPanel.setVisibility(View.VISIBLE);
            }
            else
            {
                Log.e(logTag, "N added:_u4 ="+intFF);
            }
            // Example: stored "4" shows nothing and writes "5". The next launch reads "5", shows
            // quizPanel and writes "6", so the panel appears on the 6th, 16th and 26th launches.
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
        coinsText = findViewById(R.id.coins_main);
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
     * Requires and takes 200 displayed coins, the price its panel shows. Example: 260 becomes 60,
     * then the display is saved before the lock itself. pendingUnlock is cleared on entry so only the
     * not-ready branch below can leave it set.
     */
    public void unlockAcura()

    {pendingUnlock=false;
        coinsText = findViewById(R.id.coins_main);
        acuraCountText=findViewById(R.id.t10);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);

        String coinNum = coinsText.getText().toString();

        // Throws NumberFormatException if the coin display isn't a plain integer.
        if(Integer.parseInt(coinNum)>=200)
        {
            acuraCountText.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-200));

            saveCoins("normal");

            // Marks the t10 counter "1" first so the lock state is saved alongside the reduced
            // coins.
            saveAcuraLock();
            acuraLockButton=findViewById(R.id.lock_acura);
            acuraLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.honda_acura)+" "+getString(R.string.unlocked));
            selectedBrandId = 8;

            // With firstDfShown false, no panels are shown. pendingUnlock is set instead so the UI step
            // can be taken later, and the totals are refreshed at once.
            if(firstDfShown)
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

                congratsLayout=findViewById(R.id.concratulation);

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
        coinsText = findViewById(R.id.coins_main);
        chevroletCountText=findViewById(R.id.t4);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);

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

            if(firstDfShown)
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

                congratsLayout=findViewById(R.id.concratulation);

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
        coinsText = findViewById(R.id.coins_main);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);

        String coinNum = coinsText.getText().toString();

        if(Integer.parseInt(coinNum)>=200)
        {

            coinsText.setText(String.valueOf(Integer.parseInt(coinNum)-200));

            saveCoins("normal");

            // Runs after saveCoins so the coin deduction is on disk before the lock is recorded.
            saveLock17(1);
            detomasoLockButton=findViewById(R.id.lock_detomaso);
            detomasoLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.detomsao)+" "+getString(R.string.unlocked));
            selectedBrandId = 17;

            if(firstDfShown)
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

                congratsLayout=findViewById(R.id.concratulation);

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
        coinsText = findViewById(R.id.coins_main);
        countTextP=findViewById(R.id.t6);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);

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

            if(firstDfShown)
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

                congratsLayout=findViewById(R.id.concratulation);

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
                vwLockButton=findViewById(R.id.lock_vw);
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
        adCheckText = findViewById(R.id.Ad_check);
        adCheckValue=adCheckText.getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("MyAd", MODE_PRIVATE).edit();
        editor.clear();
        editor.putString(adKey, adCheckValue);
        editor.apply();
    }

    /*
     * Runs a main screen that keeps a coin balance, per-brand lock flags and several settings in
     * SharedPreferences, and switches which panels are visible. The coin balance lives in the
     * coins_main TextView. Each unlock method parses that text, subtracts a fixed price, writes the
     * result back and persists it through saveCoins. It then records the lock in its own preference,
     * hides that brand's lock button and sets selectedBrandId. After that it either shows the
     * congratulation and download panels or, when firstDfShown is false, sets pendingUnlock and
     * calls updateBrandTotals. Brand button handlers open the brand screen directly, or first stash
     * the brand and run animatePromoSequence, and always log a select_content analytics event.
     */

    /*
     * Serves as the click, search and callback target for its own views, so state is shared through
     * instance and static fields rather than passed between methods.
     */

    /**
     * Used as the key in saveWeeklyState; it is assigned outside the code shown here.
     */
    public String sharedKey;
    String emptyString = "";
    String storedValue;
    Button optionButton;
    Button actionButton;
    RelativeLayout marqueLayout;
    TextView daapText;
    Button brakeSFXButton;

    /**
     * Deducts 150 coins, marks the lock-9 brand as unlocked through saveLock9Code and hides its
     * lock button. For example, 180 coins become 30. With 120 coins it shows the not-enough-coins
     * toast and calls showCredits, and on that path brandLayout is left as it is.
     */
    public  void unlockHennessey() {

        pendingUnlock = false;

        coinsText = findViewById(R.id.coins_main);

        carCountText = findViewById(R.id.t9);

        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);

        // The balance is parsed from the displayed text, so coins_main must hold a plain integer;
        // any other text makes parseInt throw NumberFormatException.
        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price9 = 150;

        if (coinInt >= price9) {

            carCountText.setText("1");

            int newValue = coinInt - price9;

            coinsText.setText(String.valueOf(newValue));

            // Persist the new balance straight after updating the text, so that saveCoins reads
            // the deducted value.
            saveCoins("normal");

            saveLock9Code ();

            hennessyLockButton = findViewById(R.id.lock_hennessy);
            hennessyLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.hennessey) + " " + getString(R.string.unlocked));

            selectedBrandId = 9;

                // Only one of these two branches runs. The deferred branch leaves the
                // congratulation panel hidden and relies on pendingUnlock to record that an unlock
                // happened.
                if (firstDfShown) {

                    // The two downloadMode checks are separate ifs, and the second reads
                    // downloadMode after setDownloadMode(2) may already have run.
                    if (downloadMode != 1) {
                        downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.hennessey));

                        downloadLayout.setVisibility(View.VISIBLE);
                        downloadIcon.setVisibility(View.GONE);
                        downloadPanel.setVisibility(View.VISIBLE);

                        setDownloadMode(2);
                    }

                    if (downloadMode == 1) {
                        // In auto-download mode no download panel is shown; instead the shared
                        // no-internet notice counter in BrandSoundLoader is reset to 0.
                        BrandSoundLoader.noInternetNotified = 0;
                    }

                    congratsText.setText(getString(R.string.congrats));

                    congratsLayout = findViewById(R.id.concratulation);
                    congratsLayout.setVisibility(View.VISIBLE);

                } else {

                    pendingUnlock = true;

                    updateBrandTotals();

            }

        } else {

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    } /* end of unlockHennessey method */

    /**
     * Restores the lock-9 state at load time. It reads the flag from the MyCode9 file under
     * hennessyLockPrefName, defaulting to "0". When the flag is "1" it hides the lock button and
     * sets hennesseyCount.
     */
    public void checkHennessyLock() {

        SharedPreferences share = getSharedPreferences("MyCode9", MODE_PRIVATE);

        if (share != null) {

            String check9Code = share.getString(hennessyLockPrefName, "0");

            // matches takes a regular expression, but for the literal "1" it only accepts the
            // exact string "1".
            if (check9Code.matches("1")) {

                hennessyLockButton = findViewById(R.id.lock_hennessy);
                hennessyLockButton.setVisibility(View.INVISIBLE);

                hennesseyCount = 1;

            }
        }

    } /* end of checkHennessyLock method */

    /**
     * Writes the rate value 2 both to the rate_main view and to the Myrate file, then persists
     * coins.
     */
    public void resetRate() {

        rateText = findViewById(R.id.rate_main);
        rateText.setText("2");

        // The value is read back from the view so that the stored string matches what is
        // displayed.
        String newValue2 = rateText.getText().toString();

        SharedPreferences rateShare = this.getSharedPreferences(ratePrefName, MODE_PRIVATE);

        SharedPreferences.Editor ed = rateShare.edit();

        // clear() drops every other key in Myrate before "rate" is written, so this file only ever
        // holds the single rate entry.
        ed.clear();

        ed.putString("rate", newValue2);

        ed.apply();

        String coinAmount = "normal";

        saveCoins(coinAmount);

    }

    /**
     * Same flow as the other unlock methods, with a price of 200 coins and brand id 5. The lock is
     * stored through saveCodeAndReset, and its state is mirrored as "1" in the textView143 view
     * before saving.
     */
    public void unlockJaguar() {

        pendingUnlock = false;

        coinsText = findViewById(R.id.coins_main);

        codeInput = findViewById(R.id.textView143);

        unlockedText = findViewById(R.id.textView136);

        congratsText = findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price17 = 200;

        if (coinInt >= price17) {

            codeInput.setText("1");

            int newValue = coinInt - price17;

            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveCodeAndReset ();

            ((Button) findViewById(R.id.button15)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.jaguar) + " " + getString(R.string.unlocked));

            selectedBrandId = 5;

            if (firstDfShown) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.jaguar));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }

                congratsText.setText(getString(R.string.congrats));

                congratsLayout = findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);

            } else {

                pendingUnlock = true;

                updateBrandTotals();

            }

        } else {

            // Unlike unlockHennessey, a failed purchase here also hides the brand panel before the
            // toast and the credits screen.
            brandLayout.setVisibility(View.GONE);

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockJaguar method */

    /**
     * Fills daapValue from the Mydaap file, defaulting to "0". Brand handlers skip the promo path
     * only when this value is "2".
     */
    public void loadDaap() {

        SharedPreferences share = getSharedPreferences(daapPrefName, MODE_PRIVATE);

        if (share != null) {

            daapValue = share.getString("daap", "0");

        }

    }

    /**
     * clear() first, so the MyWeeklyS0225 file ends up with just the carIndex entry under
     * sharedKey.
     */
    public void saveWeeklyState() {

        SharedPreferences share = getSharedPreferences("MyWeeklyS0225", MODE_PRIVATE);

        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString(sharedKey, carIndex);

        ed.apply();

    }

    /**
     * Unlock with a price of 150 coins and brand id 15. Unlike the others, it passes 1 straight to
     * saveLock15 and mirrors no state in a TextView.
     */
    public void unlockLancia() {

        pendingUnlock = false;

        coinsText = findViewById(R.id.coins_main);

        unlockedText = findViewById(R.id.textView136);

        congratsText = findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price15 = 150;

        if (coinInt >= price15) {

            int newValue = coinInt - price15;

            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLock15(1);

            lanciaLockButton = findViewById(R.id.button7);
            lanciaLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lancia) + " " + getString(R.string.unlocked));

            selectedBrandId = 15;

            if (firstDfShown) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lancia));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockLancia method */

    /**
     * Restores downloadMode from the MyAutodownload file and syncs both checkboxes to it.
     */
    public void loadAutoDownload() {

        SharedPreferences share = getSharedPreferences(autoDownloadKey, MODE_PRIVATE);

        if (share != null) {

            String checkDownload = share.getString("downloadautomatically", "0");

            // Integer.valueOf throws NumberFormatException if the stored text is not numeric. The
            // default "0" gives mode 0, which matches neither branch and leaves the checkboxes
            // unchanged.
            downloadMode = Integer.valueOf(checkDownload);

            if (downloadMode == 1) {

                autoDownloadCheck1.setChecked(true);
                autoDownloadCheck2.setChecked(true);

            } else if (downloadMode == 2) {

                autoDownloadCheck1.setChecked(false);
                autoDownloadCheck2.setChecked(false);
            }
        }

    }

    /**
     * Persists the text of cmerch_main under "checktore". clear() first removes any other key in
     * MyMerchshop.
     */
    public void saveMerchCheck() {

        merchText = findViewById(R.id.cmerch_main);

        String newValue = merchText.getText().toString();

        SharedPreferences share = this.getSharedPreferences(merchShopKey, MODE_PRIVATE);

        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString("checktore", newValue);

        ed.apply();

    }

    /**
     * Each brand handler shares one pattern: check the view id, choose between the promo path and
     * a direct open, then log analytics. Analytics is logged on both paths, but only when the id
     * matches.
     */
    public void acura(View view) {

        if (view.getId() == R.id.hondab) {

            // With daapValue "2" the promo is always skipped. Otherwise adChance decides, for
            // example adChance 1 gives the promo path and 0 opens the screen.
            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    // The brand is stored instead of opened, so animatePromoSequence has to open
                    // or hand off the brand screen afterwards.
                    pendingBrand = "honda";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("honda");

                }

            } else {

                openCarScreen("honda");

            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "22");
            bundle.putString("item_name", "Acura");
            bundle.putString("content_type", "Marque");

            // select_content with item_id, item_name and content_type follows the standard
            // Firebase Analytics event and parameter names. Each brand handler sends its own fixed
            // id.
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    } // end of acura method

    /**
     * Follows the same pattern as the acura handler, for the alfab view and the brand key "alfa".
     */
    public void alfa(View view) {

        if (view.getId() == R.id.alfab) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "alfa";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("alfa");

                }

            } else {

                openCarScreen("alfa");

            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "8");
            bundle.putString("item_name", "Alfa Romeo");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    } //end of alfa method

    /**
     * Follows the same pattern as the acura handler, for the astonb view and the brand key
     * "aston".
     */
    public void aston(View view) {

        if (view.getId() == R.id.astonb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "aston";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("aston");

                }

            } else {

                openCarScreen("aston");

            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "4");
            bundle.putString("item_name", "Aston Martin");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    } // end of aston method

    /**
     * Follows the same pattern as the acura handler, for the audib view and the brand key "audi".
     */
    public void audi(View view) {

        if (view.getId() == R.id.audib) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "audi";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("audi");

                }

            } else {

                openCarScreen("audi");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "13");
            bundle.putString("item_name", "Audi");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    }

    /**
     * Unlock with a price of 200 coins and brand id 4. It stores the lock through saveLock3Code
     * and writes "1" into the t3 view before saving.
     */
    public void unlockLexus() {

        pendingUnlock = false;

        coinsText = findViewById(R.id.coins_main);

        carNameText = findViewById(R.id.t3);

        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        // The local is named price17, but its value is 200, the same as in unlockJaguar.
        int price17 = 200;

        if (coinInt >= price17) {

            carNameText.setText("1");

            int newValue = coinInt - price17;

            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLock3Code();

            ((Button) findViewById(R.id.button4)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lexus) + " " + getString(R.string.unlocked));

            selectedBrandId = 4;

            if (firstDfShown) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lexus));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    }/* end of unlockLexus method */

    /**
     * Normalises the stored quiz flag to "1" or "0". When it is "1", the carquiz button is
     * disabled and greyed out, so that action can't be taken again.
     */
    public void carQuizLoad() {

        SharedPreferences share = getSharedPreferences(quizPrefKey, MODE_PRIVATE);

        if (share != null) {

            String checkCarQuiz = share.getString("checkcarquiz200", "0");

            if (checkCarQuiz.matches("1")) {
                carQuizValue = "1";

            } else {
                carQuizValue = "0";
            }

            /* change button based on quiz info*/

            if (carQuizValue.matches("1")) {

                checkCarQuizButton = findViewById(R.id.checkcarquiz);
                checkCarQuizButton.setEnabled(false);
                checkCarQuizButton.setBackgroundResource(R.drawable.carquiz200_grey);

            }

        }

        // Runs regardless of the quiz result, so loading the merch store state is chained to every
        // call of carQuizLoad.
        loadMerchStore();

    }

    /**
     * Marks the welcome as given in the Myfirst file. Because clear() runs first, any other key
     * stored in Myfirst is removed too.
     */
    public void markWelcomeShown() {

        SharedPreferences share = getSharedPreferences("Myfirst", MODE_PRIVATE);

        SharedPreferences.Editor ed = share.edit();

        ed.clear();

        ed.putString(welcomeKey, "1");

        ed.apply();

    }

    /**
     * Follows the same pattern as the acura handler, for the bentleyb view and the brand key
     * "bentley".
     */
    public void bentley(View view) {

        if (view.getId() == R.id.bentleyb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bentley";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bentley");
                }

            } else {

                openCarScreen("bentley");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "11");
            bundle.putString("item_name", "Bentley");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    }

    /**
     * Follows the same pattern as the acura handler, for the bmwb view and the brand key "bmw".
     */
    public void bmw(View view) {

        if (view.getId() == R.id.bmwb) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bmw";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bmw");

                }

            } else {

                openCarScreen("bmw");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "7");
            bundle.putString("item_name", "BMW");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    }

    /**
     * Follows the same pattern as the acura handler, for the bugattib view and the brand key
     * "bugatti".
     */
    public void bugatti(View view) {

        if (view.getId() == R.id.bugattib) {

            if (!daapValue.matches("2")) {

                if (adChance == 1) {

                    pendingBrand = "bugatti";

                    pendingAction2 = 2;

                    animatePromoSequence();

                } else {

                    openCarScreen("bugatti");
                }

            } else {

                openCarScreen("bugatti");
            }

            /* logs to analytics */

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "12");
            bundle.putString("item_name", "Bugatti");
            bundle.putString("content_type", "Marque");

            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        }

    }

    /**
     * Unlock with a price of 200 coins and brand id 10. It stores the lock through saveLotusLock
     * and writes "1" into the t11 view before saving. For example, 250 coins leave 50, while 199
     * coins trigger the toast and the credits screen.
     */
    public void unlockLotus() {

        pendingUnlock = false;

        coinsText = findViewById(R.id.coins_main);

        lotusLockText = findViewById(R.id.t11);

        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);

        String coinValue = coinsText.getText().toString();
        int coinInt = Integer.parseInt(coinValue);

        int price11 = 200;

        if (coinInt >= price11) {

            lotusLockText.setText("1");

            int newValue = coinInt - price11;

            coinsText.setText(String.valueOf(newValue));

            saveCoins("normal");

            saveLotusLock();

            lotusLockButton = findViewById(R.id.lock_lotus);
            lotusLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.lotus) + " " + getString(R.string.unlocked));

            selectedBrandId = 10;

            if (firstDfShown) {

                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.lotus));

                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);

                    setDownloadMode(2);
                }

                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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

            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();

            showCredits();

        }

    } /* end of unlockLotus method */

    /**
     * Grants the one-time welcome bonus. On the first run, when the stored flag is "0", it shows
     * the welcome panel, adds 50 coins (0 becomes 50) and persists both the coins and the flag. On
     * later runs the flag reads "1" and only showWelcomeIfFirst is called.
     */
    public void grantWelcomeCoins() {

        coinsText = findViewById(R.id.coins_main);

        SharedPreferences share = getSharedPreferences("Myfirst", MODE_PRIVATE);

        if (share != null) {

            String welcomeValue = share.getString(welcomeKey, "0");

            if (welcomeValue.matches("0")) {

                welcomeLayout.setVisibility(View.VISIBLE);

                int newValue = Integer.parseInt(coinsText.getText().toString()) + 50;

                coinsText.setText(String.valueOf(newValue));

                // Save the coins before markWelcomeShown. If the order were reversed and the coins
                // were not saved, the next launch would show neither the bonus nor the coins.
                saveCoins("normal");

                // Flipping the flag to "1" is what stops the bonus from being added again on the
                // next call; any value other than "0" or "1" does nothing at all.
                markWelcomeShown();

            } else if (welcomeValue.matches("1")) {

                showWelcomeIfFirst();

            }
        }
    }

    /*
     * Drives the brand screen of a car soundboard from static per-brand flags, preference values and a
     * coin count shown on screen. updateBrandTotals adds the flags into brandTotal and builds a text
     * list of unlocked brands. On the first pass it may also open the download panel or start a sound
     * download. Brand taps either open a car screen or queue the brand and run a promo sequence.
     * Unlock methods spend 200 coins, save the unlock, then show the download and congratulation
     * panels or defer to updateBrandTotals. Billing callbacks pass unacknowledged purchases on, and
     * the credits and first-use checks drive which overlay is visible.
     */

    /*
     * The activity is its own listener for dialog clicks, purchase updates and the other listed
     * callbacks, so all those handlers work on the same instance fields.
     */

    //Flags
    public static int codeSaved;           // Jaguar  // Subaru  // Nissan // Acura/Honda  // VW // Renault  // Opel  // TVR
    /**
     * downloadSound runs only while brandTotal is strictly greater than bestBrandTotal, so equal
     * totals never trigger it.
     */
    public static int brandTotal;

    /**
     * showCredits changes the icon of the item at index 1, so this must hold a menu with at least
     * two items before credits are shown.
     */
    public static Menu optionsMenu;

    RelativeLayout deleteLayout, creditsLayout, jaguarLayout;
    RelativeLayout lockPanel;
    int counter;

    TextView brandListText;
    Button lockButton, unlockButton, brandButton, buyButton;
    ListView brandListView;  String currentBrand; String category; String statusValue; String firstDfValue;
    /**
     * Names the preference file that holds the "firstdf" string.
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
     * Recomputes the brand total and shows it with the best total. While "firstdf" is still "0"
     * and at least one brand is unlocked, it also fills the unlocked-brand list and may open the
     * first download panel. It ends by starting downloadSound if the download conditions hold.
     */
    public void updateBrandTotals(){
        welcomeLayout = findViewById(R.id.welcome);

        // For example, if only lock5Unlocked and fordCount are 1 and every other flag is 0,
        // brandTotal is 2.
        brandTotal = codeSaved + lock2Unlocked + chevroletCount + lexusCount + lock5Unlocked + fordCount + lock8Unlocked
        +acuraHondaFlag + hennesseyCount + lotusCount + pontiacCount + plymouthCount + mitsubishiCount + lanciaCount + lock16Unlocked
                + deTomasoFlag + lock18Unlocked + lock19Unlocked;

        SharedPreferences fdfMemorySF = getSharedPreferences(fdfKey, MODE_PRIVATE);

        if (fdfMemorySF != null) {
            daapValue = getSharedPreferences(daapPrefName, MODE_PRIVATE).getString("daap", "0");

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

                    if (codeSaved != 0) {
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

                    if (acuraHondaFlag != 0) {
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
                    // canGoBack. Otherwise it is shown only when an unlock method set
                    // pendingUnlock before calling here.
                    if (welcomeLayout.getVisibility() == View.VISIBLE) {
                        canGoBack = true;
                    } else if (pendingUnlock) {

                        lockPanel.setVisibility(View.VISIBLE);
                        downloadPanel.setVisibility(View.VISIBLE);
                        firstDfValue = "1";
                        SharedPreferences.Editor getSharedPreferencesSP = fdfMemorySF.edit();
                        // clear() empties the whole preference file before "firstdf" is written.
                        getSharedPreferencesSP.clear();
                        getSharedPreferencesSP.putString("firstdf", firstDfValue);
                        getSharedPreferencesSP.apply();
                        canGoBack = false;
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
                    processPurchase(purchase);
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
            saveCoins("normal");
            saveLock14(1);
            mitsubishiLockButton = findViewById(R.id.button5);
            mitsubishiLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.mitsubishi) + " " + getString(R.string.unlocked));
            selectedBrandId = 14;
            // Once the first download prompt has been shown, the panels are opened here. Otherwise
            // the work is passed to updateBrandTotals through pendingUnlock.
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.mitsubishi));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                // This test sees the mode as it is after the block above, which sets it to 2. So
                // the state reset runs only when the mode was already 1 on entry.
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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
        countText = findViewById(R.id.t5);
        unlockedText = findViewById(R.id.textView136);
        congratsText = findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        if (Integer.parseInt(coins) >= 200) {
            countText.setText("1");
            coinsText.setText(String.valueOf(Integer.parseInt(coins) - 200));
            saveCoins("normal");
            saveLock5Code();
            ((Button) findViewById(R.id.button14)).setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.nissan) + " " + getString(R.string.unlocked));
            selectedBrandId = 1;
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.nissan));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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
     * in with the down animation. deleteLayout, creditsLayout and animStateText must already
     * be assigned before this is called.
     */
    public void showCredits() {
        congratsLayout = findViewById(R.id.concratulation);
        brandLayout = findViewById(R.id.brandlayout);
        jaguarLayout = findViewById(R.id.jaguarlayout);
        jaguarLayout.setVisibility(View.GONE);
        brandLayout.setVisibility(View.GONE);
        congratsLayout.setVisibility(View.GONE);
        deleteLayout.setVisibility(View.GONE);
        creditsLayout.setVisibility(View.VISIBLE);
        Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.down);
        downAnimation.reset();
        creditsLayout.clearAnimation();
        creditsLayout.startAnimation(downAnimation);
        optionsMenu.getItem(1).setIcon(ContextCompat.getDrawable(this, R.drawable.close));
        downAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // animStateText shows "2" while the slide is running and "1" once it has
                // finished.
                animStateText.setText("2");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animStateText.setText("1");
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
            saveCoins("normal");
            saveLock18(1);
            opelLockButton = findViewById(R.id.lock_opel);
            opelLockButton.setVisibility(View.INVISIBLE);
            brandLayout.setVisibility(View.GONE);
            unlockedText.setText(getString(R.string.opel) + " " + getString(R.string.unlocked));
            selectedBrandId = 18;
            if (firstDfShown) {
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + getString(R.string.opel));
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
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
        SharedPreferences blockPreferences = getSharedPreferences(dailyKey, MODE_PRIVATE);
        SharedPreferences firstUsePreferences = getSharedPreferences(firstUsePrefsName, MODE_PRIVATE);
        if (blockPreferences != null && blockPreferences.getString("daa", "0").matches("0")) {
            Log.e(logTag, "Not blocked ");
            if (firstUsePreferences != null && firstUsePreferences.getString("firstuse", "0").matches("0")) {
                Log.e(logTag, "Not first");
                quizPanel.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
     * Runs the soundboard's main screen. Each brand button either opens that brand's car screen
     * straight away or, when daapValue is not "2" and adChance is 1, stores the brand key in
     * pendingBrand and starts animatePromoSequence; a select_content analytics event is logged either
     * way. A coin unlock takes 200 from the balance shown on screen, saves the new balance and the
     * unlock, and then either offers the download and congratulations panels or, if brand data is not
     * ready yet, sets pendingUnlock and calls updateBrandTotals. SharedPreferences values for rate,
     * merch store and quiz decide which promo layouts the header shows. State is shared through fields
     * and through the public static downloadMode and adsRemoved.
     */

    /*
     * Besides the dialog and billing callbacks, it receives search text changes through onQueryTextChange, which
     * filters listAdapter.
     */

    RelativeLayout backgroundLayout, storePromoLayout, loadingLayout;
    public static ImageButton iconButton;
    TextView rateText, merchText, statusText, countTextH, pontiacLockText;
    Button checkStoreButton, coinButton, getPremiumButton, continueButton1, continueButton2, continueButton3;
    /**
     * Starts empty, so string checks on it cannot hit null before a search sets it.
     */
    String searchQuery ="";

    /**
     * shareTarget is set by loadMerchStore to "yes", "insta" or "". updateHeader calls matches on
     * it, so it must be set before the header is built.
     */
    String pendingBrand, shareTarget, searchTarget;
    String carName1,carName2,carName3,carName4,carName5,carName6, releaseDate;
    /**
     * Picks the header promo layout in updateHeader (0, 1 or 2). updateHeader resets it to 0
     * afterwards, so any other value applies to one call only.
     */
    int promoLayoutMode;
    /**
     * 2 shows the brand-specific offer text and 1 shows the get400 text. Any other value leaves
     * both texts unchanged.
     */
    int promoType;
    /**
     * Numeric string parsed by showNewCars. Values n and n+100 select the same list.
     */
    String carIndex;
    boolean readyFlag;

    /**
     * Parses index, fills six name slots and the date, then shows or hides each slot and picks the
     * panel background. Slots one and two are always left as the layout has them. Slots three to
     * six are hidden whenever their name is empty.
     */
    public void showNewCars(){//displays the new cars panel

        TextView text1the = findViewById(R.id.newcar1);
        TextView text2the = findViewById(R.id.newcar2);
        TextView text3the = findViewById(R.id.newcar3);
        TextView text4the = findViewById(R.id.newcar4);
        TextView text5the = findViewById(R.id.newcar5);
        TextView text6the = findViewById(R.id.newcar6);
        TextView date = findViewById(R.id.date);

        //assigns the correct list depending on the value assigned to "index"; other values keep the previous list
        switch(Integer.parseInt(carIndex))
        {

            // Every listed case fills only the first two names and blanks the rest, so "4" and
            // "104" both give the same two-car list with slots three to six empty.
            case 0:
            case 100:
                carName1="Honda S2000";
                carName2="Mercedes-Benz CL 500 W215";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="19/11/2021";
                break;
            case 1:
            case 101:
                carName1="De Tomaso Deauville";
                carName2="De Tomaso Guarà";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="26/11/2021";
                break;
            case 2:
            case 102:
                carName1="Land Rover Defender 90 (1998)";
                carName2="Land Rover Range Rover Sport (2018)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="03/12/2021";
                break;
            case 3:
            case 103:
                carName1="BMW M6 GT3";
                carName2="Chevrolet Bel Air (1957)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="10/12/2021";
                break;
            case 4:
            case 104:
                carName1="Hyundai Genesis Coupe";
                carName2="Hyundai i20 N Performance";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="17/12/2021";
                break;
            case 5:
            case 105:
                carName1="De Tomaso Longchamp";
                carName2="De Tomaso Mangusta";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="24/12/2021";
                break;
            case 6:
            case 106:
                carName1="Opel Ascona B 400";
                carName2="Opel Astra J OPC";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="31/12/2021";
                break;
            case 7:
            case 107:
                carName1="Hyundai i30 N Performance";
                carName2="Land Rover Range Rover Sport SVR";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="07/01/2022";
                break;
            case 8:
            case 108:
                carName1="TVR Cerbera";
                carName2="TVR Chimera 500";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="14/01/2022";
                break;
            case 9:
            case 109:
                carName1="Hyundai Veloster N Performance";
                carName2="Land Rover Range Rover Velar SV";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="21/01/2022";
                break;
            case 10:
            case 110:
                carName1 = "Opel Corsa E OPC";
                carName2 = "TVR Griffith (1999)";
                carName3="";
                carName4="";
                carName5="";
                carName6="";
                releaseDate="28/01/2022";
                break;

            default:

        }

        // All six texts are set before any visibility change, so a hidden slot still holds its
        // current name.
        text1the.setText(carName1);
        text2the.setText(carName2);
        text3the.setText(carName3);
        text4the.setText(carName4);
        text5the.setText(carName5);
        text6the.setText(carName6);

        // matches("") is true only for the empty string, because the whole input must match the
        // empty pattern. With every current case blanking carName3, this always takes the
        // small-background branch.
        if (!carName3.matches("")) {//this section assigns the background image depending on the size of the list

            text3the.setVisibility(View.VISIBLE);

            // setBackground exists from API 16. Older devices fall back to setBackgroundDrawable
            // with the same drawable, so both paths look alike.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                backgroundLayout.setBackground( ContextCompat.getDrawable(MainActivity.this, R.drawable.updatebig));
            }
            else {
                backgroundLayout.setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.updatebig));
            }
        }
        else {
            text3the.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            {
                backgroundLayout.setBackground( ContextCompat.getDrawable(MainActivity.this, R.drawable.updatesmall));
            }
            else {
                backgroundLayout.setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.updatesmall));

            }
        }

        // Slots four to six only toggle visibility; they don't affect the background choice.
        if (!carName4.matches(""))
        {
            text4the.setVisibility(View.VISIBLE);
        }
        else {
            text4the.setVisibility(View.GONE);
        }

        if (!carName5.matches(""))
        {
            text5the.setVisibility(View.VISIBLE);
        }
        else {
            text5the.setVisibility(View.GONE);
        }

        if (!carName6.matches(""))
        {
            text6the.setVisibility(View.VISIBLE);

        }
        else {
            text6the.setVisibility(View.GONE);
        }

        date.setText(releaseDate);

        // The panel is made visible only after every text and the background are in place.
        backgroundLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Handles the brand button, acting only when the tapped view has the expected id. Example:
     * daapValue "1" with adChance 1 takes the promo path; daapValue "2" opens the car screen
     * directly whatever adChance is.
     */
    public void ferrari(View v){

        if (v.getId() == R.id.ferrarib){

            // daapValue must be non-null here, because matches is called on it.
            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="ferrari";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("ferrari");
            }

            // Logged after either path, so analytics counts the tap whether or not the promo ran.
            Bundle bundle5 = new Bundle();
            bundle5.putString("item_id", "1");
            bundle5.putString("item_name", "Ferrari");
            bundle5.putString("content_type", "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle5);
        }

    }

    /**
     * Same promo gate and logging as the other brand handlers, with its own brand key and item_id.
     */
    public void ford(View v){

        if (v.getId() == R.id.fordb){

            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="ford";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("ford");
            }

            Bundle bundle6 = new Bundle();
            bundle6.putString("item_id", "18");
            bundle6.putString("item_name", "Ford");
            bundle6.putString("content_type", "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle6);
        }

    }

    /**
     * Reads the balance from the coins_main label, so that text must parse as an integer. At 200
     * or more, the price is deducted, e.g. 350 leaves 150. Below 200, e.g. 150, nothing is
     * charged: the brand layout closes, a toast appears and showCredits runs.
     */
    public void unlockPlymouth(){
        pendingUnlock=false;
        coinsText=findViewById(R.id.coins_main);
        countTextH=findViewById(R.id.t13);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        int val = Integer.parseInt(coins);
        if (val>=200) {

            // Writes "1" into the t13 counter before the new balance is saved.
            countTextH.setText("1");
            String toShow = String.valueOf(val-200);
            coinsText.setText(toShow);

            // Runs only after the label holds the reduced balance. The unlock is saved right after
            // the coins.
            saveCoins("normal");
            savePlymouthLock();

            plymouthLockButton=findViewById(R.id.lock_plymouth);
            plymouthLockButton.setVisibility(View.INVISIBLE);

            brandLayout.setVisibility(View.GONE);
            String newText=""+getString(R.string.plymouth)+" "+getString(R.string.unlocked)+"";

            unlockedText.setText(newText);
            // This code is what clearBrandSelection later turns into this brand's download key.
            selectedBrandId=13;

            // If brand data is not ready, no panel is shown here. pendingUnlock records the
            // success and updateBrandTotals is called instead.
            if(firstDfShown){
                // With downloadMode 1 the download offer is skipped. Otherwise the panel replaces
                // the download icon and the mode moves to 2.
                if (downloadMode!=1){
                    String buttonText=getString(R.string.downloadsb)+" "+getString(R.string.plymouth)+"";
                    downloadButton.setText(buttonText);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);

                }
                // Resets BrandSoundLoader.noInternetNotified only when downloads are in mode 1.
                if (downloadMode==1) {
                    BrandSoundLoader.noInternetNotified=0;
                }
                String text3 = getString(R.string.congrats);
                congratsText.setText(text3);
                congratsLayout=findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            }
            else {
                pendingUnlock=true;
                updateBrandTotals();
            }

        }
        else{
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Shows the "rate" preference, which defaults to "1", in rate_main. Any value other than "2"
     * runs checkWeeklyRate on a new RateDialog.
     */
    public void loadRate(){

        rateText=findViewById(R.id.rate_main);

        SharedPreferences prefs1 = getSharedPreferences(ratePrefName, MODE_PRIVATE);
        if(prefs1 != null){

            rateText.setText(prefs1.getString("rate","1"));

            if (prefs1.getString("rate","1").equals("2")){}
            else{
                RateDialog rd = new RateDialog();
                rd.checkWeeklyRate();
            }
        }

    }

    /**
     * Turns selectedBrandId into a brand key and starts beginBrandDownload(key, 1) on a new
     * BrandSoundLoader. Id 11 and unknown ids start nothing, and 99 only sets downloadMode to 1.
     * The panels are then closed in every case, so congratsLayout must already be non-null.
     */
    public void clearBrandSelection ()
    {

        BrandSoundLoader bsl=new BrandSoundLoader();

        switch (selectedBrandId) {

            case 1:
                bsl.beginBrandDownload("nissan",1);

                break;

            case 2:
                bsl.beginBrandDownload("chevrolet",1);
                break;

            case 3:
                bsl.beginBrandDownload("ford",1);
                break;

            case 4:
                bsl.beginBrandDownload("lexus",1);
                break;

            case 5:
                bsl.beginBrandDownload("jaguar",1);
                break;

            case 6:
                bsl.beginBrandDownload("subaru",1);

                break;

            case 7:
                bsl.beginBrandDownload("vw",1);
                break;

            case 8:
                bsl.beginBrandDownload("honda",1);
                break;

            case 9:
                bsl.beginBrandDownload("hennessey",1);

                break;

            case 10:
                bsl.beginBrandDownload("lotus",1);
                break;

            case 12:
                bsl.beginBrandDownload("pontiac",1);
                break;
            case 13:
                bsl.beginBrandDownload("plymouth",1);
                break;
            case 14:
                bsl.beginBrandDownload("mitsubishi",1);
                break;
            case 15:
                bsl.beginBrandDownload("lancia",1);
                break;
            case 16:
                bsl.beginBrandDownload("renault",1);
                break;
            case 17:
                bsl.beginBrandDownload("detomaso",1);
                break;
            case 18:
                bsl.beginBrandDownload("opel",1);
                break;
            case 19:
                bsl.beginBrandDownload("tvr",1);
                break;
            // No download is started here; it only switches the shared mode.
            case 99:
                downloadMode=1;
                break;
            default:

        }

        // Runs after the switch, so the congratulations and download panels close and the icon
        // returns even when no download starts.
        congratsLayout.setVisibility(View.GONE);
        downloadIcon.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        downloadPanel.setVisibility(View.GONE);
    }

    /**
     * Returning true tells SearchView that the text change was handled. ArrayAdapter's filter runs
     * asynchronously, so the list updates slightly later.
     */
    @Override
    public boolean onQueryTextChange(String newText) {//filters the list of cars by the query text

        listAdapter.getFilter().filter(newText);
        return true;

    }

    /**
     * Same flow as unlockPlymouth: a 200-coin price, deduct and save, then show panels or defer.
     * The differences are the t12 counter, savePontiacLock, the lock_pontiac button and brand code
     * 12.
     */
    public void unlockPontiac(){
        pendingUnlock=false;
        coinsText=findViewById(R.id.coins_main);
        pontiacLockText=findViewById(R.id.t12);
        unlockedText=findViewById(R.id.textView136);
        congratsText=findViewById(R.id.textView135);
        String coins = coinsText.getText().toString();
        int val = Integer.parseInt(coins);
        if (val>=200) {

            pontiacLockText.setText("1");
            String toShow = String.valueOf(val-200);
            coinsText.setText(toShow);

            saveCoins("normal");
            savePontiacLock();

            pontiacLockButton=findViewById(R.id.lock_pontiac);
            pontiacLockButton.setVisibility(View.INVISIBLE);

            brandLayout.setVisibility(View.GONE);
            String newText=""+getString(R.string.pontiac)+" "+getString(R.string.unlocked)+"";

            unlockedText.setText(newText);
            selectedBrandId=12;

            if(firstDfShown){
                if (downloadMode!=1){
                    String buttonText=getString(R.string.downloadsb)+" "+getString(R.string.pontiac)+"";
                    downloadButton.setText(buttonText);
                    downloadLayout.setVisibility(View.VISIBLE);
                    downloadIcon.setVisibility(View.GONE);
                    downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);

                }
                if (downloadMode==1) {
                    BrandSoundLoader.noInternetNotified=0;
                }
                String text3 = getString(R.string.congrats);
                congratsText.setText(text3);
                congratsLayout=findViewById(R.id.concratulation);
                congratsLayout.setVisibility(View.VISIBLE);
            }
            else {
                pendingUnlock=true;
                updateBrandTotals();
            }

        }
        else{
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(MainActivity.this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Reads "checktore" from the merch preferences, default "1", and shows it. "2" sets
     * shareTarget to "yes" with the checkstore2 background and "3" sets "insta" with the instagram
     * drawable. In both cases the store promo is hidden only when carQuizValue is "1". Any other
     * value resets shareTarget to "".
     */
    public void loadMerchStore(){
        merchText=findViewById(R.id.cmerch_main);

        SharedPreferences prefs1 = getSharedPreferences(merchShopKey, MODE_PRIVATE);
        if(prefs1 != null){

            merchText.setText(prefs1.getString("checktore","1"));

            if (prefs1.getString("checktore","1").equals("2")){
                checkStoreButton=findViewById(R.id.checkstore);
                shareTarget="yes";
                checkStoreButton.setBackgroundResource(R.drawable.checkstore2);
                if (carQuizValue.matches("1")){
                    storePromoLayout = findViewById(R.id.layoutstorepromo);
                    storePromoLayout.setVisibility(View.GONE);
                }
            }

            else if (prefs1.getString("checktore","1").equals("3")){
                checkStoreButton=findViewById(R.id.checkstore);
                shareTarget="insta";
                checkStoreButton.setBackgroundResource(R.drawable.instagram);
                if (carQuizValue.matches("1")){
                    storePromoLayout = findViewById(R.id.layoutstorepromo);
                    storePromoLayout.setVisibility(View.GONE);
                }
            }
            else {
                shareTarget = "";
            }

        }

    }

    /**
     * Looks up the header views, hides the brand layout and sets the promo text. It then fills the
     * offer texts from promoType and picks a promo layout from promoLayoutMode. infoText must
     * already be looked up, because it is written without a lookup here.
     */
    public void updateHeader(){
        brandLayout=findViewById(R.id.brandlayout);
        adView = findViewById(R.id.adView);
        followLayout=findViewById(R.id.ly_followig);
        jaguarLayout=findViewById(R.id.jaguarlayout);
        TextView textview3=findViewById(R.id.textView110ig);
        brandLayout.setVisibility(View.GONE);

        TextView textview2=findViewById(R.id.header4);

        Calendar calendar = Calendar.getInstance();

        // Formatting today and parsing it back drops the time of day. The date comparison is
        // therefore by whole days, and the strict tests leave both boundary days out of the
        // special range.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String formatteDate = sdf.format(calendar.getTime());

        // If a parse fails, the exception is swallowed and the header keeps its previous text.
        try {
            Date mDate = sdf.parse(formatteDate);

            Date date1 = sdf.parse("22/11/2018");
            Date date2 = sdf.parse("27/11/2018");

            String textToset="";

            if (mDate.compareTo(date1) > 0 && mDate.compareTo(date2) < 0) {
                Log.e(logTag, "rightdate");
                textToset = getString(R.string.blackfriday);

            } else {
                textToset =getString(R.string.promo) +" 'carsounds' "+ getString(R.string.promo2);
            }
            textview2.setText(textToset);

        } catch (ParseException e) {};

        // Both labels get the same string. textview3 is in the follow layout and infoText is
        // elsewhere on the screen.
        if (promoType == 2) {
            String stringToSet=getString(R.string.textu)+" "+brandName+" "+getString(R.string.get200)+"";
            textview3.setText(stringToSet);

            stringToSet=getString(R.string.textu)+" "+brandName+" "+getString(R.string.get200)+"";
            infoText.setText(stringToSet);

        }
        else if (promoType ==1) {
            String stringToSet2=getString(R.string.get400);
            textview3.setText(stringToSet2);

            stringToSet2=getString(R.string.get400);
            infoText.setText(stringToSet2);

        }

        // In mode 0 the quiz value decides: if it is not "0", the follow layout appears only when
        // shareTarget is empty. If it is "0", the ad is hidden unless ads are removed, and the
        // alternative promo is shown.
        if(promoLayoutMode==0) {

            if(!carQuizValue.matches("0")){

                if (shareTarget.matches("")) {
                    followLayout.setVisibility(View.VISIBLE);

                }
            }
            else {

                if (!adsRemoved) {
                    adView.setVisibility(View.GONE);
                }

                jaguarLayout.setVisibility(View.VISIBLE);

            }

        }

        else if(promoLayoutMode==1) {
            followLayout.setVisibility(View.VISIBLE);

        }
        else if (promoLayoutMode==2){

            if (!adsRemoved) {
                adView.setVisibility(View.GONE);
            }

            jaguarLayout.setVisibility(View.VISIBLE);

        }

        // Reset after use, so a mode chosen by a caller affects only this one header update.
        promoLayoutMode=0;

    }

    /**
     * The key passed on is "hennessey", which is what pendingBrand and openCarScreen receive.
     */
    public void hennessy(View v){

        if (v.getId() == R.id.hennessyb){

            if (!daapValue.matches("2") && adChance==1) {

                pendingBrand="hennessey";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("hennessey");
            }

            Bundle bundle22 = new Bundle();
            bundle22.putString("item_id", "24");
            bundle22.putString("item_name", "Hennessey");
            bundle22.putString("content_type", "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle22);

        }

    }

    /**
     * Same promo gate and logging as the other brand handlers, with its own brand key and item_id.
     */
    public void holden(View v){

        if (v.getId() == R.id.holdenb){

            if (!daapValue.matches("2") && adChance==1) {
                pendingBrand="holden";
                pendingAction2 =2;
                animatePromoSequence();
            }
            else {
                openCarScreen("holden");
            }

            Bundle bundle30 = new Bundle();
            bundle30.putString("item_id", "33");
            bundle30.putString("item_name", "Holden");
            bundle30.putString("content_type", "Marque");
            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle30);
        }

    }

    /*
     * Drives the car soundboard's brand screen: it unlocks brands for coins or all at once, and trims
     * the car list to the stored week. unlockRenault and unlockAll follow the same path. They update
     * the lock buttons and labels, persist through the save calls, then either show the congratulation
     * and download panels or set a pending flag while the screen is not visible. loadUnlockState reads
     * a week index from shared preferences, rebuilds the car list, and then removes entries and hides
     * brand buttons that this week does not include. Static view fields and downloadMode are shared by
     * all these methods, so the views must be bound before any of them runs.
     */

    /*
     * The activity registers itself as the dialog click listener and implements the other listed
     * interfaces, so their callbacks arrive on this instance.
     */

    /**
     * Static brand buttons that loadUnlockState hides with View.GONE; they must be assigned before
     * it runs, or the visibility calls throw a NullPointerException.
     */
    public static ImageButton hyundaiButton;
    public static ImageButton brandLogoButton;
    public static ProgressBar downloadProgress;
    RelativeLayout searchLayout;
    RelativeLayout featuresLayout;
    RelativeLayout infoLayout;
    RelativeLayout settingsLayout;
    /**
     * Name suffix set by loadUnlockState: "" until week 3, then "-Bel Air (1957)".
     */
    String belAirName;
    /**
     * De Tomaso model suffixes, left empty before week 5 and set to "-Longchamp" and "-Mangusta"
     * from week 5 on.
     */
    String deTomasoCarName;
    String deTomasoCarName2;
    /**
     * Suffixes that stay empty through week 9; only week 10 (or 110) sets them to the Corsa and
     * Griffith labels.
     */
    String labelU;
    String labelV;
    TextView titleText;
    /**
     * Car and brand names left in the list after loadUnlockState has taken out those not yet
     * released this week.
     */
    private ArrayList<String> favoriteIds = new ArrayList<>();
    public String premiumPrice;
    /**
     * Set when unlockAll runs while the screen is not visible, so the download step can happen
     * later.
     */
    boolean pendingUnlockAll;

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
                openCarScreen("hyundai");
            }
            // The analytics event is logged on both branches, so every Hyundai click counts,
            // whether or not the promo was shown.
            Bundle b = new Bundle();
            b.putString("item_id", "39");
            b.putString("item_name", "Hyundai");
            b.putString("content_type", "Marque");
            this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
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
        this.coinsText = findViewById(R.id.coins_main);
        this.unlockedText = findViewById(R.id.textView136);
        this.congratsText = findViewById(R.id.textView135);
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
            this.extraButton = findViewById(R.id.button6);
            // INVISIBLE: the lock button keeps its place in the layout but can no longer
            // be seen or tapped.
            this.extraButton.setVisibility(View.INVISIBLE);
            this.brandLayout.setVisibility(View.GONE);
            // The unlocked text is set on both the visible and the pending branch.
            this.unlockedText.setText(new StringBuilder().append(getString(R.string.renault)).append(" ").append(getString(R.string.unlocked)).toString());
            this.selectedBrandId = 16;
            // Only on the visible branch is the congratulation panel looked up and shown;
            // otherwise the method records a pending unlock and updates the brand totals instead.
            if (this.firstDfShown) {
                // These are two separate ifs, not if/else, so the second check reads downloadMode
                // after setDownloadMode may already have changed it.
                if (downloadMode != 1) {
                    this.downloadButton.setText(new StringBuilder().append(getString(R.string.downloadsb)).append(" ").append(getString(R.string.renault)).toString());
                    this.downloadLayout.setVisibility(View.VISIBLE);
                    this.downloadIcon.setVisibility(View.GONE);
                    this.downloadPanel.setVisibility(View.VISIBLE);
                    setDownloadMode(2);
                }
                // In mode 1 no download panel is shown; the loader's no-internet notice counter is
                // reset to 0 instead.
                if (downloadMode == 1) {
                    BrandSoundLoader.noInternetNotified = 0;
                }
                this.congratsText.setText(getString(R.string.congrats));
                this.congratsLayout = findViewById(R.id.concratulation);
                this.congratsLayout.setVisibility(View.VISIBLE);
                return;
            }
            // Lets later code finish the unlock once the screen is visible again.
            this.pendingUnlock = true;
            updateBrandTotals();
            return;
        }
        // Not enough coins: nothing is deducted or saved.
        this.brandLayout.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
        showCredits();
    }

    // Rebuilds favoriteIds from array_cars, the whole car list, so that loadUnlockState removes
    // the entries of the weeks not yet released from a fresh list.
    public void fillCarList() {
        favoriteIds.clear();
        favoriteIds.addAll(Arrays.asList(getResources().getStringArray(R.array.array_cars)));
    }

    // Hides the brands and cars that the stored week has not released yet.
    public void loadUnlockState() {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences shared = getSharedPreferences("MyWeeklyS0225", Context.MODE_PRIVATE);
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
                    detomasoButton.setVisibility(View.GONE);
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
        this.unlockedText = findViewById(R.id.textView136);
        this.congratsText = findViewById(R.id.textView135);
        this.jaguarLayout = findViewById(R.id.jaguarlayout);
        this.brandLayout = findViewById(R.id.brandlayout);
        this.chevyLockButton = findViewById(R.id.button3);
        this.fordLockButton = findViewById(R.id.button13);
        this.nissanLockButton = findViewById(R.id.button14);
        this.lexusLockButton = findViewById(R.id.button4);
        this.bonusButton = findViewById(R.id.button18);
        this.jaguarLockButton = findViewById(R.id.button15);
        this.acuraLockButton = findViewById(R.id.lock_acura);
        this.lotusLockButton = findViewById(R.id.lock_lotus);
        this.vwLockButton = findViewById(R.id.lock_vw);
        this.hennessyLockButton = findViewById(R.id.lock_hennessy);
        this.pontiacLockButton = findViewById(R.id.lock_pontiac);
        this.plymouthLockButton = findViewById(R.id.lock_plymouth);
        this.mitsubishiLockButton = findViewById(R.id.button5);
        this.lanciaLockButton = findViewById(R.id.button7);
        this.extraButton = findViewById(R.id.button6);
        this.detomasoLockButton = findViewById(R.id.lock_detomaso);
        this.opelLockButton = findViewById(R.id.lock_opel);
        this.tvrLockButton = findViewById(R.id.lock_tvr);
        // The unlock-all button is looked up here so it can be greyed out and disabled at the end.
        Button buttonUnlockAll = findViewById(R.id.unlock_all);
        Log.d(this.logTag, "Purchase is premium upgrade. Congratulating user.");
        this.jaguarLockButton.setVisibility(View.INVISIBLE);
        this.nissanLockButton.setVisibility(View.INVISIBLE);
        this.fordLockButton.setVisibility(View.INVISIBLE);
        this.lexusLockButton.setVisibility(View.INVISIBLE);
        this.chevyLockButton.setVisibility(View.INVISIBLE);
        this.bonusButton.setVisibility(View.INVISIBLE);
        this.acuraLockButton.setVisibility(View.INVISIBLE);
        this.vwLockButton.setVisibility(View.INVISIBLE);
        this.hennessyLockButton.setVisibility(View.INVISIBLE);
        this.lotusLockButton.setVisibility(View.INVISIBLE);
        this.pontiacLockButton.setVisibility(View.INVISIBLE);
        this.plymouthLockButton.setVisibility(View.INVISIBLE);
        this.mitsubishiLockButton.setVisibility(View.INVISIBLE);
        this.lanciaLockButton.setVisibility(View.INVISIBLE);
        this.extraButton.setVisibility(View.INVISIBLE);
        // The De Tomaso, Opel and TVR locks (17, 18, 19) are hidden only if isLockPurchased
        // reports them; the other locks are hidden unconditionally.
        if (isLockPurchased(17)) {
            this.detomasoLockButton.setVisibility(View.INVISIBLE);
        }
        if (isLockPurchased(18)) {
            this.opelLockButton.setVisibility(View.INVISIBLE);
        }
        if (isLockPurchased(19)) {
            this.tvrLockButton.setVisibility(View.INVISIBLE);
        }
        this.congratsText.setText(getString(R.string.Thanks));
        this.unlockedText.setText(getString(R.string.all_unlocked));
        // 99 stands for all brands, unlike the single-brand id 16 set by unlockRenault.
        this.selectedBrandId = 99;
        // Unlike unlockRenault, the congratulation panel is shown on both branches, so
        // congratsLayout must already be bound from earlier code.
        if (!this.firstDfShown) {
            this.pendingUnlockAll = true;
        } else {
            if (downloadMode != 1) {
                this.downloadButton.setText(getString(R.string.downloadsball));
                this.downloadLayout.setVisibility(View.VISIBLE);
                this.downloadIcon.setVisibility(View.GONE);
                this.downloadPanel.setVisibility(View.VISIBLE);
                setDownloadMode(2);
            }
            if (downloadMode == 1) {
                BrandSoundLoader.noInternetNotified = 0;
            }
        }
        // Uses the stored congratsLayout field without a fresh findViewById, so it throws if
        // nothing has assigned it yet.
        this.congratsLayout.setVisibility(View.VISIBLE);
        autoDownloadCheck1.setChecked(true);
        // All these counter views are set to "1" before the save calls run.
        this.codeInput.setText("1");
        this.subaruLockText.setText("1");
        this.carNameText.setText("1");
        this.chevroletCountText.setText("1");
        this.countText.setText("1");
        this.countTextP.setText("1");
        this.countTextV.setText("1");
        this.carCountText.setText("1");
        this.acuraCountText.setText("1");
        this.lotusLockText.setText("1");
        this.pontiacLockText.setText("1");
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
        this.adCheckText = findViewById(R.id.Ad_check);
        this.adCheckText.setText("1");
        saveAdCheckValue();
        ((AdView) findViewById(R.id.adView)).setVisibility(View.GONE);
        // The button is greyed and disabled so the full unlock cannot be started again from this
        // screen.
        buttonUnlockAll.setBackgroundResource(R.drawable.getpremium_grey);
        buttonUnlockAll.setEnabled(false);
        this.premiumLayout.setVisibility(View.GONE);
        // Setting daapValue to "2" and saving it makes the hyundai click handler skip the promo
        // path from now on.
        this.daapValue = "2";
        saveDaapValue();
    }

    /*
     * Runs the soundboard's main screen. Each brand button either starts a promo sequence or opens the
     * car screen directly, and logs the choice to Firebase Analytics. Coin unlocks read the balance
     * from an on-screen TextView, take off 200, save the result and then show the congratulations and
     * download panels or hand off to updateBrandTotals. Much of the UI state lives in TextView texts
     * such as "1", "2" or "3" used as flags, and in static fields also seen by other classes. The ad
     * state decides whether ads are hidden or loaded, and back presses close overlays in a fixed order
     * before a double press leaves the app.
     */

    /*
     * The DialogInterface onClick and the onQueryTextSubmit(String) override below are empty or return a constant, so
     * these interfaces add no behaviour of their own here.
     */

    /**
     * Static, so it keeps its value across activity instances. openCarScreen sets it to true and
     * nothing here sets it back to false.
     */
    public static boolean carOpened;
    private Handler menuHandler;
    /**
     * Static and never assigned in this class. onBackPressed reads its visibility, so it must be
     * set before a back press reaches the overlay branch, or that call throws a
     * NullPointerException.
     */
    public static RelativeLayout downloadBubbleLayout;
    /**
     * Given an AdRequest through loadAd(...) in both loadInterstitial and applyAdState. Both calls
     * need it set first.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set to 1 only when showWelcomeIfFirst calls markFirstRunDone.
     */
    int firstRunFlag;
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
    RelativeLayout premiumLayout, messageLayout;
    TextView infoText;
    Button menuButton, infoButton;
    String brandKey, failureInfo, lastCar;
    /**
     * adChance is set in applyAdState to a value from 1 to 6, and a value of 1 sends brand taps to
     * the promo sequence. If ads are removed it stays 0, so the promo is never chosen.
     */
    int currentCarId, adChance;
    /**
     * selectedBrandId is set to 6, 19 or 7 by the Subaru, TVR and VW unlocks. pendingAction2 is
     * set to 2 just before each animatePromoSequence call.
     */
    int pendingAction2;
    /**
     * pendingBrand holds the brand string a button wanted to open while the promo sequence plays
     * in its place.
     */
    String lastPurchase;
    /**
     * pendingUnlock is cleared at the start of each unlock and set just before
     * updateBrandTotals. backPressed is the short-lived flag for the double-press exit.
     * firstDfShown decides whether an unlock shows its panels at once or defers them.
     */
    boolean backPressed, canGoBack;
    String backStateValue;

    public String lock10Id = "lock10";

    String pendingText;

    /**
     * Spends 200 coins to unlock Subaru. The balance comes from the coins_main text, so that text
     * must hold a whole number; anything else makes Integer.parseInt throw NumberFormatException.
     * With too few coins, nothing is saved: the brand layout closes, a toast appears and
     * showCredits runs.
     */
    public void unlockSub() {
        pendingUnlock = false;
        coinsText = findViewById(R.id.coins_main);
        subaruLockText = findViewById(R.id.textView167);
        unlockedText = findViewById(galdenex.supercarsoundboard.R.id.textView136);
        congratsText = findViewById(galdenex.supercarsoundboard.R.id.textView135);
        // This local String hides the coinsText field, so the field is reached through
        // this.coinsText below.
        String coinsText = this.coinsText.getText().toString();
        // Example: a balance of "250" passes, because 250 >= 200, and becomes "50". A balance of
        // "199" takes the not-enough-coins branch.
        if(Integer.parseInt(coinsText) >= 200){
            subaruLockText.setText("1");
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
            // When firstDfShown is false, the panels are not shown here. The work goes to
            // updateBrandTotals with pendingUnlock set to true.
            if (firstDfShown){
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
                updateBrandTotals();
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
    public boolean onQueryTextSubmit(String query) {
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
            if (firstDfShown){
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
                // Deferred path, taken while firstDfShown is false; updateBrandTotals decides
                // when to show the result.
                pendingUnlock = true;
                updateBrandTotals();
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            Toast.makeText(this, getString(galdenex.supercarsoundboard.R.string.notenoughcoins), Toast.LENGTH_SHORT).show();
            showCredits();
        }
    }

    /**
     * Unlike openCarScreen, this sends the tapped car's title as "currentcar" (1000 for a brand
     * row). It also neither sets carOpened nor checks textView160.
     */
    public void openCarForBrand(String selectedCon) {
        Intent myIntent = new Intent(this, carclass.class);
        Bundle bundle = new Bundle();
        bundle.putString("currentcar", currentCarId == 1000 ? "1000" : currentCarTitle);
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
            // As in the other unlocks, firstDfShown chooses between showing the panels now and
            // deferring to updateBrandTotals.
            if (firstDfShown){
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
                updateBrandTotals();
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
     * Hides the weekly panel and the download bubble, the two overlays that the close-all back
     * press counts as open without closing them itself.
     */
    public void updatePanels() {
        backgroundLayout.setVisibility(View.GONE);
        downloadBubbleLayout.setVisibility(View.GONE);
    }

    /**
     * Builds a plain AdRequest with no request agent, unlike the one built in applyAdState, and
     * passes it to the interstitial.
     */
    void loadInterstitial(){
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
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
            interstitialAd.loadAd(adRequest1);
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
                    // when firstDfShown is false and canGoBack is true.
                    if (!(firstDfShown) & canGoBack) {
                        pendingUnlock = true;
                        updateBrandTotals();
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
            boolean four = quizPanel.getVisibility() == View.VISIBLE;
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
                quizPanel.setVisibility(View.GONE);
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
                promoStateText = findViewById(R.id.textView168);
                promoState = promoStateText.getText().toString();
                // A textView168 value of "3" is lowered to "2" on the first press; any other value
                // is left as it is.
                if(promoState.matches("3")){
                    promoStateText.setText("2");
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

    /*
     * Drives the main screen. onCreate inflates activity_main, looks up the per-brand buttons,
     * spinners and labels, and tints the spinners. It also sets up the interstitial and rewarded ad
     * objects, billing and analytics, then registers every click listener, so all later behavior
     * starts from callbacks made here. Clicks share state through fields: a lock button stores a brand
     * number in brandIndex, and the coin-purchase, promo, store and quiz buttons read it back to pick
     * the brand name and the lock-saving method. promoType decides whether a later promo click adds
     * 200 coins (1) or unlocks the selected brand (2).
     */

    /**
     * deleteBubbleButton branches on this count being 0, above 3, or anything else.
     * autoDownloadCheck2 changes closeBubbleButton's label only while the count is below
     * brandTotal.
     */
    public static int bestBrandTotal;
    /**
     * Holds the application context rather than the activity. The application context lives for
     * the whole process, so keeping it in a static field does not hold a finished activity in
     * memory.
     */
    public static Context appContext;
    /**
     * When true, closing the overlay through imageButton98 leaves adView as it is instead of
     * making it visible again.
     */
    public static boolean adsRemoved;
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
    /**
     * Records which outside page the last click opened: 2 after the rate button, 4 or 5 after the
     * profile and store promo buttons (coin or unlock branch), and 7 or 8 after the two button16
     * branches.
     */
    int pendingAction;
    /**
     * Brand number chosen by the last lock button, from 2 (bonusButton) to 19
     * (tvrLockButton); no lock button here assigns 1. It stays at its default 0 until a lock
     * button is clicked, and the switches that read it do nothing for a value with no case.
     */
    int brandIndex;
    /**
     * The imageButton98 handler makes this visible again, but only while adsRemoved is false.
     */
    public AdView adView;
    ImageButton closeUpdateButton;
    /**
     * Copy of promoStateText's text taken once in onCreate. Later setText("2") calls on the view
     * do not change this string, so the lock buttons keep comparing against the startup value.
     */
    String promoState;
    String nameText;
    Button instaPromoButton, storePromoButton;
    TextView closeIgText, promoBenefitText, upgradePremiumText, noThanksText, singlePriceText, updateText, helpLink;
    String storeUrl;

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
        interstitialAd = new InterstitialAd(getApplicationContext());

        // Passes the ad_unit_id string resource to interstitialAd.setAdUnitId. The same
        // interstitialAd object is reused for every later load.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        // The anonymous AdListener subclass overrides onAdClosed() to call loadInterstitial(), so
        // each time the ad library calls onAdClosed(), a new load starts on the same object.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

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
                        // interstitialAd.show() is reached only when interstitialAd.isLoaded()
                        // returns true.
                        // Otherwise this run does nothing and schedules no retry.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });
            }
        };

        // First load at startup; later loads come from the onAdClosed() callback set above.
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
        loadingBar =  findViewById(R.id.progressbartvr);

        // The download bubble's spinner is tinted in the same passes as the brand spinners below.
        bubbleProgress =  findViewById(R.id.progressbbubble);
        downloadLayout =  findViewById(R.id.congratsdownload);
        downloadPanel =  findViewById(R.id.clickbarrier);
        // downloadPanel starts hidden. confirmDownloadButton, doNotDownloadButton and
        // skipDownloadButton hide it again when they close their panels.
        downloadPanel.setVisibility(View.GONE);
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
        // DrawableCompat.unwrap(drawable) is assigned to every spinner. On 21 and later, each spinner keeps its
        // own drawable and gets an SRC_IN color filter of R.color.downloadgreen. The two paths use
        // different color resources.
        if (android.os.Build.VERSION.SDK_INT < 21) { // before lollipop
            // astonProgress supplies the source drawable for every spinner, so it must already be
            // found above. Its own indeterminate drawable is then replaced a few lines down like
            // the rest.
            Drawable drawable = DrawableCompat.wrap(astonProgress.getIndeterminateDrawable());

            DrawableCompat.setTint(drawable,
                    ContextCompat.getColor(getApplicationContext(), android.R.color.holo_green_light));

            maseratiProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            koenigseggProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            astonProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            bentleyProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            mclarenProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            bugattiProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            porscheProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            audiProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            bmwProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            paganiProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            dodgeProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            nissanProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            chevroletProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            fordProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            lexusProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            jaguarProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            subaruProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            vwProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            acuraProgress.setIndeterminateDrawable (DrawableCompat.unwrap(drawable));

            hennesseyProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            lotusProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            toyotaProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            pontiacProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            plymouthProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            mazdaProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            lincolnProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            cadillacProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            spykerProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            renaultProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            lanciaProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            mitsubishiProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            detomasoProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            opelProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            loadingBar.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

            bubbleProgress.setIndeterminateDrawable(DrawableCompat.unwrap(drawable));

        } else { //  lollipop or newer
            // SRC_IN keeps the drawable's alpha and paints the filter color inside it, so the
            // spinner keeps its shape and only its color changes. ContextCompat.getColor is called again for
            // each spinner with the same color resource.
            maseratiProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            koenigseggProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            astonProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bentleyProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mclarenProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bugattiProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            porscheProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            audiProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bmwProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            paganiProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            dodgeProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            nissanProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            chevroletProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            fordProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lexusProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            jaguarProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            subaruProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            vwProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            acuraProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            hennesseyProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lotusProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            toyotaProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            pontiacProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            plymouthProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mazdaProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lincolnProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            cadillacProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            spykerProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            renaultProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            lanciaProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            mitsubishiProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            detomasoProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            opelProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            loadingBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);

            bubbleProgress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.downloadgreen), PorterDuff.Mode.SRC_IN);
        }

        // Panels that the click handlers below show and hide; each is looked up once here and kept
        // in an instance field.
        creditsLayout = findViewById(R.id.ly_credits);

        jaguarLayout = findViewById(R.id.jaguarlayout);

        congratsLayout = findViewById(R.id.concratulation);
        welcomeLayout = findViewById(R.id.welcome);

        lockPanel = findViewById(R.id.downloadexpl);

        quizPanel = findViewById(R.id.playquiz);

        brandLayout = findViewById(R.id.brandlayout);

        followLayout = findViewById(R.id.ly_followig);

        messageLayout = findViewById(R.id.message);

        discountLayout = findViewById(R.id.discount);

        // Lock buttons use generic IDs (button3, button13, button14, button4, button18, button15,
        // and button5, button7 and button6 further down). Their brand shows only in the field they
        // are stored in and in the brandIndex value their listener sets below.
        chevyLockButton = findViewById(R.id.button3);

        fordLockButton = findViewById(R.id.button13);

        nissanLockButton = findViewById(R.id.button14);

        lexusLockButton = findViewById(R.id.button4);

        bonusButton = findViewById(R.id.button18);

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

        extraButton = findViewById(R.id.button6);

        carsScrollView = findViewById(R.id.scrollcars);

        premiumLayout = findViewById(R.id.premimpromo);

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

        // Attaches a listener through addOnCompleteListener() to the task returned by
        // FirebaseInstanceId.getInstance().getInstanceId(). The listener's onComplete(task) inspects task.isSuccessful() to
        // choose between the warning path and the logging path.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            // When task.isSuccessful() is false, the exception from task.getException()
                            // is logged as a warning, and the return keeps the success path from reading a result
                            // from the failed task.
                            Log.w(logTag, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();

                        // The string from task.getResult().getToken() is only written to the debug log under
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

        // setupBilling() runs once here, before the buy_1, buy_2, remove_ad and getpremium
        // listeners are registered.
        setupBilling();

        // Uses toolbar2 as the action bar. This must follow setContentView because the toolbar
        // comes from the inflated layout.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar2));

        /* ----- LIST VIEW SETUP ----- */
        carListView = findViewById(R.id.listview);
        // Appends every entry of array_cars to favoriteIds, so any entries already in the list stay
        // in front. The list is then handed to a CarListAdapter with the list_item row layout.
        favoriteIds.addAll(Arrays.asList(getResources().getStringArray(R.array.array_cars)));
        listAdapter = new CarListAdapter(this, R.layout.list_item, favoriteIds);
        carListView.setAdapter(listAdapter);
        carListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // textView111 shows the update1 string from startup.
        updateText = findViewById(R.id.textView111);
        updateText.setText(getString(R.string.update1));

        // MobileAds.getRewardedVideoAdInstance(this) supplies rewardedAd. Passing the activity to
        // rewardedAd.setRewardedVideoAdListener compiles because MainActivity implements
        // RewardedVideoAdListener.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);

        animStateText = findViewById(R.id.textView171);

        coinsText = findViewById(R.id.coins_main);

        promoStateText = findViewById(R.id.textView168);
        // Must come after promoStateText is found; the string is fixed from here on, as described
        // on the field.
        promoState = promoStateText.getText().toString();

        // Called once during startup, after rewardedAd has been created and given the activity
        // through setRewardedVideoAdListener above.
        showRewardAd();

        // Lock texts receive "1" when a promo unlocks their brand. textView143 and textView167 go
        // with the jaguar and subaru fields, t3 to t13 with the others. Brands 14 to 19 have no
        // such text field.
        codeInput = findViewById(R.id.textView143);
        subaruLockText = findViewById(R.id.textView167);

        carNameText = findViewById(R.id.t3);
        chevroletCountText = findViewById(R.id.t4);
        countText = findViewById(R.id.t5);
        countTextP = findViewById(R.id.t6);
        countTextV = findViewById(R.id.t8);
        carCountText = findViewById (R.id.t9);
        acuraCountText = findViewById (R.id.t10);
        lotusLockText = findViewById (R.id.t11);
        pontiacLockText = findViewById(R.id.t12);
        countTextH = findViewById(R.id.t13);

        scrollView = findViewById(R.id.scrollView2);

        // Swaps the check box image to match the new checked state and copies it into
        // daapValue, then calls saveDaapValue(). Every click saves, so toggling twice writes
        // twice.
        dontAskAgainCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dontAskAgainCheck.isChecked()) {
                    dontAskAgainCheck.setButtonDrawable(R.drawable.checkbox2);
                    daapValue = "2";

                } else {
                    dontAskAgainCheck.setButtonDrawable(R.drawable.checkbox1);
                    daapValue = "1";
                }
                saveDaapValue();
            }
        });

        // Builds a bundle (item_id "42", item_name buypremium, content_type premium) and passes it
        // with "select_content" to analytics.logEvent, then calls purchaseAllAccess().
        getPremiumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("item_id", "42");
                params.putString("item_name", "buypremium");
                params.putString("content_type", "premium");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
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

        backgroundLayout = findViewById(R.id.updateinfo);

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
        downloadButton = findViewById(R.id.downloadsoundsb);
        // From API 23, WRITE_EXTERNAL_STORAGE is a runtime permission. If it is missing,
        // requestPermissions is called with permissionRequestCode and returns at once; the
        // answer arrives later through the activity's permission-result callback.
        // clearBrandSelection() and the reset run only when the permission is already held, or
        // below API 23, where it is granted at install.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check for storage permission
                if (android.os.Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, permissionRequestCode);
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

        // Same permission flow as downloadButton, but it reads autoDownloadCheck3 and sets
        // selectedBrandId to 99 on all three paths. At the end it hides the explanation panel and
        // downloadPanel whatever the permission state.
        confirmDownloadButton = findViewById(R.id.button31dex);
        confirmDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (android.
                        os.Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[] { android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, permissionRequestCode);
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
                lockPanel.setVisibility(View.GONE);
                downloadPanel.setVisibility(View.GONE);

            }
        });

        // Declining downloads hides both congratulation panels and downloadPanel, shows
        // downloadIcon again, and forces setDownloadMode(2).
        doNotDownloadButton = findViewById(R.id.donotdownloads);
        doNotDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratsLayout.setVisibility(View.GONE);
                // downloadIcon is looked up near the end of onCreate. Using it here works
                // because this body runs only on a click after onCreate has finished.
                downloadIcon.setVisibility(View.VISIBLE);
                downloadLayout.setVisibility(View.GONE);
                downloadPanel.setVisibility(View.GONE);
                setDownloadMode(2);

            }
        });

        // Mirrors doNotDownloadButton for the explanation panel: it also shows downloadIcon
        // again and picks setDownloadMode(2).
        skipDownloadButton = findViewById(R.id.button31dex2);
        skipDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lockPanel.setVisibility(View.GONE);
                downloadIcon.setVisibility(View.VISIBLE);
                downloadPanel.setVisibility(View.GONE);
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
                if (bestBrandTotal == 0) {
                    Toast.makeText(MainActivity.this,getString(R.string.nosoundstodelete), Toast.LENGTH_SHORT).show();
                } else if (bestBrandTotal > 3) {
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
                if (autoDownloadCheck2.isChecked() & bestBrandTotal<brandTotal){
                    closeBubbleButton.setText(getString(R.string.closeanddownload));
                    closeBubbleButton.setTextColor(getResources().getColor(R.color.downloadgreen));

                } else if (!autoDownloadCheck2.isChecked() & bestBrandTotal<brandTotal){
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
                    // When rewardedAd.isLoaded() is true, rewardedAd.show() is called. Otherwise
                    // the reward_id string and a request built through
                    // AdRequest.Builder are passed to rewardedAd.loadAd and the noad
                    // toast is shown; nothing further happens on that tap.
                    if (rewardedAd.isLoaded()) {
                        rewardedAd.show();
                    } else if (!rewardedAd.isLoaded()){
                        rewardedAd.loadAd(getString(R.string.reward_id), new AdRequest.Builder().build());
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
                    rateText = findViewById(R.id.rate_main);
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
                        merchText = findViewById(R.id.cmerch_main);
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
                                carNameText.setText("1");
                                saveLock3Code();
                                break;
                            case 4:
                                brandName = getString(R.string.chevrolet);
                                chevroletCountText.setText("1");
                                saveLock4Code();
                                break;
                            case 5:
                                brandName = getString(R.string.nissan);
                                countText.setText("1");
                                saveLock5Code();
                                break;
                            case 6:
                                brandName = getString(R.string.ford);
                                countTextP.setText("1");
                                saveLock6Code();
                                break;
                            case 8:
                                brandName = getString(R.string.vw);
                                countTextV.setText("1");
                                saveLock8Code();
                                break;
                            case 9:
                                brandName = getString(R.string.hennessey);
                                carCountText.setText("1");
                                saveLock9Code();
                                break;
                            case 10:
                                brandName = getString(R.string.honda_acura);
                                acuraCountText.setText("1");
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
                                countTextH.setText("1");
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
                        merchText = findViewById(R.id.cmerch_main);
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
                    merchText = findViewById(R.id.cmerch_main);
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
                            carNameText.setText("1");
                            saveLock3Code();
                            break;
                        case 4:
                            brandName = getString(R.string.chevrolet);
                            chevroletCountText.setText("1");
                            saveLock4Code();
                            break;
                        case 5:
                            brandName = getString(R.string.nissan);
                            countText.setText("1");
                            saveLock5Code();
                            break;
                        case 6:
                            brandName = getString(R.string.ford);
                            countTextP.setText("1");
                            saveLock6Code();
                            break;
                        case 8:
                            brandName = getString(R.string.vw);
                            countTextV.setText("1");
                            saveLock8Code();
                            break;
                        case 9:
                            brandName = getString(R.string.hennessey);
                            carCountText.setText("1");
                            saveLock9Code();
                            break;
                        case 10:
                            brandName = getString(R.string.honda_acura);
                            acuraCountText.setText("1");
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
                            countTextH.setText("1");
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
                    merchText = findViewById(R.id.cmerch_main);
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
                    // including the initial empty string, sets promoLayoutMode to 1 and calls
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
                        promoLayoutMode = 1;
                        updateHeader();
                    }
                }
            });
        }

        if (checkCarQuizButton != null) {
            checkCarQuizButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // promoLayoutMode 2 and promoType 1 are both set before updateHeader() is called.
                    promoLayoutMode = 2;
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
                // content_type Tools) with "select_content" to analytics.logEvent. startActivity returns
                // at once, so the bundle is handed over in the same click.
                Intent intentQ = new Intent(MainActivity.this, levels.class);

                startActivity(intentQ);

                Bundle params = new Bundle();
                params.putString("item_id", "102");
                params.putString("item_name", "Quiz");
                params.putString("content_type", "Tools");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            }
        });

        chevyLockButton.setOnClickListener(new View.OnClickListener() {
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
                            carNameText.setText("1");
                            saveLock3Code();
                            break;
                        case 4:
                            brandName = getString(R.string.chevrolet);
                            chevroletCountText.setText("1");
                            saveLock4Code();
                            break;
                        case 5:
                            brandName = getString(R.string.nissan);
                            countText.setText("1");
                            saveLock5Code();
                            break;
                        case 6:
                            brandName = getString(R.string.ford);
                            countTextP.setText("1");
                            saveLock6Code();
                            break;
                        case 7:
                            brandName = getString(R.string.jaguar);
                            codeInput.setText("1");
                            saveCodeAndReset();
                            break;
                        case 8:
                            brandName = getString(R.string.vw);
                            countTextV.setText("1");
                            saveLock8Code();
                            break;
                        case 9:
                            brandName = getString(R.string.hennessey);
                            carCountText.setText("1");
                            saveLock9Code();
                            break;
                        case 10:
                            brandName = getString(R.string.honda_acura);
                            acuraCountText.setText("1");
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
                            countTextH.setText("1");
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
                saveCarQuizCode("1");
            }
        });

        bonusButton.setOnClickListener(new View.OnClickListener() {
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

        extraButton.setOnClickListener(new View.OnClickListener() {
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

        downloadIcon = findViewById(R.id.imageButton97);
        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                congratsLayout.setVisibility(View.GONE);
                // Same unlock trigger as welcomeContinueButton, with an extra condition:
                // firstDfShown must be false and canGoBack true. & evaluates both operands but
                // gives the same result as && for these booleans.
                if (!firstDfShown & canGoBack) {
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
                // Removes every key in the dailyKey preferences and writes "daa" = "1" back.
                // Editor.clear() is applied before the puts of the same edit whatever the call
                // order, so the new value survives. apply() updates the in-memory copy at once and
                // writes to disk in the background.
                SharedPreferences prefs = getSharedPreferences(dailyKey, Context.MODE_PRIVATE);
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

    /*
     * Runs the main screen's action bar: creating the options menu wires the search view to slide in
     * the car list and logs a Firebase select-content event. It also starts a polling loop on the main
     * thread that runs every 1.3 seconds. Each pass recounts which brands are marked downloaded in
     * per-brand SharedPreferences files and compares that count with the static brandTotal. The result
     * swaps the icon of the third menu item, toggles the downloading and downloaded bars, and is
     * published through the static downloadState and per-brand flags. Menu choices open other screens
     * or the privacy policy page, onPause keeps the scroll offsets in static fields, and the
     * permission callback either starts downloads or shows a denial toast.
     */

    /*
     * Implements the dialog click, query text, billing update and RewardedVideoAdListener interfaces, so one
     * instance receives all of those callbacks.
     */

    /**
     * Set to 1 by the polling loop when MyDVW holds "1" under vwDownloadKey; the loop never resets it to
     * 0.
     */
    public static int vwDownloaded;
    // 0 = idle, 1 = downloading, 3 = all brands downloaded
    public static int downloadState;
    /**
     * Like the other brand flags, this is only ever raised to 1 by the polling loop, here when
     * MyDHonda holds "1" under hondaDownloadKey.
     */
    public static int hondaDownloaded;
    public static int hennesseyDownloaded;
    public static int lotusDownloaded;
    public static int pontiacDownloaded;
    public static int plymouthDownloaded;
    public static int mitsubishiDownloaded;
    public static int lanciaDownloaded;
    public static int renaultDownloaded;
    public static int detomasoDownloaded;
    public static int opelDownloaded;
    public static int tvrDownloaded;
    // Brands that carclass's "delete all" also resets; this version has no download for them.
    public static int abarthDownloaded, brabusDownloaded, citroenDownloaded, jeepDownloaded, miniDownloaded,
            nobleDownloaded, oldsmobileDownloaded, rufDownloaded, saleenDownloaded, suzukiDownloaded, triumphDownloaded;
    /**
     * Receives the ScrollView's horizontal offset in onPause.
     */
    public static int extraCarNameB;
    public static int nissanDownloaded;
    public static int fordDownloaded;
    public static int lexusDownloaded;
    public static int jaguarDownloaded;
    public static int subaruDownloaded;
    String selectedName;
    Button applyButton;
    Button resetButton;
    Button backupButton;
    Button restoreButton;
    String selectedTitle;
    /**
     * Used by the poll to hold the MyDTvr preference file.
     */
    public SharedPreferences tvrPrefs;
    String selectedCategory;
    ImageButton downloadMainButton;
    /**
     * This and the other brand code fields are the keys the poll looks up in each brand's
     * preference file. A pass reads whatever value they hold at that moment.
     */
    public String chevroletDownloadKey;
    /**
     * Checked before the literal 1 in onRequestPermissionsResult. If this field also equals 1, the
     * first branch returns and the storage branch is never reached.
     */
    int permissionRequestCode;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        // Logs a SELECT_CONTENT event every time the menu is created, not only when search is
        // used.
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "104");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Tools");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        getMenuInflater().inflate(R.menu.my_menu, menu);
        menuItem = menu.findItem(R.id.action_search);
        // One animation instance is loaded per menu creation and shared by every later search
        // click. That is why each click resets it before starting it again.
        final Animation downAnimation = AnimationUtils.loadAnimation(this, R.anim.down);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(this);
        // Published statically so code outside this method can reach the menu.
        optionsMenu = menu;

        // Runs when the search icon is tapped. It hides the main download button and slides the
        // car list in.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadMainButton.setVisibility(View.GONE);
                downAnimation.reset();
                carListView.clearAnimation();
                carListView.startAnimation(downAnimation);
                // An Animation holds a single listener, so each click replaces the one set by the
                // previous click.
                downAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                        // The list only becomes visible once the slide actually starts, and
                        // advanceLevel runs at that same moment.
                        carListView.setVisibility(View.VISIBLE);
                        advanceLevel();
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {

                    }
                });
                // animStateText holds a state string that drives the UI. Here states "1" and "2"
                // mean the bottom panel must be slid up before the search list is shown.
                backStateValue = animStateText.getText().toString();

                if (backStateValue.equals("1") | backStateValue.equals("2")) {

                    slideUpBottomPanel();
                }

            }
        });

        // Returning true from both callbacks lets the search view expand and collapse. Collapsing
        // also hides the car list again.
        MenuItemCompat.setOnActionExpandListener(menuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                hideListView();
                return true;
            }

        });

        // Clearing the flag keeps the new polling loop running. Any earlier loop that is still
        // scheduled also keeps going until the flag is set.
        carOpened = false;
        // The Handler is created on the UI thread, so the runnable runs there and may touch views
        // and the menu directly.
        menuHandler = new Handler();
        final Handler handler = menuHandler;
        // The first pass runs 1300 ms after the menu is created, and later passes reschedule the
        // same runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Recounting from zero each pass means a brand whose key is no longer "1" drops
                // out of the total.
                bestBrandTotal=0;//reset counter
                Log.d("Downlaodall", " Start");
                //Counting up our downloaded brand total
                chevroletPrefs = getSharedPreferences("MyDChevrolet", Context.MODE_PRIVATE);
                // getString falls back to "0" when the key is absent. matches("1") is a full regex
                // match, so only the exact value "1" counts, and values such as "10" or "01" do
                // not.
                if (chevroletPrefs != null) {
                    if (chevroletPrefs.getString(chevroletDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        chevroletDownloaded=1;
                    }
                    Log.d("Downlaodall1", String.valueOf(bestBrandTotal));

                }
                fordPrefs = getSharedPreferences("MyDFORD", Context.MODE_PRIVATE);
                if (fordPrefs != null) {
                    if (fordPrefs.getString(fordDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        fordDownloaded=1;
                    }
                    Log.d("Downlaodall2", String.valueOf(bestBrandTotal));

                }
                hennesseyPrefs = getSharedPreferences("MyDHennessey", Context.MODE_PRIVATE);
                if (hennesseyPrefs != null) {
                    if (hennesseyPrefs.getString(hennesseyDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        hennesseyDownloaded=1;
                    }
                    Log.d("Downlaodall3", String.valueOf(bestBrandTotal));

                }

                hondaPrefs = getSharedPreferences("MyDHonda", Context.MODE_PRIVATE);
                if (hondaPrefs != null) {
                    if (hondaPrefs.getString(hondaDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        hondaDownloaded=1;
                    }
                    Log.d("Downlaodall4", String.valueOf(bestBrandTotal));

                }

                jaguarPrefs = getSharedPreferences("MyDJaguar", Context.MODE_PRIVATE);
                if (jaguarPrefs != null) {
                    if (jaguarPrefs.getString(jaguarDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        jaguarDownloaded=1;
                    }
                    Log.d("Downlaodall5", String.valueOf(bestBrandTotal));

                }

                lexusPrefs = getSharedPreferences("MyDLexus", Context.MODE_PRIVATE);
                if (lexusPrefs != null) {
                    if (lexusPrefs.getString(lexusDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        lexusDownloaded=1;
                    }
                    Log.d("Downlaodall6", String.valueOf(bestBrandTotal));

                }

                lotusPrefs = getSharedPreferences("MyDLotus", Context.MODE_PRIVATE);
                if (lotusPrefs != null) {
                    if (lotusPrefs.getString(lotusDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        lotusDownloaded=1;
                    }
                    Log.d("Downlaodall7", String.valueOf(bestBrandTotal));

                }

                nissanPrefs = getSharedPreferences("MyDNissan", Context.MODE_PRIVATE);
                if (nissanPrefs != null) {
                    if (nissanPrefs.getString(nissanDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        nissanDownloaded=1;
                    }
                    Log.d("Downlaodall8", String.valueOf(bestBrandTotal));

                }

                plymouthPrefs = getSharedPreferences("MyDPlymouth", Context.MODE_PRIVATE);
                if (plymouthPrefs != null) {
                    // The Plymouth file is queried with plymouthDownloadKey as its key, so its result
                    // depends on what that field holds when the pass runs.
                    if (plymouthPrefs.getString(plymouthDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        plymouthDownloaded=1;
                    }
                    Log.d("Downlaodall9", String.valueOf(bestBrandTotal));

                }

                pontiacPrefs = getSharedPreferences("MyDPontiac", Context.MODE_PRIVATE);
                if (pontiacPrefs != null) {
                    if (pontiacPrefs.getString(pontiacDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        pontiacDownloaded=1;
                    }
                    Log.d("Downlaodall10", String.valueOf(bestBrandTotal));

                }

                subaruPrefs = getSharedPreferences("MyDSubaru", Context.MODE_PRIVATE);
                if (subaruPrefs != null) {
                    if (subaruPrefs.getString(subaruDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        subaruDownloaded=1;
                    }
                    Log.d("Downlaodall11", String.valueOf(bestBrandTotal));

                }

                vwPrefs = getSharedPreferences("MyDVW", Context.MODE_PRIVATE);
                if (vwPrefs != null) {
                    if (vwPrefs.getString(vwDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        vwDownloaded=1;
                    }
                    Log.d("Downlaodall12", String.valueOf(bestBrandTotal));

                }

                mitsubishiPrefs = getSharedPreferences("MyDMitsubishi", Context.MODE_PRIVATE);
                if (mitsubishiPrefs != null) {
                    if (mitsubishiPrefs.getString(mitsubishiDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        mitsubishiDownloaded=1;
                    }
                    Log.d("Downlaodall13", String.valueOf(bestBrandTotal));

                }

                lanciaPrefs = getSharedPreferences("MyDLancia", Context.MODE_PRIVATE);
                if (lanciaPrefs != null) {
                    if (lanciaPrefs.getString(lanciaDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        lanciaDownloaded=1;
                    }
                    Log.d("Downlaodall14", String.valueOf(bestBrandTotal));

                }

                renaultPrefs = getSharedPreferences("MyDRenault", Context.MODE_PRIVATE);
                if (renaultPrefs != null) {
                    if (renaultPrefs.getString(renaultDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        renaultDownloaded=1;
                    }
                    Log.d("Downlaodall15", String.valueOf(bestBrandTotal));
                }

                detomasoPrefs = getSharedPreferences("MyDDetomaso", Context.MODE_PRIVATE);
                if (detomasoPrefs != null) {
                    if (detomasoPrefs.getString(detomasoDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        detomasoDownloaded=1;
                    }
                    Log.d("Downlaodall16", String.valueOf(bestBrandTotal));

                }

                opelPrefs = getSharedPreferences("MyDOpe", Context.MODE_PRIVATE);
                if (opelPrefs != null) {
                    if (opelPrefs.getString(opelDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        opelDownloaded=1;
                    }
                    Log.d("Downlaodall17", String.valueOf(bestBrandTotal));

                }

                // The shared prefs field is reused here for the TVR file, and the value it last
                // held is replaced on every pass.
                tvrPrefs = getSharedPreferences("MyDTvr", Context.MODE_PRIVATE);
                if (tvrPrefs != null) {
                    if (tvrPrefs.getString(tvrDownloadKey, "0").matches("1")) {
                        bestBrandTotal++;
                        tvrDownloaded=1;
                    }
                    Log.d("Downlaodall18", String.valueOf(bestBrandTotal));

                }

                Log.d("Downlaodall", " End");
                Log.d("Downlaodall", " "+String.valueOf(brandTotal));

                // The menu item is looked up by position, so this logic depends on the download
                // entry staying third in my_menu.
                if (downloadMode > 0) {
                    menu.getItem(2).setVisible(true);
                }

                // For example, with brandTotal 18 and all 18 keys reading "1", both flags are
                // true. With brandTotal 0, the second flag keeps the icon from switching to
                // downloaded.
                boolean allBrandsDownloaded = ((bestBrandTotal == brandTotal));
                boolean menuDownloadVisible = ((brandTotal != 0));

                if (allBrandsDownloaded & menuDownloadVisible) {
                    // Comparing drawable constant states makes the swap happen only on the first
                    // pass that finds everything downloaded. Later passes skip it and leave
                    // downloadState at 3.
                    if (!(menu.getItem(2).getIcon().getConstantState()).equals(getResources().getDrawable(R.drawable.downloadedmain).getConstantState())) {
                        menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadedmain));
                        downloadingBar.setVisibility(View.GONE);
                        downloadedBar.setVisibility(View.VISIBLE);
                        bubbleHeader.setVisibility(View.GONE);
                        downloadState=3;
                    }
                }

                // While a download is running (state 1), this restores the downloading bar and the
                // downloadmain icon if another icon is showing.
                if (downloadState == 1 & !(menu.getItem(2).getIcon().getConstantState()).equals(getResources().getDrawable(R.drawable.downloadmain).getConstantState())) {

                    downloadingBar.setVisibility(View.VISIBLE);
                    bubbleHeader.setVisibility(View.VISIBLE);
                    downloadedBar.setVisibility(View.GONE);

                    menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadmain));

                }

                // When the count is short and nothing is downloading, the icon goes back to
                // downloadmain and the state returns to 0. For example, if one brand's key stops
                // reading "1" after state 3, the next pass brings it back here. With state 1 this
                // block is skipped, so the branch above stays in effect.
                if (!(bestBrandTotal == brandTotal)) {
                    if (downloadState != 1) {

                        menu.getItem(2).setIcon(ContextCompat.getDrawable(MainActivity.this, R.drawable.downloadmain));
                        downloadingBar.setVisibility(View.GONE);
                        downloadedBar.setVisibility(View.VISIBLE);
                        bubbleHeader.setVisibility(View.GONE);
                        downloadState=0;
                     }
                }

                    // Runs on every pass, after the icon and bar states have been settled.
                    updateBrandTotals();

                // Passing this reschedules the same runnable, so the loop continues until a pass
                // sees carOpened set to true.
                if (carOpened) {

                    handler.removeCallbacks(this);
                } else {
                    handler.postDelayed(this, 1300);
                }
            }}, 1300);

        // The menu is shown because the superclass result is returned after the polling loop has
        // been queued.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Removes this activity's polling runnable, which otherwise stops only by reading carOpened.
     */
    @Override
    protected void onDestroy() {
        if (menuHandler != null) {
            menuHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Each id is tested in its own if rather than an else chain, and every path still ends in the
     * superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_download) {

            // The download icon only reveals the bubble layout. Downloads themselves start from
            // the permission callback.
            downloadBubbleLayout.setVisibility(View.VISIBLE);

        }

        if (id == R.id.id_menu) {
            Intent i = new Intent(this, display.class);
            startActivity(i);

        }

        if (id == R.id.id_contact) {
            Intent i = new Intent(this, contact.class);
            startActivity(i);
        }

        if (id == R.id.id_about) {
            Intent i = new Intent(this, credits.class);
            startActivity(i);
        }

        if (id == R.id.id_help) {
            Intent i = new Intent(this, help.class);
            startActivity(i);
        }

        if (id == R.id.id_newcars) {

            showNewCars();
        }

        if (id == R.id.id_pp) {
            // Opens the privacy policy in an external viewer. NO_HISTORY keeps it out of the back
            // stack and MULTIPLE_TASK lets it run in its own task.
            Intent i = new Intent(Intent.ACTION_VIEW, toHttpsUri("www.soundboard-publisher.example/privacy-policy"));
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // retry without the extra flags
                startActivity(new Intent(Intent.ACTION_VIEW, toHttpsUri("www.soundboard-publisher.example/privacy-policy")));
            }
        }
        if (id == R.id.action_credits) {
            // The search view is collapsed first, and that collapse also hides the car list.
            if (menuItem.isActionViewExpanded()) {
                MenuItemCompat.collapseActionView(menuItem);
            }
            // State "0" opens credits and advances the level, and state "1" slides the panel up.
            // Unlike the search click, state "2" does nothing here.
            backStateValue = animStateText.getText().toString();
            if (backStateValue.equals("0")) {
                showCredits();
                advanceLevel();
            }
            if (backStateValue.equals("1")) {
                slideUpBottomPanel();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both scroll offsets are kept in static fields, so they outlive this instance.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // The horizontal offset is stored in extraCarNameB.
        extraCarNameB = scrollView.getScrollX();

        savedScrollY = scrollView.getScrollY(); // Save the scrolled-to position of the ScrollView

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // This branch returns at the end, so a request with this code never falls through to the
        // storage check below.
        if (requestCode == permissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Downloads start only once the first result is granted, and after that
                // BrandSoundLoader.noInternetNotified goes back to 0.
                clearBrandSelection();
                BrandSoundLoader.noInternetNotified = 0;

            } else {

                // The same denial toast is used for both request codes. It combines the denied
                // message with a pointer to help.
                Toast.makeText(getApplicationContext(), (getString(R.string.pdenied) + ". " + getString(R.string.gotohelp)), Toast.LENGTH_SHORT).show();

            }

            return;
        }

        //check if storage has been granted
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

               // A storage grant only resets the BrandSoundLoader counter and does not start
               // downloads, unlike the branch above.
               BrandSoundLoader.noInternetNotified = 0;

            } else {

                Toast.makeText(getApplicationContext(), (getString(R.string.pdenied) + ". " + getString(R.string.gotohelp)), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /*
     * Runs the main soundboard screen. onStart re-reads lock, coin, purchase and preference state
     * through a fixed chain of loader methods, then builds the object returned by
     * MobileAds.getRewardedVideoAdInstance, registers this activity with it and calls showRewardAd.
     * onResume restores the saved scroll offset and then acts
     * on pendingAction, a one-shot code set outside these methods. Codes 4 and 7 refresh the coin
     * display, and codes 5 and 8 hide the lock of the brand in brandIndex and show the unlock panel.
     * Brand handlers such as opel either open a car screen at once or queue the brand for a promo
     * sequence, and log a Firebase Analytics selection event either way.
     */

    /*
     * The activity is itself the dialog click listener and implements SearchView.OnQueryTextListener, RewardedVideoAdListener and PurchasesUpdatedListener, so it
     * can be passed directly as the listener object; onStart hands this to rewardedAd.setRewardedVideoAdListener.
     */

    String cldmValue;
    /**
     * Brand name shown in the unlock text and on the download button after an unlock.
     */
    String brandName;
    /**
     * Key strings are instance fields, not static, so code outside this class needs an activity
     * instance to read them.
     */
    public String lock11Key = "lock11";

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
        // carclass's "Get premium" sets openPremium before starting this screen: the premium offer
        // opens once, under the same guard as the unlock_all button.
        if (openPremium) {
            openPremium = false;
            if (discountLayout.getVisibility() != View.VISIBLE) {
                animatePromoSequence();
            }
        }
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
                    mitsubishiLockButton = findViewById(R.id.button5);
                    mitsubishiLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 14;
                    break;
                case 15:
                    lanciaLockButton = findViewById(R.id.button7);
                    lanciaLockButton.setVisibility(View.INVISIBLE);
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
            if (firstDfShown) {
                Log.d("Downlaodallx", " schown 5");
                unlockedText = findViewById(R.id.textView136);
                congratsText = findViewById(R.id.textView135);
                unlockedText.setText(brandName + " " + getString(R.string.unlocked));
                // The download offer is shown only when downloadMode is not 1; the button label
                // joins the downloadsb string, a space and the brand name, for example "… Opel".
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + brandName);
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
                    mitsubishiLockButton = findViewById(R.id.button5);
                    mitsubishiLockButton.setVisibility(View.INVISIBLE);
                    selectedBrandId = 14;
                    break;
                case 15:
                    lanciaLockButton = findViewById(R.id.button7);
                    lanciaLockButton.setVisibility(View.INVISIBLE);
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

            if (firstDfShown) {
                Log.d("Downlaodallx", " schown 8");
                unlockedText = findViewById(R.id.textView136);
                congratsText = findViewById(R.id.textView135);
                unlockedText.setText(brandName + " " + getString(R.string.unlocked));
                if (downloadMode != 1) {
                    downloadButton.setText(getString(R.string.downloadsb) + " " + brandName);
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
        loadFirstDfState();
        checkFirstUse();
        loadMerchStore();
        loadDaap();
        loadUnlockState();
        loadAutoDownload();
        carQuizLoad();
        // A new object is taken from MobileAds.getRewardedVideoAdInstance on each start and replaces
        // the previous one; this activity is passed to its setRewardedVideoAdListener method before
        // showRewardAd runs.
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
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
            // The screen opens directly when daapValue is exactly "2" or adChance is anything
            // other than 1; for example, adChance 0 opens it even when daapValue is "1".
            if(daapValue.matches("2") || adChance != 1) {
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

    /*
     * Chooses which brand's sound pack to fetch next, using progress counters held as static fields on
     * the activity. Each brand pairs an unlocked total (a ...Count, lockNUnlocked, flag or codeSaved
     * field) with a ...Downloaded counter, and qualifies when the total is larger. downloadSound also
     * requires pendingAction to be 0, every BrandSoundLoader panel-shown flag to differ from 1, and both
     * downloadState and BrandSoundLoader.internetAlertShown to differ from 1. At most one brand is chosen per
     * call, in a fixed priority order; its lowercase key goes to BrandSoundLoader.beginBrandDownload and its
     * display name is logged.
     */

    /*
     * The counters below are static, so every instance of this activity reads and writes the same
     * totals, and they outlive any single instance for as long as the class stays loaded in the
     * process.
     */

    /**
     * Each ...Downloaded field is compared in downloadSound against an unlocked total, and its
     * brand qualifies only while that total is strictly greater. For example, a total of 3 against
     * a downloaded value of 2 qualifies, but 2 against 2 does not, so equal values stop further
     * downloads for that brand.
     */
    public static int chevroletDownloaded;
    /**
     * downloadSound compares this value, not a hondaCount field, against hondaDownloaded to decide
     * whether the honda key qualifies.
     */
    public static int acuraHondaFlag;
    /**
     * Unlocked total for the lexus key, compared against lexusDownloaded.
     */
    public static int lexusCount;
    String lastItem;
    /**
     * These key strings are instance fields, unlike the static counters, so each activity instance
     * holds its own copy; downloadSound never reads them.
     */
    public String lock13Key = "lock13";
    String lock21Key, lock24Key, lock26Key, lock12Key2;
    TextView headerLabel;
    String defaultCreditsText;

    // Starts the download of the first brand that has more unlocked than downloaded sounds.
    public void downloadSound() {
        // A new BrandSoundLoader object is made on each call and used only for beginBrandDownload. The
        // panel-shown and internet-alert flags are read as static members of the class, not from
        // this object.
        BrandSoundLoader sounds = new BrandSoundLoader();
        // Each condition combines its brand's comparison with the same shared gate: pendingAction
        // is 0 and no BrandSoundLoader panel-shown flag equals 1. The non-short-circuit & reads every
        // operand even after one is false, which gives the same result as && because the reads
        // have no side effects. Worked case: lock5Unlocked 3, nissanDownloaded 2, pendingAction 0
        // and all panel flags 0 make this true. If any one panel flag is 1, all eighteen
        // conditions are false at once. A flag value such as 2 still counts as not shown.
        boolean nissanCondition = ((lock5Unlocked > nissanDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean chevroletCondition = ((chevroletCount > chevroletDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean fordCondition = ((fordCount > fordDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean hennesseyCondition = ((hennesseyCount > hennesseyDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        // Unlike most conditions, this one and a few others take their totals from differently
        // named fields: acuraHondaFlag here, codeSaved for jaguar, and the lockNUnlocked fields
        // for vw, nissan, subaru, renault, opel and tvr.
        boolean hondaCondition = ((acuraHondaFlag > hondaDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean jaguarCondition = ((codeSaved > jaguarDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean subaruCondition = ((lock2Unlocked > subaruDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean vwCondition = ((lock8Unlocked > vwDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean deTomasoCondition = ((deTomasoFlag > detomasoDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean opelCondition = ((lock18Unlocked > opelDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean tvrCondition = ((lock19Unlocked > tvrDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean mitsubishiCondition = ((mitsubishiCount > mitsubishiDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean plymouthCondition = ((plymouthCount > plymouthDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean lancaCondition = ((lanciaCount > lanciaDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean renaultCondition = ((lock16Unlocked > renaultDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean pontiacCondition = ((pontiacCount > pontiacDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean lotusCondition = ((lotusCount > lotusDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        boolean lexusCondition = ((lexusCount > lexusDownloaded) & (pendingAction == 0) & (BrandSoundLoader.nissanPanelShown != 1) & (BrandSoundLoader.chevroletPanelShown != 1) & (BrandSoundLoader.fordPanelShown != 1) & (BrandSoundLoader.lexusPanelShown != 1) & (BrandSoundLoader.jaguarPanelShown != 1) & (BrandSoundLoader.subaruPanelShown != 1) & (BrandSoundLoader.vwPanelShown != 1) & (BrandSoundLoader.hondaPanelShown != 1) & (BrandSoundLoader.hennesseyPanelShown != 1) & (BrandSoundLoader.lotusPanelShown != 1) & (BrandSoundLoader.pontiacPanelShown != 1) & (BrandSoundLoader.plymouthPanelShown != 1) & (BrandSoundLoader.mitsubishiPanelShown != 1) & (BrandSoundLoader.lanciaPanelShown != 1) & (BrandSoundLoader.renaultPanelShown != 1) & (BrandSoundLoader.detomasoPanelShown != 1) & (BrandSoundLoader.opelPanelShown != 1) & (BrandSoundLoader.tvrPanelShown != 1));
        // Both gates are checked before any condition is used. When either equals 1, the method
        // starts nothing and logs nothing, even if several brands qualify, and a later call has to
        // try again.
        if (downloadState != 1 && BrandSoundLoader.internetAlertShown != 1) {
            String str;
            // This chain sets the priority, which can differ from the order the conditions were
            // computed in. It runs alphabetically by key from chevrolet to vw, then detomaso, opel
            // and tvr; nissan, computed first, is checked tenth. Only the first true condition
            // acts. If the chevrolet and tvr conditions are both true, only chevrolet starts and
            // tvr waits for a later call.
            if (chevroletCondition) {
                // Every branch passes the same second argument, 1, and only the key string
                // changes. The key is lowercase with no spaces, so the de tomaso branch uses
                // detomaso.
                sounds.beginBrandDownload("chevrolet", 1);
                str = " Chevrolet";
            } else if (fordCondition) {
                sounds.beginBrandDownload("ford", 1);
                str = " Ford";
            } else if (hennesseyCondition) {
                sounds.beginBrandDownload("hennessey", 1);
                str = " Hennessey";
            } else if (hondaCondition) {
                sounds.beginBrandDownload("honda", 1);
                str = " Honda";
            } else if (jaguarCondition) {
                sounds.beginBrandDownload("jaguar", 1);
                str = " Jaguar";
            } else if (lancaCondition) {
                sounds.beginBrandDownload("lancia", 1);
                str = " Lancia";
            } else if (lexusCondition) {
                sounds.beginBrandDownload("lexus", 1);
                str = " Lexus";
            } else if (lotusCondition) {
                sounds.beginBrandDownload("lotus", 1);
                str = " Lotus";
            } else if (mitsubishiCondition) {
                sounds.beginBrandDownload("mitsubishi", 1);
                str = " Mitsubishi";
            } else if (nissanCondition) {
                sounds.beginBrandDownload("nissan", 1);
                str = " Nissan";
            } else if (plymouthCondition) {
                sounds.beginBrandDownload("plymouth", 1);
                str = " Plymouth";
            } else if (pontiacCondition) {
                sounds.beginBrandDownload("pontiac", 1);
                str = " Pontiac";
            } else if (renaultCondition) {
                sounds.beginBrandDownload("renault", 1);
                str = " Renault";
            } else if (subaruCondition) {
                sounds.beginBrandDownload("subaru", 1);
                str = " Subaru";
            } else if (vwCondition) {
                sounds.beginBrandDownload("vw", 1);
                str = " VW";
            } else if (deTomasoCondition) {
                sounds.beginBrandDownload("detomaso", 1);
                str = " De Tomaso";
            } else if (opelCondition) {
                sounds.beginBrandDownload("opel", 1);
                str = " Opel";
            } else if (tvrCondition) {
                sounds.beginBrandDownload("tvr", 1);
                str = " TVR";
            } else {
                return;
            }
            // Logged only after a branch has called beginBrandDownload, so each log line matches
            // one started download. The message keeps the leading space from the branch's string.
            Log.d("Downlaod", str);
        }
    }

    /*
     * Drives the main brand screen of a sound board. It fills a scrolling list of up to fifteen model
     * labels for the brand chosen by brandIndex, sends brand button taps either straight to
     * openCarScreen or through a promo sequence, and logs each choice to Firebase Analytics. The brand
     * handlers and onPremiumClick share state: a handler stores pendingBrand and sets pendingAction2
     * to 2 before animatePromoSequence runs, and onPremiumClick later reads both to launch carclass
     * for that brand. daapValue and adChance decide which path a tap takes, so daapValue must be
     * non-null before any handler runs, since String.matches is called on it.
     * onStoragePermissionDialog closes the download bubble and applies the auto-download checkbox
     * through setDownloadMode.
     */

    /*
     * Implementing DialogInterface.OnClickListener and the other listed interfaces lets the activity
     * itself be passed as the callback target wherever those listener types are expected.
     */

        boolean serviceIsBound=false;
        String plymouthDownloadKey = "";
	TextView carText;
	Button unlockAllButton;
	Button buyWithCoinsButton;
	String car1Name;
	String car2Name;
	String car3Name;

	String car4Name;
	String car5Name;
	String car6Name;
        public String selectedValue;
	String car7Name;
	String car8Name;
	String car9Name;
	String car10Name;
	String car11Name;
	String car12Name;
	String car13Name;
	String car14Name;
	String car15Name;
	/**
	 * Price shown on buyWithCoinsButton; each case in populateCarList assigns it together with the
	 * model names.
	 */
	String priceText;
	TextView car1Label;
	TextView car2Label;
	TextView car3Label;
	TextView car4Label;
	TextView car13Label;
	TextView car14Label;
	TextView car15Label;
	TextView countTextL;

	public static ImageButton downButton;
	/**
	 * Every brand handler and both branches of onPremiumClick call logEvent on this, so it has to
	 * be assigned before any of them can run.
	 */
	private FirebaseAnalytics analytics;
	//-----------------------------------------------------------------
	ScrollView carsScrollView;
	//------------------------------------------------------------------
        int animationMode;

//------------------------------------------------------
	public void populateCarList(){
        	// Scrolling first makes a newly chosen brand start at its first model instead of at
        	// the scroll offset left by the previous brand.
        	carsScrollView.scrollTo( 0,0 );
        //------------------------------------------------------------------------------
		// ================  BRAND NAME LABEL =====================================
		brandNameLabel =findViewById( R.id.brandname );

		// Labels 1 to 4 never have their visibility changed in this method, so they always stay
		// shown. When a brand has fewer than four models, as in case 9 where car4Name is "", the
		// fourth label is visible but empty.
		car1Label  =findViewById( R.id.car1 );
		car2Label  =findViewById( R.id.car2 );
		car3Label  =findViewById( R.id.car3 );
		car4Label  =findViewById( R.id.car4 );
	 	car5Label  =findViewById( R.id.car5 );
		car6Label  =findViewById( R.id.car6 );
		car7Label  =findViewById( R.id.car7 );
		car8Label  =findViewById( R.id.car8 );
		car9Label  =findViewById( R.id.car9 );
		car10Label =findViewById( R.id.car10 );
		car11Label =findViewById( R.id.car11 );
		car12Label =findViewById( R.id.car12 );
		car13Label =findViewById( R.id.car13 );
		car14Label =findViewById( R.id.car14 );
		car15Label =findViewById( R.id.car15 );

		brandNameLabel =findViewById( R.id.brandname );
		buyWithCoinsButton =findViewById( R.id.buywithcoins );
		unlockAllButton =findViewById( R.id.unlockall );
		// Each case assigns all fifteen names and the price, then sets labels 5 to 15 so that the
		// number of visible labels matches the number of models. There is no default branch. To
		// add a brand, write a full case like these: all fifteen names, priceText, and visibility
		// for labels 5 to 15.
		switch (brandIndex) {
			// Worked example: six models, so labels 5 and 6 are VISIBLE, labels 7 to 15 are GONE,
			// and the list shows six rows.
			case 10: //HONDA
				brandName = "Honda / Acura";
				car1Name ="-NSX-R";
				car2Name ="-NSX (2016)";
				car3Name ="-Civic Type R (2017)";
				car4Name ="-Integra Type R";
				car5Name ="-Civic Type R EK9";
				car6Name ="-S2000";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			case 11: //LOTUS
				brandName = "Lotus";
				car1Name ="-Elise CUP 250";
				car2Name ="-Exige SPORT 350";
				car3Name ="-Evora 400";
				car4Name ="-3-Eleven";
				car5Name ="-72";
				car6Name ="-Esprit V8";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			// This is the only case that fills all fifteen slots, so every label from 5 to 15 is
			// made VISIBLE.
			case 6: //FORD
				brandName = "Ford";
				car1Name ="-Focus RS 82016)";
				car2Name ="-GT(2004)";
				car3Name ="-GT(2017)";
				car4Name ="-Mustang Shelby GT500 (2013)";
				car5Name ="-Cobra MK IV";
				car6Name ="-Thunderbird (1965)";
				car7Name ="-F150 Raptor (2016)";
				car8Name ="-Fiesta ST (2016)";
				car9Name ="-Mustang Shelby GT500 (2020)";
				car10Name ="-Mustang Boss 429";
				car11Name ="-GT40 MK II";
				car12Name ="-Mustang Shelby GT500 (1967)";
				car13Name ="-Escort RS2000 (1974)";
				car14Name ="-Escort RS Cosworth";
				car15Name ="-Falcon XA GT (1972)";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.VISIBLE );
				car11Label.setVisibility( View.VISIBLE );
				car12Label.setVisibility( View.VISIBLE );
				car13Label.setVisibility( View.VISIBLE );
				car14Label.setVisibility( View.VISIBLE );
				car15Label.setVisibility( View.VISIBLE );
				break;
			case 7: //JAGUAR
				brandName = "Jaguar";
				car1Name ="-F-Type SVR";
				car2Name ="-XKR-S GT";
				car3Name ="-XJ220";
				car4Name ="-XE SV Project 8";
				car5Name ="-E-Type V12 (1971)";
				car6Name ="-XJR575 (2017)";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			case 8: //VOLKSWAGEN
				brandName = "Volkswagen";
				car1Name ="-Golf VII  R";
				car2Name ="-Golf IV V5 (2003)";
				car3Name ="-Passat R36";
				car4Name ="-Passat W8";
				car5Name ="-Corrado VR6";
				car6Name ="-Polo VI GTi";
				car7Name ="-Scirocco R";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );

				break;
			// Three models and a lower price: the coin button reads "150" plus padding. Labels 5
			// to 15 are hidden, and label 4 stays visible with empty text.
			case 9: //HENNESSEY
				brandName = "Hennessey";
				car1Name = "-Venom GT";
				car2Name = "-Trackhawk HPE1000";
				car3Name = "-THE EXORCIST";
				car4Name = "";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "150";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 2: //SUBARU
				brandName = "Subaru";
				car1Name ="-Impreza WRX STi (2017)";
				car2Name ="-22B STi";
				car3Name ="-BRZ";
				car4Name ="-Impreza WRX STi (2004)";
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 12: //PONTIAC
				brandName = "Pontiac";
				car1Name ="-Fiero GT";
				car2Name ="-Firebird(1971)";
				car3Name ="-Firebird(1987)";
				car4Name ="-Grand Prix(1973)";
				car5Name ="-GTO(1969)";
				car6Name ="-Le Mans(1968)";
				car7Name ="-Solstice";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 13: //PLYMOUTH

				brandName = "Plymouth";
				car1Name ="-Barracuda(1970)";
				car2Name ="-Fury(1959)";
				car3Name ="-GTX(1971)";
				car4Name ="-Prowler";
				car5Name ="-Superbird";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 14: //MITSUBISHI

				brandName = "Mitsubishi";
				car1Name = "-3000 GT";
				car2Name = "-Eclipse GSX";
				car3Name = "-Lancer Evo X";
				car4Name = "-Lancer Evo 5";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 15: //LANCIA

				brandName = "Lancia";
				car1Name = "-Delta Evo II";
				car2Name = "-Rally 037 Evo II";
				car3Name = "-Stratos HF";
				car4Name = "";
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "150";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 16: //RENAULT
				brandName = "Renault";
				car1Name ="-Renault Alpine GTA (A610)";
				car2Name ="-Renault R5 Turbo";
				car3Name ="-Alpine A110 1600S";
				car4Name ="-Megane RS Trophy-R";
				car5Name ="-Alpine A110s (2019)";
				car6Name ="-R25";
				car7Name ="-Clio III RS 200";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// Slots 3 and 4 come from fields instead of literals, so their text depends on what
			// those fields hold when this case runs.
			case 17: //DeTOMASO
				brandName = "De Tomaso";
				car1Name ="-Deauville";
				car2Name ="-Guara";
				car3Name = deTomasoCarName;
				car4Name = deTomasoCarName2;
				car5Name = "";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;

			case 3: //LEXUS
				brandName = "Lexus";
				car1Name = "-GS F";
				car2Name = "-RC F";
				car3Name = "-LFA";
				car4Name = "-IS F";
				car5Name = "-LC 500";
				car6Name = "";
				car7Name = "";
				car8Name = "";
				car9Name = "";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText = "200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// car10Name receives belAirName, but car10Label is set to GONE in this same case.
			// The text is written to the label in the loop below but is not displayed, so nine
			// rows show.
			case 4: //CHEVROLET
				brandName = "Chevrolet";
				car1Name ="-Corvette C3";
				car2Name ="-Corvette C7";
				car3Name ="-Corvette Z06";
				car4Name ="-Camaro ZL1 (2017)";
				car5Name ="-Camaro SS (1969)";
				car6Name ="-Chevelle SS (1970)";
				car7Name ="-Silverado Z71";
				car8Name ="-Corvette C2 427";
				car9Name ="-Corvette C8";
				car10Name =belAirName;
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// The third slot comes from labelU. Labels 5 to 15 are hidden, and label 4 shows
			// the empty car4Name.
			case 18: //OPEL/VAUXHALL
				brandName = "Opel";
				car1Name ="-Ascora 400";
				car2Name ="-Astra OPC";
				car3Name =labelU;
				car4Name ="";
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			case 5: //NISSAN
				brandName = "Nissan";
				car1Name ="-Skyline GT-R R32";
				car2Name ="-Skyline GT-R R34";
				car3Name ="-GTR R35 MK4";
				car4Name ="-370Z Nismo";
				car5Name ="-(Datsun)240Z";
				car6Name ="-300ZX";
				car7Name ="-Silvia S15";
				car8Name ="-Pulsar GTiR";
				car9Name ="-Silvia S13";
				car10Name ="-Skyline 2000GT-R";
				car11Name ="-GTR Nismo";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.VISIBLE );
				car6Label.setVisibility( View.VISIBLE );
				car7Label.setVisibility( View.VISIBLE );
				car8Label.setVisibility( View.VISIBLE );
				car9Label.setVisibility( View.VISIBLE );
				car10Label.setVisibility( View.VISIBLE );
				car11Label.setVisibility( View.VISIBLE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
			// The third slot comes from labelV, and the layout otherwise matches case 18:
			// three models, with label 4 visible but empty.
			case 19: //TVR
				brandName = "TVR";
				car1Name ="-Cerbera";
				car2Name ="-Chimera";
				car3Name =labelV;
				car4Name ="";
				car5Name ="";
				car6Name ="";
				car7Name ="";
				car8Name ="";
				car9Name ="";
				car10Name ="";
				car11Name ="";
				car12Name ="";
				car13Name ="";
				car14Name ="";
				car15Name ="";
				priceText ="200";
				car5Label.setVisibility( View.GONE );
				car6Label.setVisibility( View.GONE );
				car7Label.setVisibility( View.GONE );
				car8Label.setVisibility( View.GONE );
				car9Label.setVisibility( View.GONE );
				car10Label.setVisibility( View.GONE );
				car11Label.setVisibility( View.GONE );
				car12Label.setVisibility( View.GONE );
				car13Label.setVisibility( View.GONE );
				car14Label.setVisibility( View.GONE );
				car15Label.setVisibility( View.GONE );
				break;
		}
		// Texts are assigned after the switch, so one set of writes serves every brand. Labels
		// hidden by the switch still receive their text, usually "".
		brandNameLabel.setText(brandName);
		car1Label.setText(car1Name);
		car2Label.setText(car2Name);
		car3Label.setText(car3Name);
		car4Label.setText(car4Name);
		car5Label.setText(car5Name);
		car6Label.setText(car6Name);
		car7Label.setText(car7Name);
		car8Label.setText(car8Name);
		car9Label.setText(car9Name);
		car10Label.setText( car10Name );
		car11Label.setText( car11Name );
		car12Label.setText( car12Name );
		car13Label.setText( car13Name );
		car14Label.setText( car14Name );
		car15Label.setText( car15Name );
		// Five spaces are appended to the price, so for example "200" becomes "200     " on the
		// button.
		buyWithCoinsButton.setText(priceText+"     ");
    	}
    //------------------------------------------------------------------------------------------------

        public void pagani(View view)
        {
                        // The switch on the view id makes this handler act only for the paganib
                        // button; a click routed here from any other view does nothing.
                        switch (view.getId()) {
                case R.id.paganib:

                  // The promo path is taken only when daapValue is not exactly "2" and adChance is
                  // 1. For example, daapValue "0" with adChance 1 starts the promo, while
                  // daapValue "2" always opens the brand directly.
                  if(!daapValue.matches( "2" ) && adChance==1) {

                                // The brand key and pendingAction2 must be set before
                                // animatePromoSequence runs, because onPremiumClick reads them to
                                // decide where to go once the promo is dismissed.
                                pendingBrand = "pagani";

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {
                                // Direct path: the brand screen opens at once and nothing is
                                // stored for onPremiumClick.
                                openCarScreen("pagani");
                            }

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // ITEM_ID identifies the brand in the SELECT_CONTENT event; each
                                // handler sends its own id and name with the shared CONTENT_TYPE
                                // "Marque".
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "14");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Pagani");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                    break;
            }

        }

        public void plymouth(View view)

        {

                        switch (view.getId()) {
                case R.id.plymouthb:

                   // Same rule as the other brand handlers: a daapValue other than "2" combined
                   // with adChance 1 sends this tap through the promo.
                   if(!daapValue.matches( "2" ) && adChance==1) {

                                // "plymouth" is the key later placed in the selectedcon extra by
                                // onPremiumClick, so it must match whatever carclass expects for
                                // this brand.
                                pendingBrand = "plymouth";

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {
                                // Passes the same key straight to openCarScreen when no promo is
                                // due.
                                openCarScreen("plymouth");
                            }

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "28" for this brand, sent regardless of which
                                // branch ran above.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "28");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Plymouth");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    break;
            }

        }

        //--------------------------------
public void pontiac(View view)

        {

                        switch (view.getId()) {
                case R.id.pontiacb:

                            // The promo condition is checked before any navigation, so at most one
                            // of animatePromoSequence or openCarScreen runs per tap.
                            if(!daapValue.matches( "2" ) && adChance==1) {

                                // Overwrites any brand stored by an earlier tap; only the most
                                // recent promo-routed brand is opened by onPremiumClick.
                                pendingBrand = "pontiac";

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {

                                // "pontiac" is the key used on the direct path.
                                openCarScreen("pontiac");
                            }

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "27" for this brand.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "27");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Pontiac");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

          break;
            }

        }
        //-----------------------------------------------------------------
             public void porsche(View view)

        {

                        switch (view.getId()) {
                case R.id.porscheb:

                 // pendingAction2 is never cleared in the code here, so once a promo tap sets it
                 // to 2 it keeps that value for later onPremiumClick calls.
                 if(!daapValue.matches( "2" ) && adChance==1) {

                                pendingBrand = "porsche";

                                pendingAction2 = 2;

                                animatePromoSequence();

                            }
                            else
                            {

                                // "porsche" is the key used on the direct path.
                                openCarScreen("porsche");
                            }

                                // Log brand selection event
                                Bundle params = new Bundle();
                                // Analytics id "6" for this brand.
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, "6");
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Porsche");
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Marque");
                                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                    break;
            }

        }

/**
 * Handles dismissal of the download bubble. When the download bar is showing, it applies the
 * auto-download checkbox through setDownloadMode, asking for storage permission first where
 * needed, and then hides the bubble.
 */
public void onStoragePermissionDialog(){

  // The checkbox is only applied while downloadedBar is visible; otherwise the method just hides
  // the bubble.
  if (downloadedBar.getVisibility() == View.VISIBLE) {

                                if (autoDownloadCheck2.isChecked() == true) {

                                        // Runtime permission checks exist only from API 23 on.
                                        // Below that, the permission is granted at install time,
                                        // so the flag is reset directly.
                                        if (Build.VERSION.SDK_INT >= 23) {
                                            // requestPermissions with request code 1 returns at
                                            // once and the user's answer arrives later through the
                                            // activity's permission result callback. So
                                            // setDownloadMode(1) below runs before the answer is
                                            // known.
                                            if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
                                                // Functionality that requires writing to the external storage

                                                requestPermissions( new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1 );

                                            } else if (checkSelfPermission( Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED) {

                                                // When the permission is already held, the static
                                                // noInternetNotified flag in BrandSoundLoader is
                                                // reset to 0 right away.
                                                BrandSoundLoader.noInternetNotified = 0;
                                            }
                                        }else{BrandSoundLoader.noInternetNotified = 0;}
                                        //----------------------------------------------

                                        setDownloadMode( 1 );

                                    }else if (autoDownloadCheck2.isChecked() == false) {

                                        // An unchecked box selects mode 2 and never touches the
                                        // permission.
                                        setDownloadMode( 2 );
                                    }

                                // The close button is relabelled with the close string in white
                                // only on the path where downloadedBar was visible.
                                closeBubbleButton.setText( getString( R.string.close ) );
                                closeBubbleButton.setTextColor( Color.parseColor( "#ffffff" ) );
                            }

        // The bubble is hidden on every path, including when downloadedBar was not visible.
        downloadBubbleLayout.setVisibility( View.GONE );
}
/**
 * Handles the premium panel being closed. It either speeds the promo animations to zero duration,
 * opens the brand stored by a promo tap, or collapses the panel with an animation.
 */
public void onPremiumClick(){
    // A duration of zero makes these four animations reach their end on their next frame instead
    // of playing out. No navigation or logging happens in this branch.
    if(animationMode==1){

                                leftAnimation.setDuration(0);
   bottomAnimation.setDuration(0);
   promoAnim3.setDuration(0);
   promoAnim4.setDuration(0);
            }else{

                   // A value of 2 means the panel was reached from a brand tap, so closing it
                   // continues to that brand's screen.
                   if(pendingAction2==2){

                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, "40");
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "premiumclosead");
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "premium");
                            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                                                       // Only "0" is raised to "1" and saved through
                                                       // saveDaapValue; "1" and "2" stay unchanged. After
                                                       // this, later brand taps still see a value other
                                                       // than "2" and can show the promo again.
                                                       if (daapValue.matches( "0" )){
                                                            daapValue="1";
                                                            saveDaapValue();}

                                // The activity here is carclass, not openCarScreen, and it is
                                // given an explicit car number and brand key.
                                Intent activity = new Intent(MainActivity.this, carclass.class);

                                Bundle bundle1 = new Bundle();
                                Bundle bundle2 = new Bundle();

                                // currentcar is 1000 and selectedcon is the stored brand key.
                                // putExtras merges each bundle into the intent, so both keys
                                // arrive together in the same extras.
                                bundle1.putInt("currentcar", 1000);
                                bundle2.putString("selectedcon", pendingBrand);

                                activity.putExtras(bundle1);
                                activity.putExtras(bundle2);
                                startActivity(activity);

                                    }else{

                                         // The other path covers closing the panel when no promo
                                         // brand is pending; it is logged under its own id "42".
                                         Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_ID, "42");
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "premiumclose");
                            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "premium");
                            analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                                    // The panel is hidden right away, before the collapse
                                    // animation below is started on it.
                                    premiumLayout.setVisibility(View.GONE);

                                       // The four premium texts are looked up and made INVISIBLE
                                       // rather than GONE, so they keep their space in the layout
                                       // while hidden.
                                       premiumText1 = findViewById(R.id.pr1);
                                       premiumText2 = findViewById(R.id.pr2);
                                       premiumText3 = findViewById(R.id.pr3);
                                       premiumText4 = findViewById(R.id.pr4);
                                        premiumText1.setVisibility(View.INVISIBLE);
                                        premiumText2.setVisibility(View.INVISIBLE);
                                        premiumText3.setVisibility(View.INVISIBLE);
                                        premiumText4.setVisibility(View.INVISIBLE);

                                // reset rewinds the loaded "up" animation so it plays from its
                                // start.
                                final Animation animationshrink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up);
                                animationshrink.reset();
                                Log.d(logTag,  "anim2");
                                // clearAnimation cancels any animation still running on
                                // premiumLayout, so the new one does not overlap it.
                                premiumLayout.clearAnimation();
                                premiumLayout.startAnimation(animationshrink);
                                // Animation callbacks are delivered on later frames, so a listener
                                // registered just after startAnimation still receives
                                // onAnimationEnd for this run.
                                animationshrink.setAnimationListener(new Animation.AnimationListener() {

                                                @Override
                                                public void onAnimationStart(Animation arg0) {}

                                                @Override
                                                public void onAnimationRepeat(Animation arg0) {
                                               }

                                                @Override
                                                public void onAnimationEnd(Animation arg0) {
                            // Sets the panel to GONE again once the animation ends.
                            premiumLayout.setVisibility(View.GONE);

                                                                                                        }});

                    }
              }
}

    /*
     * Runs a car sound board screen. Each brand button either opens that brand's screen right away or,
     * when the ad gate applies, saves the brand and plays a chained promo animation. Both paths then
     * send a "select_content" analytics bundle. Separate methods build purchase parameters from the
     * stored product fields, slide and fade panels in and out, and write the premium and code values
     * to SharedPreferences. The promo path also calls advanceLevel, which moves carIndex and persists
     * the weekly state before the panel appears.
     */

    /*
     * The activity passes itself as the callback object for its interfaces, so dialog button clicks
     * arrive here directly.
     */

	/**
	 * animationMode is 1 from the start of the promo chain until premiumText4 finishes animating,
	 * then 0.
	 */
	RelativeLayout brandLayout;										String carTitle;		String soundUrl;
	/**
	 * A daapValue of "2" always skips the promo; "1" also reveals dontAskAgainCheck when the
	 * pending action is 2. It must be non-null before any brand button is pressed.
	 */
	Button tvrLockButton;
	TextView premiumText1,premiumText2,premiumText3,premiumText4;
	String lastBrand;
	String lastAction;	private Handler adHandler;	private Runnable adRunnable;
	Animation leftAnimation,promoAnim3,promoAnim4,promoUpAnim,bottomAnimation;
	/**
	 * Slides the credits panel out with the "up" animation. animStateText reads "2" while it plays
	 * and "0" once the panel is gone.
	 */
	public void slideUpBottomPanel() {

		final Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.up);
		animation.reset();
		creditsLayout.clearAnimation();
		creditsLayout.startAnimation(animation);
		// optionsMenu must already hold at least two items, or getItem(1) fails before the
		// listener is attached.
		MainActivity.optionsMenu.getItem(1).setIcon(ContextCompat.getDrawable(MainActivity.this, galdenex.supercarsoundboard.R.drawable.ic_tokens));
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				animStateText.setText("2");
			}
			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				creditsLayout.setVisibility(View.GONE);
				animStateText.setText("0");
			}

		});

	}
	/**
	 * Like purchaseCoins200, but it reads coins200Details instead of coins600Details. Both write
	 * the same "coins200" log suffix, so the log does not show which one failed.
	 */
	public void purchaseCoins200Bundle() {
		try {
			f_2 flowParams = f_2.e()
					.b(coins200Details)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			// Only a code of 0 passes without a message; any other value is shown in a short toast
			// (duration 0 is Toast.LENGTH_SHORT).
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " coins200");
		}
	}
	public void renault(View v) {

		// The id check makes the handler do nothing if it is wired to a different view.
		if (v.getId() == galdenex.supercarsoundboard.R.id.renaultb) {
			// For example, daapValue "1" with adChance 1 takes the promo path. daapValue "2", or
			// any adChance other than 1, opens the brand screen directly.
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("renault");

			} else {
				pendingBrand = "renault";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			// Analytics runs after either branch, so a selection is counted whether or not the
			// promo showed.
			Bundle params = new Bundle();
			params.putString("item_id", "36");
			params.putString("item_name", "Renault");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}

	}

	/**
	 * Plays the "up" animation on the car list and hides it only in onAnimationEnd, so the list
	 * stays drawn while it moves.
	 */
	public void hideListView() {

		final Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.up);
		animation.reset();
		carListView.clearAnimation();
		carListView.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				carListView.setVisibility(View.GONE);

			}

		});

	}	public void purchaseCoins200() {
		try {
			f_2 flowParams = f_2.e()
					.b(coins600Details)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " coins200");
		}
	}
	public void spyker(View v) {

		if (v.getId() == galdenex.supercarsoundboard.R.id.spykerb) {

			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("spyker");

			} else {			pendingBrand = "spyker";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "32");
			params.putString("item_name", "Spyker");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}
	}

	public void subaru(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.subarub) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("subaru");

			} else {			pendingBrand = "subaru";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "21");
			params.putString("item_name", "Subaru");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}
	}	public void advanceLevel() {
		backgroundLayout.setVisibility(View.GONE);
		// Move the car index up by 100 unless it is 0 or already in the 101-114 range
		if (!carIndex.matches("0") & !carIndex.matches("101") & !carIndex.matches("102") & !carIndex.matches("103") & !carIndex.matches("104") & !carIndex.matches("105") & !carIndex.matches("106") & !carIndex.matches("107") & !carIndex.matches("108") & !carIndex.matches("109") & !carIndex.matches("110") & !carIndex.matches("111") & !carIndex.matches("112") & !carIndex.matches("113") & !carIndex.matches("114")) {
			// For example, "7" becomes "107", while "0" and "112" stay as they are. matches is
			// given plain digits here, so each test is a whole-string equality check.
			int savedCar = Integer.parseInt(carIndex);
			savedCar += 100;
			carIndex = String.valueOf(savedCar);
		}
		saveWeeklyState();

	}	public void purchaseRemoveAds() {
		try {
			f_2 flowParams = f_2.e()
					.b(removeAdsDetails)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " removeads");
		}
	}
	public void toyota(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.toyotab) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("toyota");

			} else {			pendingBrand = "toyota";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "26");
			params.putString("item_name", "Toyota");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}

	}

	public void tvr(View v) {

		if (v.getId() == galdenex.supercarsoundboard.R.id.tvrb) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("tvr");

			} else {
				pendingBrand = "tvr";
                pendingAction2 = 2;
                animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "41");
			params.putString("item_name", "TVR");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}

	}
	/**
	 * Same flow, built from allDetails and logged with the "allr" suffix.
	 */
	public void purchaseAllAccess() {
		try {
			f_2 flowParams = f_2.e()
					.b(allDetails)
					.a();
			int responseCode = billingClient.c(this, flowParams).a();
			if (responseCode != 0) {
				Toast.makeText(this, "Error please try again later CODE: " + String.valueOf(responseCode), Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d("Billing Error", e + " allr");
		}
	}
	public void showOverlay() {
		// onStoragePermissionDialog runs before the overlay becomes visible.
		onStoragePermissionDialog();
		// The layout must be visible before the fade-in starts, or the animation has nothing to
		// draw.
		deleteLayout.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_in_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {

			}

		});

	}		public Uri toHttpsUri(String uri) {
		Uri parsed = Uri.parse(uri);
		return (uri.startsWith("http://") || uri.startsWith("https://"))
				? parsed
				: Uri.parse("https://" + uri);
	}	public void vw(View v) {
		if (v.getId() == galdenex.supercarsoundboard.R.id.vwb) {
			if (daapValue.matches("2") || adChance != 1) {
				openCarScreen("vw");

			} else {
				pendingBrand = "vw";
                pendingAction2 = 2;
				animatePromoSequence();
			}
			Bundle params = new Bundle();
			params.putString("item_id", "23");
			params.putString("item_name", "Volkswagen");
			params.putString("content_type", "Marque");
			analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
		}

	}	public void hideOverlay() {
		Animation animation = AnimationUtils.loadAnimation(MainActivity.this, galdenex.supercarsoundboard.R.anim.fade_out_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				deleteLayout.setVisibility(View.GONE);

			}

		});

	}	public void animatePromoSequence() {
		if ((pendingAction2 == 2) & daapValue.matches("1")) {
			dontAskAgainCheck.setVisibility(View.VISIBLE);
		}
		brandLayout.setVisibility(View.GONE);
		// advanceLevel runs before the panel animates, so carIndex is already moved and saved by
		// the time the promo appears.
		advanceLevel();
		premiumText1 = findViewById(galdenex.supercarsoundboard.R.id.pr1);
		premiumText2 = findViewById(galdenex.supercarsoundboard.R.id.pr2);
		premiumText3 = findViewById(galdenex.supercarsoundboard.R.id.pr3);
		premiumText4 = findViewById(galdenex.supercarsoundboard.R.id.pr4);
		leftAnimation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_in);
		bottomAnimation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoAnim3 = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoAnim4 = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.promo);
		promoUpAnim = AnimationUtils.loadAnimation(MainActivity.this, galdenex.supercarsoundboard.R.anim.promoup);
		promoUpAnim.reset();
		Log.d(logTag, "anim2");
		premiumLayout.clearAnimation();
		premiumLayout.startAnimation(promoUpAnim);
		// The chain runs in order: the panel rises, then pr1 fades in, then pr2, pr3 and pr4 each
		// play the promo animation. Each text is made visible in its own onAnimationStart, not
		// earlier.
		promoUpAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				leftAnimation.reset();
				premiumText1.clearAnimation();
				premiumText1.startAnimation(leftAnimation);
				Log.d(logTag, "anim1");
				leftAnimation.setAnimationListener(new Animation.AnimationListener() {
					public void onAnimationEnd(Animation animation) {
						bottomAnimation.reset();
						Log.d(logTag, "anim2");
						premiumText2.clearAnimation();
						premiumText2.startAnimation(bottomAnimation);
						bottomAnimation.setAnimationListener(new Animation.AnimationListener() {
							public void onAnimationEnd(Animation animation) {
								promoAnim3.reset();
								Log.d(logTag, "anim2");
								premiumText3.clearAnimation();
								premiumText3.startAnimation(promoAnim3);
								promoAnim3.setAnimationListener(new Animation.AnimationListener() {
									public void onAnimationEnd(Animation animation) {
										promoAnim4.reset();
										Log.d(logTag, "anim2");
										premiumText4.clearAnimation();
										premiumText4.startAnimation(promoAnim4);
										promoAnim4.setAnimationListener(new Animation.AnimationListener() {
											public void onAnimationEnd(Animation animation) {
												animationMode = 0;

											}

											public void onAnimationRepeat(Animation animation) {
											}

											public void onAnimationStart(Animation animation) {
												premiumText4.setVisibility(View.VISIBLE);

											}

										});

									}

									public void onAnimationRepeat(Animation animation) {
									}

									public void onAnimationStart(Animation animation) {
										premiumText3.setVisibility(View.VISIBLE);

									}

								});

							}

							public void onAnimationRepeat(Animation animation) {
							}

							public void onAnimationStart(Animation animation) {
								premiumText2.setVisibility(View.VISIBLE);

							}

						});

					}

					public void onAnimationRepeat(Animation animation) {
					}

					public void onAnimationStart(Animation animation) {
						premiumText1.setVisibility(View.VISIBLE);

					}

				});

			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				// Marks the chain as running from its very first frame; only the end of pr4's
				// animation resets it.
				animationMode = 1;
				premiumLayout.setVisibility(View.VISIBLE);

			}

		});

	}

	/**
	 * The same fade-out as hideOverlay, except selectNextBrand runs as the fade starts, alongside
	 * it rather than after it.
	 */
	public void hideOverlayAndOpen() {
		Animation animation = AnimationUtils.loadAnimation(this, galdenex.supercarsoundboard.R.anim.fade_out_fast);
		animation.reset();
		deleteLayout.clearAnimation();
		deleteLayout.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
				new BrandSoundLoader().selectNextBrand();
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				deleteLayout.setVisibility(View.GONE);

			}

		});

	}

	public void runDelayedTask() {
		// A 1 ms delay makes adRunnable run on a later pass of the handler's queue, not inside the
		// current call.
		adHandler.postDelayed(adRunnable, 1);
	}

	/**
	 * clear() wipes every key in "MyPremium", so premiumKey set to "1" is the only entry left.
	 * apply() writes asynchronously.
	 */
	public void savePremiumState() {
		SharedPreferences settings;
		settings = this.getSharedPreferences("MyPremium", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.putString(premiumKey, "1");
		editor.apply();
	}
	@Override
	public void onRewardedVideoAdFailedToLoad(int code) {
		rewardedAd.loadAd(getString(galdenex.supercarsoundboard.R.string.reward_id), new AdRequest.Builder().build());
	}
	/**
	 * Reads the typed text, replaces all of "MyCode" with it under lockKey ("lock"), and sets the
	 * static flag before updateBrandTotals runs. An empty field is still stored as an empty
	 * string.
	 */
	public void saveCodeAndReset() {
		jaguarValue = codeInput.getText().toString();
		SharedPreferences settings;
		settings = this.getSharedPreferences("MyCode", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.putString(lockKey, jaguarValue);
		editor.apply();
		codeSaved = 1;
		updateBrandTotals();
	}
    /*
     * Builds each row of the car list and turns a tap on the row's button into a car selection.
     * CarListAdapter inflates the row layout only for new row views, caches the label and button in a
     * ViewHolder stored as the view's tag, and on every bind sets a new click listener and the label
     * text. While listClickMode is 0, the listener reads the tapped row's title back from carListView,
     * compares it with a long run of exact titles, stores a numeric id in currentCarId and then calls
     * openCarForBrand with a lowercase brand key. Brand rows use id 1000 and model rows small numbers
     * counted within their brand, so the id only identifies a car together with its key. For brands
     * gated by one of the activity's lock buttons, the call happens only while that button has the
     * visibility the branch checks; otherwise a short toast with R.string.locked appears and
     * currentCarId keeps whatever value it held before.
     */

    // The car list adapter: tapping a row's button opens the chosen car for its brand,
    // or shows the locked message while that brand is still locked.

    /**
     * The visibility of this button decides whether Pontiac rows open; the Pontiac branches open
     * only while it is INVISIBLE and show the locked toast for VISIBLE or GONE.
     */
    Button                      pontiacLockButton;
    /**
     * Gates the Plymouth rows by its visibility: INVISIBLE lets a Plymouth title set its id and
     * open, any other state shows the locked toast.
     */
    Button                      plymouthLockButton;
    /**
     * Gates every Chevrolet title, the brand row included; each Chevrolet branch opens only while
     * this button is INVISIBLE.
     */
    Button                      chevyLockButton;
    String                      savedValue;
    /**
     * The Nissan branches read this button's visibility before opening a Nissan car; without a
     * matching state they only show the locked toast.
     */
    Button                      nissanLockButton;
    /**
     * Gates the Ford rows: each Ford branch tests this button for INVISIBLE before setting an id,
     * so changing its visibility changes access to all fifteen Ford models and the brand row at
     * once.
     */
    Button                      fordLockButton;
    /**
     * The Subaru branches test this button's visibility before opening a Subaru car, so it acts as
     * the Subaru lock even though its name does not mention the brand.
     */
    Button                      bonusButton;
    /**
     * Gates the Lexus rows; each Lexus branch opens only while this button is INVISIBLE.
     */
    Button                      lexusLockButton;
    /**
     * Gates the Jaguar rows; each Jaguar branch opens only while this button is INVISIBLE.
     */
    Button                      jaguarLockButton;
    /**
     * Gates the "Acura / Honda" row and the Honda car rows; those branches open only while this
     * button is INVISIBLE, and they all pass the key "honda".
     */
    Button                      acuraLockButton;
    /**
     * The Volkswagen branches read this button's visibility before opening a car under the key
     * "vw".
     */
    Button                      vwLockButton;
    /**
     * Gates the Hennessey rows, which open under the key "hennessey" only while this button is
     * INVISIBLE.
     */
    Button                      hennessyLockButton;
    /**
     * Gates the Lotus rows; each Lotus branch opens only while this button is INVISIBLE.
     */
    Button                      lotusLockButton;
    /**
     * Gates the Mitsubishi rows; each Mitsubishi branch opens only while this button is INVISIBLE.
     */
    Button                      mitsubishiLockButton;
    /**
     * Acts as the Renault lock: every Renault branch opens only while this button is INVISIBLE.
     */
    Button                      extraButton;
    /**
     * Gates the Lancia rows; each Lancia branch opens only while this button is INVISIBLE.
     */
    Button                      lanciaLockButton;
    /**
     * Gates the De Tomaso rows, opened under the key "detomaso" only while this button is
     * INVISIBLE.
     */
    Button                      detomasoLockButton;
    /**
     * Gates the Opel rows; each Opel branch opens only while this button is INVISIBLE.
     */
    Button                      opelLockButton;
    Button                      spareButton;
    /**
     * The row click handler reads the tapped title from this list by position, so it must be the
     * ListView this adapter is attached to for the title to match the row that was tapped.
     */
    ListView                    carListView;
    /**
     * Starts as an empty string rather than null, so code reading it before any assignment can
     * call String methods on it without a null check.
     */
    String                      currentCarTitle      = "";
    /**
     * An int field, so it starts at 0; the row button handler acts only while it is exactly 0 and
     * ignores taps for any other value.
     */
    int listClickMode;

    /**
     * Holds the two views of one row, found once when the row is inflated and then reused on every
     * later bind of that recycled view.
     */
    public class ViewHolder {
            // YOU MUST DEFINE ANY VIEW REFERENCES YOU'LL BE EMPLOYING IN YOUR ROWS
        TextView label;
        /**
         * The row's tap target; its click listener is replaced each time the row is bound, so it
         * always acts on the current position.
         */
        Button button;
    }

        /**
         * Adapter over a list of title strings: each row shows one title in its label, and its
         * button looks that title up in the table of exact matches below.
         */
        private class CarListAdapter extends ArrayAdapter<String> {

            /**
             * Layout id given to the constructor, kept so getView inflates the same row layout
             * that was handed to the superclass.
             */
            private int layoutResId;

            /**
             * The items list is passed straight to ArrayAdapter, which serves getItem and getCount
             * from it; every item is expected to be a String title.
             */
            CarListAdapter(Context context, int layoutResId, List<String> items) {
                super(context, layoutResId, items);
                this.layoutResId = layoutResId;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // A null convertView means the ListView has no spare row to reuse, so only then is
                // the layout inflated and searched; recycled rows skip both costs.
                if( convertView == null ) {
                    // attachToRoot is false because the ListView adds the returned row itself;
                    // passing parent still lets the row's layout parameters be built for that
                    // parent.
                    convertView = LayoutInflater.from( getContext() ).inflate( layoutResId, parent,false );
                    ViewHolder viewHolder = new ViewHolder();
                    // Looks up the title text view once per inflated row; later binds of this view
                    // reuse the reference instead of searching again.
                    viewHolder.label = convertView.findViewById( R.id.list_item_text );
                    // Looks up the row's button once per inflated row, the view the click listener
                    // below is attached to.
                    viewHolder.button = convertView.findViewById( R.id.list_item_btn );
                    // Storing the holder as the tag is what lets a recycled row find its views
                    // again without any lookup.
                    convertView.setTag( viewHolder );
                }

                // Every view reaching this line was tagged when it was inflated, so the cast holds
                // for both new and recycled rows.
                ViewHolder holder = (ViewHolder) convertView.getTag();

                // Setting a new listener on every bind, not only on inflation, ties the button to
                // this call's position; a recycled button would otherwise keep acting on the row
                // it showed before.
                holder.button.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any nonzero listClickMode makes the whole lookup skip, so the tap does
                        // nothing here at all.
                        if (listClickMode == 0){
                        // The title is read back through carListView at the same position the row
                        // was bound for; the cast relies on the list holding Strings, as this
                        // adapter's items are.
                        String myListItemTitle = (String)carListView.getItemAtPosition(position);
                        currentCarTitle = myListItemTitle;

            // A brand counts as unlocked while its lock button is hidden.
            if (myListItemTitle.equals("Acura / Honda")) {
                // For the "Acura / Honda" brand row, only an INVISIBLE Acura button counts as
                // open; VISIBLE or GONE fall to the toast.
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Brand rows use 1000, well above the model numbers 1 to 6 that the Acura /
                    // Honda models below use.
                    currentCarId = 1000;
                    openCarForBrand("honda");
                }else{
                    // MainActivity.this is needed as the context because plain this here is the
                    // anonymous click listener; getString also resolves through the enclosing
                    // activity.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // The tests are separate ifs rather than else-if, so after a match the remaining
            // comparisons still run; each compares the exact, case-sensitive title, so a row opens
            // only when its text is spelled identically, year and punctuation included.
            if (myListItemTitle.equals("Honda Civic Type R (2017)")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Acura button INVISIBLE, tapping "Honda Civic Type R (2017)"
                    // sets currentCarId to 3 and then opens key "honda".
                    currentCarId = 3;
                    openCarForBrand("honda");
                }else{
                    // Same toast as the other locked branches; currentCarId is not touched in this
                    // path, so it keeps the id from the last car opened.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Honda Civic Type R EK9")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // The EK9 gets id 5 while the 2017 Civic Type R above gets 3; the numbers
                    // follow no order of the titles.
                    currentCarId = 5;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Honda Integra Type R")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Integra Type R maps to 4 under "honda"; the lock check is the same Acura
                    // button as every other title in this group.
                    currentCarId = 4;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Honda NSX (2016)")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // NSX (2016) is 2 and NSX-R below is 1, so the ids here do not follow the list
                    // order either.
                    currentCarId = 2;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Honda NSX-R")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // Example: "Honda NSX-R" with the Acura button INVISIBLE gives
                    // currentCarId 1 and key "honda"; with the button VISIBLE the toast shows and
                    // nothing opens.
                    currentCarId = 1;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Honda S2000")) {
                if(acuraLockButton.getVisibility() == View.INVISIBLE){
                    // S2000 takes id 6, the highest Acura / Honda model number in this group.
                    currentCarId = 6;
                    openCarForBrand("honda");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Alfa Romeo has no lock check: its branches always set the id and open, whatever
            // state any lock button is in.
            if (myListItemTitle.equals("Alfa Romeo")) {
                // Brand row for "alfa"; 1000 keeps it apart from the Alfa Romeo model ids, which
                // run 1 to 9.
                currentCarId = 1000;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 4C")) {
                // Example: tapping "Alfa Romeo 4C" sets currentCarId to 2 and opens "alfa", with
                // no visibility test before it.
                currentCarId = 2;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 8C")) {
                // The 8C is model 1 of "alfa" even though it sits after the 4C in this chain.
                currentCarId = 1;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Giulia QV")) {
                currentCarId = 3;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo 156 GTA")) {
                currentCarId = 4;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Stelvio QV")) {
                currentCarId = 5;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo GTAm (1970)")) {
                currentCarId = 6;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo TZ2")) {
                // TZ2 maps to 7; each Alfa Romeo model from 1 to 9 is used once in this group.
                currentCarId = 7;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Brera")) {
                currentCarId = 8;
                openCarForBrand("alfa");
            }
            if (myListItemTitle.equals("Alfa Romeo Montreal")) {
                // Montreal takes 9, the highest Alfa Romeo model number.
                currentCarId = 9;
                openCarForBrand("alfa");
            }
            // Aston Martin rows are unlocked; the brand row's branch comes last in this group,
            // which changes nothing because every title is tested independently.
            if (myListItemTitle.equals("Aston Martin DB9 (2013)")) {
                // Example: tapping "Aston Martin DB9 (2013)" sets currentCarId to 4 and opens
                // "aston".
                currentCarId = 4;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBS")) {
                currentCarId = 6;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBS Superleggera (2020)")) {
                // DBS Superleggera (2020) is 8 while the plain DBS above is 6; near-identical
                // titles get unrelated ids, so a new title must be added with its own exact
                // string.
                currentCarId = 8;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Rapide")) {
                currentCarId = 5;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin One-77")) {
                // One-77 is model 1 of "aston"; the Aston Martin models use each number from 1 to
                // 10 once.
                currentCarId = 1;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vanquish (2016)")) {
                currentCarId = 3;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vantage V12")) {
                currentCarId = 2;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin Vulcan")) {
                currentCarId = 7;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DB5")) {
                currentCarId = 9;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin DBX")) {
                // DBX takes 10, the highest Aston Martin model number.
                currentCarId = 10;
                openCarForBrand("aston");
            }
            if (myListItemTitle.equals("Aston Martin")) {
                // The "Aston Martin" brand row gets 1000 like every other brand row.
                currentCarId = 1000;
                openCarForBrand("aston");
            }
            // Audi rows are unlocked; each branch sets its id and opens "audi" with no visibility
            // test.
            if (myListItemTitle.equals("Audi")) {
                currentCarId = 1000;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi Quattro S1")) {
                // Quattro S1 is 11 of the Audi models, which run 1 to 12 with each number used
                // once.
                currentCarId = 11;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi Avant RS 2")) {
                // Example: tapping "Audi Avant RS 2" sets currentCarId to 6 and opens "audi".
                currentCarId = 6;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 3 (2017)")) {
                currentCarId = 10;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 5 (2017)")) {
                currentCarId = 7;
                openCarForBrand("audi");
            }
            if (myListItemTitle.equals("Audi RS 6 (C7)")) {
                currentCarId = 2;
                openCarForBrand("audi");
            }

            if (myListItemTitle.equals("Audi RS 7 (C7)")) {

                // RS 7 (C7) is model 1 of "audi", although it comes after several other Audi
                // titles here.
                currentCarId = 1;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi R8 V10 (2014)")) {

                // R8 V10 (2014) is 3 and R8 V10 Plus (2016) below is 4; the two titles differ only
                // in words the exact match still distinguishes.
                currentCarId = 3;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi R8 V10 Plus (2016)")) {

                currentCarId = 4;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi TT RS (2016)")) {

                currentCarId = 5;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi TT RS Clubsport")) {

                currentCarId = 8;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi RS Q3 (2016)")) {

                currentCarId = 9;
                openCarForBrand("audi");

            }
            if (myListItemTitle.equals("Audi RS Q8")) {

                // RS Q8 takes 12, the highest Audi model number.
                currentCarId = 12;
                openCarForBrand("audi");

            }

            // Bentley rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Bentley")) {

                currentCarId = 1000;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Bentayga")) {

                // Example: tapping "Bentley Bentayga" sets currentCarId to 2 and opens "bentley".
                currentCarId = 2;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Continental SS (2009)")) {

                currentCarId = 1;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Continental GT W12 (2019)")) {

                currentCarId = 3;
                openCarForBrand("bentley");

            }
            if (myListItemTitle.equals("Bentley Flying Spur W12 (2020)")) {

                // Flying Spur W12 (2020) takes 4, the highest Bentley model number.
                currentCarId = 4;
                openCarForBrand("bentley");

            }

            // BMW rows are unlocked and form the longest group before Ferrari, with models
            // numbered 1 to 23, each used once.
            if (myListItemTitle.equals("BMW")) {

                currentCarId = 1000;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 F80")) {

                // Example: tapping "BMW M3 F80" sets currentCarId to 4 and opens "bmw"; the same
                // number 4 under "audi" would be a different car.
                currentCarId = 4;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 E36")) {

                // M3 E36 is 10 even though it follows M3 F80 at 4; ids are not grouped by model
                // line.
                currentCarId = 10;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M3 GTR E46")) {

                currentCarId = 11;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 850CSi E31")) {

                currentCarId = 12;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M1 ProCar")) {

                currentCarId = 13;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M2 Competition")) {

                currentCarId = 14;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 F82")) {

                currentCarId = 2;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 GTS F82")) {

                currentCarId = 7;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E60")) {

                currentCarId = 6;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E39")) {

                currentCarId = 8;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M6 F13")) {

                // M6 F13 is model 1 of "bmw".
                currentCarId = 1;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M635CSi")) {

                currentCarId = 15;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M850i G15")) {

                currentCarId = 9;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW X6 M F86")) {

                currentCarId = 3;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW Z8 M")) {

                currentCarId = 5;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M4 G82")) {

                // From here the BMW titles take consecutive ids 16 to 23 in the order they appear.
                currentCarId = 16;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 Competition F90")) {

                currentCarId = 17;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW X4 M")) {

                currentCarId = 18;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M5 E34")) {

                currentCarId = 19;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW i8")) {

                currentCarId = 20;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 2002 tii")) {

                currentCarId = 21;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW 1er M Coupé")) {

                currentCarId = 22;
                openCarForBrand("bmw");

            }
            if (myListItemTitle.equals("BMW M6 GT3")) {

                // M6 GT3 takes 23, the highest BMW model number.
                currentCarId = 23;
                openCarForBrand("bmw");

            }

            // Bugatti rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Bugatti")) {

                currentCarId = 1000;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Chiron")) {

                // Example: tapping "Bugatti Chiron" sets currentCarId to 2 and opens "bugatti",
                // while Veyron below is 1.
                currentCarId = 2;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti EB 110")) {

                currentCarId = 3;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Veyron")) {

                currentCarId = 1;
                openCarForBrand("bugatti");

            }
            if (myListItemTitle.equals("Bugatti Divo")) {

                currentCarId = 4;
                openCarForBrand("bugatti");

            }

            // Cadillac rows are unlocked; models run 1 to 7 and the brand row is tested last in
            // the group.
            if (myListItemTitle.equals("Cadillac ATS-V (2016)")) {

                // Example: tapping "Cadillac ATS-V (2016)" sets currentCarId to 4 and opens
                // "cadillac".
                currentCarId = 4;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac STS-V")) {

                currentCarId = 2;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac CTS-V (2015)")) {

                // CTS-V (2015) is model 1 of "cadillac".
                currentCarId = 1;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Eldorado Biarritz (1959)")) {

                currentCarId = 3;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Escalade (2015)")) {

                currentCarId = 6;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac Fleetwood (1970)")) {

                currentCarId = 5;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac XLR-V")) {

                currentCarId = 7;
                openCarForBrand("cadillac");

            }
            if (myListItemTitle.equals("Cadillac")) {

                // The "Cadillac" brand row maps to 1000 like the others, despite being tested
                // after its models.
                currentCarId = 1000;
                openCarForBrand("cadillac");

            }

            // Chevrolet is a locked brand: every Chevrolet title, brand row included, first checks
            // the Chevrolet button for INVISIBLE.
            if (myListItemTitle.equals("Chevrolet")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("chevrolet");
                }else{
                    // With the Chevrolet button VISIBLE or GONE, the brand row shows this toast
                    // and does not call openCarForBrand.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Camaro SS (1969)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Chevrolet button INVISIBLE, "Chevrolet Camaro SS (1969)"
                    // sets currentCarId to 5 and opens "chevrolet".
                    currentCarId = 5;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C3")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C7")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C7 Z06")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Camaro ZL1 (2017)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Camaro ZL1 (2017) is model 1 of "chevrolet"; the Chevrolet models use 1 to
                    // 10 once each.
                    currentCarId = 1;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Chevelle SS (1970)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Silverado Z71")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C2 427")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Corvette C8")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 9;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Chevrolet Bel Air (1957)")) {

                if(chevyLockButton.getVisibility() == View.INVISIBLE){
                    // Bel Air (1957) takes 10, the highest Chevrolet model number.
                    currentCarId = 10;
                    openCarForBrand("chevrolet");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // De Tomaso is locked by its own button; the brand row and models 1 to 4 all test it
            // for INVISIBLE.
            if (myListItemTitle.equals("De Tomaso")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Deauville")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the De Tomaso button INVISIBLE, "De Tomaso Deauville" sets
                    // currentCarId to 1 and opens "detomaso".
                    currentCarId = 1;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // This title contains an accented letter, and equals compares every character, so the
            // list item must carry the same accented character for the branch to run.
            if (myListItemTitle.equals("De Tomaso Guarà")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Longchamp")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("De Tomaso Mangusta")) {

                if(detomasoLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("detomaso");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Dodge rows are unlocked; models run 1 to 11, each used once.
            if (myListItemTitle.equals("Dodge")) {

                currentCarId = 1000;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger R-T (1970)")) {

                // Example: tapping "Dodge Challenger R-T (1970)" sets currentCarId to 7 and opens
                // "dodge".
                currentCarId = 7;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger SRT Demon")) {

                currentCarId = 5;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Challenger SRT Hellcat")) {

                currentCarId = 2;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger Daytona (1969)")) {

                currentCarId = 8;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger R-T (1969)")) {

                currentCarId = 4;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Charger SRT Hellcat")) {

                // Charger SRT Hellcat is model 1 of "dodge", while the Challenger SRT Hellcat
                // above is 2.
                currentCarId = 1;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Durango SRT Hellcat")) {

                currentCarId = 9;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge RAM 1500 Hemi (2013)")) {

                currentCarId = 6;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Viper ACR")) {

                currentCarId = 3;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge RAM SRT-10")) {

                currentCarId = 10;
                openCarForBrand("dodge");

            }
            if (myListItemTitle.equals("Dodge Viper SRT-10 (2008)")) {

                // Viper SRT-10 (2008) takes 11, the highest Dodge model number.
                currentCarId = 11;
                openCarForBrand("dodge");

            }
            // Ferrari rows are unlocked and form the largest group, with models numbered 1 to 32,
            // each used once.
            if (myListItemTitle.equals("Ferrari")) {

                currentCarId = 1000;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 458 Italia")) {

                // Example: tapping "Ferrari 458 Italia" sets currentCarId to 1 and opens
                // "ferrari".
                currentCarId = 1;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 458 Speciale")) {

                currentCarId = 5;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 488 GTB")) {

                currentCarId = 6;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 599 GTO")) {

                currentCarId = 9;
                openCarForBrand("ferrari");

            }

            if (myListItemTitle.equals("Ferrari 599XX Evo")) {

                // 599XX Evo takes 21 although it sits between ids 9 and 10; the numbers reflect no
                // order in this chain.
                currentCarId = 21;
                openCarForBrand("ferrari");

            }

            if (myListItemTitle.equals("Ferrari 812 Superfast")) {

                currentCarId = 10;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Enzo Ferrari")) {

                currentCarId = 3;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F12")) {

                currentCarId = 8;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F40")) {

                currentCarId = 2;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari FXX")) {

                currentCarId = 7;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari LaFerrari")) {

                currentCarId = 4;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari GTC4Lusso")) {

                currentCarId = 11;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Testarossa")) {

                currentCarId = 12;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Portofino")) {

                currentCarId = 18;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari FXX K")) {

                // FXX K is 14 and FXX above is 7; the exact match keeps the two apart even though
                // one title starts with the other.
                currentCarId = 14;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F50")) {

                currentCarId = 17;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari California 30")) {

                currentCarId = 16;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 288 GTO")) {

                currentCarId = 20;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 250 GTO")) {

                currentCarId = 13;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F355")) {

                currentCarId = 19;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F430")) {

                currentCarId = 15;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 430 Scuderia")) {

                // From 430 Scuderia on, the Ferrari titles take consecutive ids 22 to 32 in the
                // order they appear.
                currentCarId = 22;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F360 Challenge Stradale")) {

                currentCarId = 23;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 612 Scaglietti")) {

                currentCarId = 24;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 512 BB")) {

                currentCarId = 25;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari SF90 Stradale")) {

                currentCarId = 26;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F2004")) {

                currentCarId = 27;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 550 Maranello")) {

                currentCarId = 28;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari F8 Tributo")) {

                currentCarId = 29;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Dino 246 GT")) {

                currentCarId = 30;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari 308 GTB QV")) {

                currentCarId = 31;
                openCarForBrand("ferrari");

            }
            if (myListItemTitle.equals("Ferrari Roma")) {

                // Roma takes 32, the highest Ferrari model number.
                currentCarId = 32;
                openCarForBrand("ferrari");

            }
            // Ford is locked by its own button; the brand row and all fifteen Ford models test it
            // for INVISIBLE.
            if (myListItemTitle.equals("Ford")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("ford");
                }else{
                    // With the Ford button VISIBLE or GONE the "Ford" brand row only toasts, and
                    // currentCarId keeps its previous value.
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Cobra MK IV")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Ford button INVISIBLE, "Ford Cobra MK IV" sets
                    // currentCarId to 5 and opens "ford".
                    currentCarId = 5;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Focus RS (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT 40 MK II")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 11;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT (2004)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Ford GT (2004) is 2 and Ford GT (2017) below is 3; the year in parentheses
                    // is what tells these titles apart.
                    currentCarId = 2;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford GT (2017)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (1967)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // The three Mustang Shelby GT500 titles map to 12, 4 and 9 by year, so only
                    // the exact year string selects the right one.
                    currentCarId = 12;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (2013)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Boss 429")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 10;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Mustang Shelby GT500 (2020)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 9;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Thunderbird (1965)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Fiesta ST (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford F150 Raptor (2016)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Escort RS Cosworth")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 13;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Escort RS2000 (1974)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 14;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Ford Falcon XA GT (1972)")) {
                if(fordLockButton.getVisibility() == View.INVISIBLE){
                    // Falcon XA GT (1972) takes 15, the highest Ford model number.
                    currentCarId = 15;
                    openCarForBrand("ford");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Hennessey is locked by its own button; the brand row and models 1 to 3 open under
            // "hennessey" only while it is INVISIBLE.
            if (myListItemTitle.equals("Hennessey")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey THE EXORCIST")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey Trackhawk HPE1000")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Hennessey Venom GT")) {
                if(hennessyLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Hennessey button INVISIBLE, "Hennessey Venom GT" sets
                    // currentCarId to 1 and opens "hennessey".
                    currentCarId = 1;
                    openCarForBrand("hennessey");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Holden rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Holden")) {

                currentCarId = 1000;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden Commodore SSV")) {
                // Example: tapping "Holden Commodore SSV" sets currentCarId to 1 and opens
                // "holden".
                currentCarId = 1;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden HSV Gen-F (2017)")) {
                currentCarId = 2;
                openCarForBrand("holden");

            }
            if (myListItemTitle.equals("Holden Monaro GTS 350")) {
                currentCarId = 3;
                openCarForBrand("holden");

            }

            // Hyundai rows are unlocked; the brand row maps to 1000 and models to 1 through 4 in
            // list order.
            if (myListItemTitle.equals("Hyundai")) {

                currentCarId = 1000;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai Genesis Coupe")) {
                currentCarId = 1;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai i20 N Performance")) {
                // Example: tapping "Hyundai i20 N Performance" sets currentCarId to 2 and opens
                // "hyundai".
                currentCarId = 2;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai i30 N Performance")) {
                currentCarId = 3;
                openCarForBrand("hyundai");

            }
            if (myListItemTitle.equals("Hyundai Veloster N Performance")) {
                currentCarId = 4;
                openCarForBrand("hyundai");

            }

            // Jaguar is locked by its own button; the brand row and models 1 to 6 all test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Jaguar")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar F-Type SVR")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Jaguar button INVISIBLE, "Jaguar F-Type SVR" sets
                    // currentCarId to 1 and opens "jaguar"; otherwise the locked toast shows.
                    currentCarId = 1;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XJ220")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XKR-S GT")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XE SV Project 8")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar E-Type V12 (1971)")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Jaguar XJR575 (2017)")) {
                if(jaguarLockButton.getVisibility() == View.INVISIBLE){
                    // XJR575 (2017) takes 6, the highest Jaguar model number.
                    currentCarId = 6;
                    openCarForBrand("jaguar");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Koenigsegg rows are unlocked; models run 1 to 6 and the brand row is tested last in
            // the group.
            if (myListItemTitle.equals("Koenigsegg Agera One:1")) {

                // Example: tapping "Koenigsegg Agera One:1" sets currentCarId to 3 and opens
                // "koenigsegg".
                currentCarId = 3;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Agera R")) {

                currentCarId = 1;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg CCX R")) {

                currentCarId = 4;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Regera")) {

                currentCarId = 2;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg CC8S")) {

                currentCarId = 5;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg Jesko")) {

                currentCarId = 6;
                openCarForBrand("koenigsegg");

            }
            if (myListItemTitle.equals("Koenigsegg")) {

                // The "Koenigsegg" brand row maps to 1000; testing it after the models makes no
                // difference since every branch is checked anyway.
                currentCarId = 1000;
                openCarForBrand("koenigsegg");

            }

            // Lamborghini rows are unlocked; models run 1 to 15, each used once.
            if (myListItemTitle.equals("Lamborghini")) {

                currentCarId = 1000;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Sesto Elemento")) {

                // Example: tapping "Lamborghini Sesto Elemento" sets currentCarId to 1 and opens
                // "lamborghini".
                currentCarId = 1;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Aventador")) {

                // Aventador is 2 and Aventador SVJ further down is 13; exact matching keeps the
                // longer title from being caught here.
                currentCarId = 2;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Centenario")) {

                currentCarId = 10;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Countach LP500S")) {

                currentCarId = 8;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Diablo")) {

                currentCarId = 9;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Gallardo Superleggera")) {

                currentCarId = 5;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Huracan LP610-4")) {

                currentCarId = 3;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Miura P400")) {

                currentCarId = 12;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Murcielago")) {

                currentCarId = 6;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Reventon")) {

                currentCarId = 7;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Urus")) {

                currentCarId = 11;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Veneno")) {

                currentCarId = 4;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Aventador SVJ")) {

                currentCarId = 13;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Huracan Performante")) {

                currentCarId = 14;
                openCarForBrand("lamborghini");

            }
            if (myListItemTitle.equals("Lamborghini Sian")) {

                // Sian takes 15, the highest Lamborghini model number.
                currentCarId = 15;
                openCarForBrand("lamborghini");

            }
            // Lancia is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Lancia")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Delta Evo II")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lancia button INVISIBLE, "Lancia Delta Evo II" sets
                    // currentCarId to 1 and opens "lancia".
                    currentCarId = 1;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Rally 037 Evo II")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lancia Stratos HF")) {
                if(lanciaLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lancia");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Land Rover rows are unlocked and open under the one-word key "landrover", with
            // models 1 to 4.
            if (myListItemTitle.equals("Land Rover")) {

                currentCarId = 1000;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Defender 90 (1998)")) {

                // Example: tapping "Land Rover Defender 90 (1998)" sets currentCarId to 1 and
                // opens "landrover".
                currentCarId = 1;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Velar SV")) {

                currentCarId = 4;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Sport (2018)")) {

                currentCarId = 2;
                openCarForBrand("landrover");

            }
            if (myListItemTitle.equals("Land Rover Range Rover Sport SVR")) {

                currentCarId = 3;
                openCarForBrand("landrover");

            }

            // Lexus is locked by its own button; the brand row and models 1 to 5 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Lexus")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus LC 500")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lexus button INVISIBLE, "Lexus LC 500" sets currentCarId
                    // to 5 and opens "lexus"; GS F below is 1.
                    currentCarId = 5;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus GS F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus IS F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus LFA")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lexus RC F")) {
                if(lexusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lexus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Lincoln rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Lincoln")) {

                currentCarId = 1000;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln Continental (1969)")) {

                // Example: tapping "Lincoln Continental (1969)" sets currentCarId to 1 and opens
                // "lincoln".
                currentCarId = 1;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln Navigator (2003)")) {

                currentCarId = 2;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lincoln MKZ (2016)")) {

                currentCarId = 3;
                openCarForBrand("lincoln");

            }
            if (myListItemTitle.equals("Lotus")) {

                // Lotus is locked by its own button; the brand row and models 1 to 6 test it for
                // INVISIBLE.
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus 3-Eleven")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Lotus button INVISIBLE, "Lotus 3-Eleven" sets currentCarId
                    // to 4 and opens "lotus".
                    currentCarId = 4;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Elise CUP 250")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Evora 400")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Exige SPORT 350")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus 72")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Lotus Esprit V8")) {
                if(lotusLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("lotus");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Maserati rows are unlocked and open under "maserati" with no visibility test.
            if (myListItemTitle.equals("Maserati")) {

                currentCarId = 1000;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Ghibli (2014)")) {

                currentCarId = 3;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati GranTurismo")) {

                // Example: tapping "Maserati GranTurismo" sets currentCarId to 1 and opens
                // "maserati".
                currentCarId = 1;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati MC12")) {

                currentCarId = 2;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati 3200GT")) {

                currentCarId = 3;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Ghibli (1970)")) {

                currentCarId = 4;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati Levante Trofeo")) {

                currentCarId = 5;
                openCarForBrand("maserati");

            }
            if (myListItemTitle.equals("Maserati MC20")) {

                // MC20 takes 6, the highest Maserati model number.
                currentCarId = 6;
                openCarForBrand("maserati");

            }
            // Mazda rows are unlocked; models run 1 to 7 and the brand row is tested last in the
            // group.
            if (myListItemTitle.equals("Mazda 3 MPS")) {

                // Example: tapping "Mazda 3 MPS" sets currentCarId to 3 and opens "mazda".
                currentCarId = 3;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda 6 V6 (2009)")) {

                currentCarId = 5;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda MX-5 (1994)")) {

                // MX-5 (1994) is 2 and MX-5 (2018) is 4; only the year in the title tells the
                // branches apart.
                currentCarId = 2;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda MX-5 (2018)")) {

                currentCarId = 4;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda RX-7")) {

                currentCarId = 1;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda 787B")) {

                currentCarId = 6;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda Furai")) {

                currentCarId = 7;
                openCarForBrand("mazda");

            }
            if (myListItemTitle.equals("Mazda")) {

                currentCarId = 1000;
                openCarForBrand("mazda");

            }
            // McLaren rows are unlocked; models run 1 to 12, each used once.
            if (myListItemTitle.equals("McLaren")) {

                currentCarId = 1000;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 570S")) {

                // Example: tapping "McLaren 570S" sets currentCarId to 2 and opens "mclaren".
                currentCarId = 2;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 650S")) {

                currentCarId = 8;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 675LT")) {

                currentCarId = 4;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 720S")) {

                currentCarId = 6;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren F1")) {

                currentCarId = 3;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren MP4-12C")) {

                currentCarId = 5;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren P1")) {

                currentCarId = 1;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren Senna")) {

                currentCarId = 7;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren MP4-4")) {

                currentCarId = 9;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren 765LT")) {

                currentCarId = 10;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren GT")) {

                currentCarId = 11;
                openCarForBrand("mclaren");

            }
            if (myListItemTitle.equals("McLaren Artura")) {

                // Atura takes 12, the highest McLaren model number.
                currentCarId = 12;
                openCarForBrand("mclaren");

            }

            // Mercedes Benz rows are unlocked; models run 1 to 20, each used once, and the brand
            // row sits in the middle of the group.
            if (myListItemTitle.equals("Mercedes Benz AMG GTS")) {
                currentCarId = 6;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz C 63 AMG Black Series")) {
                // Example: tapping "Mercedes Benz C 63 AMG Black Series" sets currentCarId to 1 and opens
                // "mercedes".
                currentCarId = 1;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CL 65 AMG")) {
                currentCarId = 11;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CLK GTR")) {
                currentCarId = 8;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz CLS 63 AMG (2016)")) {
                currentCarId = 2;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz G 63 AMG (2014)")) {
                currentCarId = 9;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz GLE 63 AMG (2015)")) {
                currentCarId = 10;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz S 63 AMG (2014)")) {
                currentCarId = 7;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SL 300")) {
                currentCarId = 12;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SL 65 AMG (2010)")) {
                currentCarId = 5;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SLR McLaren")) {
                currentCarId = 4;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz SLS AMG")) {
                currentCarId = 3;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz")) {
                // The "Mercedes Benz" brand row maps to 1000; since each title starts with these
                // words, only exact equality keeps the brand row from matching model titles.
                currentCarId = 1000;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz AMG C63 S Coupe")) {
                // From AMG C63 S Coupe on, ids 13 to 20 are used, but not in list order: E63 S is
                // 16 while the A45 after it is 14.
                currentCarId = 13;
                openCarForBrand("mercedes");

            }
            if (myListItemTitle.equals("Mercedes Benz AMG E63 S (2017)")) {
                currentCarId = 16;
                openCarForBrand("mercedes");

            }

            if (myListItemTitle.equals("Mercedes Benz AMG A45 (2018)")) {
                currentCarId = 14;
                openCarForBrand("mercedes");
            }

            if (myListItemTitle.equals("Mercedes Benz AMG GT 63 S (2019)")) {
                currentCarId = 15;
                openCarForBrand("mercedes");
            }

            if (myListItemTitle.equals("Mercedes Benz AMG GT Black Series")) {
                currentCarId = 17;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz 190 E Evo II")) {
                currentCarId = 18;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz AMG S 65 Coupe (2017)")) {
                currentCarId = 19;
                openCarForBrand("mercedes");
            }
            if (myListItemTitle.equals("Mercedes Benz CL 500 W215")) {
                // CL 500 W215 takes 20, the highest Mercedes Benz model number.
                currentCarId = 20;
                openCarForBrand("mercedes");
            }

            if (myListItemTitle.equals("Mitsubishi")) {

                // Every Mitsubishi branch, brand row included, opens only while the Mitsubishi
                // button is INVISIBLE.
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }

            }
            if (myListItemTitle.equals("Mitsubishi 3000 GT VR4")) {
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Mitsubishi button INVISIBLE, "Mitsubishi 3000 GT VR4" sets
                    // currentCarId to 1 and opens "mitsubishi".
                    currentCarId = 1;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Eclipse GSX D30")) {
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo X")) {
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo 5")) {
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Mitsubishi Lancer Evo 9")) {
                if(mitsubishiLockButton.getVisibility() == View.INVISIBLE){
                    // Lancer Evo 9 takes 5, the highest Mitsubishi model number.
                    currentCarId = 5;
                    openCarForBrand("mitsubishi");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            if (myListItemTitle.equals("Nissan")) {

                // The Nissan brand row opens only while the Nissan button is INVISIBLE.
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }

            }
            if (myListItemTitle.equals("Nissan (Datsun) 240Z")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Nissan button INVISIBLE, "Nissan (Datsun) 240Z" sets
                    // currentCarId to 5 and opens "nissan"; the parentheses are part of the
                    // matched title.
                    currentCarId = 5;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan 300ZX")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan 370Z Nismo")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan GT-R R35 MK4")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Pulsar GTiR")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 8;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Silvia S13")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 9;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Silvia S15")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline GT-R R32")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // Skyline GT-R R32 is model 1 of "nissan" and the R34 below is 2.
                    currentCarId = 1;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline GT-R R34")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan Skyline 2000GT-R")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 10;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Nissan GTR Nismo")) {
                if(nissanLockButton.getVisibility() == View.INVISIBLE){
                    // GTR Nismo takes 11, the highest Nissan model number.
                    currentCarId = 11;
                    openCarForBrand("nissan");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Opel is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Opel")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Ascona B 400")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Opel button INVISIBLE, "Opel Ascona B 400" sets
                    // currentCarId to 1 and opens "opel".
                    currentCarId = 1;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Astra J OPC")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Opel Corsa E OPC")) {
                if(opelLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("opel");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Pagani rows are unlocked; the brand row maps to 1000 and models to 1 through 4.
            if (myListItemTitle.equals("Pagani")) {

                currentCarId = 1000;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Huayra")) {

                // Huayra is 3 and Huayra R below is 4; the exact comparison keeps the two titles
                // separate.
                currentCarId = 3;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Zonda C12")) {

                currentCarId = 1;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Zonda Revolucion")) {

                currentCarId = 2;
                openCarForBrand("pagani");

            }
            if (myListItemTitle.equals("Pagani Huayra R")) {

                currentCarId = 4;
                openCarForBrand("pagani");

            }
            // Plymouth is locked by its own button; the brand row and models 1 to 5 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Plymouth")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Barracuda (1970)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Plymouth button INVISIBLE, "Plymouth Barracuda (1970)"
                    // sets currentCarId to 1 and opens "plymouth".
                    currentCarId = 1;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Fury (1959)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth GTX (1971)")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Prowler")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Plymouth Superbird")) {

                if(plymouthLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("plymouth");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            // Pontiac is locked by its own button; the brand row and models 1 to 7 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("Pontiac")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Fiero GT")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Pontiac button INVISIBLE, "Pontiac Fiero GT" sets
                    // currentCarId to 1 and opens "pontiac".
                    currentCarId = 1;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Firebird (1971)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    // The two Firebird titles map to 2 and 3, told apart only by the year in
                    // parentheses.
                    currentCarId = 2;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Firebird (1987)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Grand Prix (1973)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac GTO (1969)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Le Mans (1968)")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Pontiac Solstice")) {

                if(pontiacLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("pontiac");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Porsche rows are unlocked; models run 1 to 18, each used once.
            if (myListItemTitle.equals("Porsche")) {

                currentCarId = 1000;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT1")) {

                // Example: tapping "Porsche 911 GT1" sets currentCarId to 12 and opens "porsche";
                // 918 Spyder further down is 1.
                currentCarId = 12;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT2 RS (991)")) {

                currentCarId = 11;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 GT3 RS (991)")) {

                currentCarId = 2;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 911 Turbo S")) {

                currentCarId = 3;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 918 Spyder")) {

                currentCarId = 1;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 959")) {

                currentCarId = 13;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 964 Turbo")) {

                currentCarId = 10;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Boxter S (981)")) {

                currentCarId = 5;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Carrera GT")) {

                currentCarId = 6;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Cayenne Turbo (2015)")) {

                currentCarId = 7;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Cayman GT4 (981)")) {

                currentCarId = 4;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Macan Turbo (2014)")) {

                currentCarId = 8;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche Panamera Turbo (2016)")) {

                currentCarId = 9;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 917K")) {

                currentCarId = 15;
                openCarForBrand("porsche");

            }
            if (myListItemTitle.equals("Porsche 935 (2019)")) {

                currentCarId = 14;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 911 GT3 (992)")) {

                currentCarId = 16;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 718 GT4")) {

                currentCarId = 17;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Porsche 911 RSR Turbo")) {

                // 911 RSR Turbo 2.1 takes 18, the highest Porsche model number.
                currentCarId = 18;
                openCarForBrand("porsche");

            }

            if (myListItemTitle.equals("Renault")) {

                // Every Renault branch, brand row included, tests the extra button for INVISIBLE, so
                // that button acts as the Renault lock.
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine GTA (A610)")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    // Example: with the extra button INVISIBLE, "Renault Alpine GTA (A610)" sets
                    // currentCarId to 1 and opens "renault".
                    currentCarId = 1;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault R5 Turbo")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine A110 1600S")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Megane RS Trophy-R")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Alpine A110s (2019)")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault R25")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Renault Clio III RS 200")) {
                if(extraButton.getVisibility() == View.INVISIBLE){
                    // Clio III RS 200 takes 7, the highest Renault model number.
                    currentCarId = 7;
                    openCarForBrand("renault");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            // Spyker rows are unlocked; the brand row maps to 1000 and models to 1 through 3.
            if (myListItemTitle.equals("Spyker")) {

                currentCarId = 1000;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Aileron")) {

                // Example: tapping "Spyker C8 Aileron" sets currentCarId to 3 and opens "spyker".
                currentCarId = 3;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Double 12S")) {

                currentCarId = 1;
                openCarForBrand("spyker");

            }
            if (myListItemTitle.equals("Spyker C8 Spyder")) {

                currentCarId = 2;
                openCarForBrand("spyker");

            }

            if (myListItemTitle.equals("Subaru")) {
                // The Subaru brand row opens only while the bonus button is INVISIBLE.
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 1000;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru 22B STi")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    // Example: with the bonus button INVISIBLE, "Subaru 22B STi" sets currentCarId
                    // to 2 and opens "subaru".
                    currentCarId = 2;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru BRZ")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 3;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru Impreza WRX STi (2017)")) {
                if (bonusButton.getVisibility() == View.INVISIBLE) {
                    currentCarId = 1;
                    openCarForBrand("subaru");
                } else {
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Subaru Impreza WRX STi (2004)")) {

                    if (bonusButton.getVisibility() == View.INVISIBLE) {
                        currentCarId = 4;
                        openCarForBrand("subaru");
                    } else {
                        Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                    }

            }

            // Toyota rows are unlocked; models run 1 to 8 in list order and the brand row is
            // tested last in the group.
            if (myListItemTitle.equals("Toyota 2000GT")) {

                    // Example: tapping "Toyota 2000GT" sets currentCarId to 1 and opens "toyota".
                    currentCarId = 1;
                    openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota GT-One")) {

                currentCarId = 2;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Supra MK4")) {

                // Supra MK4 is 3 and Supra MK5 is 4; the generation suffix is what the exact match
                // relies on.
                currentCarId = 3;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Supra MK5")) {

                currentCarId = 4;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota AE86 Trueno")) {

                currentCarId = 5;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Tundra V8 (2016)")) {

                currentCarId = 6;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota Corolla TS")) {

                currentCarId = 7;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota MR2 W3")) {

                currentCarId = 8;
                openCarForBrand("toyota");

            }
            if (myListItemTitle.equals("Toyota")) {

                // The "Toyota" brand row maps to 1000 even though its branch comes after all the
                // Toyota models.
                currentCarId = 1000;
                openCarForBrand("toyota");

            }

            // TVR is locked by its own button; the brand row and models 1 to 3 test it for
            // INVISIBLE.
            if (myListItemTitle.equals("TVR")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Cerbera")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the TVR button INVISIBLE, "TVR Cerbera" sets currentCarId to 1
                    // and opens "tvr".
                    currentCarId = 1;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Chimera 500")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("TVR Griffith (1999)")) {
                if(tvrLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("tvr");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

            if (myListItemTitle.equals("Volkswagen")) {
                // The Volkswagen brand row opens under the short key "vw" only while the
                // Volkswagen button is INVISIBLE.
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 1000;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Corrado VR6")) {

                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 5;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf IV V5 (2003)")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 2;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Golf VII R")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    // Example: with the Volkswagen button INVISIBLE, "Volkswagen Golf VII R" sets
                    // currentCarId to 1 and opens "vw".
                    currentCarId = 1;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Passat R36")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 3;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Passat W8")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 4;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Polo VI GTi")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 6;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }
            if (myListItemTitle.equals("Volkswagen Scirocco R")) {
                if(vwLockButton.getVisibility() == View.INVISIBLE){
                    currentCarId = 7;
                    openCarForBrand("vw");
                }else{
                    Toast.makeText(MainActivity.this, getString(R.string.locked), Toast.LENGTH_SHORT).show();
                }
            }

                    }
                    }
                } );

                // Runs on every bind, after the listener is set, so a recycled row shows the title
                // for its new position; the label reads from the adapter's list while the click
                // handler reads through carListView.
                holder.label.setText( getItem( position ) );
                // The same view object is returned whether new or recycled, so the ListView can
                // hand it back as convertView on a later call.
                return convertView;
            }

        }
}
