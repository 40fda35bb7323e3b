// Stand-in for Google Mobile Ads' FullScreenContentCallback under the name R8 gave it in the
// screens (androidx.activity.result.c_2; not served by Maven Central): k() = shown, e() = dismissed,
// g(error) = failed to show (never reported: the stand-in ads always show). It is a
// FullScreenContentCallback, and the readable shown/dismissed events lead here.
package androidx.activity.result;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class c_2 extends FullScreenContentCallback {

    public void e() {
    }

    public void g(p2.a_2 adError) {
    }

    public void k() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        k();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        e();
    }
}
