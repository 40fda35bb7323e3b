// Stand-in for the older Google Mobile Ads RewardItem (not served by Maven Central).
// com.google.android.gms.internal.ads.m01 is the one given.
package com.google.android.gms.ads.reward;

public interface RewardItem extends com.google.android.gms.ads.rewarded.RewardItem {
}
