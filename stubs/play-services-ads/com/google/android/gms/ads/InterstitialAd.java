// Stand-in for the older Google Mobile Ads InterstitialAd (not served by Maven Central):
// setAdUnitId(unitId), setAdListener(listener), loadAd(request) (always succeeds), isLoaded(),
// show(), which spends the ad and reports the close to the listener's onAdClosed() on the main
// thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
