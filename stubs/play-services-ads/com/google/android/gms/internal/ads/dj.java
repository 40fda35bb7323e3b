// Stand-in for Google Mobile Ads' flag registry, under the obfuscated name the inlined SDK code in
// Splashscreen and MyApplication uses (not served by Maven Central): a(context) sets it up (nothing
// to do here); J8 and K8 are the flags that would move the ads' init and the app-open load to a
// background thread. Both are off, so that work runs on the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class dj {
    public static final ti J8 = new ti(Boolean.FALSE);
    public static final ti K8 = new ti(Boolean.FALSE);

    public static void a(Context context) {
    }
}
