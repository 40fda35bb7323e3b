// Stand-in for the older Google Mobile Ads RewardItem, under the obfuscated name the MainActivity
// parts use (not served by Maven Central). com.google.android.gms.internal.ads.m01 is the one given.
package com.google.android.gms.ads.d0;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface b_2 extends RewardItem {
}
