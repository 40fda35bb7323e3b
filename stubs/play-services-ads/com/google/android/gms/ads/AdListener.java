// Stand-in for Google Mobile Ads' AdListener (not served by Maven Central):
// onAdFailedToLoad(error) = the ad failed to load, which the stand-in loader never reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
