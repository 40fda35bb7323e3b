// Stand-in for the reward item Google Mobile Ads hands out, under the obfuscated name the screens
// use (not served by Maven Central); the screens read nothing of it.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.reward.RewardItem;

public class m01 implements RewardItem {
}
