package galdenex.supercarsoundboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

  static boolean logged(String message) {
    return ShadowLog.getLogsForTag("AppOpenAdManager").stream().anyMatch(l -> l.msg.equals(message));
  }

  /** Leaves the app for the background and comes back, as a user switching apps does. */
  static void leaveAndReturn(ActivityController<?> screen) {
    screen.pause().stop();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    screen.start().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void appOpenAdShowsWhenTheAppReturnsToTheForeground() {
    Launch.startProcess();
    ActivityController<help> screen = Robolectric.buildActivity(help.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(logged("onAdLoaded."));
    assertFalse(logged("onAdShowedFullScreenContent."));

    leaveAndReturn(screen);
    assertTrue(logged("Will show ad."));
    assertTrue(logged("onAdShowedFullScreenContent."));
    assertTrue(logged("onAdDismissedFullScreenContent."));
  }
}
