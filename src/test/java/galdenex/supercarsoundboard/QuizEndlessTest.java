package galdenex.supercarsoundboard;

import static org.junit.Assert.*;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizEndlessTest {
  @Before public void media() {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }
  @After public void unpaid() { BillingClient.ownedPurchases.clear(); }
  static void put(String file, String key, String val) {
    RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().putString(key, val).commit();
  }
  static String get(String file, String key) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
  static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

  static void pick(quiz_endless a, boolean right) {
    boolean top = (a.correctSide == 1) == right;
    a.findViewById(top ? R.id.layouttop : R.id.layoutbottom).performClick();
    idle(3000);
  }

  @Test public void explore() throws Exception {
    ShadowLog.stream = System.out;
    put("MyAd", "ad", "0"); put("MyCoins", "coins", "10"); put("Myhighscore", "highscores", "2"); put("MyPremium", "premium", "0");
    quiz_endless a = Robolectric.buildActivity(quiz_endless.class).setup().get();
    idle(100);
    LaterLevelsTest.shot(a, "e_start");
    a.findViewById(R.id.play_pause2).performClick(); idle(1000);
    LaterLevelsTest.shot(a, "e_play");
    for (int i = 0; i < 4; i++) pick(a, true);
    System.out.println("E score=" + text(a, R.id.score) + " best=" + text(a, R.id.highscore));
    pick(a, false);
    LaterLevelsTest.shot(a, "e_endcount");
    idle(20000);
    LaterLevelsTest.shot(a, "e_end");
    System.out.println("E end: end_score=" + text(a, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " best=" + get("Myhighscore", "highscores")
       + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins) + " offer=" + a.findViewById(R.id.extracoinsend).getVisibility());
    a.findViewById(R.id.button20).performClick(); idle(100);
    LaterLevelsTest.shot(a, "e_continue");
    System.out.println("E cont overlay=" + a.findViewById(R.id.ly_continue).getVisibility() + " ad=" + a.findViewById(R.id.continuewathad).getVisibility()
       + " c1=" + a.findViewById(R.id.continuecoins).getVisibility() + " c2=" + a.findViewById(R.id.continuecoins2).getVisibility());
    a.findViewById(R.id.continuecoins).performClick(); idle(100);
    System.out.println("E after pay: coins=" + get("MyCoins", "coins") + " end=" + a.findViewById(R.id.ly_endscreen).getVisibility() + " score=" + text(a, R.id.score));
    for (int i = 0; i < 3; i++) pick(a, true);
    pick(a, false); idle(20000);
    LaterLevelsTest.shot(a, "e_end2");
    System.out.println("E end2: end_score=" + text(a, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " best=" + get("Myhighscore", "highscores")
       + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins) + " offer=" + a.findViewById(R.id.extracoinsend).getVisibility());
    a.findViewById(R.id.doublecoins).performClick(); idle(10000);
    System.out.println("E after video: coins=" + get("MyCoins", "coins") + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins));
    a.findViewById(R.id.button20).performClick(); idle(100);
    a.findViewById(R.id.continuewathad).performClick(); idle(1000);
    System.out.println("E after ad continue: coins=" + get("MyCoins", "coins") + " end=" + a.findViewById(R.id.ly_endscreen).getVisibility() + " score=" + text(a, R.id.score));
    pick(a, false); idle(20000);
    System.out.println("E end3: end_score=" + text(a, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " best=" + get("Myhighscore", "highscores")
       + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins) + " offer=" + a.findViewById(R.id.extracoinsend).getVisibility()
       + " cont=" + a.findViewById(R.id.button20).getVisibility());
    a.findViewById(R.id.button22).performClick(); idle(100);
    System.out.println("E new game: score=" + text(a, R.id.score) + " end=" + a.findViewById(R.id.ly_endscreen).getVisibility());
    pick(a, false); idle(20000);
    System.out.println("E zero: end_score=" + text(a, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " end_coins=" + text(a, R.id.end_coins) + " offer=" + a.findViewById(R.id.extracoinsend).getVisibility());
    a.findViewById(R.id.doublecoins).performClick(); idle(10000);
    System.out.println("E zero video: coins=" + get("MyCoins", "coins") + " end_coins=" + text(a, R.id.end_coins));
    a.findViewById(R.id.button21).performClick();
    System.out.println("E levels -> " + shadowOf(a).getNextStartedActivity());
  }

  @Test public void premium() throws Exception {
    put("MyPremium", "premium", "0"); put("MyCoins", "coins", "0");
    BillingClient.ownedPurchases.add(new Purchase("allr", "t"));
    Activity m = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle(2000);
    System.out.println("P premium=" + get("MyPremium", "premium") + " ad=" + get("MyAd", "ad"));
    quiz_endless a = Robolectric.buildActivity(quiz_endless.class).setup().get();
    a.findViewById(R.id.play_pause2).performClick(); idle(1000);
    pick(a, true); pick(a, false); idle(20000);
    a.findViewById(R.id.button20).performClick(); idle(100);
    System.out.println("P cont: overlay=" + a.findViewById(R.id.ly_continue).getVisibility() + " end=" + a.findViewById(R.id.ly_endscreen).getVisibility() + " coins=" + get("MyCoins", "coins"));
  }
}
