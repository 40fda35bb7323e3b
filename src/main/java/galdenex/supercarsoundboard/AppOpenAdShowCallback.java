/*
 * Reacts to the full-screen lifecycle of an app-open ad shown over the given activity. Whether the
 * ad is dismissed or fails to show, the manager drops the ad, clears its showing flag and starts a
 * fresh load with the same activity, so a new ad can be ready for the next open. A successful show
 * is only logged.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager manager;

    public final MyApplication.OnShowAdCompleteListener dismissListener;

    public final Activity activity;

    /**
     * The listener is taken as the concrete empty type but kept as the manager's listener
     * interface.
     */
    public AppOpenAdShowCallback(MyApplication.AppOpenAdManager manager, EmptyAdDismissListener dismissListener, Activity activity) {
        this.manager = manager;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The shown ad is discarded before the new load starts, so it cannot be shown a second
        // time.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        dismissListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.getMessage());
        dismissListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
