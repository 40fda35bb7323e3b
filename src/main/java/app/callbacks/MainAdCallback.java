/*
 * Callbacks for MainActivity's rewarded ad. The e() override drops the current ad and asks the
 * activity to load another, while g() and k() only log.
 */
package app.callbacks;

import android.util.Log;

import ads.AdFailure;
import galdenex.supercarsoundboard.MainActivity;

public final class MainAdCallback extends androidx.activity.result.c_2 {
    public final MainActivity activity;

    public MainAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void e() {
        Log.d("RewardedX", "Ad was dismissed.");
        // Clearing rewardedAd before loadRewardedAd leaves the activity without an ad reference
        // until one is stored again.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public final void g(AdFailure adError) {
        Log.d("RewardedX", "Ad failed to show.");
    }

    @Override
    public final void k() {
        Log.d("RewardedX", "Ad was shown.");
    }
}
