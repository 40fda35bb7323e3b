package galdenex.supercarsoundboard;

import android.app.Activity;
import android.util.Log;

/**
 * On dismissal or failure to show, the stored ad and the showing flag are cleared, then a new load
 * starts for the same activity.
 */
public final class AppOpenAdShowCallback extends androidx.activity.result.c_2 {
    public final MyApplication.AppOpenAdManager manager;

    public final MyApplication.OnShowAdCompleteListener dismissListener;

    public final Activity activity;

    public AppOpenAdShowCallback(MyApplication.AppOpenAdManager manager, EmptyAdDismissListener dismissListener, Activity activity) {
        this.manager = manager;
        this.dismissListener = dismissListener;
        this.activity = activity;
    }

    @Override
    public final void e() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // No listener method is called here. A null listener would throw NullPointerException at
        // this point.
        dismissListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void g(p2.a_2 error) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + error.b);
        dismissListener.getClass();
        manager.loadAd(activity);
    }

    @Override
    public final void k() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
