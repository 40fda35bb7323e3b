/*
 * Runs once against a MainActivity to switch its store and ad views into the ads-removed state. It
 * sets the static adsRemoved flag and writes "1" into the Ad_check text before updateAdState is
 * called. It then hides the banner AdView, both native templates and the remove-ads banner, and
 * puts the thank-you texts in place. Last, it shows the store cover, tinted by whether the brand
 * page is visible.
 */
package app.callbacks;

import android.widget.RelativeLayout;
import android.widget.TextView;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

// Updates the store UI and state once the "remove ads" purchase is owned.
public final class AdsRemovedUpdater implements Runnable {
   public final MainActivity activity;

   public AdsRemovedUpdater(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      MainActivity.adsRemoved = true;
      MainActivity activity = this.activity;
      activity.adCheckText = (TextView) activity.findViewById(R.id.Ad_check);
      activity.adCheckText.setText("1");
      activity.updateAdState();
      activity.removeAdsTitleText = (TextView) activity.findViewById(R.id.textView50removeads);
      activity.removeAdsPriceText = (TextView) activity.findViewById(R.id.priceremoveads);
      // 8 is View.GONE. With the price gone, the title is recentred with WRAP_CONTENT (-2) params
      // and the CENTER_IN_PARENT rule (13).
      activity.removeAdsPriceText.setVisibility(8);
      activity.removeAdsTitleText.setText(activity.getString(R.string.adsremoved));
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
      params.addRule(13);
      activity.removeAdsTitleText.setLayoutParams(params);
      ((AdView) activity.findViewById(R.id.adView)).setVisibility(8);
      activity.nativeTemplate1 = (TemplateView) activity.findViewById(R.id.native_template_m1);
      activity.nativeTemplate2 = (TemplateView) activity.findViewById(R.id.native_template_m2);
      activity.nativeTemplate1.setVisibility(8);
      activity.nativeTemplate2.setVisibility(8);
      activity.removeAdsBanner.setVisibility(8);
      activity.purchaseTitleText.setText(activity.getString(R.string.Thanks));
      activity.purchaseMessageText.setText(activity.getString(R.string.ads_reomoved));
      // 0 is View.VISIBLE. When the brand page shows, the cover gets the brand tint and the dark
      // close button with style 1. Otherwise it gets the plain tint and the brand close button
      // with style 2.
      if (activity.brandPage.getVisibility() == 0) {
         activity.storeCover.setBackground(activity.getDrawable(R.color.cover_trans_brand));
         activity.closeButton.setBackground(activity.getDrawable(R.drawable.close_button_dark));
         activity.applyCloseButtonStyle(1);
      } else {
         activity.storeCover.setBackground(activity.getDrawable(R.color.cover_trans));
         activity.closeButton.setBackground(activity.getDrawable(R.drawable.close_button_brand));
         activity.applyCloseButtonStyle(2);
      }
      activity.storeCover.setVisibility(0);
   }
}
