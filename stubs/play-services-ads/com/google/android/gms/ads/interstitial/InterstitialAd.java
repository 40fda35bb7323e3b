// Stand-in for Google Mobile Ads' InterstitialAd (not served by Maven Central): every load
// succeeds and hands the callback an ad on the main thread; show() reports "shown", then
// "dismissed" to the full-screen callback, each posted to the main looper.
// The obfuscated name the screens use for the same ad is z2.a_2 (a subclass, so both names fit).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    /** A handler on the main looper, made for each post. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private FullScreenContentCallback contentCallback;

    // Takes the shared load-callback base, so InterstitialAdLoadCallback and z2.b_2 both fit.
    public static void load(Context context, String adUnitId, AdRequest request, z2.b_2 loadCallback) {
        deliver(loadCallback);
    }

    /** Hands a fresh ad to loadCallback.i(...) on the main thread. */
    public static void deliver(final z2.b_2 loadCallback) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loadCallback.i(new z2.a_2());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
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
}
