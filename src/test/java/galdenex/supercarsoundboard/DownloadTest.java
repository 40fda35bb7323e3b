package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

  /** The app keeps its state in statics; each test starts as a fresh process would. */
  @Before
  public void freshStatics() throws Exception {
    for (Class<?> type : new Class<?>[] {MainActivity.class, BrandSoundLoader.class, carclass.class}) {
      for (Field field : type.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()
            && field.getType() != String.class) {
          field.setAccessible(true);
          field.set(null, null);
        } else if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && field.getType() == int.class) {
          field.setAccessible(true);
          field.setInt(null, 0);
        }
      }
    }
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  static void prefs(String file, String key, String value) {
    DownloadHost.app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }

  static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    assertTrue("clickable " + activity.getResources().getResourceEntryName(id), view.isShown());
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static boolean shown(Activity activity, int id) {
    return activity.findViewById(id).isShown();
  }

  static MainActivity returningUser(int coins) {
    prefs("MyCoins", "coins", String.valueOf(coins));
    prefs("MyFDF", "firstdf", "1");
    prefs("Myfirst", "welcome", "1");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  // Job 1: an unlock offers the download; it runs with the bubble, stores every file, marks the
  // brand downloaded, and carclass plays the car from the downloaded file.
  @Test
  public void unlockOffersDownloadThatCarclassPlays() throws Exception {
    ShadowLog.stream = System.out;
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    MainActivity main = returningUser(500);
    System.out.println("COINS " + ((TextView) main.findViewById(R.id.coins_main)).getText());
    click(main, R.id.button18);
    click(main, R.id.buywithcoins);
    System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    click(main, R.id.downloadsoundsb);
    assertTrue(shown(main, R.id.downlaodbubble));
    assertEquals("Subaru", ((TextView) main.findViewById(R.id.downloadingcar)).getText().toString());
    assertEquals(1, MainActivity.downloadState);
    assertEquals(8, host.pump());
    for (String name : main.getResources().getStringArray(R.array.sf_subaru)) {
      assertTrue(name, DownloadHost.stored(name).exists());
    }
    assertEquals(0, MainActivity.downloadState);
    assertEquals(1, MainActivity.subaruDownloaded);
    assertEquals("1", main.getSharedPreferences("MyDSubaru", 0).getString("dsubaru", null));
    assertEquals(main.getString(R.string.downloadfinished) + " - Subaru", ShadowToast.getTextOfLatestToast());

    click(main, R.id.subarub);
    Activity car = Launch.open(Launch.nextStarted(main));
    click(car, R.id.select);
    click(car, R.id.button);
    ShadowMediaPlayer player = shadowOf(((carclass) car).mediaPlayer);
    assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
  }
}
