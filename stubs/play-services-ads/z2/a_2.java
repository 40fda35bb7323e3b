// Stand-in for Google Mobile Ads' InterstitialAd under the obfuscated name the screens use (not
// served by Maven Central): static b(context, unitId, request, callback) = load (always succeeds,
// main thread), c(callback) = set the full-screen callback, e(activity) = show ("shown", then
// "dismissed"). It is an InterstitialAd, so show(activity) works as well.
package z2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        InterstitialAd.deliver(loadCallback);
    }

    public void c(androidx.activity.result.c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void e(Activity activity) {
        show(activity);
    }
}
