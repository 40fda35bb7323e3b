/*
 * Checks the app-open ad through the AppOpenAdManager log. A screen is set up in a fresh process
 * lifecycle from Launch.startProcess, sent to the background and brought back. The log lines then
 * tell whether the ad loaded and showed. The @After hook resets that lifecycle so the next test
 * starts as a new process.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

  static boolean logged(String message) {
    // Matches whole messages under the AppOpenAdManager tag, so the tests depend on those exact
    // strings.
    return ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals(message));
  }

  @After
  public void endProcess() throws ReflectiveOperationException {
    // Without this reset the static process lifecycle would keep this test's observer and
    // counters.
    Launch.endProcess();
  }

  /** Leaves the app for the background and comes back, as a user switching apps does. */
  static void leaveAndReturn(ActivityController<?> screen) {
    screen.pause().stop();
    // Two seconds cover the delay the process lifecycle waits before reporting the app stopped, so
    // the return counts as coming back to the foreground.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    screen.start().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void appOpenAdShowsWhenTheAppReturnsToTheForeground() throws ReflectiveOperationException {
    Launch.startProcess();
    ActivityController<help> screen = Robolectric.buildActivity(help.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    // On the first launch the ad loads but is not shown.
    assertTrue(logged("onAdLoaded."));
    assertFalse(logged("onAdShowedFullScreenContent."));

    leaveAndReturn(screen);
    assertTrue(logged("Will show ad."));
    assertTrue(logged("onAdShowedFullScreenContent."));
    assertTrue(logged("onAdDismissedFullScreenContent."));
  }

  @Test
  public void noAppOpenAdOnceAdsAreRemovedByAPurchase() throws ReflectiveOperationException {
    Launch.startProcess();
    // An owned removeads purchase found at start stops the ad from showing, though it still loads.
    BillingClient.ownedPurchases.add(new Purchase("removeads", "test"));
    try {
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      leaveAndReturn(screen);
      assertTrue(logged("onAdLoaded."));
      assertFalse(logged("Will show ad."));
    } finally {
      BillingClient.ownedPurchases.clear();
    }
  }
}
