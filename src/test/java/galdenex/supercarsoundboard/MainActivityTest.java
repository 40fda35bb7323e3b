package galdenex.supercarsoundboard;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

  static void snap(android.app.Activity a, String name) throws Exception {
    android.view.View root = a.getWindow().getDecorView();
    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
    root.draw(new android.graphics.Canvas(b));
    new java.io.File("/tmp/tmain").mkdirs();
    try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/tmain/" + name + ".png")) { b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o); }
  }

  @Test
  public void probe() throws Exception {
    ShadowLog.stream = System.out;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    snap(main, "start");
    assertNotNull(main);
  }
}
