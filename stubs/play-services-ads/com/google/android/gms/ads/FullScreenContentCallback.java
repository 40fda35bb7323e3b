// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served by Maven Central).
// The stand-in ads report "shown" then "dismissed" through the readable methods. Older callers
// override the short names instead: c() = shown, a() = dismissed; the readable methods pass on
// to them unless overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
        c();
    }

    public void onAdDismissedFullScreenContent() {
        a();
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void a() {
    }

    public void c() {
    }
}
