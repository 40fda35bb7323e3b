// Stand-in for Google Mobile Ads' AdLoadCallback (not served by Maven Central): the base of the
// interstitial, rewarded and app-open load callbacks. onAdLoaded(ad) = loaded; the stand-in loads
// never fail, so nothing reports onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
