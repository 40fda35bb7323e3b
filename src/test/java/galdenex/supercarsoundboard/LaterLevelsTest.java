package galdenex.supercarsoundboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaterLevelsTest {
  @Before public void media() {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }
  static void shot(Activity a, String name) throws Exception {
    shadowOf(Looper.getMainLooper()).idle();
    View v = a.getWindow().getDecorView();
    Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 480, 800);
    v.draw(new Canvas(b));
    new File("target-tquizb/shots").mkdirs();
    try (FileOutputStream o = new FileOutputStream("target-tquizb/shots/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
  }
  static void put(String file, String key, String val) {
    RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().putString(key, val).commit();
  }
  static String get(String file, String key) {
    return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }
  static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
  static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

  Activity play(Class<? extends Activity> c, int right, String name) throws Exception {
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    shot(a, name + "_start");
    a.findViewById(R.id.imageButton104).performClick();
    idle(100);
    for (int q = 0; q < 10; q++) {
      a.findViewById(q < right ? R.id.car1 : R.id.car2).performClick();
      if (q == 3) shot(a, name + "_answered");
      idle(1600);
    }
    idle(1000);
    shot(a, name + "_end_counting");
    idle(20000);
    shot(a, name + "_end");
    return a;
  }

  void explore(Class<? extends Activity> c, int n) throws Exception {
    ShadowLog.stream = System.out;
    put("MyAd", "ad", "0");
    put("MyCoins", "coins", "100");
    put("MyLevel" + n, "level" + n, "0");
    Activity a = play(c, 10, "q" + n);
    System.out.println("Q" + n + " perfect: end_score=" + text(a, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " best=" + get("MyLevel" + n, "level" + n)
        + " next=" + a.findViewById(R.id.button20).getVisibility() + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins));
    Activity b = play(c, 7, "q" + n + "_7");
    System.out.println("Q" + n + " 7: end_score=" + text(b, R.id.end_score) + " coins=" + get("MyCoins", "coins") + " best=" + get("MyLevel" + n, "level" + n)
        + " offer=" + b.findViewById(R.id.extracoinsend).getVisibility());
    b.findViewById(R.id.doublecoins).performClick();
    idle(10000);
    shot(b, "q" + n + "_7_after_ad");
    System.out.println("Q" + n + " after ad: coins=" + get("MyCoins", "coins") + " endcoins=" + text(b, R.id.endcoins) + " end_coins=" + text(b, R.id.end_coins));
    b.findViewById(R.id.button20).performClick();
    System.out.println("Q" + n + " next -> " + shadowOf(b).getNextStartedActivity());
  }

  @Test public void q5() throws Exception { explore(quiz5.class, 5); }
  @Test public void q6() throws Exception { explore(quiz6.class, 6); }
  @Test public void q7() throws Exception { explore(quiz7.class, 7); }
  @Test public void q8() throws Exception { explore(quiz8.class, 8); }

  void skip(Class<? extends Activity> c, int n) throws Exception {
    put("MyAd", "ad", "1");
    put("MyCoins", "coins", "100");
    put("MyLevel" + n, "level" + n, "0");
    Activity a = Robolectric.buildActivity(c).setup().get();
    idle(100);
    for (int q = 0; q < 10; q++) { a.findViewById(R.id.car1).performClick(); idle(1600); }
    idle(1200);
    a.findViewById(R.id.button22).performClick(); idle(10);
    System.out.println("S" + n + " after skip1: coins=" + get("MyCoins", "coins") + " best=" + get("MyLevel" + n, "level" + n) + " end_score=" + text(a, R.id.end_score) + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins) + " started=" + shadowOf(a).getNextStartedActivity());
    idle(1100);
    a.findViewById(R.id.button22).performClick(); idle(10);
    System.out.println("S" + n + " after skip2: coins=" + get("MyCoins", "coins") + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins) + " started=" + shadowOf(a).getNextStartedActivity());
    idle(5000);
    System.out.println("S" + n + " later: coins=" + get("MyCoins", "coins") + " endcoins=" + text(a, R.id.endcoins) + " end_coins=" + text(a, R.id.end_coins));
    a.findViewById(R.id.button22).performClick(); idle(10);
    System.out.println("S" + n + " started=" + shadowOf(a).getNextStartedActivity() + " adView=" + a.findViewById(R.id.adView).getVisibility());
  }
  @Test public void s5() throws Exception { skip(quiz5.class, 5); }
  @Test public void s6() throws Exception { skip(quiz6.class, 6); }
  @Test public void s7() throws Exception { skip(quiz7.class, 7); }
  @Test public void s8() throws Exception { skip(quiz8.class, 8); }

  @Test public void q5reward() throws Exception {
    for (int i = 1; i <= 4; i++) put("MyLevel" + i, "level" + i, "10");
    put("Myreward", "rewardlock", "0");
    put("MyCoins", "coins", "100");
    put("MyLevel5", "level5", "10");
    Activity a = play(quiz5.class, 10, "q5r");
    System.out.println("Q5R: coins=" + get("MyCoins", "coins") + " next=" + a.findViewById(R.id.button20).getVisibility());
    a.findViewById(R.id.button20).performClick();
    idle(10000);
    shot(a, "q5r_after");
    System.out.println("Q5R after: coins=" + get("MyCoins", "coins") + " lock=" + get("Myreward", "rewardlock") + " next=" + a.findViewById(R.id.button20).getVisibility()
        + " started=" + shadowOf(a).getNextStartedActivity());
  }
}
