// Stand-in for Google Mobile Ads' app-open load listener wrapper, under the obfuscated name the
// inlined SDK code in MyApplication uses (not served by Maven Central): it carries the load
// callback and ad unit to w2.k0_2.b3, which hands the loaded AppOpenAd to the callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class xe {
    public final AppOpenAd.AppOpenAdLoadCallback callback;
    public final String adUnitId;

    public xe(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
