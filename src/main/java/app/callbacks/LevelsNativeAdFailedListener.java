/*
 * Handles a native ad that fails to load on the levels screen. It logs the failure and sets the ad
 * template to GONE, so the template takes no layout space.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.levels;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class LevelsNativeAdFailedListener extends AdListener {
    public final levels levels;

    public LevelsNativeAdFailedListener(levels levels) { this.levels = levels; }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("Ad", "Native Ad Failed to Load");
        levels.nativeTemplate.setVisibility(View.GONE);
    }
}
