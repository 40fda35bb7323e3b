package galdenex.supercarsoundboard;

import android.util.Log;

import java.util.Date;

/**
 * Load result for the app-open ad. isLoading is cleared on both success and failure.
 */
public final class AppOpenAdLoadListener extends r2.a_2.a_3 {
    public final MyApplication.AppOpenAdManager manager;

    public AppOpenAdLoadListener(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void f(p2.i error) {
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.b);
    }

    @Override
    public final void i(Object loadedAd) {
        r2.a_2 ad = (r2.a_2) loadedAd;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // Records the arrival time in epoch milliseconds, next to the stored ad.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
