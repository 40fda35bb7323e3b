// Stand-in for Google Mobile Ads' app-open load listener wrapper, under the obfuscated name the
// inlined SDK code in MyApplication uses (not served by Maven Central): it carries the load
// callback and ad unit to w2.k0_2.b3, which hands the loaded r2.a_2 to the callback.
package com.google.android.gms.internal.ads;

public class xe {
    public final z2.b_2 callback;
    public final String adUnitId;

    public xe(z2.b_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
