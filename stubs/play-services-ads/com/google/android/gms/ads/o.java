// Stand-in for Google Mobile Ads' MobileAds, under the obfuscated name the MainActivity parts use
// (not served by Maven Central): a(context) = the rewarded-video ad of that context.
package com.google.android.gms.ads;

import android.content.Context;

public class o {
    public static com.google.android.gms.ads.d0.c_2 a(Context context) {
        return new com.google.android.gms.ads.d0.c_2(context);
    }
}
