// Stand-in for Google Mobile Ads' AppOpenAd (not served by Maven Central): every load succeeds and
// hands the callback an ad on the main thread; show() reports "shown", then "dismissed" to the
// full-screen callback, each posted to the main looper.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** A handler on the main looper, made for each post. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        deliver(loadCallback);
    }

    /** Hands a fresh ad to loadCallback.onAdLoaded(...) on the main thread. */
    public static void deliver(final AppOpenAdLoadCallback loadCallback) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
        show(activity);
    }

    public void show(Activity activity) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) {
                    contentCallback.onAdShowedFullScreenContent();
                }
            }
        });
        main().post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) {
                    contentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
