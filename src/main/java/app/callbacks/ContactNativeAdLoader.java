package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.contact;

import com.google.android.gms.internal.ads.yu;

public final class ContactNativeAdLoader implements d3.b_2.c_2 {
  public final contact activity;

  public ContactNativeAdLoader(contact activity) {
    this.activity = activity;
  }

  @Override
  public void b(yu nativeAd) {
    contact contactActivity = activity;

    // An ad arriving after the activity is destroyed is passed to j() and never attached to its
    // views.
    if (contactActivity.isDestroyed()) {
      nativeAd.j();
      return;
    }

    // VISIBLE, reversing the GONE set when a load fails.
    contactActivity.nativeTemplate.setVisibility(View.VISIBLE);

    // All four backgrounds use the same dark grey colour.
    a2.a_2 styles = new a2.a_2();
    styles.a = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.b = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.c = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.d = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));

    contactActivity.nativeTemplate.setStyles(styles);
    contactActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
