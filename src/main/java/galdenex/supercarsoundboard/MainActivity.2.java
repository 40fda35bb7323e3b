package galdenex.supercarsoundboard;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.android.billingclient.api.h;
import com.android.billingclient.api.i;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.google.android.gms.ads.AdView;
import java.util.List;

public class MainActivity extends AppCompatActivity
        implements DialogInterface.OnClickListener,
        com.google.android.gms.ads.d0.d_2,
        SearchView.m,
        k {

    public static int fordUnlocked;
    public static int acuraUnlocked;
    public static int lotusUnlocked;
    public static int pontiacUnlocked;
    public static int plymouthUnlocked;
    public static int lock14Unlocked;
    public static int lock15Unlocked;
    public static int lock16Unlocked;
    public static int deTomasoUnlocked;
    public static int opelUnlocked;
    public static int tvrUnlocked;
    public static boolean adsRemoved;
    public static ImageButton closeUpdateButton;
    public static ProgressBar loading;
    public static int jaguarUnlocked;
    public static int subaruUnlocked;
    public static int chevroletUnlocked;
    public static int lexusUnlocked;
    public static int nissanUnlocked;

    RelativeLayout messageLayout;
    TextView lotusCountText;
    RelativeLayout welcomeLayout;
    String lotusValue;
    RelativeLayout brandLayout;
    RelativeLayout congratsLayout;
    TextView pontiacCountText;
    RelativeLayout bonusPanel;
    String pontiacValue;
    RelativeLayout followLayout;
    RelativeLayout playPanel;
    TextView plymouthCountText;
    RelativeLayout onbackPanel;
    String plymouthValue;
    RelativeLayout storePromoLayout;
    RelativeLayout creditsLayout;
    String lock14Value;
    ImageButton closeButton;
    TextView unlockedText;
    ImageButton backButton;
    TextView congratsText;
    String lock15Value;
    Button pontiacLockButton;
    Button plymouthLockButton;
    String lock16Value;
    Button checkStoreBrandButton;
    Button checkCarQuizButton;
    String lock17Value;
    Button chevroletLockButton;
    String lastQuery;
    Button nissanLockButton;
    String lock18Value;
    Button fordLockButton;
    Button subaruLockButton;
    String lock19Value;
    Button lexusLockButton;
    Button jaguarLockButton;
    TextView adCheckText;
    Button acuraLockButton;
    Button vwLockButton;
    TextView jaguarCountText;
    Button hennessyLockButton;
    TextView coinsText;
    Button lotusLockButton;
    Button lock14LockButton;
    TextView subaruCountText;
    Button lock16LockButton;
    Button lock15LockButton;
    Button detomasoLockButton;
    Button opelLockButton;
    TextView lexusCountText;
    Button tvrLockButton;
    Button levelsButton;
    ArrayAdapter<String> listAdapter;
    TextView chevroletCountText;
    SearchView searchView;
    private com.android.billingclient.api.c_2 billingClient;
    TextView statusText;
    Button clearDataButton;
    TextView nissanCountText;
    TextView fordCountText;
    i purchaseListener;
    TextView acuraCountText;
    String acuraValue;
    TextView lock8CountText;
    private com.google.android.gms.ads.d0.c_2 rewardedAd;
    RelativeLayout backgroundLayout;
    TextView lock9CountText;
    RelativeLayout lockPanel;
    RelativeLayout premiumLayout;

    final String logTag = MainActivity.class.getName();
    public String lockKey = "lock";
    String jaguarValue = "";
    public String lock2Key = "lock2";
    String subaruValue = "";
    public String lock3Key = "lock3";
    public String lock4Key = "lock4";
    public String lock5Key = "lock5";
    public String lock6Key = "lock6";
    public String lock10Id = "lock10";
    public String lock8Key = "lock8";
    public String lock11Key = "lock11";
    public String lock12Key = "lock12";
    public String lock13Key = "lock13";
    public String lock14Key = "lock14";
    public String lock15Key = "lock15";
    public String lock16Key = "lock16";
    public String lock17Key = "lock17";
    public String lock18Key = "lock18";
    public String lock19Key = "lock19";

    public String coinsKey = "MyCoins";
    public String merchShopKey = "MyMerchshop";
    public String sharedKey;
    public String currentItem;

    String nissanSuffix, chevroletSuffix, fordSuffix, lexusSuffix, jaguarSuffix,
            subaruSuffix, vwSuffix, acuraHondaSuffix, hennesseySuffix, lotusSuffix, pontiacSuffix,
            plymouthSuffix, renaultSuffix, lanciaSuffix, mitsubishiSuffix, deTomasoSuffix, opelSuffix,
            tvrSuffix;

    boolean canGoBack;
    public boolean premiumOwned;

    @Override
    public void K0() {
    }

    @Override
    public void G0() {
        loadRewardAd();
    }

    @Override
    public void L0() {

    }

    // The weekly reward level decides which of the locks 17, 18 and 19 count as unlocked
    private boolean isLockPurchased(int lockId) {
        SharedPreferences sharedPreferences = getSharedPreferences("MyWeeklyS1121", Context.MODE_PRIVATE);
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

    private void loadRewardAd() {
        // Only load a new ad when none is ready yet
        if (!rewardedAd.C()) {
            rewardedAd.D(getString(R.string.reward_id),
                    new com.google.android.gms.ads.e_2.a_2().d());
        }
    }

    private void grantCoinPurchase(String productId, String token) {
        unlockedText = (TextView) findViewById(R.id.textView136);
        congratsText = (TextView) findViewById(R.id.textView135);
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
            RelativeLayout concratulation = (RelativeLayout) findViewById(R.id.concratulation);
            congratsText.setText(getString(R.string.Thanks));
            unlockedText.setText(getString(R.string.added_to_i200));
            concratulation.setVisibility(View.VISIBLE);

            return;
        }
        if (productId.equals("coins600")) {
            int coinsAfterPurchase600 = (Integer.parseInt(coinsText.getText().toString())) + 600;
            coinsText.setText(String.valueOf(coinsAfterPurchase600));
            saveCoins("normal");
            RelativeLayout concratulation = (RelativeLayout) findViewById(R.id.concratulation);
            congratsText.setText(getString(R.string.Thanks));
            unlockedText.setText(getString(R.string.added_to_i600));
            concratulation.setVisibility(View.VISIBLE);
        }
    }

    private void applyPurchases(List<j> purchases) {
        chevroletLockButton = (Button) findViewById(R.id.button3);
        fordLockButton = (Button) findViewById(R.id.button13);
        nissanLockButton = (Button) findViewById(R.id.button14);
        lexusLockButton = (Button) findViewById(R.id.button4);
        subaruLockButton = (Button) findViewById(R.id.button18);
        jaguarLockButton = (Button) findViewById(R.id.button15);
        acuraLockButton = (Button) findViewById(R.id.lock_acura);
        vwLockButton = (Button) findViewById(R.id.lock_vw);
        hennessyLockButton = (Button) findViewById(R.id.lock_hennessy);
        detomasoLockButton = (Button) findViewById(R.id.lock_detomaso);
        opelLockButton = (Button) findViewById(R.id.lock_opel);
        tvrLockButton = (Button) findViewById(R.id.lock_tvr);

        for (j purchase : purchases) {
            if (purchase.e().equals("allr") | purchase.e().equals("alldiscountr")) {

                premiumOwned = true;
                Button buyPremiumBotton = (Button) findViewById(R.id.unlock_all);
                buyPremiumBotton.setBackgroundResource(R.drawable.getpremium_grey);
                buyPremiumBotton.setEnabled(false);
                adCheckText = (TextView) findViewById(R.id.Ad_check);
                adCheckText.setText("1");
                AdView adView = (AdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
                jaguarLockButton.setVisibility(View.INVISIBLE);
                lexusLockButton.setVisibility(View.INVISIBLE);
                chevroletLockButton.setVisibility(View.INVISIBLE);
                nissanLockButton.setVisibility(View.INVISIBLE);
                fordLockButton.setVisibility(View.INVISIBLE);
                subaruLockButton.setVisibility(View.INVISIBLE);
                acuraLockButton.setVisibility(View.INVISIBLE);
                vwLockButton.setVisibility(View.INVISIBLE);
                hennessyLockButton.setVisibility(View.INVISIBLE);
                lotusLockButton.setVisibility(View.INVISIBLE);
                pontiacLockButton.setVisibility(View.INVISIBLE);
                plymouthLockButton.setVisibility(View.INVISIBLE);
                lock14LockButton.setVisibility(View.INVISIBLE);
                lock15LockButton.setVisibility(View.INVISIBLE);
                lock16LockButton.setVisibility(View.INVISIBLE);

                jaguarCountText.setText("1");
                subaruCountText.setText("1");
                lexusCountText.setText("1");
                chevroletCountText.setText("1");
                nissanCountText.setText("1");
                fordCountText.setText("1");
                acuraCountText.setText("1");
                lock8CountText.setText("1");
                lock9CountText.setText("1");
                lotusCountText.setText("1");
                pontiacCountText.setText("1");
                plymouthCountText.setText("1");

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
                if (Splashscreen.created) {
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
                        Splashscreen.created = false;
                    }
                }, time);
                saveAdCheckValue();
                Log.d(logTag, "premium owner");
            }

            if (purchase.e().equals("subarur")) {
                subaruSuffix = " - Subaru";
                subaruLockButton.setVisibility(View.INVISIBLE);
                subaruUnlocked = 1;
                SharedPreferences lock2Code = getSharedPreferences("MyCode2", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = lock2Code.edit();

                editor2.clear();
                editor2.putString(lock2Key, "1");
                editor2.apply();
            }

            if (purchase.e().equals("chevroletr")) {
                chevroletSuffix = " - Chevrolet";
                chevroletLockButton.setVisibility(View.INVISIBLE);
                chevroletUnlocked = 1;
                SharedPreferences lock4Code = getSharedPreferences("MyCode4", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor4 = lock4Code.edit();

                editor4.clear();
                editor4.putString(lock4Key, "1");
                editor4.apply();

            }

            if (purchase.e().equals("lexusr")) {
                lexusSuffix = " - Lexus";
                lexusLockButton.setVisibility(View.INVISIBLE);
                lexusUnlocked = 1;
                SharedPreferences lock3Code = getSharedPreferences("MyCode3", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor3 = lock3Code.edit();

                editor3.clear();
                editor3.putString(lock3Key, "1");
                editor3.apply();
            }

            if (purchase.e().equals("nissanr")) {
                nissanSuffix = " - Nissan";
                nissanLockButton.setVisibility(View.INVISIBLE);
                nissanUnlocked = 1;
                SharedPreferences lock5Code = getSharedPreferences("MyCode5", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor5 = lock5Code.edit();

                editor5.clear();
                editor5.putString(lock5Key, "1");
                editor5.apply();
            }

            if (purchase.e().equals("fordr")) {
                fordSuffix = " - Ford";
                fordLockButton.setVisibility(View.INVISIBLE);
                fordUnlocked = 1;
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
        coinsText = (TextView) findViewById(R.id.coins_main);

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
        acuraUnlocked = 1;
        updateBrandTotals();
    }

    public void saveLotusLock() {

        lotusValue = lotusCountText.getText().toString();
        SharedPreferences lock11Code = getSharedPreferences("MyCode11", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor11 = lock11Code.edit();

        editor11.clear();
        editor11.putString(lock11Key, lotusValue);
        editor11.apply();
        lotusUnlocked = 1;
        updateBrandTotals();
    }

    public void loadJaguarLock() {

        jaguarValue = jaguarCountText.getText().toString();
        SharedPreferences lock7Code = getSharedPreferences("MyCode", Context.MODE_PRIVATE);

        if (lock7Code != null) {

            String lock7ValuesPref = lock7Code.getString(lockKey, jaguarValue);

            jaguarCountText.setText(lock7ValuesPref);

            String lockValuesPref = lock7Code.getString(lockKey, "0");

            if (lockValuesPref.matches("1")) {
                Button jaguarButton = (Button) findViewById(R.id.button15);

                jaguarButton.setVisibility(View.INVISIBLE);

                jaguarUnlocked = 1;
                jaguarSuffix = ", Jaguar";
            }
        }
    }

    public void savePontiacLock() {
        pontiacValue = pontiacCountText.getText().toString();
        SharedPreferences lock12Code = getSharedPreferences("MyCode12", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor12 = lock12Code.edit();

        editor12.clear();
        editor12.putString(lock12Key, pontiacValue);
        editor12.apply();
        pontiacUnlocked = 1;
        updateBrandTotals();
    }

    public void restoreAcuraLock() {
        SharedPreferences lock10Code = getSharedPreferences("MyCode10", Context.MODE_PRIVATE);

        if (lock10Code != null) {

            String lock10ValuesPref = lock10Code.getString(lock10Id, "0");

            if (lock10ValuesPref.matches("1")) {
                acuraLockButton = (Button) findViewById(R.id.lock_acura);
                acuraLockButton.setVisibility(View.INVISIBLE);

                acuraUnlocked = 1;
            }
        }
    }

    public void savePlymouthLock() {

        plymouthValue = plymouthCountText.getText().toString();
        SharedPreferences lock13Code = getSharedPreferences("MyCode13", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor13 = lock13Code.edit();

        editor13.clear();
        editor13.putString(lock13Key, plymouthValue);
        editor13.apply();
        plymouthUnlocked = 1;
        updateBrandTotals();
    }

    public void restoreLotusLock() {
        SharedPreferences lock11Code = getSharedPreferences("MyCode11", Context.MODE_PRIVATE);

        if (lock11Code != null) {

            String lock11ValuesPref = lock11Code.getString(lock11Key, "0");

            if (lock11ValuesPref.matches("1")) {
                lotusLockButton = (Button) findViewById(R.id.lock_lotus);
                lotusLockButton.setVisibility(View.INVISIBLE);
                lotusUnlocked = 1;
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
        lock14Unlocked = 1;
        updateBrandTotals();
    }

    public void restorePontiacLock() {
        SharedPreferences lock12Code = getSharedPreferences("MyCode12", Context.MODE_PRIVATE);

        if (lock12Code != null) {

            String lock12ValuesPref = lock12Code.getString(lock12Key, "0");

            if (lock12ValuesPref.matches("1")) {
                pontiacLockButton = (Button) findViewById(R.id.lock_pontiac);
                pontiacLockButton.setVisibility(View.INVISIBLE);
                pontiacUnlocked = 1;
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
        lock15Unlocked = 1;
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
                plymouthLockButton = (Button) findViewById(R.id.lock_plymouth);
                plymouthLockButton.setVisibility(View.INVISIBLE);
                plymouthUnlocked = 1;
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
        deTomasoUnlocked = 1;
        updateBrandTotals();
    }

    public void restoreLock14() {
        SharedPreferences lock14Code = getSharedPreferences("MyCode14", Context.MODE_PRIVATE);

        if (lock14Code != null) {

            String lock14ValuesPref = lock14Code.getString(lock14Key, "0");

            if (lock14ValuesPref.matches("1")) {
                lock14LockButton = (Button) findViewById(R.id.button5);
                lock14LockButton.setVisibility(View.INVISIBLE);
                lock14Unlocked = 1;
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
        opelUnlocked = 1;
        updateBrandTotals();
    }

    public void restoreLock15() {
        SharedPreferences lock15Code = getSharedPreferences("MyCode15", Context.MODE_PRIVATE);

        if (lock15Code != null) {

            String lock15ValuesPref = lock15Code.getString(lock15Key, "0");

            if (lock15ValuesPref.matches("1")) {
                lock15LockButton = (Button) findViewById(R.id.button7);
                lock15LockButton.setVisibility(View.INVISIBLE);
                lock15Unlocked = 1;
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
        tvrUnlocked = 1;
        updateBrandTotals();
    }

    public void saveSubaruLock() {

        subaruValue = subaruCountText.getText().toString();
        SharedPreferences lock2Code = getSharedPreferences("MyCode2", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = lock2Code.edit();

        editor2.clear();
        editor2.putString(lock2Key, subaruValue);
        editor2.apply();
        subaruUnlocked = 1;
        updateBrandTotals();
    }

}
