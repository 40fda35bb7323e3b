// Stand-in for Google Mobile Ads' ad manager creator under the obfuscated name the inlined SDK code
// in MyApplication uses (not served by Maven Central): d(context, flag) makes the app-open ad
// manager (k0_2) for the ad unit.
package w2;

import android.content.Context;

import com.google.android.gms.internal.ads.cs;

public final class g_2 {
    private final String adUnitId;

    public g_2(n_2 factory, Context context, y3_2 size, String adUnitId, cs adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean flag) {
        return new k0_2(adUnitId);
    }
}
