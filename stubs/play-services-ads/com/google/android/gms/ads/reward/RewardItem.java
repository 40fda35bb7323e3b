// Stand-in for the older Google Mobile Ads RewardItem (not served by Maven Central).
package com.google.android.gms.ads.reward;

public interface RewardItem extends com.google.android.gms.ads.rewarded.RewardItem {
}
