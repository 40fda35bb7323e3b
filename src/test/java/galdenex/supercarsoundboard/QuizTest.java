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

  @Test
  public void explore() throws Exception {
    Class[] cs = {quiz.class, quiz2.class, quiz3.class, quiz4.class};
    for (int i = 0; i < 4; i++) {
      run(cs[i], i + 1, "6", 10, true);
      run(cs[i], i + 1, "10", 10, true);
      run(cs[i], i + 1, "7", 5, false);
      run(cs[i], i + 1, "0", 3, true);
    }
  }
}
