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

public class MainActivity extends AppCompatActivity implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2, SearchView.OnQueryTextListener, PurchasesUpdatedListener {

    public class ViewHolder {
        TextView text;
        Button button;
    }
    public static int counter1;
    public static ImageButton soundButton1;
    public static int counter2;
    public static int counter3;
    public static int counter4;
    public static int counter5;
    public static int counter6;
    public static int counter7;
    public static int counter8;
    public static int counter9;
    public static ProgressBar soundProgress1;
    public static int counter10;
    public static int counter11;
    public static ProgressBar soundProgress2;
    public static int counter12;
    public static int counter13;
    public static ProgressBar soundProgress3;
    public static int counter14;
    public static int counter15;
    public static ProgressBar soundProgress4;
    public static int counter16;
    public static int counter17;
    public static ProgressBar soundProgress5;
    public static int counter18;
    public static int counter19;
    public static ProgressBar soundProgress6;
    public static int counter20;
    public static int counter21;
    public static ProgressBar soundProgress7;
    public static int counter22;
    public static int counter23;
    public static ProgressBar soundProgress8;
    public static int counter24;
    public static int counter25;
    public static ProgressBar soundProgress9;
    public static int counter26;
    public static int counter27;
    public static ProgressBar soundProgress10;
    public static TextView soundLabel1;
    public static String ratePrefsName = "Myrate";
    public static ProgressBar soundProgress11;
    public static TextView soundLabel2;
    public static int counter28;
    public static ProgressBar soundProgress12;
    public static TextView soundLabel3;
    public static Context appContext;
    public static ProgressBar soundProgress13;
    public static TextView soundLabel4;
    public static ImageButton soundButton2;
    public static ProgressBar soundProgress14;
    public static TextView soundLabel5;
    public static ImageButton soundButton3;
    public static ProgressBar soundProgress15;
    public static TextView soundLabel6;
    public static ImageButton soundButton4;
    public static ProgressBar soundProgress16;
    public static TextView soundLabel7;
    public static ImageButton soundButton5;
    public static ProgressBar soundProgress17;
    public static TextView soundLabel8;
    public static ImageButton soundButton6;
    public static ProgressBar soundProgress18;
    public static TextView soundLabel9;
    public static ImageButton soundButton7;
    public static ProgressBar soundProgress19;
    public static TextView soundLabel10;
    public static ImageButton soundButton8;
    public static ProgressBar soundProgress20;
    public static TextView soundLabel11;
    public static ImageButton soundButton9;
    public static ProgressBar soundProgress21;
    public static TextView soundLabel12;
    public static ImageButton soundButton10;
    public static ProgressBar soundProgress22;
    public static TextView soundLabel13;
    public static ImageButton soundButton11;
    public static ProgressBar soundProgress23;
    public static TextView soundLabel14;
    public static ImageButton soundButton12;
    public static ProgressBar soundProgress24;
    public static TextView soundLabel15;
    public static ImageButton soundButton13;
    public static ProgressBar soundProgress25;
    public static TextView soundLabel16;
    public static ImageButton soundButton14;
    public static ProgressBar soundProgress26;
    public static TextView soundLabel17;
    public static ImageButton soundButton15;
    public static ProgressBar soundProgress27;
    public static TextView soundLabel18;
    public static ImageButton soundButton16;
    public static ProgressBar soundProgress28;
    public static TextView soundLabel19;
    public static ImageButton soundButton17;
    public static ProgressBar soundProgress29;
    public static TextView soundLabel20;
    public static ImageButton soundButton18;
    public static ProgressBar soundProgress30;
    public static TextView soundLabel21;
    public static ImageButton soundButton19;
    public static ProgressBar soundProgress31;
    public static LinearLayout contentLayout;
    public static ImageButton soundButton20;
    public static ProgressBar soundProgress32;
    public static ImageView previewImage;
    public static ImageButton soundButton21;
    public static ProgressBar soundProgress33;
    public static boolean adsRemoved;
    public static ImageButton soundButton22;
    public static ProgressBar soundProgress34;
    public static boolean optionEnabled;
    public static ImageButton soundButton23;
    public static ProgressBar soundProgress35;
    public static ImageButton soundButton24;
    public static RelativeLayout overlayLayout1;
    public static ImageButton soundButton25;
    public static RelativeLayout overlayLayout2;
    public static ImageButton soundButton26;
    public static RelativeLayout overlayLayout3;
    public static ImageButton soundButton27;
    public static CheckBox optionCheck1;
    public static ImageButton soundButton28;
    public static CheckBox optionCheck2;
    public static ImageButton soundButton29;
    public static CheckBox optionCheck3;
    public static int counter29;
    public static ImageButton soundButton30;
    public static int counter30;
    public static int selectedPosition = -1;
    public static ImageButton soundButton31;
    public static int counter31;
    public static Menu optionsMenu;
    public static ImageButton soundButton32;
    public static int counter32;
    public static int counter33;
    public static ImageButton soundButton33;
    public static int counter34;
    public static int counter35;
    public static ImageButton soundButton34;
    public static int counter36;
    public static int counter37;
    public static ImageButton soundButton35;
    public static int counter38;
    public static int counter39;
    public static ImageButton soundButton36;
    public static int counter40;
    public static int counter41;
    public static ImageButton soundButton37;
    public static int counter42;
    public SkuDetails nissanDetails;
    RelativeLayout panel1;
    TextView label1;
    int state1;
    public SharedPreferences renaultPrefs;
    public SkuDetails chevroletDetails;
    TextView lock11Text;
    RelativeLayout panel2;
    TextView label2;
    int state2;
    public SkuDetails lexusDetails;
    String lock11Value;
    RelativeLayout panel3;
    TextView label3;
    int state3;
    int state4;
    public SkuDetails subaruDetails;
    RelativeLayout panel4;
    TextView label4;
    int state5;
    public SkuDetails removeAdsDetails;
    TextView lock12Text;
    RelativeLayout panel5;
    TextView label5;
    int state6;
    int state7;
    public SkuDetails allDiscountDetails;
    String lock12Value;
    RelativeLayout panel6;
    TextView label6;
    int state8;
    Button button1;
    public SkuDetails bulkPriceDetails;
    RelativeLayout panel7;
    TextView label7;
    int state9;
    Button button2;
    ScrollView scrollView;
    TextView lock13Text;
    RelativeLayout panel8;
    TextView label8;
    public AdView adView;
    Button button3;
    TextView label9;
    String lock13Value;
    RelativeLayout panel9;
    TextView label10;
    Button button4;
    TextView label11;
    RelativeLayout purchaseDoneLayout;
    TextView label12;
    Button button5;
    TextView label13;
    String lock14Value;
    ImageButton iconButton1;
    TextView label14;
    Button button6;
    TextView purchaseMessageText;
    ImageButton iconButton2;
    TextView label15;
    Button button7;
    TextView purchaseTitleText;
    String lock15Value;
    Button button8;
    TextView label16;
    Button button9;
    TextView oldPriceText;
    Button button10;
    String text1;
    Button button11;
    TextView label17;
    String lock16Value;
    Button button12;
    String text2;
    RelativeLayout panel10;
    TextView oldPriceText2;
    Button button13;
    String text3;
    RelativeLayout panel11;
    String text4;
    String lock17Value;
    Button button14;
    String text5;
    String text6;
    RelativeLayout panel12;
    String text7;
    Button button15;
    String text8;
    String text9;
    String text10;
    String lock18Value;
    Button button16;
    String text11;
    public SharedPreferences chevroletPrefs;
    String text12;
    Button button17;
    String text13;
    String text14;
    String lock19Value;
    Button button18;
    String text15;
    public SharedPreferences detomasoPrefs;
    String text16;
    Button button19;
    String text17;
    MenuItem menuItem;
    TextView adCheckText;
    Button button20;
    String text18;
    public SharedPreferences fordPrefs;
    String adValue;
    Button button21;
    String text19;
    TextView lockText;
    Button button22;
    String text20;
    public SharedPreferences hennesseyPrefs;
    TextView coinsText;
    String cldm2Value;
    Button button23;
    String text21;
    Button button24;
    String text22;
    public SharedPreferences hondaPrefs;
    Button button25;
    String text23;
    TextView lock2Text;
    String welcomeValue;
    Button button26;
    String text24;
    public SharedPreferences jaguarPrefs;
    Button button27;
    String text25;
    String lock2Code;
    Button button28;
    String text26;
    public SharedPreferences lexusPrefs;
    int firstState;
    Button button29;
    String text27;
    TextView lock3Text;
    Button button30;
    String text28;
    public SharedPreferences lotusPrefs;
    String lock3Value;
    Button button31;
    String daaValue;
    ArrayAdapter<String> listAdapter;
    Button premiumButton;
    public SharedPreferences nissanPrefs;
    TextView lock4Text;
    SearchView searchView;
    Button button32;
    String lock4Value;
    TextView label18;
    Button button33;
    public SharedPreferences opelPrefs;
    TextView label19;
    private BillingClient billingClient;
    TextView label20;
    Button button34;
    TextView lock5Text;
    TextView label21;
    Button button35;
    public SharedPreferences plymouthPrefs;
    String lock5Value;
    TextView label22;
    Button button36;
    TextView label23;
    Button button37;
    public SharedPreferences pontiacPrefs;
    TextView lock6Text;
    String fdfValue;
    TextView label24;
    ScrollView scrollView2;
    ConsumeResponseListener consumeListener;
    String lock6Value;
    TextView label25;
    public SharedPreferences subaruPrefs;
    String autoDownloadValue;
    TextView label26;
    boolean flag1;
    TextView lock10Text;
    private com.google.android.gms.ads.l interstitialAd;
    TextView label27;
    CheckBox checkBox;
    public SharedPreferences tvrPrefs;
    private FirebaseAnalytics analytics;
    String lock10Value;
    private Handler handler;
    TextView label28;
    Animation animation1;
    boolean purchaseMade;
    private Runnable runnable;
    TextView label29;
    Animation animation2;
    public SharedPreferences vwPrefs;
    public String currentText;
    TextView lock8Text;
    private com.google.android.gms.ads.d0.c_2 rewardedAd;
    TextView bulkPriceText;
    Animation animation3;
    public SkuDetails allDetails;
    String lock8Value;
    ListView listView;
    TextView label30;
    Animation animation4;
    public SharedPreferences mitsubishiPrefs;
    public SkuDetails coins200Details;
    RelativeLayout panel13;
    TextView label31;
    Animation animation5;
    public SkuDetails coins600Details;
    TextView lock9Text;
    RelativeLayout panel14;
    TextView label32;
    ImageButton iconButton3;
    public SharedPreferences lanciaPrefs;
    public SkuDetails fordDetails;
    String lock9Value;
    RelativeLayout panel15;
    TextView label33;
    ImageButton iconButton4;
    final String logTag = MainActivity.class.getName();
    public String lockKey = "lock";
    String lockValue = "";
    public String lock2Key = "lock2";
    String lock2Value = "";
    public String lock3Key = "lock3";
    public String lock4Key = "lock4";
    public String lock5Key = "lock5";
    public String lock6Key = "lock6";
    public String lock10Key = "lock10";
    public String lock8Key = "lock8";
    public String lock9Key = "lock9";
    public String lock11Key = "lock11";
    public String lock12Key = "lock12";
    public String lock13Key = "lock13";
    public String lock14Key = "lock14";
    public String lock15Key = "lock15";
    public String lock16Key = "lock16";
    public String lock17Key = "lock17";
    public String lock18Key = "lock18";
    public String lock19Key = "lock19";
    public String adKey = "ad";
    public String cldm2Key = "cldm2";
    public String welcomeKey = "welcome";
    public String welcomeUKey = "welcomeu";
    public String firstQuizKey = "Myfirstqiuz";
    public String first1Key = "MyFirst1";
    public String daaKey = "Mydaa";
    public String daapKey = "Mydaap";
    public String carQuizPrefsKey = "prefccarquiz200";
    String carQuizValue = "0";
    public String coinsKey = "MyCoins";
    public String merchShopKey = "MyMerchshop";
    public String fdfKey = "MyFDF";
    public String autoDownloadKey = "MyAutodownload";
    private ArrayList<String> items = new ArrayList<>();
    int state10;
    int state11;
    public String weeklyStatusKey;
    String weeklyStatusValue;
    String text29;
    String text30;
    String text31;
    String text32;
    String text33;
    String text34;
    public String chevroletDownloadKey;
    public String detomasoDownloadKey;
    public String fordDownloadKey;
    public String hennesseyDownloadKey;
    public String hondaDownloadKey;
    public String jaguarDownloadKey;
    public String lexusDownloadKey;
    public String lotusDownloadKey;
    public String nissanDownloadKey;
    public String opelDownloadKey;
    public String plymouthDownloadKey;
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
        weeklyStatusKey = "weeklystatus1121";
        weeklyStatusValue = "0";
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
        purchaseMessageText = (TextView) findViewById(R.id.textView136);
        purchaseTitleText = (TextView) findViewById(R.id.textView135);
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
                        adCheckText = (TextView) findViewById(R.id.Ad_check);
                        adCheckText.setText("1");
                        saveAdCheckValue();
                        ((AdView) findViewById(R.id.adView)).setVisibility(View.GONE);
                        adsRemoved = true;
                        Button removeAdButton = (Button) findViewById(R.id.remove_ad);
                        removeAdButton.setEnabled(false);
                        removeAdButton.setTextColor(Color.rgb(117, 117, 117));
                        int coins = Integer.parseInt(coinsText.getText().toString()) + 150;
                        coinsText.setText(String.valueOf(coins));
                        saveCoins("normal");
                        purchaseTitleText.setText(getString(R.string.Thanks));
                        purchaseMessageText.setText(getString(R.string.ads_reomoved));
                        purchaseDoneLayout.setVisibility(View.VISIBLE);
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
        billingClient = BillingClientFactory.create(this, this);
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
                                premiumButton.setText(getString(R.string.getpremium) + " " + price);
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
                                bulkPriceText.setText(price);
                                bulkPriceText.setPaintFlags(oldPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                bulkPriceText.setText(price);
                                bulkPriceText.setPaintFlags(oldPriceText2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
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
}
