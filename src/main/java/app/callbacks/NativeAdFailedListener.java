/*
 * Hides the display screen's native ad template when the ad fails to load, so the layout keeps no
 * empty ad area.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.display;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdFailedListener extends AdListener {
    public final display screen;

    public NativeAdFailedListener(display screen) {
        this.screen = screen;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Log.e("Ad", "Native Ad Failed to Load");
        this.screen.nativeTemplate.setVisibility(View.GONE);
    }
}
