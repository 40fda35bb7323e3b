// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not served by Maven Central). It builds
// on z2.b_2, the load callback the obfuscated screens use: i(ad) = loaded leads to onAdLoaded.
// The stand-in loads never fail, so nothing reports onAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback extends z2.b_2 {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void i(Object ad) {
        onAdLoaded((RewardedAd) ad);
    }
}
