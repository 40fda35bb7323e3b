package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.callbacks.SharedCounter;

/** nissan: started by nothing in the app, so the test starts it directly, after MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NissanTest {

  /** The app keeps its state in statics; each test starts as a fresh process would. */
  @Before
  public void freshStatics() throws Exception {
    for (Class<?> type : new Class<?>[] {MainActivity.class, BrandSoundLoader.class, carclass.class, RateDialog.class}) {
      for (Field field : type.getDeclaredFields()) {
        int mod = field.getModifiers();
        if (!Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
          continue;
        }
        field.setAccessible(true);
        if (field.getType() == int.class) {
          field.setInt(null, 0);
        } else if (!field.getType().isPrimitive() && field.getType() != String.class) {
          field.set(null, null);
        }
      }
    }
    nissan.downloadIndex = 1;
    SharedCounter.count = 0;
    // The host's part: media info for every source the players are given.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static nissan open() {
    ScreensTest.prefs("MyFDF", "firstdf", "1");
    Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    nissan n = Robolectric.buildActivity(nissan.class).setup().get();
    idle();
    return n;
  }

  static void click(Activity a, int id) {
    View v = a.findViewById(id);
    assertTrue(a.getResources().getResourceEntryName(id) + " shown", v.isShown());
    v.performClick();
    idle();
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static int visibility(Activity a, int id) {
    return a.findViewById(id).getVisibility();
  }

  // The board: pick a car, its data, previous/next wrap around the 8 cars, back to the picker,
  // back again to the brand board.
  @Test
  public void boardPicksCarsAndPagesThem() throws Exception {
    nissan n = open();
    click(n, R.id.select);
    assertEquals(View.GONE, visibility(n, R.id.Select_view));
    assertEquals("Skyline GT-R R32", text(n, R.id.textView));
    assertEquals("Top speed:  251 km/h", text(n, R.id.textView5));
    assertEquals(View.GONE, visibility(n, R.id.textelectrolim));
    click(n, R.id.imageButton33);
    assertEquals("Skyline GT-R R34", text(n, R.id.textView));
    assertEquals("Top speed:  250 km/h*", text(n, R.id.textView5));
    assertEquals(View.VISIBLE, visibility(n, R.id.textelectrolim));
    click(n, R.id.imageButton2);
    click(n, R.id.imageButton2);
    assertEquals("Pulsar GTiR", text(n, R.id.textView));
    assertEquals("Price:  30,700 €", text(n, R.id.textView6));
    click(n, R.id.imageButton33);
    assertEquals("Skyline GT-R R32", text(n, R.id.textView));
    n.onBackPressed();
    assertEquals(View.VISIBLE, visibility(n, R.id.Select_view));
    assertEquals(View.GONE, visibility(n, R.id.Car_view));
    n.onBackPressed();
    assertEquals(MainActivity.class.getName(), shadowOf(n).getNextStartedActivity().getComponent().getClassName());
  }

  // Not downloaded: each button streams its sound, a second tap stops it, and starting one sound
  // resets the other button.
  @Test
  public void soundsStreamAndStop() throws Exception {
    nissan n = open();
    click(n, R.id.select2);
    click(n, R.id.button);
    assertEquals(DataSource.toDataSource(n.engineUrlGtr), shadowOf(n.mediaPlayer).getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(n.mediaPlayer).getState());
    assertEquals("2", n.engineState);
    click(n, R.id.button);
    assertNull(n.mediaPlayer);
    assertEquals("1", n.engineState);
    click(n, R.id.button2);
    assertEquals(DataSource.toDataSource(n.accelUrlGtr), shadowOf(n.mediaPlayer).getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(n.mediaPlayer).getState());
    click(n, R.id.button);
    assertEquals("1", n.accelState);
    assertEquals(DataSource.toDataSource(n.engineUrlGtr), shadowOf(n.mediaPlayer).getDataSource());
  }
}
