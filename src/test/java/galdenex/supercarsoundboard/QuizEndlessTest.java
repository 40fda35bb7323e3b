/*
 * Robolectric tests that drive the endless quiz: `start` seeds the stored coins, best score and ad
 * setting, opens the screen and starts a run, and `pick` taps the right or wrong car from the
 * activity's `correctSide`. The tests cover how a run ends and pays coins, the paid or ad-backed
 * continue, the rewarded video, the premium purchase, the interstitial, long streaks and a trip to
 * the background. Preferences, the static `BillingClient.ownedPurchases` list and the media info
 * are shared state, so `clips` and `unpaid` set them before each test and clear them after it.
 */
package galdenex.supercarsoundboard;

import static galdenex.supercarsoundboard.LaterLevelsTest.idle;
import static galdenex.supercarsoundboard.LaterLevelsTest.put;
import static galdenex.supercarsoundboard.LaterLevelsTest.stored;
import static galdenex.supercarsoundboard.LaterLevelsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The endless quiz: which of two cars is heard, until the first mistake. */
@RunWith(RobolectricTestRunner.class)
public class QuizEndlessTest {

  @Before
  public void clips() {
    // Each clip reports a 400 ms length and no preparation delay, so sounds prepare and finish
    // inside the simulated time that `idle` advances.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  @After
  public void unpaid() {
    // The owned-purchase list is static and outlives a test, so a purchase added by the premium
    // test would otherwise carry into later tests.
    BillingClient.ownedPurchases.clear();
  }

  static ActivityController<quiz_endless> start(String coins, String best, String ad) {
    // The values are written before the activity is built, so it reads them when it is set up.
    put("MyCoins", "coins", coins);
    put("Myhighscore", "highscores", best);
    put("MyAd", "ad", ad);
    ActivityController<quiz_endless> screen = Robolectric.buildActivity(quiz_endless.class).setup();
    screen.get().findViewById(R.id.play_pause2).performClick();
    // One second lets the first 400 ms clip play to its end before a test taps anything.
    idle(1000);
    return screen;
  }

  /** Taps the car whose sound was played (right) or the other one; a wrong tap ends with the counts done. */
  static void pick(quiz_endless a, boolean right) {
    // A right tap goes to the top when `correctSide` is 1, and a wrong tap goes to the other side.
    // For example, with `correctSide` 2 and `right` false, `(false) == false` is true, so the top
    // is tapped.
    boolean top = (a.correctSide == 1) == right;
    a.findViewById(top ? R.id.layouttop : R.id.layoutbottom).performClick();
    // A wrong tap waits 12 s so the end screen's counting has finished before the test checks
    // totals.
    idle(right ? 700 : 12000);
  }

  @Test
  public void runEndsAtTheFirstMistakeWithCoinsAndTheBest() {
    // The run starts with 10 coins and a best of 2.
    quiz_endless a = start("10", "2", "1").get();
    assertEquals(View.GONE, a.findViewById(R.id.endless_overlay).getVisibility());
    // The first clip has played out: the play button plays it again.
    a.findViewById(R.id.play_pause).performClick();
    assertTrue(a.mediaPlayer.isPlaying());
    // The two choices must name different cars, or a right pick could not be told from a wrong
    // one.
    assertNotEquals(text(a, R.id.Carnametop), text(a, R.id.carnamebottom));
    for (int i = 0; i < 4; i++) {
      pick(a, true);
    }
    assertEquals("Score 4", text(a, R.id.score));
    assertEquals(View.GONE, a.findViewById(R.id.ly_endscreen).getVisibility());

    pick(a, false);
    assertEquals(View.VISIBLE, a.findViewById(R.id.ly_endscreen).getVisibility());
    assertEquals("4", text(a, R.id.end_score));
    assertEquals("4", stored("Myhighscore", "highscores"));
    // 2 coins a point up to the old best, 5 a point above it.
    assertEquals("14", text(a, R.id.end_coins));
    // The 14 earned are 2×2 for the points up to the old best and 2×5 for the two above it, so the
    // stored coins go from 10 to 24.
    assertEquals("24", stored("MyCoins", "coins"));

    a.findViewById(R.id.button21).performClick();
    assertEquals(levels.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void continueCostsFourCoinsOrAnAdOncePerRun() {
    // With no coins and a best of 5, one point earns 2 coins. That is too few for the 4-coin
    // continue, so the ad is the only way to go on.
    quiz_endless a = start("0", "5", "1").get();
    pick(a, true);
    pick(a, false);
    assertEquals("2", stored("MyCoins", "coins"));

    a.findViewById(R.id.button20).performClick();
    assertEquals(View.VISIBLE, a.findViewById(R.id.ly_continue).getVisibility());
    a.findViewById(R.id.continuecoins).performClick();
    assertEquals(a.getString(R.string.notenoughcoins), ShadowToast.getTextOfLatestToast());
    a.findViewById(R.id.continuewathad).performClick();
    idle(100);
    assertEquals(View.GONE, a.findViewById(R.id.ly_endscreen).getVisibility());
    assertEquals("Score 1", text(a, R.id.score));

    pick(a, true);
    // The continued run ends at 2, and the stored coins go only from 2 to 4.
    pick(a, false);
    assertEquals("2", text(a, R.id.end_score));
    assertEquals("4", stored("MyCoins", "coins"));
    // The continue button is hidden once a run has used its one continue.
    assertEquals(View.GONE, a.findViewById(R.id.button20).getVisibility());

    // A new run; its continue is paid with coins.
    a.findViewById(R.id.button22).performClick();
    pick(a, true);
    pick(a, false);
    a.findViewById(R.id.button20).performClick();
    a.findViewById(R.id.continuecoins).performClick();
    // The new one-point run raises the stored coins from 4 to 6, and the 4-coin continue brings
    // them back to 2.
    assertEquals("2", stored("MyCoins", "coins"));
    assertEquals(View.GONE, a.findViewById(R.id.ly_endscreen).getVisibility());
    assertEquals("Score 1", text(a, R.id.score));
  }

  // Also after a 0-point run that follows a new game (once a division by zero, and a counter left running).
  @Test
  public void rewardedVideoPaysTheOfferedFifty() {
    // One point below the best of 5 pays 2 coins, which the video then raises by 50 to 52.
    quiz_endless a = start("0", "5", "1").get();
    pick(a, true);
    pick(a, false);
    assertEquals(View.VISIBLE, a.findViewById(R.id.extracoinsend).getVisibility());
    a.findViewById(R.id.doublecoins).performClick();
    idle(5000);
    assertEquals("52", stored("MyCoins", "coins"));
    assertEquals("52", text(a, R.id.end_coins));

    a.findViewById(R.id.button22).performClick();
    // An immediate miss scores 0 and earns 0 coins. The video still pays 50, so the stored coins
    // go from 52 to 102.
    pick(a, false);
    assertEquals("0", text(a, R.id.end_coins));
    a.findViewById(R.id.doublecoins).performClick();
    idle(5000);
    assertEquals("102", stored("MyCoins", "coins"));
    assertEquals("50", text(a, R.id.end_coins));
  }

  @Test
  public void premiumBoughtOnTheMainScreenMakesTheContinueFreeAndRemovesTheInterstitial() {
    put("MyPremium", "premium", "0");
    // The static splash flag is reset before the main screen is built, because its value survives
    // from earlier tests.
    Splashscreen.splashShown = false;
    BillingClient.ownedPurchases.add(new Purchase("allr", "token"));
    Robolectric.buildActivity(MainActivity.class).setup();
    idle(1000);
    // The main screen turns the owned purchase into the stored premium flag during its set-up and
    // the idle after it.
    assertEquals("1", stored("MyPremium", "premium"));

    put("MyCoins", "coins", "7");
    quiz_endless a = Robolectric.buildActivity(quiz_endless.class).setup().get();
    a.findViewById(R.id.play_pause2).performClick();
    pick(a, true);
    pick(a, false);
    assertNull(a.interstitialAd);
    a.findViewById(R.id.button20).performClick();
    assertEquals(View.GONE, a.findViewById(R.id.ly_continue).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.ly_endscreen).getVisibility());
    assertEquals("Score 1", text(a, R.id.score));
    // No best is stored in this test, so the single point counts above it and earns 5 coins: 7 + 5
    // = 12. The continue costs nothing.
    assertEquals("12", stored("MyCoins", "coins"));
  }

  @Test
  public void interstitialShowsAtARunsEnd() {
    // An ad setting of "0" is the one under which this test expects an interstitial.
    quiz_endless a = start("0", "0", "0").get();
    boolean shown = false;
    // Not every run end shows the interstitial, so the test plays up to 30 one-miss runs until the
    // log line appears.
    for (int runs = 0; runs < 30 && !shown; runs++) {
      a.findViewById(R.id.button22).performClick();
      pick(a, false);
      shown = ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("The ad was shown."));
    }
    assertTrue(shown);
  }

  // The list has an odd length; the step past its end once threw.
  @Test
  public void longStreakRunsPastTheEndOfTheShuffledList() {
    quiz_endless a = start("0", "0", "1").get();
    // Integer division drops the odd name, so a list of 11 names gives 5 + 2 = 7 picks.
    int picks = a.carNames.size() / 2 + 2;
    for (int i = 0; i < picks; i++) {
      pick(a, true);
    }
    assertEquals("Score " + picks, text(a, R.id.score));
  }

  // Once reset to "Score 0" while the run went on.
  @Test
  public void scoreLabelKeepsTheRunAfterReturningFromTheBackground() {
    ActivityController<quiz_endless> screen = start("0", "0", "1");
    quiz_endless a = screen.get();
    for (int i = 0; i < 3; i++) {
      pick(a, true);
    }
    // The screen goes through the full background-and-return sequence before the score label is
    // checked again.
    screen.pause().stop().restart().start().resume();
    assertEquals("Score 3", text(a, R.id.score));
    pick(a, true);
    assertEquals("Score 4", text(a, R.id.score));
    assertFalse(a.isFinishing());
  }
}
