// Stand-in for Google Mobile Ads' RewardItem (not served by Maven Central): the reward a rewarded
// ad reports; the screens only take it, reading nothing of it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
