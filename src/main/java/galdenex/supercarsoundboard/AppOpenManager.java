/*
 * Shows a full-screen app-open ad when the app process returns to the foreground. The constructor
 * subscribes to per-activity callbacks, which track the activity to show on, and to process
 * lifecycle events, whose start event calls showAdIfAvailable unless MainActivity.adsRemoved is
 * set. A loaded ad is cached together with its load time and counts as usable for four hours.
 * After it is dismissed or fails to show, the cache is cleared and a new load begins. The static
 * isShowingAd flag stops a second show while one is on screen.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_OPEN = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Static, so all instances share it; it is set when an ad appears and cleared when the ad is
     * dismissed.
     */
    public static boolean isShowingAd = false;

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApplication application;
    private Activity currentActivity;
    /**
     * Holds at most one loaded ad; null until a load succeeds and null again once the ad is
     * dismissed or fails to show.
     */
    private AppOpenAd appOpenAd = null;




    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Milliseconds since the epoch when the cached ad loaded; 0 before any load.
     */
    private long loadTime = 0;
    public void loadAd() {
        // Returns early while a cached ad is under four hours old, so a valid ad is not replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };


        AdRequest request = createAdRequest();


        // Asks for a portrait ad with the application as context; the result arrives later in
        // loadCallback, not on return.
        AppOpenAd.load(
                this.application, AD_UNIT_OPEN, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    private AdRequest createAdRequest() {
        AdRequest helloWorld = new AdRequest.Builder().build();
        return helloWorld;
    }

    /**
     * Compares the time since loadTime with numHours hours; e.g. numHours 4 gives a limit of
     * 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) passes.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    public void showAdIfAvailable() {
        // When an ad is already on screen or no fresh ad is cached, no ad is shown and a load
        // starts so one can be ready next time.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // A shown ad is used once, so it is dropped and a replacement is
                            // requested.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();

                        }


                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // Shows on the activity last recorded by the start or resume callback.
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();

        }

    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    @Override
    public void onActivityStarted(Activity activity) {
        // Both the started and resumed callbacks record the activity so the ad has a host to show
        // on.
        currentActivity = activity;
    }

    /**
     * Fires when the whole process comes to the foreground, not for each activity; with ads
     * removed there is neither a show attempt nor a load.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (MainActivity.adsRemoved == false) {
            showAdIfAvailable();
        }

        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {
    }
    @Override
    public void onActivityPaused(Activity activity) {
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle saveInstanceState) {
    }
    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, even if it is not the current one.
        currentActivity = null;
    }
}
