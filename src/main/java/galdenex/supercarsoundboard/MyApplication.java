/*
 * Tracks the foreground activity and shows an app open ad each time the process comes to the
 * foreground, unless the "ad" setting in the MyAd preferences is "1". ProcessLifecycleOwner
 * triggers d() on ON_START, and onActivityStarted records which activity to show on.
 * AppOpenAdManager holds the loaded ad, its load time and flags that block overlapping loads and
 * shows. When no usable ad exists, d() starts a load instead, so the ad can appear on a later
 * start.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.b10;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.mk;
import com.google.android.gms.internal.ads.ti;
import com.google.android.gms.internal.ads.xe;

import java.util.Date;

import q3.l_2;

import w2.j2_2;
import w2.k0_2;
import w2.n_2;
import w2.p_2;
import w2.x3_2;
import w2.y3_2;

@SuppressWarnings({"ALL", "unused"})
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

  // This is null until the first activity starts. Activities started while an ad is showing are
  // not recorded.
  public Activity currentActivity;
  public AppOpenAdManager appOpenAdManager;
  public final String adPrefKey = "ad";

  @Override
  public final void onCreate() {
    super.onCreate();
    registerActivityLifecycleCallbacks(this);
    // Observes the whole process's lifecycle, so d() runs when the app as a whole starts, not once
    // per activity.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    appOpenAdManager = new AppOpenAdManager();
  }

  // checks whether the ad parameter in settings is 1, displays app open ad if not
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public final void d() {
    SharedPreferences settings = this.getSharedPreferences("MyAd", MODE_PRIVATE);
    if (settings != null) {
      // The default "0" means a missing key leaves ads enabled.
      String ad = settings.getString(adPrefKey, "0");
      // matches needs the whole string to equal "1", so values such as "01" or " 1" still show the
      // ad.
      if (!ad.matches("1")) {
        AppOpenAdManager manager = appOpenAdManager;
        Activity activity = currentActivity;
        EmptyAdDismissListener listener = new EmptyAdDismissListener();

        if (manager.isShowingAd) {
          Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
          Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
          // loadAd requires a non-null activity and throws NullPointerException otherwise. That
          // happens here if no activity has started yet.
          manager.loadAd(activity);
        } else {
          Log.d("AppOpenAdManager", "Will show ad.");
          manager.appOpenAd.setFullScreenContentCallback(new AppOpenAdShowCallback(manager, listener, activity));
          // The flag is set before show, so an ON_START that arrives during the ad only logs that
          // the ad is already showing.
          manager.isShowingAd = true;
          manager.appOpenAd.show(activity);
        }
      }
    }
  }

  public interface OnShowAdCompleteListener {}

  public final class AppOpenAdManager {

    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch, compared with the current time in isAdAvailable.
     */
    public long loadTime = 0L;

    // a loaded ad is usable for four hours
    public final boolean isAdAvailable() {
      // 14400000 is 4 × 60 × 60 × 1000. An ad loaded 14340000 ms ago is still usable, while one
      // loaded exactly 14400000 ms ago is not.
      return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public final void loadAd(Activity activity) {
      // Prevents a second load while one is running, and skips loading when a usable ad is already
      // held.
      if (isLoading || isAdAvailable()) {
        return;
      }
      isLoading = true;
      p2.e_2.a_2 adRequestBuilder = new p2.e_2.a_2();

      p2.e_2 request = new p2.e_2(adRequestBuilder);
      AppOpenAdLoadListener loadCallback = new AppOpenAdLoadListener(this);

      if (activity == null) {
        throw new NullPointerException("Context cannot be null.");
      }
      l_2.d("#008 Must be called on the main UI thread.");
      dj.a(activity);
      // When mk.d.e() and the dj.K8 setting are both true, the request is handed to b10.b and the
      // method returns. Otherwise loading continues inline below.
      if ((Boolean) mk.d.e()) {
        ti flag = dj.K8;
        if ((Boolean) w2.r.d.c.a(flag)) {
          b10.b.execute(new r2.b_2(activity, "ca-app-pub-0000000000000000/0000000000", request, loadCallback, 0));
          return;
        }
      }
      j2_2 requestData = request.a;
      cs adapterCreator = new cs();
      try {
        // keeps the RemoteException handler valid
        if (false) {
          throw (RemoteException) null;
        }
        y3_2 parcel = y3_2.n();
        n_2 factory = p_2.f.b;
        k0_2 loader = (k0_2) new w2.g_2(factory, activity, parcel, "ca-app-pub-0000000000000000/0000000000", adapterCreator)
                .d(activity, false);
        // When d returns null, no request is sent from here.
        if (loader != null) {
          loader.b3(new xe(loadCallback, "ca-app-pub-0000000000000000/0000000000"));
          loader.g3(x3_2.a(activity, requestData));
        }
      } catch (RemoteException e) {
        j10.i("#007 Could not call remote method.", e);
      }
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public final void onActivityStarted(Activity activity) {

    // While an ad is showing, currentActivity keeps the activity the ad was shown over.
    if (!appOpenAdManager.isShowingAd) {
      currentActivity = activity;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {}

  @Override
  public final void onActivityStopped(Activity activity) {}

  @Override
  public final void onActivityPaused(Activity activity) {}

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public final void onActivityDestroyed(Activity activity) {}
}
