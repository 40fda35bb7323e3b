// Stand-in for Google Mobile Ads' AdListener (not served by Maven Central): onAdClosed() = the ad
// was closed; onAdFailedToLoad(error) = the ad failed to load, which the stand-in loaders never
// report.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
