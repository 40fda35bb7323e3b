// Stand-in for Google Mobile Ads' RewardedAd (not served by Maven Central): every load succeeds
// and hands the callback an ad on the main thread; show() reports "shown", then the reward
// (com.google.android.gms.internal.ads.m01) to the reward listener, then "dismissed",
// each posted to the main looper. The obfuscated name the screens use is g3.b_2 (a subclass).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.m01;

public class RewardedAd {

    /** A handler on the main looper, made for each post. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private FullScreenContentCallback contentCallback;

    // Takes the shared load-callback base, so RewardedAdLoadCallback and z2.b_2 both fit.
    public static void load(Context context, String adUnitId, AdRequest request, final z2.b_2 loadCallback) {
        main().post(new Runnable() {
            @Override
            public void run() {
                loadCallback.i(new g3.b_2());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, final OnUserEarnedRewardListener rewardListener) {
        present(new Runnable() {
            @Override
            public void run() {
                rewardListener.onUserEarnedReward(new m01());
            }
        });
    }

    /** Posts "shown", then reward.run(), then "dismissed". */
    protected final void present(Runnable reward) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) {
                    contentCallback.onAdShowedFullScreenContent();
                }
            }
        });
        main().post(reward);
        main().post(new Runnable() {
            @Override
            public void run() {
                if (contentCallback != null) {
                    contentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
