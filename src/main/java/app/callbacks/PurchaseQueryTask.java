/*
 * Applies owned purchases to MainActivity on the UI thread, after BillingResultListener posts this
 * task with a non-empty list. Each purchase is tested against several product ids. The premium ids
 * unlock every brand in the UI and in memory, single-brand ids unlock one brand and persist it to
 * SharedPreferences, and the ad-removal id sets a static flag. After the loop, updatePurchaseState
 * receives the final premium and ad-removal flags, so the activity and its views must exist before
 * this task runs.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.Splashscreen;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdView;

import java.util.List;

public final class PurchaseQueryTask implements Runnable {
    public final BillingResultListener billing;
    /**
     * Raw list from the billing callback; run casts its elements to Purchase, so an element of any
     * other type fails with ClassCastException inside the loop.
     */
    public final List purchases;

    public PurchaseQueryTask(BillingResultListener billingResultListener, List list) {
        this.billing = billingResultListener;
        this.purchases = list;
    }

    @Override
    public final void run() {
        Log.e("Billing", "Run Handler Query");
        Log.e("Billing", this.purchases.toString());
        MainActivity mainActivity = this.billing.activity;
        Log.d("Billing", "Query2");
        // Ids are checked independently rather than as alternatives, so one purchase whose a()
        // result holds several ids triggers every matching block. Each block only sets values, so
        // the order of purchases does not change the outcome.
        for (Purchase purchase : (List<Purchase>) this.purchases) {
            // The | operator evaluates both contains calls before combining them; the branch runs
            // if either premium id is present in the a() result.
            if (purchase.a().contains("allr") | purchase.a().contains("alldiscountr")) {
                // premiumOwned feeds the updatePurchaseState call after the loop; the line after
                // this disables the unlock_all view so it no longer reacts to input.
                mainActivity.premiumOwned = true;
                ((RelativeLayout) mainActivity.findViewById(R.id.unlock_all)).setEnabled(false);
                mainActivity.adCheckText = (TextView) mainActivity.findViewById(R.id.Ad_check);
                // Ad_check is looked up, stored in the activity field and set to "1", the same
                // marker later written to the brand unlock texts.
                mainActivity.adCheckText.setText("1");
                ((AdView) mainActivity.findViewById(R.id.adView)).setVisibility(View.GONE);
                // With the banner AdView hidden just above, the premium title and price views are
                // fetched and cached in activity fields before being changed.
                mainActivity.premiumTitleText = (TextView) mainActivity.findViewById(R.id.textView50premium);
                mainActivity.premiumPriceText = (TextView) mainActivity.findViewById(R.id.pricepremium);
                mainActivity.premiumPriceText.setVisibility(View.GONE);
                mainActivity.premiumTitleText.setText(mainActivity.getString(R.string.ownspremium));
                // -2 by -2 is WRAP_CONTENT for width and height, and rule 13 is
                // RelativeLayout.CENTER_IN_PARENT, so the owned-premium title sits centred once
                // the price beside it is gone.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                layoutParams.addRule(13);
                mainActivity.premiumTitleText.setLayoutParams(layoutParams);
                // All 45 brand indicators get the brand_inidcator_a drawable. Indicators 1 to 29
                // are static fields of MainActivity, and 30 to 45 are reached through the
                // instance.
                MainActivity.brandIndicator1.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator2.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator3.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator4.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator5.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator6.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator7.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator8.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator9.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator10.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator11.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator12.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator13.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator14.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator15.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator16.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator17.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator18.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator19.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator20.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator21.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator22.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator23.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator24.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator25.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator26.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator27.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator28.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                MainActivity.brandIndicator29.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator30.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator31.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator32.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator33.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator34.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator35.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator36.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator37.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator38.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator39.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator40.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator41.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator42.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator43.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator44.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                mainActivity.brandIndicator45.setBackground(mainActivity.getDrawable(R.drawable.brand_inidcator_a));
                // Twelve brand unlock text views are set to "1".
                mainActivity.brandUnlockText1.setText("1");
                mainActivity.brandUnlockText2.setText("1");
                mainActivity.brandUnlockText3.setText("1");
                mainActivity.brandUnlockText4.setText("1");
                mainActivity.brandUnlockText5.setText("1");
                mainActivity.brandUnlockText6.setText("1");
                mainActivity.brandUnlockText7.setText("1");
                mainActivity.brandUnlockText8.setText("1");
                mainActivity.brandUnlockText9.setText("1");
                mainActivity.brandUnlockText10.setText("1");
                mainActivity.brandUnlockText11.setText("1");
                mainActivity.brandUnlockText12.setText("1");
                // Every brand suffix field gets its " - Brand" label here; the single-brand blocks
                // below set the same strings for just their own brand.
                mainActivity.jaguarSuffix = " - Jaguar";
                mainActivity.subaruSuffix = " - Subaru";
                mainActivity.lexusSuffix = " - Lexus";
                mainActivity.chevroletSuffix = " - Chevrolet";
                mainActivity.nissanSuffix = " - Nissan";
                mainActivity.fordSuffix = " - Ford";
                mainActivity.vwSuffix = " - VW";
                mainActivity.hennesseySuffix = " - Hennessey";
                mainActivity.plymouthSuffix = " - Plymouth";
                mainActivity.hondaSuffix = " - Honda";
                mainActivity.lotusSuffix = " - Lotus";
                mainActivity.pontiacSuffix = " - Pontiac";
                mainActivity.renaultSuffix = " - Renault";
                mainActivity.mitsubishiSuffix = " - Mitsubishi";
                mainActivity.lanciaSuffix = " - Lancia";
                mainActivity.deTomasoSuffix = " - De Tomaso";
                mainActivity.opelSuffix = " - Opel";
                mainActivity.tvrSuffix = " - TVR";
                mainActivity.jeepSuffix = " - Jeep";
                mainActivity.triumphSuffix = " - Triumph";
                mainActivity.abarthSuffix = " - Abarth";
                mainActivity.miniSuffix = " - Mini";
                mainActivity.citroenSuffix = " - Citroen";
                mainActivity.oldsmobileSuffix = " - Oldsmobile";
                mainActivity.nobleSuffix = " - Noble";
                mainActivity.suzukiSuffix = " - Suzuki";
                mainActivity.brabusSuffix = " - Brabus";
                mainActivity.rufSuffix = " - RUF";
                mainActivity.saleenSuffix = " - Saleen";
                // Delay before PremiumResetRunnable runs: 10 ms normally, 12000 ms when
                // Splashscreen.splashShown is true. The runnable goes to a new Handler on the main
                // looper, not to the activity's uiHandler.
                int i2 = 10;
                if (Splashscreen.splashShown) {
                    i2 = 12000;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new PremiumResetRunnable(mainActivity), (long) i2);
                // onPremiumUnlocked runs immediately, before the delayed runnable fires.
                mainActivity.onPremiumUnlocked();
                String str = mainActivity.logTag;
                Log.d(str, "premium owner");
            }
            // Each single-brand purchase sets its suffix and sets its static unlocked flag to 1.
            // It then stores "1" under the activity's key for that brand in a private preference
            // file (mode 0 is MODE_PRIVATE). Subaru uses MyCode2, Lexus MyCode3, Chevrolet
            // MyCode4, Nissan MyCode5 and Ford MyCode6. apply writes in the background without
            // blocking this UI thread.
            if (purchase.a().contains("subarur")) {
                mainActivity.subaruSuffix = " - Subaru";
                MainActivity.subaruUnlocked = 1;
                SharedPreferences.Editor edit = mainActivity.getSharedPreferences("MyCode2", 0).edit();
                edit.putString(mainActivity.subaruUnlockKey, "1");
                edit.apply();
            }
            if (purchase.a().contains("chevroletr")) {
                mainActivity.chevroletSuffix = " - Chevrolet";
                MainActivity.chevroletUnlocked = 1;
                SharedPreferences.Editor edit2 = mainActivity.getSharedPreferences("MyCode4", 0).edit();
                edit2.putString(mainActivity.chevroletUnlockKey, "1");
                edit2.apply();
            }
            if (purchase.a().contains("lexusr")) {
                mainActivity.lexusSuffix = " - Lexus";
                MainActivity.lexusUnlocked = 1;
                SharedPreferences.Editor edit3 = mainActivity.getSharedPreferences("MyCode3", 0).edit();
                edit3.putString(mainActivity.lexusUnlockKey, "1");
                edit3.apply();
            }
            if (purchase.a().contains("nissanr")) {
                mainActivity.nissanSuffix = " - Nissan";
                MainActivity.nissanUnlocked = 1;
                SharedPreferences.Editor edit4 = mainActivity.getSharedPreferences("MyCode5", 0).edit();
                edit4.putString(mainActivity.nissanUnlockKey, "1");
                edit4.apply();
            }
            if (purchase.a().contains("fordr")) {
                mainActivity.fordSuffix = " - Ford";
                MainActivity.fordUnlocked = 1;
                SharedPreferences.Editor edit5 = mainActivity.getSharedPreferences("MyCode6", 0).edit();
                edit5.putString(mainActivity.fordUnlockKey, "1");
                edit5.apply();
            }
            // adsRemoved is only ever set to true here, never cleared, so a true value already
            // held carries through to the report below.
            if (purchase.a().contains("removeads")) {
                MainActivity.adsRemoved = true;
            }
        }
        // Reported once after all purchases, even when none matched; in that case premiumOwned and
        // adsRemoved pass on whatever values they already held.
        mainActivity.updatePurchaseState(Boolean.valueOf(mainActivity.premiumOwned), Boolean.valueOf(MainActivity.adsRemoved));
    }
}
