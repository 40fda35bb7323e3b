// Stand-in for Google Mobile Ads' client log, under the obfuscated name the inlined SDK code in
// Splashscreen and MyApplication uses (not served by Maven Central): b = debug, h = error, i =
// warning, all to logcat under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class j10 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
