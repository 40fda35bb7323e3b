/*
 * Exercises the main screen through its real views: brand taps, coin unlocks, purchases through
 * the BillingClient used in tests, search, the options menu and the timed panels. Each test builds
 * the screen with start, clicks views and advances the main looper's clock with wait. It then
 * reads visibility, on-screen text, the next started intent, saved preferences and the last
 * analytics event. Restarting through pause, stop and destroy followed by a new start checks what
 * persists. Static state such as BillingClient's lists, adsRemoved, RateDialog.cooldownState and
 * SharedCounter.count is set at the start of a test or cleared in a finally block.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import app.callbacks.SharedCounter;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  // ---- helpers: start the screen as the splash does, click its real views ----

  static ActivityController<MainActivity> start() {
    // setup runs create, start, resume and the first layout; wait(0) then runs the main-looper
    // tasks already due before the first tap.
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    wait(0);
    return screen;
  }

  static void wait(int millis) {
    // idleFor advances Robolectric's paused main-looper clock by the given time and runs every
    // task that falls due, so wait(3000) stands for three seconds of use without sleeping.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static void click(MainActivity m, int id) {
    // performClick returns true only when a click listener is attached, so a view that ignores
    // taps fails here rather than in later asserts; wait(0) then runs the work the listener
    // posted.
    assertTrue(m.findViewById(id).performClick());
    wait(0);
  }

  static boolean shown(MainActivity m, int id) {
    return m.findViewById(id).getVisibility() == View.VISIBLE;
  }

  static String text(MainActivity m, int id) {
    return ((TextView) m.findViewById(id)).getText().toString().trim();
  }

  /**
   * Writes the count straight into the coin view; the unlock tests rely on the purchase code
   * reading coins from this text, e.g. 250 shown minus a 200 price leaves 50.
   */
  static void setCoins(MainActivity m, int coins) {
    ((TextView) m.findViewById(R.id.coins_main)).setText(String.valueOf(coins));
  }

  static SharedPreferences prefs(MainActivity m, String file) {
    // Mode 0 is MODE_PRIVATE; the same named file the screen writes is opened so saved values can
    // be checked.
    return m.getSharedPreferences(file, 0);
  }

  static Intent started(MainActivity m) {
    // getNextStartedActivity removes the intent it returns, so each call yields the next unread
    // start, or null when none is left.
    return shadowOf(m).getNextStartedActivity();
  }

  static boolean listed(MainActivity m, String title) {
    // Walks the list adapter's items and compares each with the title, so the list's current
    // filter decides what counts as listed.
    android.widget.Adapter cars = ((ListView) m.findViewById(R.id.listview)).getAdapter();
    for (int i = 0; i < cars.getCount(); i++) {
      if (title.equals(cars.getItem(i))) return true;
    }
    return false;
  }

  static Pair<String, android.os.Bundle> lastEvent() {
    // Reads the last element of the analytics event list; an empty list throws here instead of
    // returning null.
    return FirebaseAnalytics.events.get(FirebaseAnalytics.events.size() - 1);
  }

  // ---- 1. brand board ----

  @Test
  public void brandLogoOpensCarclassForThatBrandAndLogsTheTap() {
    MainActivity m = start().get();
    // daapValue "2" is the value dontAskAgainKeepsThePromoAway expects after the checkbox, so it
    // keeps the premium offer out of this tap.
    m.daapValue = "2";
    click(m, R.id.ferrarib);
    Intent next = started(m);
    assertEquals(carclass.class.getName(), next.getComponent().getClassName());
    assertEquals("ferrari", next.getStringExtra("selectedcon"));
    // The extra is read through get and String.valueOf because only its text is checked, whatever
    // type it was put as.
    assertEquals("1000", String.valueOf(next.getExtras().get("currentcar")));
    assertEquals("select_content", lastEvent().first);
    assertEquals("Ferrari", lastEvent().second.getString("item_name"));
  }

  @Test
  public void promoChanceShowsThePremiumOfferFirstThenOpensTheBrand() {
    MainActivity m = start().get();
    // daapValue "0" with adChance 1 is the setting under which the offer is expected after the
    // tap; the brand starts only once the offer is declined.
    m.daapValue = "0";
    m.adChance = 1;
    click(m, R.id.bmwb);
    // Three seconds of looper time let the delayed offer appear, and no intent is started until
    // nothanks is tapped.
    wait(3000);
    assertTrue(shown(m, R.id.premimpromo));
    assertNull(started(m));
    click(m, R.id.nothanks);
    assertEquals("bmw", started(m).getStringExtra("selectedcon"));
  }

  // Fault: the 1.3 s poll re-read "daap" from MyFDF, so "don't ask again" was lost at once.
  @Test
  public void dontAskAgainKeepsThePromoAway() {
    MainActivity m = start().get();
    m.daapValue = "0";
    m.adChance = 1;
    click(m, R.id.bmwb);
    wait(3000);
    // The checkbox is ticked, then 3 s pass, so any periodic re-read of the setting has run before
    // the next tap.
    click(m, R.id.checkBox);
    wait(3000);
    click(m, R.id.nothanks);
    // Consumes the BMW intent so that the next call to started returns the Audi one.
    started(m);
    click(m, R.id.audib);
    assertEquals("audi", started(m).getStringExtra("selectedcon"));
    assertEquals("2", prefs(m, "Mydaap").getString("daap", null));
  }

  // ---- 2. locked brands ----

  @Test
  public void lockOpensModelPanelAndCoinsUnlockTheBrandForGood() {
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    click(m, R.id.button31);
    // Tapping Chevrolet's lock opens the panel with its name, the 200-coin price and its first
    // model.
    click(m, R.id.button3);
    assertTrue(shown(m, R.id.brandlayout));
    assertEquals("Chevrolet", text(m, R.id.brandname));
    assertEquals("200", text(m, R.id.buywithcoins));
    assertEquals("-Corvette C3", text(m, R.id.car1));

    // With 250 coins the 200 price leaves 50, and the lock turns INVISIBLE rather than GONE.
    setCoins(m, 250);
    click(m, R.id.buywithcoins);
    assertEquals("50", text(m, R.id.coins_main));
    assertEquals(View.INVISIBLE, m.findViewById(R.id.button3).getVisibility());
    assertEquals("Chevrolet unlocked", text(m, R.id.textView136));
    assertEquals("1", prefs(m, "MyCode4").getString("lock4", null));
    assertTrue(shown(m, R.id.downloadexpl));
    assertTrue(text(m, R.id.textView109dex2).contains("- Chevrolet"));

    // Destroying the screen and building a new one shows that the unlock and the 50 coins come
    // back from storage, not from the old views.
    screen.pause().stop().destroy();
    MainActivity again = start().get();
    assertEquals(View.INVISIBLE, again.findViewById(R.id.button3).getVisibility());
    assertEquals("50", text(again, R.id.coins_main));
  }

  @Test
  public void unlockRulesTooFewCoinsLaterUnlocksAndPrices() {
    MainActivity m = start().get();
    click(m, R.id.button31);
    // 100 coins are below the brand's price, so buying only shows the not-enough toast and the
    // credits panel, and the coins and the lock stay as they were.
    setCoins(m, 100);
    click(m, R.id.button13);
    click(m, R.id.buywithcoins);
    assertEquals(m.getString(R.string.notenoughcoins), ShadowToast.getTextOfLatestToast());
    assertTrue(shown(m, R.id.ly_credits));
    assertEquals("100", text(m, R.id.coins_main));
    assertEquals(View.VISIBLE, m.findViewById(R.id.button13).getVisibility());

    setCoins(m, 1000);
    click(m, R.id.button13);
    click(m, R.id.buywithcoins);
    click(m, R.id.button31dex2);
    // after the first unlock: congratulation and download offer
    click(m, R.id.button14);
    click(m, R.id.buywithcoins);
    assertTrue(shown(m, R.id.concratulation));
    assertTrue(shown(m, R.id.congratsdownload));
    // The download offer names the brand just bought, here Nissan.
    assertEquals("Download Nissan", text(m, R.id.downloadsoundsb));
    click(m, R.id.donotdownloads);

    // the price the panel shows is what is charged (Acura charged 150 against a shown 200)
    setCoins(m, 1000);
    // Each price is read from the panel before buying, and the coins drop by exactly that amount:
    // 1000 - 200 = 800 for Acura, then 800 - 150 = 650 for Hennessy.
    click(m, R.id.lock_acura);
    assertEquals("200", text(m, R.id.buywithcoins));
    click(m, R.id.buywithcoins);
    assertEquals("800", text(m, R.id.coins_main));
    click(m, R.id.lock_hennessy);
    assertEquals("150", text(m, R.id.buywithcoins));
    click(m, R.id.buywithcoins);
    assertEquals("650", text(m, R.id.coins_main));
  }

  @Test
  public void followPromoUnlocksTheBrandThroughTheQuizAppPage() {
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    click(m, R.id.button31);
    click(m, R.id.button4);
    click(m, R.id.checkstorebrand);
    assertTrue(shown(m, R.id.jaguarlayout));
    click(m, R.id.button16);
    assertEquals("market://details?id=com.example.carquiz", started(m).getDataString());
    // The unlock is saved as soon as the store page opens, but the lock is expected hidden only
    // after pause and resume.
    assertEquals("1", prefs(m, "MyCode3").getString("lock3", null));
    screen.pause().resume();
    assertEquals(View.INVISIBLE, m.findViewById(R.id.button4).getVisibility());
  }

  // ---- 3. coins ----

  @Test
  public void welcomeBonusOnceRewardedVideoAddsFiftyAndBothPersist() {
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    // A first start shows the welcome bonus with 50 coins.
    assertTrue(shown(m, R.id.welcome));
    assertEquals("50", text(m, R.id.coins_main));
    click(m, R.id.button31);
    click(m, R.id.watch_ad);
    // Five seconds of looper time let the rewarded video reach its reward of 50 coins: 50 + 50 =
    // 100.
    wait(5000);
    assertEquals("100", text(m, R.id.coins_main));
    assertEquals(m.getString(R.string.added50), ShadowToast.getTextOfLatestToast());

    // After a restart the welcome stays hidden and the 100 coins are read back.
    screen.pause().stop().destroy();
    MainActivity again = start().get();
    assertFalse(shown(again, R.id.welcome));
    assertEquals("100", text(again, R.id.coins_main));
  }

  // ---- 4. purchases ----

  @Test
  public void unpaidPurchaseFlowsShowPricesAndGrantNothing() {
    // Clearing the log first keeps errors logged by earlier tests out of the Billing Error check.
    ShadowLog.clear();
    MainActivity m = start().get();
    click(m, R.id.button31);
    assertEquals(m.getString(R.string.getpremium) + " €5.99", text(m, R.id.getpremium));
    // With paidProducts empty, every flow is expected to end unpaid: the coins stay at 50, no
    // congratulation shows, and the banner and Chevrolet's lock remain.
    for (int id : new int[] {R.id.buy_1, R.id.buy_2, R.id.remove_ad, R.id.getpremium}) {
      click(m, id);
    }
    assertTrue(ShadowLog.getLogsForTag("Billing Error").isEmpty());
    assertEquals("50", text(m, R.id.coins_main));
    assertFalse(shown(m, R.id.concratulation));
    assertTrue(shown(m, R.id.adView));
    assertEquals(View.VISIBLE, m.findViewById(R.id.button3).getVisibility());
  }

  @Test
  public void paidCoinPacksAddTheirCoinsAndKeepThem() {
    // paidProducts is a static list on BillingClient whose products count as paid; the finally
    // block clears it and ownedPurchases so later tests start with nothing paid or owned.
    BillingClient.paidProducts.add("coins200");
    BillingClient.paidProducts.add("coins600");
    try {
      MainActivity m = start().get();
      click(m, R.id.button31);
      click(m, R.id.buy_1);
      // coins200 adds 200 to the 50 welcome coins, giving 250; coins600 then adds 600, giving 850,
      // which is also saved.
      assertEquals("250", text(m, R.id.coins_main));
      assertTrue(shown(m, R.id.concratulation));
      click(m, R.id.buy_2);
      assertEquals("850", text(m, R.id.coins_main));
      assertEquals("850", prefs(m, "MyCoins").getString("coins", null));
    } finally {
      BillingClient.paidProducts.clear();
      BillingClient.ownedPurchases.clear();
    }
  }

  @Test
  public void paidRemoveAdsHidesTheBannerAddsItsCoinsAndIsSaved() {
    BillingClient.paidProducts.add("removeads");
    try {
      MainActivity m = start().get();
      click(m, R.id.button31);
      click(m, R.id.remove_ad);
      assertFalse(shown(m, R.id.adView));
      // The banner hides and this purchase also adds 150 coins: 50 + 150 = 200, saved together
      // with the ad flag "1".
      assertEquals("200", text(m, R.id.coins_main));
      assertEquals("200", prefs(m, "MyCoins").getString("coins", null));
      assertEquals("1", prefs(m, "MyAd").getString("ad", null));
    } finally {
      BillingClient.paidProducts.clear();
      BillingClient.ownedPurchases.clear();
      // adsRemoved is static, so it is reset for later tests.
      MainActivity.adsRemoved = false;
    }
  }

  @Test
  public void ownedPremiumUnlocksEveryBrandAndRemovesTheBanner() {
    // The purchase is owned before the screen starts rather than bought from it, and allr is
    // expected to unlock every brand.
    BillingClient.ownedPurchases.add(new Purchase("allr", "token"));
    try {
      MainActivity m = start().get();
      // The checks run only after 15 s of looper time, so work posted with delays up to then has
      // run.
      wait(15000);
      for (int id : new int[] {R.id.button3, R.id.button5, R.id.button6, R.id.lock_acura, R.id.lock_lotus}) {
        assertEquals(View.INVISIBLE, m.findViewById(id).getVisibility());
      }
      assertFalse(shown(m, R.id.adView));
      assertFalse(m.findViewById(R.id.unlock_all).isEnabled());
      assertEquals("1", prefs(m, "MyCode4").getString("lock4", null));
    } finally {
      BillingClient.ownedPurchases.clear();
      MainActivity.adsRemoved = false;
    }
  }

  // ---- 5. search ----

  static SearchView openSearch(MainActivity m) {
    // optionsMenu is a static on MainActivity holding the screen's menu; its search item's action
    // view is the SearchView.
    SearchView search = (SearchView) MainActivity.optionsMenu.findItem(R.id.action_search).getActionView();
    MainActivity.optionsMenu.findItem(R.id.action_search).expandActionView();
    // Expanding the item and clicking the search button opens the query field, and 500 ms of
    // looper time let it settle.
    search.findViewById(androidx.appcompat.R.id.search_button).performClick();
    wait(500);
    return search;
  }

  static void searchAndTapFirstRow(MainActivity m, SearchView search, String query) {
    ListView list = m.findViewById(R.id.listview);
    // The count before the query is the signal: the loop waits in 20 ms steps, at most 50 of them
    // or 1 s of looper time, for the filtered count to change, then goes on either way.
    int before = list.getAdapter().getCount();
    search.setQuery(query, false);
    for (int i = 0; i < 50 && list.getAdapter().getCount() == before; i++) {
      wait(20);
    }
    // getView builds a fresh row for position 0 outside the list, and its button is clicked
    // directly as a tap on the first result.
    list.getAdapter().getView(0, null, list).findViewById(R.id.list_item_btn).performClick();
    wait(0);
  }

  @Test
  public void searchFiltersTheCarListAndARowOpensThatCar() {
    MainActivity m = start().get();
    SearchView search = openSearch(m);
    ListView list = m.findViewById(R.id.listview);
    assertTrue(shown(m, R.id.listview));
    searchAndTapFirstRow(m, search, "Lamborghini Miura");
    // Only one row matches the full model name.
    assertEquals(1, list.getAdapter().getCount());
    Intent next = started(m);
    assertEquals("lamborghini", next.getStringExtra("selectedcon"));
    assertEquals("Lamborghini Miura P400", next.getStringExtra("currentcar"));

    // The intent is replayed into a carclass screen; selectedIndex is one-based against carKeys,
    // so index minus one must name the searched car.
    carclass car = Robolectric.buildActivity(carclass.class, next).setup().get();
    assertEquals(View.VISIBLE, car.findViewById(R.id.Car_view).getVisibility());
    assertEquals("Lamborghini Miura P400", car.carKeys.get(car.selectedIndex - 1));

    searchAndTapFirstRow(m, search, "Chevrolet Corvette C7");
    // A locked brand's row only shows the locked toast and starts nothing.
    assertEquals(m.getString(R.string.locked), ShadowToast.getTextOfLatestToast());
    assertNull(started(m));
  }

  // Fault: Mitsubishi, Renault and some VW, Nissan, Subaru rows waited for GONE, unlocks set INVISIBLE.
  @Test
  public void unlockedMitsubishiAndRenaultRowsOpen() {
    MainActivity m = start().get();
    click(m, R.id.button31);
    setCoins(m, 1000);
    // Both brands are bought with the 1000 coins before searching, so their rows must open.
    click(m, R.id.button5);
    click(m, R.id.buywithcoins);
    click(m, R.id.button6);
    click(m, R.id.buywithcoins);
    SearchView search = openSearch(m);
    searchAndTapFirstRow(m, search, "Mitsubishi Lancer Evo X");
    assertEquals("Mitsubishi Lancer Evo X", started(m).getStringExtra("currentcar"));
    searchAndTapFirstRow(m, search, "Renault R5 Turbo");
    assertEquals("renault", started(m).getStringExtra("selectedcon"));
  }

  // ---- 6. options menu ----

  @Test
  public void optionsMenuOpensItsScreensThePrivacyPageAndTheQuiz() {
    MainActivity m = start().get();
    int[] items = {R.id.id_menu, R.id.id_contact, R.id.id_about, R.id.id_help};
    Class<?>[] screens = {display.class, contact.class, credits.class, help.class};
    // items and screens are paired by index, and each click must start exactly that screen class.
    for (int i = 0; i < items.length; i++) {
      shadowOf(m).clickMenuItem(items[i]);
      assertEquals(screens[i].getName(), started(m).getComponent().getClassName());
    }
    shadowOf(m).clickMenuItem(R.id.id_pp);
    Intent privacy = started(m);
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    // The privacy item opens a view intent on the publisher's policy page rather than one of the
    // app's screens.
    assertEquals("https://www.soundboard-publisher.example/privacy-policy", privacy.getDataString());
    // Both quiz entries, start_quiz2 and button32, lead to the levels screen.
    click(m, R.id.start_quiz2);
    assertEquals(levels.class.getName(), started(m).getComponent().getClassName());
    click(m, R.id.button32);
    assertEquals(levels.class.getName(), started(m).getComponent().getClassName());
  }

  // ---- 7. weekly panel, credits panel, rate prompt, back ----

  // Fault: the main screen read the weekly status from MyWeeklyS1121; the splash writes MyWeeklyS0225.
  @Test
  public void weeklyNewCarsPanelFollowsTheSplashStatusUntilSeen() {
    // commit writes synchronously, so the status "3" is in place before start reads it.
    org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyWeeklyS0225", 0)
        .edit().putString("weeklystatus0225", "3").commit();
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    assertTrue(shown(m, R.id.updateinfo));
    assertEquals("BMW M6 GT3", text(m, R.id.newcar1));
    assertEquals("Chevrolet Bel Air (1957)", text(m, R.id.newcar2));
    // A car from the weekly panel appears as a search row, while a brand name alone is not a row.
    assertTrue(listed(m, "Chevrolet Bel Air (1957)"));
    assertFalse(listed(m, "Hyundai"));
    click(m, R.id.closeupdate);
    assertFalse(shown(m, R.id.updateinfo));
    // Closing stores "103" as the status, and after a restart the panel stays hidden.
    assertEquals("103", prefs(m, "MyWeeklyS0225").getString("weeklystatus0225", null));

    screen.pause().stop().destroy();
    assertFalse(shown(start().get(), R.id.updateinfo));
  }

  @Test
  public void creditsPanelSlidesInAndOutFromTheCoinIcon() {
    MainActivity m = start().get();
    // The menu item toggles the panel, and 1 s of looper time covers each slide before the
    // visibility is read.
    shadowOf(m).clickMenuItem(R.id.action_credits);
    wait(1000);
    assertTrue(shown(m, R.id.ly_credits));
    assertEquals("Creditsscreen", lastEvent().second.getString("item_name"));
    shadowOf(m).clickMenuItem(R.id.action_credits);
    wait(1000);
    assertFalse(shown(m, R.id.ly_credits));
  }

  @Test
  public void ratePromptGateOpensAfterTwoMinutesUntilTheAppIsRated() {
    // Both statics outlive a test, so they are zeroed before counting how often the prompt gate
    // opens.
    RateDialog.cooldownState = 0;
    SharedCounter.count = 0;
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    // 121000 ms is just past two minutes, enough for the gate to open once.
    wait(121000);
    assertEquals(1, SharedCounter.count);

    click(m, R.id.rateappnew);
    assertTrue(started(m).getDataString().startsWith("market://details?id="));
    screen.pause().resume();
    // After the store page, the resume saves rate as "2"; a new screen then opens no gate in the
    // same 121 s.
    assertEquals("2", prefs(m, MainActivity.ratePrefName).getString("rate", null));

    RateDialog.cooldownState = 0;
    SharedCounter.count = 0;
    screen.pause().stop().destroy();
    start();
    wait(121000);
    assertEquals(0, SharedCounter.count);
  }

  @Test
  public void backClosesPanelsThenTwicePressedLeavesTheApp() {
    org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MyWeeklyS0225", 0)
        .edit().putString("weeklystatus0225", "3").commit();
    MainActivity m = start().get();
    // The weekly panel and the quiz invite are both showing, and the first back closes both.
    assertTrue(shown(m, R.id.updateinfo));
    click(m, R.id.button31);
    m.onBackPressed();
    assertFalse(shown(m, R.id.playquiz));
    assertFalse(shown(m, R.id.updateinfo));
    m.onBackPressed();
    assertEquals(m.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
    assertFalse(m.isFinishing());

    // The third back calls System.exit(0); a security manager that permits everything except exit
    // turns it into an exception carrying the status, and the finally block restores the old
    // manager.
    SecurityManager system = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override public void checkPermission(java.security.Permission permission) { }
      @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
    });
    try {
      m.onBackPressed();
      fail("no exit");
    } catch (SecurityException exit) {
      assertEquals("exit 0", exit.getMessage());
    } finally {
      System.setSecurityManager(system);
    }
    // Before exiting, the screen finishes and starts the home screen.
    assertTrue(m.isFinishing());
    assertTrue(started(m).hasCategory(Intent.CATEGORY_HOME));
  }

  // Fault: "no more" wrote its flag into the car-quiz file (and wiped it), so the invite came back.
  @Test
  public void quizInviteNoMoreStaysClosed() {
    ActivityController<MainActivity> screen = start();
    MainActivity m = screen.get();
    assertTrue(shown(m, R.id.playquiz));
    // button33 is the invite's no-more choice, and the restart shows that it stays closed.
    click(m, R.id.button33);
    assertFalse(shown(m, R.id.playquiz));
    screen.pause().stop().destroy();
    assertFalse(shown(start().get(), R.id.playquiz));
  }
}
