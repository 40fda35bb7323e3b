// Stand-in for Google Mobile Ads' AppOpenAd under the obfuscated name the screens use (not served
// by Maven Central): c(callback) = set the full-screen callback, d(activity) = show ("shown", then
// "dismissed", main thread). a_3 is its load callback: i(ad) = loaded, f(error) = failed.
package r2;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class a_2 extends AppOpenAd {

    public void c(androidx.activity.result.c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void d(Activity activity) {
        show(activity);
    }

    public abstract static class a_3 extends z2.b_2 {
    }
}
