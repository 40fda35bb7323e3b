package galdenex.supercarsoundboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part. Launches the manifest's launcher activity, lets each
 * screen hand over to the one it starts, and saves a PNG of every screen reached in target/screens/.
 * Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  /**
   * What the system does as the process starts: creates the manifest's content providers, of which
   * androidx's starts the process lifecycle. Robolectric keeps androidx's statics from test to test,
   * so that lifecycle is first set back to a new process's, observed by this test's application only.
   */
  static void startProcess() throws ReflectiveOperationException {
    endProcess();
    ProcessLifecycleOwner.get().getLifecycle().addObserver((LifecycleObserver) RuntimeEnvironment.getApplication());
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
  }

  /** Sets the process lifecycle back to before its start, with no observer, for the tests that follow. */
  static void endProcess() throws ReflectiveOperationException {
    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
    set(owner, "mRegistry", new LifecycleRegistry(owner));
    set(owner, "mStartedCounter", 0);
    set(owner, "mResumedCounter", 0);
    set(owner, "mPauseSent", true);
    set(owner, "mStopSent", true);
    Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("sInitialized");
    initialized.setAccessible(true);
    ((AtomicBoolean) initialized.get(null)).set(false);
  }

  private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
    Field field = target.getClass().getDeclaredField(name);
    field.setAccessible(true);
    field.set(target, value);
  }

  @Test
  public void start() throws Exception {
    startProcess();
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    int screen = 0;
    while (intent != null) {
      Activity activity = open(intent);
      snapshot(activity, ++screen);
      intent = nextStarted(activity);
    }
  }

  static Activity open(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Waits up to 5 s (real time: the splash counts on its own thread) for the screen to start another. */
  static Intent nextStarted(Activity activity) throws InterruptedException {
    for (int waited = 0; waited < 5000; waited += 100) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return next;
      }
      Thread.sleep(100);
    }
    return null;
  }

  static File snapshot(Activity activity, int screen) throws Exception {
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
