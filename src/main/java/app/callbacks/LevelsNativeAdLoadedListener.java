package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.levels;

import com.google.android.gms.internal.ads.yu;

public final class LevelsNativeAdLoadedListener implements d3.b_2.c_2 {
    public final levels levels;

    public LevelsNativeAdLoadedListener(levels levels) { this.levels = levels; }

    @Override
    public void b(yu nativeAd) {
        // The screen is already gone, so the ad is released instead of shown
        if (levels.isDestroyed()) {
            nativeAd.j();
            return;
        }

        // The template is made visible here because a failed load sets it to GONE.
        levels.nativeTemplate.setVisibility(View.VISIBLE);

        // All four backgrounds use darkgrey_newui, so the ad blends into the screen. The styles
        // are built before the ad is attached.
        a2.a_2 styles = new a2.a_2();
        styles.a = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.b = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.c = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));
        styles.d = new ColorDrawable(levels.getColor(R.color.darkgrey_newui));

        levels.nativeTemplate.setStyles(styles);
        levels.nativeTemplate.setNativeAd(nativeAd);
    }
}
