/*
 * Drives the levels screen through the quiz button and through direct launches, with each level's
 * best seeded by QuizTest.put before a screen is built. The first test checks each row's best and
 * which locks the asserts expect from those bests. It also checks the timed lock message and the
 * screen each row opens. The second test walks the reward across three fresh screens: locked while
 * any of levels one to five is under 10, claimable once all five are 10, then gone after the
 * claim.
 */
package galdenex.supercarsoundboard;

import static galdenex.supercarsoundboard.QuizTest.idle;
import static galdenex.supercarsoundboard.QuizTest.put;
import static galdenex.supercarsoundboard.QuizTest.saved;
import static galdenex.supercarsoundboard.QuizTest.shown;
import static galdenex.supercarsoundboard.QuizTest.started;
import static galdenex.supercarsoundboard.QuizTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The levels screen: bests, the unlock chain, the endless level, the one-time 200-coin reward. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

  /**
   * Taps the row and returns whatever QuizTest.started reports for it; the last lines of the first
   * test compare that with names such as ".quiz".
   */
  static String opens(levels a, int id) {
    a.findViewById(id).performClick();
    return started(a);
  }

  @Test
  public void theQuizButtonOpensLevelsWithEachBestAndTheUnlockChain() throws Exception {
    // Level 1 at 7 and level 5 at 10 unlock the rows after them, while level 2 at 4 and level 6
    // with no best leave locked3 and locked7 shown, as the asserts below expect.
    put("MyLevel1", "level1", "7");
    put("MyLevel2", "level2", "4");
    put("MyLevel5", "level5", "10");
    // adsRemoved is static, so it is set here to keep the native ad row, expected VISIBLE below,
    // from depending on an earlier test.
    MainActivity.adsRemoved = false;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.start_quiz2).performClick();
    // The quiz button's intent is taken from the main screen's shadow and replayed through
    // Launch.open, as the host would start it.
    levels a = (levels) Launch.open(shadowOf(main).getNextStartedActivity());
    idle(100);

    assertEquals("Level 1       7/10", text(a, R.id.level1));
    assertEquals("Level 2       4/10", text(a, R.id.level2));
    assertEquals("Level 5      10/10", text(a, R.id.level5));
    assertEquals("Level 8       0/10", text(a, R.id.level8));
    assertEquals(View.GONE, shown(a, R.id.locked2));
    assertEquals(View.GONE, shown(a, R.id.imageView9));
    assertEquals(View.VISIBLE, shown(a, R.id.locked3));
    assertEquals(View.GONE, shown(a, R.id.locked6));
    assertEquals(View.VISIBLE, shown(a, R.id.locked7));
    assertEquals(View.VISIBLE, shown(a, R.id.native_template_lv));

    // Tapping a lock shows lock_info followed by the number of the level that must be played
    // first; after the longer wait the message is expected INVISIBLE again.
    a.findViewById(R.id.locked3).performClick();
    idle(400);
    assertEquals(View.VISIBLE, shown(a, R.id.textView184));
    assertEquals(a.getString(R.string.lock_info) + " 2", text(a, R.id.textView184));
    idle(2500);
    assertEquals(View.INVISIBLE, shown(a, R.id.textView184));

    assertEquals(".quiz_endless", opens(a, R.id.level));
    assertEquals(".quiz", opens(a, R.id.level1));
    assertEquals(".quiz2", opens(a, R.id.level2));
    assertEquals(".quiz6", opens(a, R.id.level6));
  }

  @Test
  public void tensInLevelsOneToFivePayTwoHundredCoinsOnce() throws Exception {
    // Levels 1 to 4 at 10 with level 5 at 9 keep the reward locked; 30 coins are seeded so the
    // claim can be checked as 30 + 200 = 230.
    for (int level = 1; level <= 4; level++) put("MyLevel" + level, "level" + level, "10");
    put("MyLevel5", "level5", "9");
    put("MyCoins", "coins", "30");
    // events is static and collects every logged event, so it is cleared to let the Quizreward
    // check below see only this test's events.
    FirebaseAnalytics.events.clear();
    levels a = Robolectric.buildActivity(levels.class).setup().get();
    assertEquals(View.VISIBLE, shown(a, R.id.rewardlock));
    a.findViewById(R.id.rewardlock).performClick();
    idle(400);
    assertEquals(a.getString(R.string.quizreward), text(a, R.id.textView184));

    // Each later screen is built fresh, so it reads the updated bests and the saved reward flag
    // when it is created.
    put("MyLevel5", "level5", "10");
    a = Robolectric.buildActivity(levels.class).setup().get();
    assertEquals(View.GONE, shown(a, R.id.rewardlock));
    assertEquals(View.VISIBLE, shown(a, R.id.reward));
    a.findViewById(R.id.reward).performClick();
    assertEquals(View.VISIBLE, shown(a, R.id.concratulation));
    assertEquals("230", saved("MyCoins", "coins"));
    assertEquals("1", saved("Myreward", "rewardlock"));
    assertTrue(FirebaseAnalytics.events.stream().anyMatch(e -> e.second != null && "Quizreward".equals(e.second.getString(FirebaseAnalytics.Param.ITEM_NAME))));
    a.findViewById(R.id.closereward).performClick();
    assertEquals(View.GONE, shown(a, R.id.concratulation));

    // After the claim saved rewardlock as "1", a new screen hides both the claim button and the
    // locked reward.
    a = Robolectric.buildActivity(levels.class).setup().get();
    assertEquals(View.GONE, shown(a, R.id.reward));
    assertEquals(View.GONE, shown(a, R.id.rewardlock));
  }
}
