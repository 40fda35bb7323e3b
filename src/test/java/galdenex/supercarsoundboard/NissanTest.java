package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.callbacks.SharedCounter;

/** nissan: started by nothing in the app, so the test starts it directly, after MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NissanTest {

  @Before
  public void freshProcess() throws Exception {
    DownloadHost.freshStatics();
    RateDialog.cooldownState = 0;
    nissan.downloadIndex = 1;
    SharedCounter.count = 0;
    Robolectric.buildContentProvider(PathMediaStore.class).create(MediaStore.AUTHORITY);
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

  // Not downloaded: each button streams its sound; once it has played out a tap plays it again, a
  // tap while it plays stops it, and starting one sound resets the other button.
  @Test
  public void soundsStreamAndStop() throws Exception {
    nissan n = open();
    click(n, R.id.select2);
    click(n, R.id.button);
    assertEquals(DataSource.toDataSource(n.engineUrlGtr), shadowOf(n.mediaPlayer).getDataSource());
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(n.mediaPlayer).getState());
    assertEquals("2", n.engineState);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(n.mediaPlayer).getState());
    click(n, R.id.button);
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(n.mediaPlayer).getState());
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

  /**
   * The host's media store as nissan's export expects it (phones before Android 10: an entry names
   * its file by path); Robolectric's own refuses paths.
   */
  public static final class PathMediaStore extends ContentProvider {
    String path;
    @Override public boolean onCreate() { return true; }
    @Override public Uri insert(Uri uri, ContentValues values) { path = values.getAsString(MediaStore.MediaColumns.DATA); return ContentUris.withAppendedId(uri, 1); }
    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      return ParcelFileDescriptor.open(new java.io.File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }
  }

  /** The system's "modify system settings" grant for the app. */
  static void writeSettings(Context c, int mode) {
    shadowOf((AppOpsManager) c.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
        android.os.Process.myUid(), c.getPackageName(), mode);
  }

  static final String[] KEYS = {"nr32st", "nr32acc", "nr34st", "nr34acc", "ngtrst", "ngtracc", "n370zst", "n370zacc",
      "st240z", "acc240z", "st300zx", "acc300zx", "stsilvia", "accsilvia", "stpulsar", "accpulsar"};

  // Download all runs the brand download over sf_nissan; back on the board the sounds play from
  // the stored files, a long press exports the stored copy; delete all removes them again.
  @Test
  public void downloadAllPlaysFromFilesAndDeleteAll() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_nissan);
    shadowOf(DownloadHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    nissan first = open();
    click(first, R.id.download);
    assertEquals(View.VISIBLE, visibility(first, R.id.downloadprogress));
    assertEquals(32, host.pump());
    for (String key : KEYS) {
      assertTrue(key, DownloadHost.stored(key).exists());
    }
    nissan n = Robolectric.buildActivity(nissan.class).setup().get();
    assertEquals(n.getString(R.string.downloaded), text(n, R.id.download));
    click(n, R.id.select5);
    click(n, R.id.button);
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(n.mediaPlayer).getState());
    assertTrue(n.findViewById(R.id.button2).performLongClick());
    idle();
    assertEquals("sound acc300zx", new String(java.nio.file.Files.readAllBytes(n.soundFile.toPath())));
    assertEquals(n.getString(R.string.select), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

    ShadowAlertDialog.getLatestAlertDialog().dismiss();
    n.onBackPressed();
    click(n, R.id.download);
    assertEquals(View.VISIBLE, visibility(n, R.id.delete));
    click(n, R.id.deleteyes);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    for (String key : KEYS) {
      assertTrue(key, !DownloadHost.stored(key).exists());
    }
    assertEquals(n.getString(R.string.clicktod), text(n, R.id.download));
    assertEquals(View.GONE, visibility(n, R.id.delete));
  }

  // Export of a sound not stored: a long press fetches it into Carsounds/sound.mp3, then offers
  // notification (which first asks for the write-settings grant), ringtone and share.
  @Test
  public void exportFetchesSoundAndOffersItsUses() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_nissan);
    shadowOf(DownloadHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    nissan n = open();
    click(n, R.id.select);
    assertTrue(n.findViewById(R.id.button).performLongClick());
    assertEquals(1, host.pump());
    assertEquals("sound nr32st", new String(java.nio.file.Files.readAllBytes(n.soundFile.toPath())));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    writeSettings(n, AppOpsManager.MODE_ERRORED);
    shadowOf(dialog).clickOnItem(0);
    assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(n).getNextStartedActivity().getAction());
    writeSettings(n, AppOpsManager.MODE_ALLOWED); // the user grants it on that screen
    shadowOf(dialog).clickOnItem(1);
    assertEquals(n.getString(R.string.ringtonechanged), ShadowToast.getTextOfLatestToast());
    assertEquals(n.ringtoneUri, RingtoneManager.getActualDefaultRingtoneUri(n, RingtoneManager.TYPE_RINGTONE));
    shadowOf(dialog).clickOnItem(2);
    Intent share = shadowOf(n).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    // The app the user shares with reads the sound through the Uri it is given.
    Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
    try (java.io.InputStream in = n.getContentResolver().openInputStream(shared)) {
      assertEquals("sound nr32st", new String(in.readAllBytes()));
    }
  }

  // The rate prompt: the 2-minute timer MainActivity starts opens it on the board; rating opens
  // this app's store page and keeps the prompt away.
  @Test
  public void ratePromptOpensStore() throws Exception {
    ScreensTest.prefs("MyWeeklydaarate", "daarate", "0");
    ScreensTest.prefs("Myrate", "rate", "1");
    nissan n = open();
    assertEquals(View.GONE, visibility(n, R.id.ly_rate));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(122));
    click(n, R.id.buttonrate);
    assertEquals("market://details?id=galdenex.supercarsoundboard", shadowOf(n).getNextStartedActivity().getDataString());
    assertEquals("2", n.getSharedPreferences("Myrate", 0).getString("rate", null));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(View.GONE, visibility(n, R.id.ly_rate));
  }
}
