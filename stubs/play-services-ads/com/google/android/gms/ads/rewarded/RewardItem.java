// Stand-in for Google Mobile Ads' RewardItem (not served by Maven Central): amount and type of a
// reward. com.google.android.gms.internal.ads.m01 is the one the stand-in ads give.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
