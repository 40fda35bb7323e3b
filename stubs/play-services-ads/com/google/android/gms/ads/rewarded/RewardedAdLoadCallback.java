// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not served by Maven Central): an
// AdLoadCallback for a RewardedAd. The stand-in loads never fail, so nothing reports
// onAdFailedToLoad.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
