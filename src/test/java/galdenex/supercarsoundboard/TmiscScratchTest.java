package galdenex.supercarsoundboard;

import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmiscScratchTest {
  static void snap(Activity a, String name) throws Exception {
    android.view.View root = a.getWindow().getDecorView();
    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(b));
    new java.io.File("/tmp/tmisc/shots").mkdirs();
    try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/tmisc/shots/" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
  }
  @Test
  public void shots() throws Exception {
    ScreensTest.prefs("MyAd", "ad", "0");
    ScreensTest.prefs("MyWeeklyS0225", "weeklystatus0225", "1");
    for (Class<? extends Activity> c : java.util.Arrays.asList(display.class, credits.class, help.class, contact.class, ttc.class, nissan.class)) {
      Activity a = Robolectric.buildActivity(c, new Intent(ScreensTest.app(), c)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      snap(a, c.getSimpleName());
      if (a instanceof nissan) { a.findViewById(R.id.select).performClick(); shadowOf(Looper.getMainLooper()).idle(); snap(a, "nissan-car"); }
    }
  }
}
