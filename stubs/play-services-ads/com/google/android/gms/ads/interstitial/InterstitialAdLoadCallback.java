// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served by Maven Central). It
// builds on z2.b_2, the load callback the obfuscated screens use: i(ad) = loaded leads to
// onAdLoaded. The stand-in loads never fail, so nothing reports onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends z2.b_2 {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void i(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }
}
