// Stand-in for Google Mobile Ads' MobileAds (not served by Maven Central):
// getRewardedVideoAdInstance(context) = the rewarded-video ad of that context.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}
