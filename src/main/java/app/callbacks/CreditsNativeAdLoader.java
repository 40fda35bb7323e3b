package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.credits;

import com.google.android.gms.internal.ads.yu;

public final class CreditsNativeAdLoader implements d3.b_2.c_2 {
  public final credits credits;

  public CreditsNativeAdLoader(credits credits) {
    this.credits = credits;
  }

  @Override
  public void b(yu nativeAd) {
    credits creditsActivity = credits;

    // An ad arriving after the activity is destroyed is passed to j() and never attached to its
    // views.
    if (creditsActivity.isDestroyed()) {
      nativeAd.j();
      return;
    }

    // VISIBLE, reversing the GONE set when a load fails.
    creditsActivity.nativeTemplate.setVisibility(View.VISIBLE);

    // All four backgrounds use the same dark grey colour.
    a2.a_2 styles = new a2.a_2();
    styles.a = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.b = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.c = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));
    styles.d = new ColorDrawable(creditsActivity.getColor(R.color.darkgrey_newui));

    creditsActivity.nativeTemplate.setStyles(styles);
    creditsActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
