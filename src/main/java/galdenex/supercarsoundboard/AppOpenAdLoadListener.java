/*
 * Receives the result of an app-open ad load and writes it into the shared manager. On success it
 * stores the ad and its load time. On either outcome it clears the loading flag, so another load
 * can start.
 */
package galdenex.supercarsoundboard;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdManager manager;

    public AppOpenAdLoadListener(MyApplication.AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + error.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd loadedAd) {
        AppOpenAd ad = loadedAd;
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // Epoch milliseconds taken when the ad arrives.
        manager.loadTime = (new Date()).getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
