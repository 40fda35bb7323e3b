/*
 * Handles a full-screen ad's events for MainActivity, reached through the AdLoadCallback that owns
 * it. When the log messages report dismissal (e) or a failure to show (g), it clears
 * interstitialAd and handles the pending item. Every event, including shown (k), ends with
 * updateAdState.
 */
package galdenex.supercarsoundboard;

import android.util.Log;

@SuppressWarnings("ALL")
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
    public final AdLoadCallback owner;

    public FullScreenAdCallback(AdLoadCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void e() {

        // The ad is cleared before handlePending and updateAdState run, so both see no ad.
        owner.mainActivity.interstitialAd = null;

        Log.d("TAG", "The ad was dismissed.");

        MainActivity activity = owner.mainActivity;
        // Dismissal and show failure both handle the pending item.
        activity.handlePending(activity.pendingItem);
        owner.mainActivity.updateAdState();
    }

    @Override
    public final void g(p2.a_2 adError) {

        owner.mainActivity.interstitialAd = null;

        Log.d("TAG", "The ad failed to show.");

        MainActivity activity = owner.mainActivity;
        activity.handlePending(activity.pendingItem);
        owner.mainActivity.updateAdState();

    }

    @Override
    public final void k() {

        Log.d("TAG", "The ad was shown.");

        owner.mainActivity.updateAdState();
    }
}
