/*
 * Robolectric tests that open carclass with the Intents MainActivity sends and then drive its
 * buttons: the car list and detail view, bundled and downloaded sounds, saving a sound as
 * notification or ringtone, favourites with the free-garage limit, sorting, and the rate prompt
 * and ads. setUp resets the statics and the shared "favorties" counts before every test,
 * brandLogo, carRow and open start the screen, and the small helpers read back text, visibility
 * and the resource id a drawable came from. MediaHost answers for MediaStore.AUTHORITY, so sounds
 * the screen saves land in a temp folder the tests can read. buy pushes one owned purchase through
 * MainActivity and then clears it again.
 */
package galdenex.supercarsoundboard;

import static org.junit.Assert.assertArrayEquals;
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
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.database.FirebaseDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.callbacks.SharedCounter;

/** The car screen (issue 7): carclass opened with the Intents MainActivity sends. */
@RunWith(RobolectricTestRunner.class)
public class CarClassTest {

  @Before
  public void setUp() {
    // Statics the screen reads, set as MainActivity leaves them; the database stand-in keeps its
    // data for the JVM, so the favourite counts start empty.
    MainActivity.appContext = RuntimeEnvironment.getApplication();
    // Both counters are statics, so without this reset a value left by an earlier test in the same
    // JVM would carry over.
    SharedCounter.count = 0;
    carclass.clickCount = 0;
    // Writing null clears every child count, so the most-favourite sort only sees counts this test
    // writes.
    FirebaseDatabase.getInstance().getReference("favorties").setValue(null);
    // The host's part of playing: media info for every sound.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
  }

  /** The Intent of a brand logo (MainActivity.openCarScreen): the list only. */
  static Intent brandLogo(String brand) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), carclass.class);
    // The car and brand go in two Bundles, and putExtras merges both into the same Intent extras.
    Bundle car = new Bundle();
    car.putInt("currentcar", 1000);
    Bundle con = new Bundle();
    con.putString("selectedcon", brand);
    intent.putExtras(car);
    intent.putExtras(con);
    return intent;
  }

  /** The Intent of a car row: the brand and the car's name. */
  static Intent carRow(String brand, String car) {
    // putExtra under the same "currentcar" key replaces the int that brandLogo stored, so the
    // screen receives the car's name as a String.
    return brandLogo(brand).putExtra("currentcar", car);
  }

  static carclass open(Intent intent) {
    // setup runs the activity through create, start and resume; the idle call after it drains work
    // posted during startup, so assertions see the settled views.
    carclass car = Robolectric.buildActivity(carclass.class, intent).setup().get();
    idle();
    return car;
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String text(Activity screen, int id) {
    return ((TextView) screen.findViewById(id)).getText().toString();
  }

  static int shown(Activity screen, int id) {
    return screen.findViewById(id).getVisibility();
  }

  static int background(View view) {
    // getCreatedFromResId gives the resource id the drawable was loaded from, so tests can compare
    // backgrounds with R.drawable ids.
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  static int image(View view) {
    return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
  }

  static byte[] raw(int res) throws Exception {
    // try-with-resources closes the raw stream even if readAllBytes throws.
    try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(res)) {
      return in.readAllBytes();
    }
  }

  /**
   * The host's media store (the system's MediaProvider): it keeps each entry's values and bytes;
   * a delete that matches nothing removes nothing.
   */
  public static final class MediaHost extends ContentProvider {
    /**
     * Rows are kept in insert order; insert returns the Uri with id equal to the new size, so the
     * first insert gets id 1.
     */
    final List<ContentValues> entries = new ArrayList<>();
    final File folder;

    public MediaHost() throws Exception {
      // Each provider instance gets its own temp folder, so files from one test never show up in
      // another.
      folder = Files.createTempDirectory("media").toFile();
    }

    static MediaHost start() {
      // Registering under MediaStore.AUTHORITY routes the screen's resolver calls for media
      // entries to this provider.
      return Robolectric.buildContentProvider(MediaHost.class).create(MediaStore.AUTHORITY).get();
    }

    byte[] bytes(Uri entry) throws Exception {
      // The file is named after the entry's last path segment, which is the id insert handed out,
      // e.g. "1" for the first entry.
      return Files.readAllBytes(new File(folder, entry.getLastPathSegment()).toPath());
    }

    @Override public boolean onCreate() { return true; }
    @Override public Uri insert(Uri uri, ContentValues values) { entries.add(values); return ContentUris.withAppendedId(uri, entries.size()); }
    /**
     * Returning 0 means a delete before an insert removes nothing, so the later insert still gets
     * a fresh id.
     */
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
    @Override public String getType(Uri uri) { return null; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
      // MODE_CREATE is added to the requested mode so that writing to a just-inserted id creates
      // its file instead of failing.
      return ParcelFileDescriptor.open(new File(folder, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
    }
  }

  /** Buys a product through the billing stand-in set to paid, and lets MainActivity apply it. */
  static void buy(String sku) {
    // The token is built from the sku, so each product gets a distinct purchase token.
    BillingClient.ownedPurchases.add(new Purchase(sku, "token-" + sku));
    try {
      Robolectric.buildActivity(MainActivity.class).setup();
      // Thirteen seconds of main-looper time let MainActivity's delayed work, including applying
      // the purchase, run before the purchase is cleared.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
    } finally {
      // Clearing in finally keeps a failed setup from leaving the purchase owned for later tests.
      BillingClient.ownedPurchases.clear();
    }
  }

  @Test
  public void aBrandOpensItsListAndACarItsDetail() {
    carclass car = open(brandLogo("alfa"));
    assertEquals("Alfa Romeo 147 GTA", text(car, R.id.select));
    assertEquals(View.GONE, shown(car, R.id.select17)); // 17 cars

    // Pressing the first row opens that car's details and hides the list.
    car.findViewById(R.id.select).performClick();
    assertEquals(View.GONE, shown(car, R.id.Select_view));
    assertEquals("Alfa Romeo 147 GTA", text(car, R.id.textView));
    // Empty fields in the car's details array show as " - " in each line.
    assertEquals("Power:  - hp", text(car, R.id.textView3));
    assertEquals("0-100 km/h:  - s", text(car, R.id.textView4));
    assertEquals("Top speed:  - km/h  |  - mph", text(car, R.id.textView5));
    assertEquals(View.GONE, shown(car, R.id.textView6)); // the price reads "null"
    assertEquals(car.carEntries.get("Alfa Romeo 147 GTA").imageRes, image(car.carImageView));
    car.fact_button.performClick();
    assertEquals(View.INVISIBLE, shown(car, R.id.spec_ly));
    assertEquals(car.carEntries.get("Alfa Romeo 147 GTA").factText, text(car, R.id.textView_fact));

    // Previous from the first car wraps to the last one, and next from the last wraps back to the
    // first.
    car.findViewById(R.id.imageButton2).performClick(); // previous, from the first: the last
    assertEquals("Alfa Romeo TZ2", text(car, R.id.textView));
    car.findViewById(R.id.imageButton33).performClick(); // next, from the last: the first
    assertEquals("Alfa Romeo 147 GTA", text(car, R.id.textView));

    // The first back press returns from the detail view to the list; the second leaves the screen
    // for MainActivity.
    car.onBackPressed();
    assertEquals(View.VISIBLE, shown(car, R.id.Select_view));
    car.onBackPressed();
    assertEquals(MainActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());

    assertEquals("Alfa Romeo 4C", text(open(carRow("alfa", "Alfa Romeo 4C")), R.id.textView));
  }

  @Test
  public void engineAndAccelPlayTheBundledSoundOrTheDownloadedFile() throws Exception {
    carclass car = open(carRow("alfa", "Alfa Romeo 4C"));
    car.engineButton.performClick();
    // notificationRes holds the engine sound, so the player must be built from that raw id.
    assertEquals(car.notificationRes, shadowOf(car.mediaPlayer).getSourceResId());
    assertTrue(car.mediaPlayer.isPlaying());
    assertEquals(R.drawable.stopengine, background(car.engineButton));
    car.accelButton.performClick();
    assertEquals(car.ringtoneRes, shadowOf(car.mediaPlayer).getSourceResId());
    assertEquals(R.drawable.accelstop, background(car.accelButton));
    // Starting the acceleration sound stops the engine sound and resets its button to the start
    // icon.
    assertEquals(R.drawable.startengine, background(car.engineButton));
    car.accelButton.performClick();
    // A second press on the playing button stops the sound and drops the player entirely.
    assertNull(car.mediaPlayer);
    assertEquals(R.drawable.startaccel, background(car.accelButton));

    carclass nissan = open(carRow("nissan", "Nissan Z"));
    nissan.engineButton.performClick();
    // Nissan Z's sounds are downloaded rather than bundled, and no local file exists yet, so only
    // the toast appears.
    assertEquals(nissan.getString(R.string.error_code_needtodownload), ShadowToast.getTextOfLatestToast());
    assertNull(nissan.mediaPlayer);
    // A finished download is kept in app storage as the file key plus "int"; writing that file
    // here makes the next press play it.
    try (FileOutputStream out = nissan.openFileOutput(nissan.engineFileKey + "int", 0)) {
      out.write(raw(R.raw.st4c)); // what a finished download leaves
    }
    nissan.engineButton.performClick();
    assertTrue(nissan.mediaPlayer.isPlaying());
    assertEquals(R.drawable.stopengine, background(nissan.engineButton));
    // setUp gives every sound 400 ms, so after one second the completion has fired and the icon is
    // back to start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the 0.4 s sound ends
    assertEquals(R.drawable.startengine, background(nissan.engineButton));
  }

  @Test
  public void longPressSavesTheSoundAsNotificationOrRingtoneOnceSettingsMayBeWritten() throws Exception {
    carclass car = open(carRow("alfa", "Alfa Romeo 4C"));
    AppOpsManager appOps = car.getSystemService(AppOpsManager.class);
    // With the settings permission refused, the long press sends the user to the write-settings
    // page and no action layout opens.
    shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), car.getPackageName(), AppOpsManager.MODE_ERRORED);
    car.engineButton.performLongClick();
    assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(car).getNextStartedActivity().getAction());
    assertEquals(View.GONE, car.selectActionLayout.getVisibility());

    shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), car.getPackageName(), AppOpsManager.MODE_ALLOWED);
    // The provider has to be running before the save, or the media insert has nowhere to go.
    MediaHost mediaStore = MediaHost.start();
    car.engineButton.performLongClick();
    car.notificationButton.performClick();
    Uri notification = RingtoneManager.getActualDefaultRingtoneUri(car, RingtoneManager.TYPE_NOTIFICATION);
    // The notification Uri points at the entry the screen inserted, and its bytes must match the
    // bundled engine sound.
    assertArrayEquals(raw(car.notificationRes), mediaStore.bytes(notification));
    assertEquals(car.getString(R.string.notichanged), ShadowToast.getTextOfLatestToast());

    carclass nissan = open(carRow("nissan", "Nissan Z"));
    // These bytes differ from any bundled sound, which proves the ringtone was copied from the
    // downloaded file.
    byte[] downloaded = ("downloaded " + nissan.accelFileKey).getBytes();
    try (FileOutputStream out = nissan.openFileOutput(nissan.accelFileKey + "int", 0)) {
      out.write(downloaded);
    }
    nissan.accelButton.performLongClick();
    nissan.ringtoneButton.performClick();
    Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(car, RingtoneManager.TYPE_RINGTONE);
    assertArrayEquals(downloaded, mediaStore.bytes(ringtone));
    assertEquals(car.getString(R.string.ringtonechanged), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void beforeAndroid10TheLongPressSharesTheSoundsMediaEntry() throws Exception {
    // Phones before Android 10 get the dialog with "share"; the app targets API 34, so the
    // platform refuses a file:// Uri in an Intent there: the shared Uri must be a content Uri.
    int sdk = Build.VERSION.SDK_INT;
    // SDK_INT is faked as 28 to reach the older path, and the finally block restores it so later
    // tests see the real level.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
    try {
      // The older path writes the sound to shared storage, which needs this permission.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      MediaHost mediaStore = MediaHost.start();
      carclass car = open(carRow("alfa", "Alfa Romeo 4C"));
      car.engineButton.performLongClick();
      // The long press first copies the engine sound to soundFile before the dialog appears.
      assertArrayEquals(raw(car.notificationRes), Files.readAllBytes(car.soundFile.toPath()));
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      shadowOf(dialog).clickOnItem(2);
      // The started activity is a chooser; the actual send Intent travels inside it as
      // EXTRA_INTENT.
      Intent send = shadowOf(car).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
      assertEquals(car.mediaUri, shared);
      assertEquals("content", shared.getScheme());
      // The inserted entry records the copied file's path in the DATA column.
      assertEquals(car.soundFile.getAbsolutePath(), mediaStore.entries.get(0).getAsString(MediaStore.MediaColumns.DATA));
      // Item 0 of the same dialog sets the shared entry as the notification sound.
      shadowOf(dialog).clickOnItem(0);
      assertEquals(car.mediaUri, RingtoneManager.getActualDefaultRingtoneUri(car, RingtoneManager.TYPE_NOTIFICATION));
    } finally {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }
  }

  @Test
  public void theHeartKeepsTheCarAndAFullFreeGarageOffersToReplaceTheFirst() {
    carclass car = open(carRow("alfa", "Alfa Romeo 147 GTA"));
    car.favoriteButton.performClick();
    assertEquals(R.drawable.favorite1, image(car.favoriteButton));
    assertEquals(Collections.singleton("Alfa Romeo 147 GTA"),
        car.getSharedPreferences("favorites", 0).getStringSet("favoritesSet", null));
    car.favoriteButton.performClick();
    assertEquals(R.drawable.favorite0, image(car.favoriteButton));
    assertEquals(Collections.emptySet(), car.getSharedPreferences("favorites", 0).getStringSet("favoritesSet", null));

    // Each pass hearts the shown car and moves to the next one, so ten different cars fill the
    // free garage.
    for (int saved = 0; saved < FavoriteClickListener.FREE_FAVORITES; saved++) {
      car.favoriteButton.performClick();
      car.findViewById(R.id.imageButton33).performClick();
    }
    // The first saved car is the one the notice names and the one replace removes.
    String first = (String) car.favorites.get(0);
    car.favoriteButton.performClick(); // one car more than a free garage holds
    assertEquals(View.VISIBLE, car.premiumNoticeLayout.getVisibility());
    assertEquals(car.getString(R.string.replacet1) + first + car.getString(R.string.replacet2), text(car, R.id.tv_notice2));
    // The icon stays empty because the car was not saved.
    assertEquals(R.drawable.favorite0, image(car.favoriteButton));

    car.replaceButton.performClick();
    assertEquals(View.GONE, car.premiumNoticeLayout.getVisibility());
    assertEquals(R.drawable.favorite1, image(car.favoriteButton));
    HashSet<String> garage = new HashSet<>(car.getSharedPreferences("favorites", 0).getStringSet("favoritesSet", null));
    // Replacing keeps the garage at exactly ten cars.
    assertEquals(FavoriteClickListener.FREE_FAVORITES, garage.size());
    assertTrue(garage.contains(car.currentCarKey) && !garage.contains(first));
  }

  @Test
  public void sortAToZAndMostFavouriteOncePremiumIsBought() {
    carclass car = open(brandLogo("alfa"));
    // The first press sorts Z to A, putting TZ2 on top with the up arrow; a second press returns
    // to A to Z with the down arrow.
    car.alphabeticalButton.performClick();
    assertEquals("Alfa Romeo TZ2", text(car, R.id.select));
    assertEquals(R.drawable.sorting_u, image(car.sortArrow));
    car.alphabeticalButton.performClick();
    assertEquals("Alfa Romeo 147 GTA", text(car, R.id.select));
    assertEquals(R.drawable.sorting_d, image(car.sortArrow));
    car.sortFavoriteButton.performClick();
    // Without premium the favourite sort only shows the notice.
    assertEquals(View.VISIBLE, car.premiumNoticeLayout.getVisibility());
    assertEquals(View.VISIBLE, car.noMostFavoriteLayout.getVisibility());
    car.getPremiumButton.performClick();
    // The Intent from the get-premium button opens MainActivity, which shows its premium promo.
    MainActivity board = Robolectric.buildActivity(MainActivity.class, shadowOf(car).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(View.VISIBLE, shown(board, R.id.premimpromo));

    buy("allr");
    // Other users' hearts in the shared database, then this user's heart on the 4C.
    FirebaseDatabase.getInstance().getReference("favorties").child("Alfa Romeo 8C").setValue(5);
    FirebaseDatabase.getInstance().getReference("favorties").child("Alfa Romeo 4C").setValue(5);
    FirebaseDatabase.getInstance().getReference("favorties").child("Alfa Romeo Giulia QV").setValue(1);
    carclass premium = open(carRow("alfa", "Alfa Romeo 4C"));
    premium.favoriteButton.performClick();
    // Back returns to the list, where the sort button works.
    premium.onBackPressed();
    premium.sortFavoriteButton.performClick();
    idle();
    assertEquals(View.GONE, premium.premiumNoticeLayout.getVisibility());
    // Only cars with a stored count are listed, three here.
    assertEquals(Arrays.asList("Alfa Romeo 4C", "Alfa Romeo 8C", "Alfa Romeo Giulia QV"), premium.carKeys);
    assertEquals("Alfa Romeo Giulia QV", text(premium, R.id.select2));
    assertEquals(View.GONE, shown(premium, R.id.select3)); // no button left over from the A-Z list
  }

  @Test
  public void ratePromptAndAdsShowUntilAPurchaseRemovesTheAds() {
    // Resetting the rate cooldown makes MainActivity start the rate timer again.
    RateDialog.cooldownState = 0;
    Robolectric.buildActivity(MainActivity.class).setup(); // starts the rate timer
    carclass car = open(brandLogo("alfa"));
    assertEquals(View.GONE, shown(car, R.id.adView));
    assertEquals(View.VISIBLE, car.nativeAdView1.getVisibility());
    // Two minutes and two seconds of looper time pass the rate timer, so the prompt appears.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2).plusSeconds(2));
    assertEquals(View.VISIBLE, car.rateLayout.getVisibility());
    car.findViewById(R.id.buttonrate).performClick();
    assertEquals(Uri.parse("market://details?id=" + car.getPackageName()), shadowOf(car).getNextStartedActivity().getData());
    // After rating, "2" is stored under "rate".
    assertEquals("2", car.getSharedPreferences("Myrate", 0).getString("rate", null));
    assertEquals(View.GONE, car.rateLayout.getVisibility());

    // Eleven earlier car views plus this click make the twelfth, the one that shows the
    // interstitial.
    carclass.clickCount = 11;
    car.findViewById(R.id.select).performClick(); // the twelfth car shown
    idle();
    // Showing the ad resets the static counter to 0.
    assertEquals(0, carclass.clickCount); // shown, and counting starts again

    buy("removeads");
    carclass noAds = open(brandLogo("alfa"));
    assertEquals(View.GONE, noAds.nativeAdView1.getVisibility());
    carclass.clickCount = 11;
    noAds.findViewById(R.id.select).performClick();
    idle();
    // With ads removed no interstitial is loaded, and the counter keeps counting to 12 instead of
    // resetting.
    assertNull(noAds.interstitialAd);
    assertEquals(12, carclass.clickCount);
  }
}
