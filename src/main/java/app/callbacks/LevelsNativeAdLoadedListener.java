package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.levels;

import com.google.android.gms.internal.ads.yu;

import nativead.NativeAd;
import templates.NativeTemplateStyle;

public final class LevelsNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final levels levels;

    public LevelsNativeAdLoadedListener(levels levels) { this.levels = levels; }

    @Override
    public void onNativeAdLoaded(yu nativeAd) {
        // The screen is already gone, so the ad is released instead of shown
        if (levels.isDestroyed()) {
            nativeAd.j();
            return;
        }

        // The template is made visible here because a failed load sets it to GONE.
        levels.nativeTemplate.setVisibility(View.VISIBLE);

        // All four backgrounds use darkgrey_newui, so the ad blends into the screen. The styles
        // are built before the ad is attached.
        NativeTemplateStyle styles = new NativeTemplateStyle();
        styles.mainBackground = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.primaryBackground = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.secondaryBackground = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.tertiaryBackground = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));

        levels.nativeTemplate.setStyles(styles);
        levels.nativeTemplate.setNativeAd(nativeAd);
    }
}
