// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served by Maven Central).
// The stand-in ads report "shown" then "dismissed" through these methods; nothing reports a
// failure to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
