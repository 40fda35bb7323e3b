/*
 * Handles a successfully loaded native ad for the credits activity by attaching it to that
 * activity's nativeTemplate. The destroyed check runs first, so no view of a finished activity is
 * touched. After that the template is shown, styled and finally bound to the ad.
 * CreditsAdFailListener hides the same template on a failed load, and this callback shows it
 * again.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.credits;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class CreditsNativeAdLoader implements NativeAd.OnNativeAdLoadedListener {
  public final credits credits;

  public CreditsNativeAdLoader(credits credits) {
    this.credits = credits;
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    credits creditsActivity = credits;

    // An ad arriving after the activity is destroyed is released with destroy() and never attached
    // to its views.
    if (creditsActivity.isDestroyed()) {
      nativeAd.destroy();
      return;
    }

    // VISIBLE, reversing the GONE set when a load fails.
    creditsActivity.nativeTemplate.setVisibility(View.VISIBLE);

    // One color resource, darkgrey_newui, fills the main background and the primary, secondary and
    // tertiary text backgrounds alike.
    NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
            .withMainBackgroundColor(new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui)))
            .withPrimaryTextBackgroundColor(new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui)))
            .withSecondaryTextBackgroundColor(new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui)))
            .withTertiaryTextBackgroundColor(new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui)))
            .build();

    creditsActivity.nativeTemplate.setStyles(styles);
    creditsActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
