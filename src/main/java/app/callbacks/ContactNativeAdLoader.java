package app.callbacks;

import android.graphics.drawable.ColorDrawable;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.contact;

import com.google.android.gms.internal.ads.yu;

import nativead.NativeAdHandle;
import templates.TemplateStyle;

public final class ContactNativeAdLoader implements NativeAdHandle.OnLoadedListener {
  public final contact activity;

  public ContactNativeAdLoader(contact activity) {
    this.activity = activity;
  }

  @Override
  public void onLoaded(yu nativeAd) {
    contact contactActivity = activity;

    // An ad arriving after the activity is destroyed is passed to j() and never attached to its
    // views.
    if (contactActivity.isDestroyed()) {
      nativeAd.j();
      return;
    }

    // 0 is View.VISIBLE, reversing the GONE set when a load fails.
    contactActivity.nativeTemplate.setVisibility(0);

    // All four backgrounds use the same dark grey colour.
    TemplateStyle styles = new TemplateStyle();
    styles.mainBackground = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.primaryBackground = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.secondaryBackground = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));
    styles.tertiaryBackground = new ColorDrawable(contactActivity.getColor(R.color.darkgrey_newui));

    contactActivity.nativeTemplate.setStyles(styles);
    contactActivity.nativeTemplate.setNativeAd(nativeAd);
  }
}
