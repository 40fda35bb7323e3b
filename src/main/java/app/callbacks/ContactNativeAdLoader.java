/*
 * Receives a native ad loaded for the contact activity and binds it to that activity's
 * nativeTemplate view. If the activity is already destroyed, the ad is not used. Otherwise the
 * template is made visible, styled, and then given the ad. ContactAdFailListener hides the same
 * view when a load fails, so whichever of the two callbacks runs last decides whether the view
 * shows.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.contact;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ContactNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
  public final contact activity;

  public ContactNativeAdLoader(contact activity) {
    this.activity = activity;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    contact contactActivity = activity;

    // An ad arriving after the activity is destroyed is released with destroy() and never attached
    // to its views.
    if (contactActivity.isDestroyed()) {
      nativeAd.destroy();
      return;
    }

    // VISIBLE, reversing the GONE set when a load fails.
    contactActivity.nativeTemplate.setVisibility(View.VISIBLE);

    // The main background and all three text backgrounds use the same darkgrey_newui color, so the
    // ad blends into one flat panel.
    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
            .withMainBackgroundColor(new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui)))
            .withPrimaryTextBackgroundColor(new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui)))
            .withSecondaryTextBackgroundColor(new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui)))
            .withTertiaryTextBackgroundColor(new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui)))
            .build();

    contactActivity.nativeTemplate.setStyles(styles);
    contactActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
