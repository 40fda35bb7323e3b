package app.callbacks;

import android.graphics.drawable.ColorDrawable;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.credits;

import com.google.android.gms.internal.ads.yu;

import nativead.NativeAdHandle;
import templates.TemplateStyle;

public final class CreditsNativeAdLoader implements NativeAdHandle.OnLoadedListener {
  public final credits credits;

  public CreditsNativeAdLoader(credits credits) {
    this.credits = credits;
  }

  @Override
  public void onLoaded(yu nativeAd) {
    credits creditsActivity = credits;

    // An ad arriving after the activity is destroyed is passed to j() and never attached to its
    // views.
    if (creditsActivity.isDestroyed()) {
      nativeAd.j();
      return;
    }

    // 0 is View.VISIBLE, reversing the GONE set when a load fails.
    creditsActivity.nativeTemplate.setVisibility(0);

    // All four backgrounds use the same dark grey colour.
    TemplateStyle styles = new TemplateStyle();
    styles.mainBackground = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.primaryBackground = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.secondaryBackground = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.tertiaryBackground = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));

    creditsActivity.nativeTemplate.setStyles(styles);
    creditsActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
