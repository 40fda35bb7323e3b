/*
 * Shows a loaded native ad for the levels screen in that screen's template. The main background
 * and all three text backgrounds get the same dark grey color resource. If the activity is already
 * destroyed when the ad arrives, the ad is released and not bound.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.levels;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

public final class LevelsNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final levels levels;

    public LevelsNativeAdLoadedListener(levels levels) { this.levels = levels; }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The screen is already gone, so the ad is released instead of shown
        if (levels.isDestroyed()) {
            nativeAd.destroy();
            return;
        }

        // Setting VISIBLE here can undo the GONE that the load-failure listener sets on a failed
        // load.
        levels.nativeTemplate.setVisibility(View.VISIBLE);

        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                .withMainBackgroundColor(new ColorDrawable(levels.getColor(R.color.darkgrey_newui)))
                .withPrimaryTextBackgroundColor(new ColorDrawable(levels.getColor(R.color.darkgrey_newui)))
                .withSecondaryTextBackgroundColor(new ColorDrawable(levels.getColor(R.color.darkgrey_newui)))
                .withTertiaryTextBackgroundColor(new ColorDrawable(levels.getColor(R.color.darkgrey_newui)))
                .build();

        levels.nativeTemplate.setStyles(styles);
        // After this call, the listener keeps no reference to the ad.
        levels.nativeTemplate.setNativeAd(nativeAd);
    }
}
