// Stand-in for Google Mobile Ads' background app-open load task under the obfuscated name the
// inlined SDK code in MyApplication uses (not served by Maven Central): run() loads the ad, which
// always succeeds and reaches the callback's onAdLoaded(ad) with an AppOpenAd on the main thread.
package r2;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class b_2 implements Runnable {
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public b_2(Context context, String adUnitId, p2.e_2 request, AppOpenAd.AppOpenAdLoadCallback loadCallback, int orientation) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        AppOpenAd.deliver(loadCallback);
    }
}
