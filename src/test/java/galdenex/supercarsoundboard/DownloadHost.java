package galdenex.supercarsoundboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The host's part of a sound download, which Robolectric only records: a storage folder that the
 * Firebase Storage stand-in serves (system property storage.dir), and a DownloadManager that
 * fetches each enqueued request's URL, writes it to its destination and broadcasts
 * ACTION_DOWNLOAD_COMPLETE. One per test (the DownloadManager's ids start at 0 in each test).
 * DownloadTest's, also for other tests whose job downloads (carclass, nissan).
 */
final class DownloadHost {
  final File folder;
  private int handled;

  /** Serves a new temporary folder holding "<name>.mp3" for every name in the given sf_ arrays. */
  DownloadHost(int... fileArrays) throws Exception {
    folder = Files.createTempDirectory("storage").toFile();
    System.setProperty("storage.dir", folder.getPath());
    for (int array : fileArrays) {
      for (String name : app().getResources().getStringArray(array)) {
        Files.write(new File(folder, name + ".mp3").toPath(), ("sound " + name).getBytes());
      }
    }
  }

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Takes a file off the server. */
  void remove(String name) {
    new File(folder, name + ".mp3").delete();
  }

  /** Completes up to max requests, those enqueued meanwhile included; returns how many it completed. */
  int pump(int max) throws Exception {
    ShadowDownloadManager sdm = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
    shadowOf(Looper.getMainLooper()).idle();
    int done = 0;
    while (done < max && handled < sdm.getRequestCount()) {
      long id = handled++;
      ShadowDownloadManager.ShadowRequest request = shadowOf(sdm.getRequest(id));
      File dest = new File(request.getDestination().getPath());
      dest.getParentFile().mkdirs();
      try (InputStream in = new URL(request.getUri().toString()).openStream()) {
        Files.copy(in, dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
      shadowOf(Looper.getMainLooper()).idle();
      done++;
    }
    return done;
  }

  /** Completes every request until no new one comes. */
  int pump() throws Exception {
    return pump(Integer.MAX_VALUE);
  }

  /** The private copy a finished download leaves. */
  static File stored(String name) {
    return new File(app().getFilesDir(), name + "int");
  }

  /** How many names of an sf_ array have their private copy. */
  static int stored(int fileArray) {
    int count = 0;
    for (String name : app().getResources().getStringArray(fileArray)) {
      count += stored(name).exists() ? 1 : 0;
    }
    return count;
  }

  /** Requests enqueued in this test so far. */
  static int requests() {
    return shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
  }

  /**
   * The download state lives in statics of MainActivity, BrandSoundLoader and carclass, which
   * Robolectric keeps from test to test: their ints, Strings and views go back to a new process's.
   */
  static void freshStatics() throws IllegalAccessException {
    for (Class<?> type : new Class<?>[] {MainActivity.class, BrandSoundLoader.class, carclass.class}) {
      for (Field field : type.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
          field.setAccessible(true);
          if (field.getType() == int.class) {
            field.setInt(null, 0);
          } else if (field.getType() == String.class || View.class.isAssignableFrom(field.getType())) {
            field.set(null, null);
          }
        }
      }
    }
  }
}
