/*
 * Runs once against a MainActivity to move its store, brand and ad views into the premium-owned
 * state. It looks up the purchase, price and title views again and stores them in the activity's
 * fields. It then restyles the brand indicators, fills in the brand suffix strings, sets the
 * unlock texts and calls every unlockBrand method. The download-all prompt is either shown now or
 * deferred, depending on uiReady. It hides all ad views, replaces both purchase options with owned
 * texts, and saves the purchase state "2" before setting premiumOwned.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

// Updates the store UI and state once the premium upgrade is owned: all brands are
// unlocked, ads are hidden and the purchase options are replaced by "owned" texts.
public final class PremiumUnlockUpdater implements Runnable {
   public final MainActivity activity;

   public PremiumUnlockUpdater(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity activity = this.activity;
      // These lookups are stored back into the activity fields, so the texts written below land on
      // the views found here and not on earlier references.
      activity.purchaseMessageText = (TextView) activity.findViewById(R.id.textView136);
      activity.purchaseTitleText = (TextView) activity.findViewById(R.id.textView135);
      activity.jaguarLayout = (RelativeLayout) activity.findViewById(R.id.jaguarlayout);
      activity.brandLayout = (RelativeLayout) activity.findViewById(R.id.brandlayout);
      // unlockAll is kept only as a local reference. It is disabled near the end so the unlock-all
      // option can no longer be pressed.
      View unlockAll = (RelativeLayout) activity.findViewById(R.id.unlock_all);
      Log.d(activity.logTag, "Purchase is premium upgrade. Congratulating user.");
      // Gives all 29 static brandIndicator views, numbered 1 to 29 in mixed order, the same
      // brand_inidcator_a background. The instance views brandIndicatorView1 to 16 follow with the
      // same drawable.
      MainActivity.brandIndicator21.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator2.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator23.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator16.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator3.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator9.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator8.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator5.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator19.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator14.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator4.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator10.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator22.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator15.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator1.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator25.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator24.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator17.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator12.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator11.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator13.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator6.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator26.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator20.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator18.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator7.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator27.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator28.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      MainActivity.brandIndicator29.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView1.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView2.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView3.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView4.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView5.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView6.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView7.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView8.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView9.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView10.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView11.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView12.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView13.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView14.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView15.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      activity.brandIndicatorView16.setBackground(activity.getDrawable(R.drawable.brand_inidcator_a));
      // Sets 29 brand suffix strings, each in the form " - Brand". One suffix matches each
      // unlockBrand call further down.
      activity.jaguarSuffix = " - Jaguar";
      activity.subaruSuffix = " - Subaru";
      activity.lexusSuffix = " - Lexus";
      activity.chevroletSuffix = " - Chevrolet";
      activity.nissanSuffix = " - Nissan";
      activity.fordSuffix = " - Ford";
      activity.vwSuffix = " - VW";
      activity.hennesseySuffix = " - Hennessey";
      activity.plymouthSuffix = " - Plymouth";
      activity.hondaSuffix = " - Honda";
      activity.lotusSuffix = " - Lotus";
      activity.pontiacSuffix = " - Pontiac";
      activity.renaultSuffix = " - Renault";
      activity.mitsubishiSuffix = " - Mitsubishi";
      activity.lanciaSuffix = " - Lancia";
      activity.deTomasoSuffix = " - De Tomaso";
      activity.opelSuffix = " - Opel";
      activity.tvrSuffix = " - TVR";
      activity.jeepSuffix = " - Jeep";
      activity.triumphSuffix = " - Triumph";
      activity.abarthSuffix = " - Abarth";
      activity.miniSuffix = " - Mini";
      activity.citroenSuffix = " - Citroen";
      activity.oldsmobileSuffix = " - Oldsmobile";
      activity.nobleSuffix = " - Noble";
      activity.suzukiSuffix = " - Suzuki";
      activity.brabusSuffix = " - Brabus";
      activity.rufSuffix = " - RUF";
      activity.saleenSuffix = " - Saleen";
      activity.premiumTitleText = (TextView) activity.findViewById(R.id.textView50premium);
      activity.removeAdsTitleText = (TextView) activity.findViewById(R.id.textView50removeads);
      activity.premiumPriceText = (TextView) activity.findViewById(R.id.pricepremium);
      activity.removeAdsPriceText = (TextView) activity.findViewById(R.id.priceremoveads);
      // The title and message views were fetched just above, so the thank-you and all-unlocked
      // texts go to the current store views.
      activity.purchaseTitleText.setText(activity.getString(R.string.Thanks));
      activity.purchaseMessageText.setText(activity.getString(R.string.all_unlocked));
      // unlockLevel is raised to 99 before the branch below, whichever way the download prompt is
      // handled.
      activity.unlockLevel = 99;
      // Before the UI is ready, the download-all prompt is not touched. premiumPending is set to
      // true instead, leaving the prompt for later.
      if (!activity.uiReady) {
         activity.premiumPending = true;
      } else {
         // When no download-all is running, the prompt is shown and the close button is hidden (8
         // is GONE, 0 is VISIBLE). updateDownloadButtons then runs with mode 2.
         if (MainActivity.downloadAllRunning != 1) {
            activity.downloadAllText.setText(activity.getString(R.string.downloadsball));
            activity.downloadAllLayout.setVisibility(0);
            activity.closeButton.setVisibility(8);
            activity.downloadAllButton.setVisibility(0);
            activity.updateDownloadButtons(2);
         }
         // If a download-all is already running, only CarSoundDownloader.downloadState is reset to
         // 0. No prompt is shown.
         if (MainActivity.downloadAllRunning == 1) {
            CarSoundDownloader.downloadState = 0;
         }
      }
      // The brand page visibility (0 = VISIBLE) picks the cover tint, the close-button drawable
      // and the value 1 or 2 passed with it. The cover is shown in both cases.
      if (activity.brandPage.getVisibility() == 0) {
         activity.storeCover.setBackground(activity.getDrawable(R.color.cover_trans_brand));
         w0.a_2.c(activity, R.drawable.close_button_dark, activity.closeButton, 1);
      } else {
         activity.storeCover.setBackground(activity.getDrawable(R.color.cover_trans));
         w0.a_2.c(activity, R.drawable.close_button_brand, activity.closeButton, 2);
      }
      activity.storeCover.setVisibility(0);
      // The static premiumSwitch is checked so it shows the owned state.
      MainActivity.premiumSwitch.setChecked(true);
      // Sets unlockText1 to 12 to "1". Number 7 is set after 9, but each receives the same value,
      // so the order makes no difference to the result.
      activity.unlockText1.setText("1");
      activity.unlockText2.setText("1");
      activity.unlockText3.setText("1");
      activity.unlockText4.setText("1");
      activity.unlockText5.setText("1");
      activity.unlockText6.setText("1");
      activity.unlockText8.setText("1");
      activity.unlockText9.setText("1");
      activity.unlockText7.setText("1");
      activity.unlockText10.setText("1");
      activity.unlockText11.setText("1");
      activity.unlockText12.setText("1");
      // Calls unlockBrand1 to 29, each once, in a mixed order that matches no numeric sequence.
      activity.unlockBrand1();
      activity.unlockBrand12();
      activity.unlockBrand23();
      activity.unlockBrand25();
      activity.unlockBrand26();
      activity.unlockBrand27();
      activity.unlockBrand2();
      activity.unlockBrand28();
      activity.unlockBrand29();
      activity.unlockBrand3();
      activity.unlockBrand4();
      activity.unlockBrand5();
      activity.unlockBrand6();
      activity.unlockBrand7();
      activity.unlockBrand8();
      activity.unlockBrand9();
      activity.unlockBrand10();
      activity.unlockBrand11();
      activity.unlockBrand13();
      activity.unlockBrand14();
      activity.unlockBrand15();
      activity.unlockBrand16();
      activity.unlockBrand17();
      activity.unlockBrand18();
      activity.unlockBrand19();
      activity.unlockBrand20();
      activity.unlockBrand21();
      activity.unlockBrand22();
      activity.unlockBrand24();
      (activity.adCheckText = (TextView) activity.findViewById(R.id.Ad_check)).setText("1");
      activity.updateAdState();
      ((AdView) activity.findViewById(R.id.adView)).setVisibility(8);
      activity.nativeTemplate1 = (TemplateView) activity.findViewById(R.id.native_template_m1);
      activity.nativeTemplate2 = (TemplateView) activity.findViewById(R.id.native_template_m2);
      activity.nativeTemplate1.setVisibility(8);
      activity.nativeTemplate2.setVisibility(8);
      // From here the store rows change to their owned form. Unlock-all is disabled, both prices
      // are hidden, and both titles get the owned texts.
      unlockAll.setEnabled(false);
      activity.premiumPriceText.setVisibility(8);
      activity.premiumTitleText.setText(activity.getString(R.string.ownspremium));
      activity.removeAdsPriceText.setVisibility(8);
      activity.removeAdsTitleText.setText(activity.getString(R.string.adsremoved));
      // Each title gets its own new WRAP_CONTENT (-2) params with CENTER_IN_PARENT (13), so it is
      // centred once its price is hidden.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
      params.addRule(13);
      activity.premiumTitleText.setLayoutParams(params);
      RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-2, -2);
      params1.addRule(13);
      activity.removeAdsTitleText.setLayoutParams(params1);
      activity.premiumBanner.setVisibility(8);
      // purchaseState is set to "2" before savePurchase runs, and premiumOwned becomes true only
      // after the save call.
      activity.purchaseState = "2";
      activity.savePurchase();
      activity.premiumOwned = true;
      // The upgrade prompt is hidden only if it is currently visible (0). If it is already hidden,
      // nothing changes.
      if (activity.upgradePrompt.getVisibility() == 0) {
         activity.upgradePrompt.setVisibility(8);
      }
   }
}
