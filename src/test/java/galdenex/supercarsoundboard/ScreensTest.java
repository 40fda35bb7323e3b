package galdenex.supercarsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** display, credits, help, contact (from MainActivity's options menu) and ttc. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

  @Before
  public void freshProcess() throws Exception {
    DownloadHost.freshStatics();
  }

  static Context app() {
    return org.robolectric.RuntimeEnvironment.getApplication();
  }

  static void prefs(String file, String key, String value) {
    app().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static MainActivity main() {
    prefs("MyFDF", "firstdf", "1");
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle();
    return main;
  }

  /** Picks an item of MainActivity's options menu and returns the screen it starts. */
  static Intent menu(MainActivity main, int item) {
    shadowOf(main).clickMenuItem(item);
    return shadowOf(main).getNextStartedActivity();
  }

  static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
    assertEquals(type.getName(), intent.getComponent().getClassName());
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    idle();
    return c;
  }

  static int visibility(Activity a, int id) {
    return a.findViewById(id).getVisibility();
  }

  static List<String> texts(ViewGroup group) {
    List<String> list = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      list.add(((TextView) group.getChildAt(i)).getText().toString());
    }
    return list;
  }

  // Job 1: display lists the credits sorted, less those the weekly status (as Splashscreen stores
  // it) still hides; it keeps the list when the user comes back from a link; both links open a
  // browser; the native ad shows.
  @Test
  public void displayListsCreditsByWeeklyStatus() throws Exception {
    prefs("MyAd", "ad", "0");
    prefs("MyWeeklyS0225", "weeklystatus0225", "1");
    MainActivity main = main();
    ActivityController<display> c = open(display.class, menu(main, R.id.id_menu));
    display d = c.get();
    List<String> expected = new ArrayList<>(Arrays.asList(d.getResources().getStringArray(R.array.credits_array)));
    expected.removeAll(Arrays.asList("Volkswagen Jetta IV VR6: Unknown", "Volkswagen Jetta VII GLI: Volkswagen US Media Site",
        "BMW M760Li: Jordan Fields", "BMW M5 CS: Motor Beat Studio"));
    Collections.sort(expected);
    assertEquals(expected, texts(d.findViewById(R.id.photofraphers_ly)));
    assertEquals(View.VISIBLE, visibility(d, R.id.native_template_di));

    d.findViewById(R.id.display_link1).performClick();
    Intent link = shadowOf(d).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals("https://freesound.org/people/sound-author-1/sounds/216090/", link.getDataString());
    c.pause().stop().restart().resume();
    assertEquals(expected, texts(d.findViewById(R.id.photofraphers_ly)));
    d.findViewById(R.id.display_link2).performClick();
    assertEquals("https://freesound.org/people/sound-author-2/sounds/144319/", shadowOf(d).getNextStartedActivity().getDataString());
  }

  // Job 2: credits shows its page and native ad; the 2019 promo-code window has closed, so the
  // code field and its button stay hidden.
  @Test
  public void creditsKeepsExpiredPromoHidden() throws Exception {
    prefs("MyAd", "ad", "0");
    credits cr = open(credits.class, menu(main(), R.id.id_about)).get();
    assertEquals(View.GONE, visibility(cr, R.id.editText2));
    assertEquals(View.GONE, visibility(cr, R.id.submit));
    assertEquals(View.VISIBLE, visibility(cr, R.id.native_template_cr));
  }

  // Job 3: help (menu, the help link and the help button of the main screen) and contact (menu)
  // show their pages with a native ad.
  @Test
  public void helpAndContactShowPagesWithNativeAd() throws Exception {
    prefs("MyAd", "ad", "0");
    MainActivity main = main();
    help h = open(help.class, menu(main, R.id.id_help)).get();
    assertEquals(View.VISIBLE, visibility(h, R.id.native_template_he));
    main.findViewById(R.id.textView133dex).performClick();
    assertEquals(help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    main.onClickhelp(null);
    assertEquals(help.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    contact co = open(contact.class, menu(main, R.id.id_contact)).get();
    assertEquals(View.VISIBLE, visibility(co, R.id.native_template_co));
  }

  // The ad-removal purchase (MyAd/ad = "1") keeps every native ad and banner away.
  @Test
  public void removedAdsShowNoAd() throws Exception {
    prefs("MyAd", "ad", "1");
    assertEquals(View.GONE, visibility(open(display.class, new Intent(app(), display.class)).get(), R.id.native_template_di));
    assertEquals(View.GONE, visibility(open(credits.class, new Intent(app(), credits.class)).get(), R.id.native_template_cr));
    assertEquals(View.GONE, visibility(open(help.class, new Intent(app(), help.class)).get(), R.id.native_template_he));
    assertEquals(View.GONE, visibility(open(contact.class, new Intent(app(), contact.class)).get(), R.id.native_template_co));
    ttc t = open(ttc.class, new Intent(app(), ttc.class)).get();
    assertEquals(View.GONE, visibility(t, R.id.adView));
  }

  // Job 5: ttc (started by nothing) shows its banner, and its rate button opens the store listing.
  @Test
  public void ttcRateOpensStore() throws Exception {
    prefs("MyAd", "ad", "0");
    ttc t = open(ttc.class, new Intent(app(), ttc.class)).get();
    assertEquals(View.VISIBLE, visibility(t, R.id.adView));
    t.findViewById(R.id.rate).performClick();
    Intent store = shadowOf(t).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=com.example.reactiongame", store.getDataString());
    assertNull(shadowOf(t).getNextStartedActivity());
  }
}
