// Stand-in for Google Mobile Ads' app-open ad manager under the obfuscated name the inlined SDK code
// in MyApplication uses (not served by Maven Central): b3(listener) sets where the ad goes;
// g3(request) loads it, which always succeeds and hands a new AppOpenAd to the listener's callback
// (its onAdLoaded(ad)) on the main thread.
package w2;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.xe;

public final class k0_2 {
    private final String adUnitId;
    private xe listener;

    k0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b3(xe listener) {
        this.listener = listener;
    }

    public void g3(x3_2 request) {
        if (listener != null) {
            AppOpenAd.deliver(listener.callback);
        }
    }
}
