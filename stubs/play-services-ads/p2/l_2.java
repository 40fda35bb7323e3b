// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener under the obfuscated name the screens
// use (not served by Maven Central): b(reward) = the user earned the reward.
package p2;

import com.google.android.gms.internal.ads.m01;

public interface l_2 {
    void b(m01 reward);
}
