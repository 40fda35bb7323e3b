package galdenex.supercarsoundboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
  static void put(String file, String key, String val) {
    RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().putString(key, val).commit();
  }
  static String get(String file, String key) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }
  static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

  String run(Class<? extends Activity> c, int n, String best, int right, boolean ads) {
    ShadowLog.clear();
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
    put("MyGame", "firstgame", "1");
    put("MyCoins", "coins", "100");
    put("MyLevel" + n, "level" + n, best);
    put("MyAd", "ad", ads ? "0" : "1");
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    StringBuilder sb = new StringBuilder(c.getSimpleName() + " best" + best + " right" + right + " ads" + ads + ": ");
    for (int q = 0; q < 10; q++) {
      sb.append(text(a, R.id.textView175)).append(' ');
      a.findViewById(R.id.imageButton104).performClick();
      a.findViewById(q < right ? R.id.car1 : R.id.car2).performClick();
      idle(1600);
    }
    idle(800);
    sb.append(" | midscore=" + text(a, R.id.end_score) + " midcoins=" + text(a, R.id.end_coins));
    idle(30000);
    sb.append(" | end_score=" + text(a, R.id.end_score) + " end_coins=" + text(a, R.id.end_coins) + " endcoins=" + text(a, R.id.endcoins)
        + " best=" + text(a, R.id.end_highscore) + " saved=" + get("MyLevel" + n, "level" + n) + " coins=" + get("MyCoins", "coins")
        + " newbest=" + a.findViewById(R.id.newbest).getVisibility() + " next=" + a.findViewById(R.id.button20).getVisibility()
        + " extra=" + a.findViewById(R.id.extracoinsend).getVisibility()
        + " adView=" + a.findViewById(R.id.adView).getVisibility());
    for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("TAG")) sb.append(" [" + l.msg + "]");
    if (a.findViewById(R.id.extracoinsend).getVisibility() == View.VISIBLE) {
      a.findViewById(R.id.doublecoins).performClick();
      idle(5000);
      sb.append(" | after video coins=" + get("MyCoins", "coins") + " end_coins=" + text(a, R.id.end_coins) + " endcoins=" + text(a, R.id.endcoins));
    }
    System.out.println("XX " + sb);
    return sb.toString();
  }

  String vis(Activity a, int... ids) { StringBuilder b = new StringBuilder(); for (int id : ids) b.append(a.findViewById(id).getVisibility()).append(','); return b.toString(); }
  String cars(Activity a) { StringBuilder b = new StringBuilder(); for (int id : new int[]{R.id.car1, R.id.car2, R.id.car3, R.id.car4}) { android.widget.Button x = a.findViewById(id); b.append("[" + x.getText() + (x.isEnabled() ? "" : "/off") + " m" + ((android.view.ViewGroup.MarginLayoutParams) x.getLayoutParams()).bottomMargin + "]"); } return b.toString(); }
  void hints(Class<? extends Activity> c) {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
    put("MyGame", "firstgame", "1");
    put("MyCoins", "coins", "100");
    put("MyAd", "ad", "0");
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    StringBuilder sb = new StringBuilder(c.getSimpleName());
    sb.append(" title=" + text(a, R.id.textView188) + " q=" + text(a, R.id.textView175) + " cars=" + cars(a));
    a.findViewById(R.id.imageButton104).performClick();
    sb.append(" play: stopvis=" + vis(a, R.id.imageButton105) + " player=" + ShadowMediaPlayer.class);
    a.findViewById(R.id.imageButton105).performClick();
    sb.append(" stop: stopvis=" + vis(a, R.id.imageButton105));
    a.findViewById(R.id.imageButton104).performClick(); idle(600);
    sb.append(" completed: stopvis=" + vis(a, R.id.imageButton105));
    a.findViewById(R.id.imageButton104).performClick(); idle(600);
    sb.append(" 2plays tryhint=" + vis(a, R.id.ly_tryhint) + text(a, R.id.try_hint2));
    a.findViewById(R.id.imageButton104).performClick(); idle(600);
    sb.append(" 3plays tryhint=" + vis(a, R.id.ly_tryhint) + text(a, R.id.try_hint2));
    idle(3000);
    sb.append(" later tryhint=" + vis(a, R.id.ly_tryhint) + text(a, R.id.try_hint2));
    a.findViewById(R.id.hint).performClick(); idle(600);
    sb.append(" hint: panel=" + vis(a, R.id.hint_screen) + " state=" + text(a, R.id.textView180) + " b27=" + a.findViewById(R.id.button27).isEnabled() + " b28=" + a.findViewById(R.id.button28).isEnabled());
    a.findViewById(R.id.button27).performClick(); idle(600);
    sb.append(" remove2: count=" + text(a, R.id.hint_count) + " panel=" + vis(a, R.id.hint_screen) + " cars=" + cars(a));
    a.findViewById(R.id.hint).performClick(); idle(600);
    sb.append(" hint2: b27=" + a.findViewById(R.id.button27).isEnabled() + " b28=" + a.findViewById(R.id.button28).isEnabled());
    a.findViewById(R.id.button28).performClick(); idle(600);
    sb.append(" engine: count=" + text(a, R.id.hint_count) + " engine=" + vis(a, R.id.engine) + text(a, R.id.engine));
    a.findViewById(R.id.car1).performClick();
    sb.append(" right: score=" + text(a, R.id.scoretext));
    idle(1600);
    sb.append(" next q=" + text(a, R.id.textView175) + " engine=" + vis(a, R.id.engine) + " cars=" + cars(a));
    a.findViewById(R.id.hint).performClick(); idle(600);
    a.findViewById(R.id.button28).performClick(); idle(600);
    sb.append(" count=" + text(a, R.id.hint_count));
    a.findViewById(R.id.hint).performClick(); idle(600);
    sb.append(" count0 toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " panel=" + vis(a, R.id.hint_screen));
    a.onBackPressed(); idle(100);
    sb.append(" back: leave=" + vis(a, R.id.leavescreen));
    a.findViewById(R.id.stay).performClick();
    sb.append(" stay: leave=" + vis(a, R.id.leavescreen));
    a.onBackPressed(); a.findViewById(R.id.leave).performClick();
    sb.append(" leave->" + shadowOf(a).getNextStartedActivity());
    System.out.println("XX " + sb);
  }
  void nudge(Class<? extends Activity> c) {
    put("MyGame", "firstgame", "1");
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    StringBuilder sb = new StringBuilder(c.getSimpleName());
    for (int i = 0; i < 5; i++) { a.findViewById(R.id.car2).performClick(); sb.append(" w" + i + "=" + text(a, R.id.try_hint) + vis(a, R.id.ly_tryhint)); idle(1600); sb.append(vis(a, R.id.ly_tryhint)); }
    idle(3000);
    sb.append(" later " + text(a, R.id.try_hint) + vis(a, R.id.ly_tryhint));
    a.onBackPressed();
    sb.append(" back0->" + shadowOf(a).getNextStartedActivity());
    System.out.println("XX " + sb);
  }
  void skip(Class<? extends Activity> c, int n, String best, int right) {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
    put("MyGame", "firstgame", "1"); put("MyCoins", "coins", "100"); put("MyLevel" + n, "level" + n, best); put("MyAd", "ad", "1");
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    for (int q = 0; q < 10; q++) { a.findViewById(q < right ? R.id.car1 : R.id.car2).performClick(); idle(1600); }
    idle(1500);
    StringBuilder sb = new StringBuilder(c.getSimpleName() + " best" + best + " right" + right);
    sb.append(" mid score=" + text(a, R.id.end_score) + " coins=" + text(a, R.id.end_coins));
    a.findViewById(R.id.button21).performClick();
    sb.append(" skip->" + shadowOf(a).getNextStartedActivity());
    idle(400);
    sb.append(" after skip score=" + text(a, R.id.end_score) + " coins=" + text(a, R.id.end_coins) + " total=" + text(a, R.id.endcoins) + " saved=" + get("MyLevel" + n, "level" + n) + " savedcoins=" + get("MyCoins", "coins") + " bonus=" + vis(a, R.id.bonus50));
    a.findViewById(R.id.button21).performClick();
    sb.append(" 2nd->" + shadowOf(a).getNextStartedActivity());
    idle(5000);
    sb.append(" end coins=" + text(a, R.id.end_coins) + " total=" + text(a, R.id.endcoins) + " savedcoins=" + get("MyCoins", "coins"));
    a.findViewById(R.id.button22).performClick();
    sb.append(" retry->" + shadowOf(a).getNextStartedActivity());
    a.findViewById(R.id.button20).performClick();
    sb.append(" next->" + shadowOf(a).getNextStartedActivity());
    a.onBackPressed();
    sb.append(" back->" + shadowOf(a).getNextStartedActivity());
    System.out.println("XX " + sb);
  }
  @Test
  public void explore() throws Exception {
    Class[] cs = {quiz.class, quiz2.class, quiz3.class, quiz4.class};
    for (int i = 0; i < 4; i++) { skip(cs[i], i + 1, "10", 10); skip(cs[i], i + 1, "2", 10); skip(cs[i], i + 1, "2", 6); }
  }
}
