/*
 * Robolectric tests that play the quiz activities for levels five to eight by clicking answers
 * while advancing the main looper's clock, then check the results in shared preferences, on-screen
 * text, the next started intent and the "TAG" log. The shared helpers write and read preferences,
 * run a whole round and search the log. Because put clears the file before writing, each test sets
 * every key it relies on before building an activity. The After hook empties
 * BillingClient.ownedPurchases, so a purchase added in one test does not carry into later ones.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Levels 5 to 8: what their own code does beyond the shared round of levels 1 to 4. */
@RunWith(RobolectricTestRunner.class)
public class LaterLevelsTest {

  @Before
  public void clips() {
    // Every data source becomes a 400 ms clip with no preparation delay, so the activities'
    // MediaPlayers can prepare and play.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  @After
  public void unpaid() {
    BillingClient.ownedPurchases.clear();
  }

  static void put(String file, String key, String value) {
    // clear() drops every other key in the same file, so the file holds only this key afterwards.
    RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().putString(key, value).commit();
  }

  static String stored(String file, String key) {
    // Returns null when the key was never written.
    return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }

  static void idle(long ms) {
    // Moves the main looper's clock forward and runs every task due by then, so the activities'
    // delayed posts fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** Plays a round: the first `right` answers right (car1 always holds the answer), the rest wrong. */
  static Activity round(Class<? extends Activity> level, int right) {
    Activity a = Robolectric.buildActivity(level).setup().get();
    // Lets start-up posts run before the start button is pressed.
    idle(100);
    a.findViewById(R.id.imageButton104).performClick();
    for (int q = 0; q < 10; q++) {
      a.findViewById(q < right ? R.id.car1 : R.id.car2).performClick();
      // Waits 1600 ms after each answer so the next question is up before the next click.
      idle(1600);
    }
    // Gives the end-of-round sequence time to finish before the results are read.
    idle(10000);
    return a;
  }

  static boolean logged(String message) {
    // Matches the exact message text among the entries logged under the tag "TAG".
    return ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals(message));
  }

  /**
   * LEVELS[i] is level i + 5, which lines up with next[i] and with the MyLevel and level key
   * numbers.
   */
  static final Class<?>[] LEVELS = {quiz5.class, quiz6.class, quiz7.class, quiz8.class};

  // Each level runs its own listeners, hint code, counters and rewarded-ad callbacks.
  @Test
  public void eachLaterLevelPlaysCountsItsEndScreenAndPaysFiftyForAVideo() {
    Class<?>[] next = {quiz6.class, quiz7.class, quiz8.class, quiz_endless.class};
    for (int i = 0; i < 4; i++) {
      int n = i + 5;
      put("MyLevel" + n, "level" + n, "4");
      put("MyCoins", "coins", "100");
      Activity a = Robolectric.buildActivity(LEVELS[i].asSubclass(Activity.class)).setup().get();
      idle(100);
      a.findViewById(R.id.hint).performClick();
      idle(500);
      // After the hint and button27, exactly two of car2 to car4 must be disabled and hint_count
      // must read 2.
      a.findViewById(R.id.button27).performClick();
      idle(500);
      int removed = 0;
      for (int id : new int[] {R.id.car2, R.id.car3, R.id.car4}) {
        removed += a.findViewById(id).isEnabled() ? 0 : 1;
      }
      assertEquals(LEVELS[i].getSimpleName(), 2, removed);
      assertEquals("2", text(a, R.id.hint_count));

      for (int q = 0; q < 10; q++) {
        a.findViewById(q < 7 ? R.id.car1 : R.id.car2).performClick();
        idle(1600);
      }
      idle(8000);
      assertEquals("7", text(a, R.id.end_score));
      // With an old best of 4 and a score of 7, the coins go from 100 to 100 + 4 + 3 × 5 = 119.
      assertEquals("7", stored("MyLevel" + n, "level" + n));
      // 4 coins up to the old best, 5 for each point above it.
      assertEquals("119", stored("MyCoins", "coins"));

      assertEquals(View.VISIBLE, a.findViewById(R.id.extracoinsend).getVisibility());
      // The rewarded video adds 50, so the stored total and endcoins both read 169.
      a.findViewById(R.id.doublecoins).performClick();
      idle(5000);
      assertEquals(LEVELS[i].getSimpleName(), "169", stored("MyCoins", "coins"));
      assertEquals("169", text(a, R.id.endcoins));

      a.findViewById(R.id.button20).performClick();
      // From level 8, button20 leads to quiz_endless.
      assertEquals(next[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
  }

  // The coin count ends a tick before the score count: the check once read the score shown there ("9").
  @Test
  public void perfectReplayOfAPerfectLevelStillPaysTheFiftyBonus() {
    for (int i = 0; i < 4; i++) {
      put("MyLevel" + (i + 5), "level" + (i + 5), "10");
      put("MyCoins", "coins", "0");
      round(LEVELS[i].asSubclass(Activity.class), 10);
      // Starting from zero coins, a perfect replay must store 60.
      assertEquals(LEVELS[i].getSimpleName(), "60", stored("MyCoins", "coins"));
    }
  }

  @Test
  public void level5PaysTwoHundredOnceWhenLevelsOneToFiveAreAllPerfect() {
    for (int n = 1; n <= 4; n++) {
      put("MyLevel" + n, "level" + n, "10");
    }
    put("MyLevel5", "level5", "10");
    put("Myreward", "rewardlock", "0");
    put("MyCoins", "coins", "100");
    Activity a = round(quiz5.class, 10);
    // The round alone takes the coins from 100 to 160.
    assertEquals("160", stored("MyCoins", "coins"));

    a.findViewById(R.id.button20).performClick();
    idle(100);
    a.findViewById(R.id.button20).performClick();   // skips the count
    idle(100);
    // A 200 reward on top of 160 gives 360, and rewardlock turns to 1 so the reward is paid only
    // once.
    assertEquals("360", stored("MyCoins", "coins"));
    assertEquals("260", text(a, R.id.end_coins));
    assertEquals("1", stored("Myreward", "rewardlock"));
    assertEquals(View.GONE, a.findViewById(R.id.button20).getVisibility());
    // Once the reward is paid, button20 is hidden and no activity is started.
    assertEquals(null, shadowOf(a).getNextStartedActivity());

    Activity again = round(quiz5.class, 10);
    again.findViewById(R.id.button20).performClick();
    assertEquals(quiz6.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    // The second perfect round adds 60 to 360 with no second reward, and button20 now opens quiz6.
    assertEquals("420", stored("MyCoins", "coins"));
  }

  @Test
  public void interstitialAtALevelsEndAndBannerUntilAdsAreRemovedByAPurchase() {
    for (Class<?> level : LEVELS) {
      boolean shown = false;
      // Replays up to 30 rounds per level, stopping at the first round that logs a shown
      // interstitial.
      for (int tries = 0; tries < 30 && !shown; tries++) {
        ShadowLog.clear();
        Activity a = round(level.asSubclass(Activity.class), 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.adView).getVisibility());
        shown = logged("The ad was shown.") || logged("Ad showed fullscreen content.");
      }
      assertTrue(level.getSimpleName(), shown);
    }

    BillingClient.ownedPurchases.add(new Purchase("removeads", "token"));
    // Building MainActivity with a "removeads" purchase owned must store 1 under MyAd's ad key.
    Robolectric.buildActivity(MainActivity.class).setup();
    idle(1000);
    assertEquals("1", stored("MyAd", "ad"));
    for (Class<?> level : LEVELS) {
      ShadowLog.clear();
      Activity a = round(level.asSubclass(Activity.class), 0);
      assertEquals(View.INVISIBLE, a.findViewById(R.id.adView).getVisibility());
      // After that, the banner stays invisible and no ad load is logged.
      assertFalse(level.getSimpleName(), logged("onAdLoaded"));
    }
  }
}
