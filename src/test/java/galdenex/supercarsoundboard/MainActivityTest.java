package galdenex.supercarsoundboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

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
  static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
  static String coins(MainActivity m) { return ((TextView) m.findViewById(R.id.coins_main)).getText().toString(); }
  static void step(String name, Runnable r) {
    try { r.run(); System.out.println("PROBE OK " + name); }
    catch (Throwable t) { System.out.println("PROBE FAIL " + name + ": " + t); t.printStackTrace(System.out); }
  }

  @Test
  public void probe3() throws Exception {
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity m = c.get();
    idle();
    step("welcome continue", () -> { m.findViewById(R.id.button31).performClick(); idle(); });
    step("search", () -> {
      android.view.MenuItem item = MainActivity.optionsMenu.findItem(R.id.action_search);
      androidx.appcompat.widget.SearchView sv = (androidx.appcompat.widget.SearchView) item.getActionView();
      item.expandActionView(); idle();
      sv.findViewById(androidx.appcompat.R.id.search_button).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      android.widget.ListView lv = m.findViewById(R.id.listview);
      System.out.println("PROBE list vis " + lv.getVisibility() + " count " + lv.getAdapter().getCount());
      sv.setQuery("Alfa Romeo 4", false); idle();
      System.out.println("PROBE filtered " + lv.getAdapter().getCount() + " first " + lv.getAdapter().getItem(0));
      lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      lv.layout(0, 0, 480, 800);
      View row = lv.getChildAt(0);
      System.out.println("PROBE row " + row);
      row.findViewById(R.id.list_item_btn).performClick(); idle();
      Intent i = shadowOf(m).getNextStartedActivity(); System.out.println("PROBE intent " + i + " " + (i == null ? null : i.getExtras()));
      sv.setQuery("Chevrolet Corvette C7", false); idle();
      lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
      lv.layout(0, 0, 480, 800);
      lv.getChildAt(0).findViewById(R.id.list_item_btn).performClick(); idle();
      System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast());
    });
    for (int id : new int[] {R.id.id_menu, R.id.id_contact, R.id.id_about, R.id.id_help, R.id.id_pp}) {
      final int fid = id;
      step("menu " + m.getResources().getResourceEntryName(id), () -> {
        shadowOf(m).clickMenuItem(fid); idle();
        Intent i = shadowOf(m).getNextStartedActivity(); System.out.println("PROBE intent " + i);
      });
    }
    step("newcars", () -> { shadowOf(m).clickMenuItem(R.id.id_newcars); idle();
      System.out.println("PROBE updateinfo " + m.findViewById(R.id.updateinfo).getVisibility() + " " + ((TextView) m.findViewById(R.id.newcar1)).getText() + " " + ((TextView) m.findViewById(R.id.date)).getText()); });
    step("closeupdate", () -> { m.findViewById(R.id.closeupdate).performClick(); idle();
      System.out.println("PROBE updateinfo " + m.findViewById(R.id.updateinfo).getVisibility()); });
    step("credits", () -> { shadowOf(m).clickMenuItem(R.id.action_credits); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      System.out.println("PROBE credits " + m.findViewById(R.id.ly_credits).getVisibility()); });
    snap(m, "credits");
    step("quiz", () -> { m.findViewById(R.id.start_quiz2).performClick(); idle();
      Intent i = shadowOf(m).getNextStartedActivity(); System.out.println("PROBE intent " + i); });
    step("credits close", () -> { shadowOf(m).clickMenuItem(R.id.action_credits); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
      System.out.println("PROBE credits " + m.findViewById(R.id.ly_credits).getVisibility()); });
    step("back once", () -> { m.onBackPressed(); idle(); System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast()); });
  }

  @Test
  public void probe2() throws Exception {
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity m = c.get();
    idle();
    step("welcome continue", () -> { m.findViewById(R.id.button31).performClick(); idle(); });
    step("unlock 1", () -> { ((TextView) m.findViewById(R.id.coins_main)).setText("1000");
      m.findViewById(R.id.button3).performClick(); idle(); m.findViewById(R.id.buywithcoins).performClick(); idle();
      System.out.println("PROBE coins " + coins(m) + " congrats " + m.findViewById(R.id.concratulation).getVisibility() + " expl " + m.findViewById(R.id.downloadexpl).getVisibility()); });
    step("expl close", () -> { m.findViewById(R.id.button31dex2).performClick(); idle();
      System.out.println("PROBE expl " + m.findViewById(R.id.downloadexpl).getVisibility()); });
    step("unlock 2", () -> {
      m.findViewById(R.id.button13).performClick(); idle(); m.findViewById(R.id.buywithcoins).performClick(); idle();
      System.out.println("PROBE coins " + coins(m) + " lock " + m.findViewById(R.id.button13).getVisibility() + " congrats " + m.findViewById(R.id.concratulation).getVisibility() + " dl " + m.findViewById(R.id.congratsdownload).getVisibility() + " expl " + m.findViewById(R.id.downloadexpl).getVisibility()); });
    snap(m, "unlock2");
    for (int id : new int[] {R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button13, R.id.button14, R.id.button15, R.id.button18, R.id.lock_acura, R.id.lock_vw, R.id.lock_hennessy, R.id.lock_detomaso, R.id.lock_opel, R.id.lock_tvr, R.id.lock_plymouth, R.id.lock_pontiac, R.id.button7, R.id.lock_lotus}) {
      final int fid = id;
      step("unlock " + m.getResources().getResourceEntryName(id), () -> {
        ((TextView) m.findViewById(R.id.coins_main)).setText("1000");
        m.findViewById(fid).performClick(); idle();
        String name = ((TextView) m.findViewById(R.id.brandname)).getText().toString();
        String price = ((TextView) m.findViewById(R.id.buywithcoins)).getText().toString().trim();
        m.findViewById(R.id.buywithcoins).performClick(); idle();
        System.out.println("PROBE " + name + " price " + price + " coins " + coins(m) + " lock " + m.findViewById(fid).getVisibility() + " text " + ((TextView) m.findViewById(R.id.textView136)).getText());
        m.findViewById(R.id.concratulation).setVisibility(View.GONE);
      });
    }
    step("restart", () -> { c.pause().stop().destroy();
      MainActivity m2 = Robolectric.buildActivity(MainActivity.class).setup().get(); idle();
      StringBuilder sb = new StringBuilder();
      for (int id : new int[] {R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button13, R.id.button14, R.id.button15, R.id.button18, R.id.lock_acura, R.id.lock_vw, R.id.lock_hennessy, R.id.lock_detomaso, R.id.lock_opel, R.id.lock_tvr, R.id.lock_plymouth, R.id.lock_pontiac, R.id.button7, R.id.lock_lotus})
        sb.append(m2.getResources().getResourceEntryName(id)).append('=').append(m2.findViewById(id).getVisibility()).append(' ');
      System.out.println("PROBE restart " + sb + " brands " + ((TextView) m2.findViewById(R.id.textView126)).getText()); });
  }

  @Test
  public void probe() throws Exception {
    ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity m = c.get();
    idle();
    System.out.println("PROBE coins " + coins(m) + " daap=" + m.daapValue + " adChance=" + m.adChance);
    step("welcome continue", () -> { m.findViewById(R.id.button31).performClick(); idle(); });
    snap(m, "after-welcome");
    step("ferrari", () -> { m.daapValue = "2"; m.findViewById(R.id.ferrarib).performClick(); idle();
      Intent i = shadowOf(m).getNextStartedActivity(); System.out.println("PROBE intent " + i + " " + (i == null ? null : i.getExtras())); });
    step("promo", () -> { m.daapValue = "0"; m.adChance = 1; m.findViewById(R.id.ferrarib).performClick(); idle();
      System.out.println("PROBE premimpromo " + m.findViewById(R.id.premimpromo).getVisibility());
      m.findViewById(R.id.nothanks).performClick(); idle();
      Intent i = shadowOf(m).getNextStartedActivity(); System.out.println("PROBE intent " + i + " " + (i == null ? null : i.getExtras())); });
    step("lock chevrolet", () -> { m.findViewById(R.id.button3).performClick(); idle();
      System.out.println("PROBE brandlayout " + m.findViewById(R.id.brandlayout).getVisibility() + " " + ((TextView) m.findViewById(R.id.brandname)).getText() + " price " + ((TextView) m.findViewById(R.id.buywithcoins)).getText()); });
    step("buy few coins", () -> { m.findViewById(R.id.buywithcoins).performClick(); idle();
      System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast() + " credits " + m.findViewById(R.id.ly_credits).getVisibility()); });
    step("buy enough", () -> { ((TextView) m.findViewById(R.id.coins_main)).setText("500");
      m.findViewById(R.id.button3).performClick(); idle();
      m.findViewById(R.id.buywithcoins).performClick(); idle();
      System.out.println("PROBE coins " + coins(m) + " lock " + m.findViewById(R.id.button3).getVisibility() + " congrats " + m.findViewById(R.id.concratulation).getVisibility() + " dl " + m.findViewById(R.id.congratsdownload).getVisibility() + " expl " + m.findViewById(R.id.downloadexpl).getVisibility()
        + " text " + ((TextView) m.findViewById(R.id.textView136)).getText()); });
    snap(m, "after-buy");
    step("watch ad", () -> { m.findViewById(R.id.watch_ad).performClick(); idle();
      System.out.println("PROBE coins " + coins(m) + " toast " + ShadowToast.getTextOfLatestToast()); });
    step("buy_1", () -> { m.findViewById(R.id.buy_1).performClick(); idle(); System.out.println("PROBE toast " + ShadowToast.getTextOfLatestToast()); });
    step("buy_2", () -> { m.findViewById(R.id.buy_2).performClick(); idle(); });
    step("remove_ad", () -> { m.findViewById(R.id.remove_ad).performClick(); idle(); });
    step("getpremium", () -> { m.findViewById(R.id.getpremium).performClick(); idle(); System.out.println("PROBE premium text " + ((TextView) m.findViewById(R.id.getpremium)).getText()); });
    step("restart", () -> { c.pause().stop().destroy();
      MainActivity m2 = Robolectric.buildActivity(MainActivity.class).setup().get(); idle();
      System.out.println("PROBE restart coins " + coins(m2) + " lock " + m2.findViewById(R.id.button3).getVisibility() + " welcome " + m2.findViewById(R.id.welcome).getVisibility()); });
  }
}
