package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Job 8 (issue 6): sound downloads through BrandSoundLoader, the storage stand-in and DownloadHost. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
  static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

  @Before
  public void setUp() throws Exception {
    DownloadHost.freshStatics();
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  static void prefs(String file, String key, String value) {
    DownloadHost.app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }

  static String pref(String file, String key) {
    return DownloadHost.app().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static void click(Activity activity, int id) {
    View view = activity.findViewById(id);
    assertTrue("shown: " + activity.getResources().getResourceEntryName(id), view.isShown());
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static boolean shown(Activity activity, int id) {
    return activity.findViewById(id).isShown();
  }

  /** A user past the welcome bonus, the first download explanation and the premium promo. */
  static MainActivity returningUser(int coins) {
    prefs("MyCoins", "coins", String.valueOf(coins));
    prefs("MyFDF", "firstdf", "1");
    prefs("Mydaap", "daap", "2");
    prefs("Myfirst", "welcome", "1");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  /** Unlocks Subaru with coins from its lock; the congratulation panel offers its download. */
  static void unlockSubaru(MainActivity main) {
    click(main, R.id.button18);
    click(main, R.id.buywithcoins);
  }

  // Job 1: an unlock offers the download; the bubble names the brand while it runs; every file is
  // stored, the brand counts as downloaded, and carclass plays the car from its downloaded file.
  @Test
  public void unlockOffersDownloadThatCarclassPlays() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    MainActivity main = returningUser(500);
    unlockSubaru(main);
    click(main, R.id.downloadsoundsb);
    assertTrue(shown(main, R.id.downlaodbubble));
    assertTrue(shown(main, R.id.canceldownload));
    assertEquals("Subaru", ((TextView) main.findViewById(R.id.downloadingcar)).getText().toString());
    assertEquals(8, host.pump());
    assertEquals(8, DownloadHost.stored(R.array.sf_subaru));
    assertEquals(1, MainActivity.subaruDownloaded);
    assertEquals("1", pref("MyDSubaru", "dsubaru"));
    assertEquals(main.getString(R.string.downloadfinished) + " - Subaru", ShadowToast.getTextOfLatestToast());

    click(main, R.id.subarub);
    carclass car = (carclass) Launch.open(Launch.nextStarted(main));
    click(car, R.id.select);
    click(car, R.id.button);
    assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(car.mediaPlayer).getState());
  }

  // Job 1, a file missing on the server: the lookup fails, the files before it stay stored, nothing
  // is requested for it or after it, and the brand does not count as downloaded. The run has ended,
  // so a later start fetches the rest once the file is back.
  @Test
  public void fileMissingOnServerStopsTheChainWithoutCrash() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    host.remove("brzst");
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    MainActivity main = returningUser(500);
    unlockSubaru(main);
    click(main, R.id.downloadsoundsb);
    assertEquals(2, host.pump());
    idle(3000);
    assertEquals(2, DownloadHost.stored(R.array.sf_subaru));
    assertEquals(2, DownloadHost.requests());
    assertEquals(0, MainActivity.subaruDownloaded);
    assertEquals(null, pref("MyDSubaru", "dsubaru"));

    Files.write(new File(host.folder, "brzst.mp3").toPath(), "sound brzst".getBytes());
    click(main, R.id.subarub);
    carclass car = (carclass) Launch.open(Launch.nextStarted(main));
    click(car, R.id.download);
    assertEquals(6, host.pump());
    assertEquals(1, MainActivity.subaruDownloaded);
  }

  // Job 2: cancel in the bubble ends the run after the file in flight; no further file is fetched.
  @Test
  public void cancelStopsTheRunningDownload() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    MainActivity main = returningUser(500);
    unlockSubaru(main);
    click(main, R.id.downloadsoundsb);
    assertEquals(2, host.pump(2));
    click(main, R.id.canceldownload);
    assertEquals(1, host.pump());
    assertEquals(3, DownloadHost.requests());
    assertEquals(main.getString(R.string.downloadcanceled), ShadowToast.getTextOfLatestToast());
    assertEquals(0, MainActivity.downloadState);
    assertEquals(0, MainActivity.subaruDownloaded);
    assertEquals("2", pref("MyAutodownload", "downloadautomatically"));
  }

  // Job 3: ticking auto-download in the bubble is saved, shown by both boxes on the next start, and
  // makes the board fetch the unlocked brands one after another, the bubble listing those waiting.
  @Test
  public void autoDownloadSettingIsSavedAndActedOn() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru, R.array.sf_lexus);
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    prefs("MyCode2", "lock2", "1");
    prefs("MyCode3", "lock3", "1");
    MainActivity main = returningUser(0);
    shadowOf(main).clickMenuItem(R.id.action_download);
    click(main, R.id.downloadauto2);
    click(main, R.id.closebubble);
    assertFalse(shown(main, R.id.downlaodbubble));
    assertEquals("1", pref("MyAutodownload", "downloadautomatically"));
    assertEquals(0, DownloadHost.requests());

    idle(1500);
    assertEquals(1, host.pump(1));
    shadowOf(main).clickMenuItem(R.id.action_download);
    assertEquals("Lexus", ((TextView) main.findViewById(R.id.downloadingcar)).getText().toString());
    assertTrue(shown(main, R.id.bubblecar13));
    assertFalse(shown(main, R.id.bubblecar6));
    host.pump();
    idle(1500);
    host.pump();
    assertEquals(2, MainActivity.lexusDownloaded + MainActivity.subaruDownloaded);
    assertEquals(18, DownloadHost.stored(R.array.sf_subaru) + DownloadHost.stored(R.array.sf_lexus));

    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(((CheckBox) again.findViewById(R.id.downloadauto)).isChecked());
    assertTrue(((CheckBox) again.findViewById(R.id.downloadauto2)).isChecked());
  }

  // The first unlock's explanation panel: its Download button (auto-download ticked, as the panel
  // opens) fetches the unlocked brand.
  @Test
  public void firstUnlockExplanationPanelStartsTheDownload() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    prefs("Mydaap", "daap", "2");
    prefs("MyCoins", "coins", "500");
    prefs("Myfirst", "welcome", "1");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    unlockSubaru(main);
    click(main, R.id.button31dex);
    idle(1500);
    assertEquals(8, host.pump());
    assertEquals(1, MainActivity.subaruDownloaded);
  }

  // A download started again after a cancel fetches only the files not stored yet.
  @Test
  public void downloadAfterCancelFetchesOnlyMissingFiles() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    MainActivity main = returningUser(500);
    unlockSubaru(main);
    click(main, R.id.downloadsoundsb);
    host.pump(2);
    click(main, R.id.canceldownload);
    host.pump();
    assertEquals(3, DownloadHost.stored(R.array.sf_subaru));
    click(main, R.id.subarub);
    carclass car = (carclass) Launch.open(Launch.nextStarted(main));
    click(car, R.id.download);
    assertEquals(5, host.pump());
    assertEquals(8, DownloadHost.requests());
    assertEquals(1, MainActivity.subaruDownloaded);
    assertEquals(car.getString(R.string.downloaded), ((TextView) car.findViewById(R.id.download)).getText().toString());
  }

  // Job 4: with four brands downloaded (Subaru's first file never arrived), delete in the bubble asks
  // first; yes removes every file and the brands count as not downloaded.
  @Test
  public void deleteAllAsksThenRemovesEveryFile() throws Exception {
    String[][] brands = {{"MyCode2", "lock2", "MyDSubaru", "dsubaru"}, {"MyCode3", "lock3", "MyDLexus", "dlexus"},
        {"MyCode13", "lock13", "MyDPlymouth", "dplymouth"}, {"MyCode11", "lock11", "MyDLotus", "dlotus"}};
    int[] files = {R.array.sf_subaru, R.array.sf_lexus, R.array.sf_plymouth, R.array.sf_lotus};
    for (int i = 0; i < 4; i++) {
      prefs(brands[i][0], brands[i][1], "1");
      prefs(brands[i][2], brands[i][3], "1");
      for (String name : DownloadHost.app().getResources().getStringArray(files[i])) {
        DownloadHost.stored(name).createNewFile();
      }
    }
    DownloadHost.stored(DownloadHost.app().getResources().getStringArray(R.array.sf_subaru)[0]).delete();
    MainActivity main = returningUser(0);
    idle(1500);
    shadowOf(main).clickMenuItem(R.id.action_download);
    click(main, R.id.deletebubble);
    assertTrue(shown(main, R.id.deletemain));
    assertEquals(10, DownloadHost.stored(R.array.sf_lexus));
    click(main, R.id.deleteyesmain);
    idle(1000);
    assertFalse(shown(main, R.id.deletemain));
    for (int i = 0; i < 4; i++) {
      assertEquals(0, DownloadHost.stored(files[i]));
      assertEquals("0", pref(brands[i][2], brands[i][3]));
    }
    assertEquals(0, MainActivity.subaruDownloaded + MainActivity.lexusDownloaded + MainActivity.plymouthDownloaded + MainActivity.lotusDownloaded);
    assertEquals(main.getString(R.string.downloadsdeleted), ShadowToast.getTextOfLatestToast());
  }

  // Delete when no downloaded brand is deletable (its lock not held, e.g. a brand this week does
  // not offer) ends with the code's message instead of a crash.
  @Test
  public void deleteWithNoDeletableBrandEndsWithItsMessage() throws Exception {
    prefs("MyDTvr", "dtvr", "1");
    DownloadHost.stored("cerberast").createNewFile();
    MainActivity main = returningUser(0);
    idle(1500);
    shadowOf(main).clickMenuItem(R.id.action_download);
    click(main, R.id.deletebubble);
    assertEquals(main.getString(R.string.downloadsdeleted), ShadowToast.getTextOfLatestToast());
    assertEquals("2", pref("MyAutodownload", "downloadautomatically"));
    assertTrue(DownloadHost.stored("cerberast").exists());
  }

  // Job 5: the download button asks for storage; a refusal gives the code's message and fetches
  // nothing, a grant answered through onRequestPermissionsResult starts the download.
  @Test
  public void storagePermissionIsAskedAndItsAnswerFollowed() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    shadowOf(DownloadHost.app()).denyPermissions(STORAGE);
    MainActivity main = returningUser(500);
    unlockSubaru(main);
    click(main, R.id.downloadsoundsb);
    ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(STORAGE, asked.requestedPermissions[0]);
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(main.getString(R.string.pdenied) + ". " + main.getString(R.string.gotohelp), ShadowToast.getTextOfLatestToast());
    assertEquals(0, MainActivity.downloadState);
    assertEquals(0, host.pump());

    shadowOf(DownloadHost.app()).grantPermissions(STORAGE);
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    assertEquals(8, host.pump());
    assertEquals(1, MainActivity.subaruDownloaded);

    // Ticking auto-download in the bubble asks too, under its own request code.
    shadowOf(DownloadHost.app()).denyPermissions(STORAGE);
    idle(1500);
    shadowOf(main).clickMenuItem(R.id.action_download);
    click(main, R.id.downloadauto2);
    click(main, R.id.closebubble);
    asked = shadowOf(main).getLastRequestedPermission();
    assertEquals(1, asked.requestCode);
    ShadowToast.reset();
    main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    assertEquals(main.getString(R.string.pdenied) + ". " + main.getString(R.string.gotohelp), ShadowToast.getTextOfLatestToast());
  }

  // Job 6: carclass's "download all sounds" row runs the brand's download through BrandSoundLoader,
  // and the same row then deletes it after its confirmation.
  @Test
  public void carclassRowDownloadsThenDeletesTheBrand() throws Exception {
    DownloadHost host = new DownloadHost(R.array.sf_subaru);
    prefs("MyCode2", "lock2", "1");
    MainActivity main = returningUser(0);
    click(main, R.id.subarub);
    carclass car = (carclass) Launch.open(Launch.nextStarted(main));
    click(car, R.id.download);
    assertEquals(1, MainActivity.downloadState);
    assertEquals(8, host.pump());
    assertEquals(1, MainActivity.subaruDownloaded);
    assertEquals(8, DownloadHost.stored(R.array.sf_subaru));
    assertEquals(car.getString(R.string.downloaded), ((TextView) car.findViewById(R.id.download)).getText().toString());

    click(car, R.id.download);
    click(car, R.id.deleteyes);
    assertEquals(0, DownloadHost.stored(R.array.sf_subaru));
    assertEquals(0, MainActivity.subaruDownloaded);
    assertEquals("0", pref("MyDSubaru", "dsubaru"));
    assertEquals(car.getString(R.string.clicktod), ((TextView) car.findViewById(R.id.download)).getText().toString());

    // A brand whose last file never arrived is offered the download again, not the deletion.
    String[] subaru = car.getResources().getStringArray(R.array.sf_subaru);
    for (int i = 0; i < subaru.length - 1; i++) {
      DownloadHost.stored(subaru[i]).createNewFile();
    }
    click(main, R.id.subarub);
    car = (carclass) Launch.open(Launch.nextStarted(main));
    click(car, R.id.download);
    assertEquals(1, host.pump());
    assertEquals(8, DownloadHost.stored(R.array.sf_subaru));
  }
}
