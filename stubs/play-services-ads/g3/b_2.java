// Stand-in for Google Mobile Ads' RewardedAd under the obfuscated name the screens use (not served
// by Maven Central): static b(context, unitId, request, callback) = load (always succeeds, main
// thread), c(callback) = set the full-screen callback, d(activity, listener) = show: "shown", the
// reward (m01) to listener.b(...), then "dismissed". It is a RewardedAd as well.
package g3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.m01;

public class b_2 extends RewardedAd {

    public static void b(Context context, String adUnitId, AdRequest request, z2.b_2 loadCallback) {
        RewardedAd.load(context, adUnitId, request, loadCallback);
    }

    public void c(androidx.activity.result.c_2 callback) {
        setFullScreenContentCallback(callback);
    }

    public void d(Activity activity, final p2.l_2 rewardListener) {
        present(new Runnable() {
            @Override
            public void run() {
                rewardListener.b(new m01());
            }
        });
    }
}
