/*
 * Binds a freshly loaded native ad into the display screen's template, making the template visible
 * and styling it with one dark grey background.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.display;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final display screen;

    public NativeAdLoadedListener(display screen) {
        this.screen = screen;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeCustomFormatAd) {
        display screen = this.screen;
        // An ad that arrives after the activity is destroyed is itself destroyed at once and never
        // bound to views.
        if (screen.isDestroyed()) {
            nativeCustomFormatAd.destroy();
            return;
        }
        screen.nativeTemplate.setVisibility(View.VISIBLE);
        // The main background and the primary, secondary and tertiary text backgrounds all use the
        // same darkgrey_newui colour.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withTertiaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                .withMainBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                .withPrimaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                .withSecondaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                .build();
        screen.nativeTemplate.setStyles(styles);
        // Styles are applied to the template before the ad is bound to it.
        screen.nativeTemplate.setNativeAd(nativeCustomFormatAd);
    }
}
