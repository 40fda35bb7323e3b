// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served by Maven Central): an
// AdLoadCallback for an InterstitialAd. The stand-in loads never fail, so nothing reports
// onAdFailedToLoad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
