// Stand-in for the older Google Mobile Ads InterstitialAd, under the obfuscated name the
// MainActivity parts use (not served by Maven Central): f(unitId) = set the ad unit,
// d(listener) = set the listener, c(request) = load (always succeeds), b() = is loaded,
// i() = show, which spends the ad and reports the close to the listener's y() on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public l(Context context) {
    }

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(c_2 listener) {
        this.listener = listener;
    }

    public void c(AdRequest request) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.y();
                }
            }
        });
    }
}
