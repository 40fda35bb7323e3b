/*
 * Robolectric tests for a level's ten-question round on `quiz` and `quiz2`: the answer's changing
 * slot, hints, the hint nudge, the leave prompt, the first-game guide, the counted end screen,
 * coins, and banner and interstitial ads. Each level is reached the way a user reaches it, through
 * `level`, which taps a button on the levels screen and opens the captured intent with
 * `Launch.open`. `answers` and `round` then tap `car1` for right answers and `car2` for wrong
 * ones, waiting long enough for each question, the end-screen fade and the count-up. The helpers
 * read and write shared preferences through the test application. `setUp` seeds the first-game
 * flag, the ad setting and 100 coins, which every coin total below starts from.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** A level's round, hints and end screen (quiz; quiz2 where its own code differs) and the ads. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
  /**
   * In every test `car1` is the right answer; the other three are wrong.
   */
  static final int[] CARS = {R.id.car1, R.id.car2, R.id.car3, R.id.car4};

  @Before
  public void setUp() {
    // The host's part: media info for every clip (0.4 s long).
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
    // A stored first-game flag keeps the guide hidden. A test that wants the guide overwrites this
    // file with another key.
    put("MyGame", "firstgame", "1");
    put("MyAd", "ad", "1");
    // The 100 coins are the base of totals such as 176 = 100 + 76.
    put("MyCoins", "coins", "100");
  }

  static void put(String file, String key, String value) {
    // The file is cleared before the write, so each call leaves exactly one key in that file.
    // `commit` writes at once, before the activity reads it.
    RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().putString(key, value).commit();
  }

  static String saved(String file, String key) {
    // Returns null when the key is absent.
    return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }

  static void idle(long ms) {
    // Runs the main-looper tasks due within `ms` of simulated time, which advances the delays and
    // fades the screens post.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static int shown(Activity a, int id) {
    return a.findViewById(id).getVisibility();
  }

  static void tap(Activity a, int id) {
    a.findViewById(id).performClick();
    // The 400 ms wait lets the fade or sound that a tap starts settle before the caller checks
    // views.
    idle(400);
  }

  static String started(Activity a) {
    // Consumes the next started intent and gives its class name relative to the package, such as
    // ".levels".
    return shadowOf(a).getNextStartedActivity().getComponent().getShortClassName();
  }

  static int slot(Activity a, int id) {
    // A car button's place on screen is told by its bottom margin, so four different margins mean
    // four different slots.
    return ((ViewGroup.MarginLayoutParams) a.findViewById(id).getLayoutParams()).bottomMargin;
  }

  static int drawable(Activity a, int id) {
    // Gives the drawable resource the view's background was created from, which tells grey, green
    // and red buttons apart.
    return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
  }

  /** Opens a level from the levels screen, as a user does. */
  static Activity level(int button) throws Exception {
    levels list = Robolectric.buildActivity(levels.class).setup().get();
    list.findViewById(button).performClick();
    return Launch.open(shadowOf(list).getNextStartedActivity());
  }

  /** Answers the ten questions, the first `right` of them rightly; the end screen fades in. */
  static void answers(Activity a, int right) {
    for (int q = 0; q < 10; q++) {
      // Each answer is followed by 1.6 s, the time the screen takes before it shows the next
      // question.
      a.findViewById(q < right ? R.id.car1 : R.id.car2).performClick();
      idle(1600);
    }
    // The extra 1.5 s lets the end screen fade in.
    idle(1500);
  }

  static void round(Activity a, int right) {
    answers(a, right);
    // Thirty more seconds let the end screen's count-up reach its final totals.
    idle(30000);
  }

  @Test
  public void aRoundPlaysTenSoundsWithTheAnswerInAChangingSlot() throws Exception {
    quiz a = (quiz) level(R.id.level1);
    assertEquals("Level 1", text(a, R.id.textView188));
    a.findViewById(R.id.imageButton104).performClick();
    assertTrue(a.q.isPlaying());
    assertEquals(View.VISIBLE, shown(a, R.id.imageButton105));
    // Pausing releases the player (`q` becomes null) and hides the pause button.
    tap(a, R.id.imageButton105);
    assertNull(a.q);
    assertEquals(View.GONE, shown(a, R.id.imageButton105));
    // A replayed 400 ms clip ends during the 400 ms tap wait, so the pause button is already
    // hidden again.
    tap(a, R.id.imageButton104);
    assertEquals(View.GONE, shown(a, R.id.imageButton105));

    Set<Integer> answerSlots = new HashSet<>();
    for (int q = 1; q <= 10; q++) {
      assertEquals(q + "/10", text(a, R.id.textView175));
      Set<Integer> slots = new HashSet<>();
      for (int car : CARS) {
        slots.add(slot(a, car));
        assertEquals(R.drawable.button_grey, drawable(a, car));
      }
      assertEquals(4, slots.size());
      answerSlots.add(slot(a, R.id.car1));
      // Even questions tap a wrong car that rotates through `car2` to `car4`. Odd questions tap
      // the right one, so the score after question q is (q+1)/2: 1, 1, 2, 2 and so on.
      int wrong = CARS[1 + q % 3];
      a.findViewById(q % 2 == 1 ? R.id.car1 : wrong).performClick();
      assertEquals(R.drawable.button_green, drawable(a, R.id.car1));
      assertEquals(R.drawable.red_button, drawable(a, wrong));
      assertFalse(a.findViewById(R.id.car1).isEnabled());
      assertEquals(String.valueOf((q + 1) / 2), text(a, R.id.scoretext));
      idle(1600);
    }
    // The right answer must not sit in the same slot for all ten questions.
    assertTrue(answerSlots.size() > 1);
    idle(1000);
    assertEquals(View.VISIBLE, shown(a, R.id.ly_endscreen));
  }

  @Test
  public void hintsRemoveTwoWrongAnswersOrShowTheEngineThreeTimes() throws Exception {
    quiz a = (quiz) level(R.id.level1);
    tap(a, R.id.hint);
    assertEquals(View.VISIBLE, shown(a, R.id.hint_screen));
    // The game has three hints. This first one removes two wrong cars, which are left disabled
    // with blank labels, while `car1` stays usable.
    tap(a, R.id.button27);
    assertEquals("2", text(a, R.id.hint_count));
    assertEquals(View.GONE, shown(a, R.id.hint_screen));
    int removed = 0;
    for (int car : CARS) {
      if (!a.findViewById(car).isEnabled() && text(a, car).isEmpty()) removed++;
    }
    assertEquals(2, removed);
    assertTrue(a.findViewById(R.id.car1).isEnabled());

    tap(a, R.id.hint);
    // Once two cars are removed on a question, that hint cannot be picked again on the same
    // question.
    assertFalse(a.findViewById(R.id.button27).isEnabled());
    tap(a, R.id.button28);
    assertEquals(View.VISIBLE, shown(a, R.id.engine));
    assertFalse(text(a, R.id.engine).isEmpty());
    assertEquals("1", text(a, R.id.hint_count));

    a.findViewById(R.id.car1).performClick();
    idle(1600);
    // The next question hides the engine hint and enables all four cars again.
    assertEquals(View.INVISIBLE, shown(a, R.id.engine));
    for (int car : CARS) assertTrue(a.findViewById(car).isEnabled());
    tap(a, R.id.hint);
    tap(a, R.id.button28);
    assertEquals("0", text(a, R.id.hint_count));
    tap(a, R.id.hint);
    // With no hints left the hint button shows a toast instead of the hint screen.
    assertEquals(a.getString(R.string.nohints), ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, shown(a, R.id.hint_screen));
  }

  @Test
  public void aNudgeSuggestsAHintOnTheThirdPlayOrFourthMissBeforeAnyHint() throws Exception {
    quiz a = (quiz) level(R.id.level1);
    tap(a, R.id.imageButton104);
    tap(a, R.id.imageButton104);
    assertEquals(View.INVISIBLE, shown(a, R.id.ly_tryhint));
    // The nudge appears on the third play of a sound and disappears after 3 s.
    tap(a, R.id.imageButton104);
    assertEquals(View.VISIBLE, shown(a, R.id.ly_tryhint));
    idle(3000);
    assertEquals(View.INVISIBLE, shown(a, R.id.ly_tryhint));

    // Each miss takes 400 + 1200 ms, one full question, and the nudge appears on the fourth miss.
    for (int miss = 1; miss <= 4; miss++) {
      tap(a, R.id.car2);
      assertEquals(miss == 4 ? View.VISIBLE : View.INVISIBLE, shown(a, R.id.ly_tryhint));
      idle(1200);
    }
    idle(3000);
    tap(a, R.id.hint);
    tap(a, R.id.button28);
    // After a hint has been used, three plays no longer bring up the nudge.
    for (int play = 1; play <= 3; play++) tap(a, R.id.imageButton104);
    assertEquals(View.INVISIBLE, shown(a, R.id.ly_tryhint));
  }

  @Test
  public void leavingMidRoundAsksFirst() throws Exception {
    quiz a = (quiz) level(R.id.level1);
    // Before any answer, Back leaves for the levels screen without asking.
    a.onBackPressed();
    assertEquals(".levels", started(a));

    a.findViewById(R.id.car1).performClick();
    idle(1600);
    tap(a, R.id.hint);
    // After an answer, Back first closes the open hint screen without asking to leave. Only the
    // next Back shows the leave prompt.
    a.onBackPressed();
    idle(400);
    assertEquals(View.GONE, shown(a, R.id.hint_screen));
    assertEquals(View.GONE, shown(a, R.id.leavescreen));
    a.onBackPressed();
    assertEquals(View.VISIBLE, shown(a, R.id.leavescreen));
    assertNull(shadowOf(a).getNextStartedActivity());
    tap(a, R.id.stay);
    assertEquals(View.GONE, shown(a, R.id.leavescreen));
    a.onBackPressed();
    tap(a, R.id.leave);
    assertEquals(".levels", started(a));
  }

  // Level 1 alone guides a first game.
  @Test
  public void levelOneGuidesTheFirstGameOnce() throws Exception {
    // Replacing the file's contents removes the first-game flag that `setUp` stored.
    put("MyGame", "other", "0");
    quiz a = (quiz) level(R.id.level1);
    assertEquals(View.VISIBLE, shown(a, R.id.ly_firstgame));
    // A touch anywhere on the guide dismisses it, points an arrow at the play button and stores
    // the flag.
    a.findViewById(R.id.ly_firstgame).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    idle(400);
    assertEquals(View.GONE, shown(a, R.id.ly_firstgame));
    assertEquals(View.VISIBLE, shown(a, R.id.iarrow));
    assertEquals("1", saved("MyGame", "firstgame"));
    tap(a, R.id.imageButton104);
    assertEquals(View.GONE, shown(a, R.id.iarrow));
    // With the flag now stored, opening level 1 again shows no guide.
    assertEquals(View.GONE, shown(level(R.id.level1), R.id.ly_firstgame));
  }

  @Test
  public void theEndScreenCountsUpAndKeepsTheNewBestAndCoins() throws Exception {
    put("MyLevel1", "level1", "6");
    quiz a = (quiz) level(R.id.level1);
    answers(a, 10);
    // Right after the fade the count-up is still running, so both numbers are below their final
    // values.
    assertTrue(Integer.parseInt(text(a, R.id.end_score)) < 10);
    assertTrue(Integer.parseInt(text(a, R.id.end_coins)) < 26);
    idle(30000);
    // 6 up to the old best, 5 a point above it, 50 for a ten.
    assertEquals("10", text(a, R.id.end_score));
    assertEquals("10", text(a, R.id.end_highscore));
    assertEquals(View.VISIBLE, shown(a, R.id.newbest));
    // 6 + 4×5 + 50 = 76, and 100 + 76 = 176.
    assertEquals("76", text(a, R.id.end_coins));
    assertEquals("176", text(a, R.id.endcoins));
    assertEquals("10", saved("MyLevel1", "level1"));
    assertEquals("176", saved("MyCoins", "coins"));

    // The three buttons open the next level, the levels screen and the same level again.
    a.findViewById(R.id.button20).performClick();
    assertEquals(".quiz2", started(a));
    a.findViewById(R.id.button21).performClick();
    assertEquals(".levels", started(a));
    a.findViewById(R.id.button22).performClick();
    assertEquals(".quiz", started(a));
  }

  @Test
  public void aPointEarnsOneCoinUpToTheBestAndATenOrAVideoFiftyMore() throws Exception {
    // A ten where the best is already ten: 10 coins and 50 for the ten.
    put("MyLevel1", "level1", "10");
    Activity a = level(R.id.level1);
    round(a, 10);
    // Ten right with a best of 10 earns 10 + 50 = 60, and no video offer is shown.
    assertEquals("60", text(a, R.id.end_coins));
    assertEquals("160", saved("MyCoins", "coins"));
    assertEquals(View.GONE, shown(a, R.id.extracoinsend));

    // Five under a best of 7: 5 coins, the best stays, next is open; a rewarded video adds 50.
    put("MyLevel1", "level1", "7");
    a = level(R.id.level1);
    round(a, 5);
    assertEquals("5", text(a, R.id.end_coins));
    assertEquals(View.INVISIBLE, shown(a, R.id.newbest));
    assertEquals("7", saved("MyLevel1", "level1"));
    assertEquals(View.VISIBLE, shown(a, R.id.button20));
    assertEquals(View.VISIBLE, shown(a, R.id.extracoinsend));
    tap(a, R.id.doublecoins);
    idle(5000);
    assertEquals("55", text(a, R.id.end_coins));
    // The coins file was not cleared, so 160 + 5 = 165, and the video's 50 brings it to 215.
    assertEquals("215", saved("MyCoins", "coins"));

    // Three on a new level: 5 a point; under 5 no next level.
    put("MyLevel1", "level1", "0");
    a = level(R.id.level1);
    round(a, 3);
    assertEquals("15", text(a, R.id.end_coins));
    assertEquals("230", saved("MyCoins", "coins"));
    // With a best of 0 every point is above it: 3×5 = 15, so 215 + 15 = 230. A score under 5
    // leaves the next-level button hidden.
    assertEquals(View.INVISIBLE, shown(a, R.id.button20));
  }

  @Test
  public void aTapWhileTheEndScreenCountsSkipsToTheTotals() throws Exception {
    put("MyLevel1", "level1", "2");
    quiz a = (quiz) level(R.id.level1);
    answers(a, 10);
    // The first tap during the count-up only skips to the totals; it opens no screen.
    a.findViewById(R.id.button21).performClick();
    assertNull(shadowOf(a).getNextStartedActivity());
    idle(400);
    assertEquals("10", text(a, R.id.end_score));
    // 42 is 2 + 8×5. The 50 for the ten shows up only in the stored 192 after the further 5 s.
    assertEquals("42", text(a, R.id.end_coins));
    assertEquals("10", saved("MyLevel1", "level1"));
    idle(5000);
    assertEquals("192", saved("MyCoins", "coins"));
    a.findViewById(R.id.button21).performClick();
    assertEquals(".levels", started(a));
  }

  // quiz2 counts its end screen with helpers of its own.
  @Test
  public void levelTwoCountsIntoItsEndScreen() throws Exception {
    put("MyLevel1", "level1", "5");
    put("MyLevel2", "level2", "2");
    quiz2 a = (quiz2) level(R.id.level2);
    assertEquals("Level 2", text(a, R.id.textView188));
    round(a, 10);
    assertEquals("10", text(a, R.id.scoretext));
    assertEquals("10", text(a, R.id.end_score));
    // `quiz2` pays the same way: 2 + 8×5 + 50 = 92, and 100 + 92 = 192.
    assertEquals("92", text(a, R.id.end_coins));
    assertEquals("192", text(a, R.id.endcoins));
    assertEquals("10", saved("MyLevel2", "level2"));
  }

  @Test
  public void whileAdsAreOnABannerShowsAndAboutHalfTheLevelEndsAnInterstitial() throws Exception {
    put("MyAd", "ad", "0");
    Activity a = level(R.id.level1);
    assertEquals(View.VISIBLE, shown(a, R.id.adView));
    boolean interstitial = false;
    // Only some level ends show an interstitial, so up to 20 rounds are played. The log is cleared
    // before each one, and each round reopens the level with the replay button.
    for (int end = 0; end < 20 && !interstitial; end++) {
      ShadowLog.clear();
      round(a, 0);
      interstitial = ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown."));
      a.findViewById(R.id.button22).performClick();
      a = Launch.open(shadowOf(a).getNextStartedActivity());
    }
    assertTrue(interstitial);
  }

  @Test
  public void noBannerNorInterstitialOnceAdsAreRemovedByAPurchase() throws Exception {
    put("MyAd", "ad", "0");
    Purchase removeAds = new Purchase("removeads", "token");
    BillingClient.ownedPurchases.add(removeAds);
    // The static ads-removed flag is reset before and after the test, because its value outlives
    // the test.
    MainActivity.adsRemoved = false;
    try {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      idle(1000);
      // The main screen turns the owned `removeads` purchase into a stored ad setting of "1".
      assertEquals("1", saved("MyAd", "ad"));
      main.findViewById(R.id.start_quiz2).performClick();
      levels list = (levels) Launch.open(shadowOf(main).getNextStartedActivity());
      idle(100);
      assertEquals(View.GONE, shown(list, R.id.native_template_lv));
      list.findViewById(R.id.level1).performClick();
      quiz a = (quiz) Launch.open(shadowOf(list).getNextStartedActivity());
      assertNotEquals(View.VISIBLE, shown(a, R.id.adView));
      ShadowLog.clear();
      round(a, 0);
      assertNull(a.mInterstitialAd);
      // No log line under the tag means no interstitial was loaded or shown.
      assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
    } finally {
      // The purchase is removed in `finally`, so the shared list is restored even when an
      // assertion fails.
      BillingClient.ownedPurchases.remove(removeAds);
      MainActivity.adsRemoved = false;
    }
  }
}
