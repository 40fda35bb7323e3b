// Stand-in for the older Google Mobile Ads RewardedVideoAd, under the obfuscated name the
// MainActivity parts use (not served by Maven Central): E(listener) = set the listener,
// D(unitId, request) = load (always succeeds, on the main thread), C() = is loaded,
// F() = show, which spends the ad and reports the reward (Q0) then the close (G0).
package com.google.android.gms.ads.d0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.m01;

public class c_2 {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private d_2 listener;
    private boolean loaded;

    public c_2(Context context) {
    }

    public void E(d_2 listener) {
        this.listener = listener;
    }

    public void D(String adUnitId, com.google.android.gms.ads.e_2 request) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    public boolean C() {
        return loaded;
    }

    public void F() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.Q0(new m01());
                }
            }
        });
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.G0();
                }
            }
        });
    }
}
