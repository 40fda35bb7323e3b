// Stand-in for the older Google Mobile Ads RewardedVideoAdListener (not served by Maven Central).
// onRewarded(reward), onRewardedVideoAdClosed() and onRewardedVideoAdFailedToLoad(code) are the
// events the callers act on; the others they leave empty. All have empty defaults, so an
// implementer overrides what it needs.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    default void onRewarded(RewardItem reward) {
    }

    default void onRewardedVideoAdClosed() {
    }

    default void onRewardedVideoAdFailedToLoad(int code) {
    }

    default void onRewardedVideoAdLeftApplication() {
    }

    default void onRewardedVideoAdLoaded() {
    }

    default void onRewardedVideoAdOpened() {
    }

    default void onRewardedVideoStarted() {
    }

    default void onRewardedVideoCompleted() {
    }
}
