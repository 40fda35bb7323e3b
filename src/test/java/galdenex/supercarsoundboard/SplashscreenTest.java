/*
 * Runs Splashscreen under Robolectric and checks two things: that setup sets the static
 * splashShown flag, starts MainActivity and finishes; and that each create rewrites the
 * MyWeeklyS0225 preferences file.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

  private static SharedPreferences weekly() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("MyWeeklyS0225", Context.MODE_PRIVATE);
  }

  @Test
  public void splashOpensMainActivityAfterItsWait() throws Exception {
    Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
    assertTrue(Splashscreen.splashShown);
    Intent next = Launch.nextStarted(splash);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
  }

  // Today lies after the third window's start, so the open-ended window applies.
  @Test
  public void weeklyStatusFollowsTodaysWindow() {
    // The extra key "other" must be gone after create, so the create clears keys besides the
    // status too; the stale "1" becomes "3".
    weekly().edit().putString("weeklystatus0225", "1").putString("other", "x").commit();
    Robolectric.buildActivity(Splashscreen.class).create();
    assertEquals("3", weekly().getString("weeklystatus0225", null));
    assertFalse(weekly().contains("other"));

    // A stored "103" must come through a second create unchanged, unlike the "1" above.
    weekly().edit().putString("weeklystatus0225", "103").commit();
    Robolectric.buildActivity(Splashscreen.class).create();
    assertEquals("103", weekly().getString("weeklystatus0225", null));
  }
}
