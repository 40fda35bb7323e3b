// Stand-in for the older Google Mobile Ads RewardedVideoAdListener, under the obfuscated name the
// MainActivity parts use (not served by Maven Central). Q0(reward) = rewarded, G0() = closed,
// z0(code) = failed to load; K0, L0, M, P, P0 are the other events, which the callers leave
// empty. All have empty defaults, so an implementer overrides what it needs.
package com.google.android.gms.ads.d0;

public interface d_2 {
    default void Q0(b_2 reward) {
    }

    default void G0() {
    }

    default void z0(int code) {
    }

    default void K0() {
    }

    default void L0() {
    }

    default void M() {
    }

    default void P() {
    }

    default void P0() {
    }
}
