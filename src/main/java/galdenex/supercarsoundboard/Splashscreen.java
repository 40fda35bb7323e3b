/*
 * A splash activity that starts mobile ads initialization, animates the splash image, starts a
 * SplashThread and sizes a bottom spacer. It also rewrites the weekly status in MyWeeklyS0225.
 * Inside one of several fixed date windows the status becomes that window's number (1, 2 or 3),
 * but an existing value of 100 plus that number is kept. Outside every window the stored value is
 * written back as read.
 */
package galdenex.supercarsoundboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.b10;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dj;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.mk;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import w2.n2_2;
import w2.o2_2;
import w2.p2_2;
import w2.q2_2;
import w2.r;

import app.callbacks.SplashThread;

@SuppressWarnings({"ALL", "ConstantConditions", "JoinDeclarationAndAssignmentJava", "SameParameterValue"})
public class Splashscreen extends Activity {

  // Set to true in onCreate once the layout is in place, and never reset here.
  public static boolean splashShown = false;

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // initializes the mobile ads SDK
    InitListener initListener = new InitListener();
    q2_2 adsManager = q2_2.c();
    // The labelled block lets the early exits skip the second synchronized section. If
    // adsManager.c is already set, the listener is only queued. If d is set, b() is called
    // instead.
    initialize:
    {
      synchronized (adsManager.a) {
        if (adsManager.c) {
          adsManager.b.add(initListener);
          break initialize;
        }
        if (adsManager.d) {
          adsManager.b();
          break initialize;
        }
        // c is set and the listener queued under lock a before the work under lock e starts. A
        // second caller arriving in between therefore takes the first early exit.
        adsManager.c = true;
        adsManager.b.add(initListener);
      }
      synchronized (adsManager.e) {
        try {
          // keeps the RemoteException handler valid
          if (false) {
            throw (RemoteException) null;
          }
          adsManager.a(this);
          adsManager.f.F0(new p2_2(adsManager));
          adsManager.f.T0(new cs());
        } catch (RemoteException e) {
          j10.h("MobileAdsSettingManager initialization failed", e);
        }
        dj.a(this);
        // Picks one of three paths: b10.a, b10.b, or the calling thread, according to the mk and
        // dj.J8 settings.
        if ((Boolean) mk.a.e() && (Boolean) r.d.c.a(dj.J8)) {
          j10.b("Initializing on bg thread");
          b10.a.execute(new n2_2(adsManager, this));
        } else if ((Boolean) mk.b.e() && (Boolean) r.d.c.a(dj.J8)) {
          b10.b.execute(new o2_2(adsManager, this));
        } else {
          j10.b("Initializing on calling thread");
          adsManager.e(this);
        }
      }
    }

    // The window is laid out without limits, so content can extend under the system bars. The
    // bottom spacer below compensates for this.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    setContentView(R.layout.activity_splashscreen);
    splashShown = true;

    Animation one = AnimationUtils.loadAnimation(this, R.anim.alpha);
    one.reset();
    RelativeLayout l = findViewById(R.id.lin_lay);
    l.clearAnimation();

    Animation two = AnimationUtils.loadAnimation(this, R.anim.translate);
    two.reset();
    ImageView i = findViewById(R.id.splash);
    i.clearAnimation();
    // Only the splash image is animated.
    i.startAnimation(two);

    // threaded splash task
    Thread timerThread = new SplashThread(this);
    timerThread.start();

    // updates the weekly status for the current date window
    Context context = getApplicationContext();
    SharedPreferences settings = context.getSharedPreferences("MyWeeklyS0225", MODE_PRIVATE);
    String intWeek = null;
    if (settings != null) {
      // A missing key reads as "0".
      intWeek = settings.getString("weeklystatus0225", "0");
    }
    // The result is discarded. A non-numeric stored value throws NumberFormatException here and
    // ends onCreate.
    Integer.parseInt(intWeek);

    // Today is formatted and then parsed back, which drops the time of day. The result compares
    // cleanly with the midnight window bounds.
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    String strDate = dateFormat.format(Calendar.getInstance().getTime());

    try {
      Date date = dateFormat.parse(strDate);
      Date sdate = dateFormat.parse("06/02/2025");
      Date edate = dateFormat.parse("14/02/2025");
      // Both bounds are exclusive, so only days strictly between them match. The end day falls to
      // the next window, which starts the day before.
      if (date.compareTo(sdate) > 0 && date.compareTo(edate) < 0) {

        Log.e("carsounds", "rightdate");

        // A status of "1" or "101" is kept. Anything else, such as "0" or "3", becomes "1".
        if (!intWeek.matches("1") & !intWeek.matches("101")) {
          String csv = "1";
          intWeek = csv;
        }
      }
    } catch (ParseException e) {

    }

    try {
      Date date = dateFormat.parse(strDate);
      Date sdate = dateFormat.parse("13/02/2025");
      Date edate = dateFormat.parse("21/02/2025");
      if (date.compareTo(sdate) > 0 && date.compareTo(edate) < 0) {

        Log.e("carsounds", "rightdate");

        // Same rule for the second window: "2" and "102" are kept, and anything else becomes "2".
        if (!intWeek.matches("2") & !intWeek.matches("102")) {
          String csv = "2";
          intWeek = csv;
        }
      }
    } catch (ParseException e) {

    }

    try {
      Date date = dateFormat.parse(strDate);
      Date sdate = dateFormat.parse("20/02/2025");
      Date edate = dateFormat.parse("28/02/2025");
      if (date.compareTo(sdate) > 0 && date.compareTo(edate) < 0) {

        Log.e("carsounds", "rightdate");

        if (!intWeek.matches("3") & !intWeek.matches("103")) {
          String csv = "3";
          intWeek = csv;
        }
      }
    } catch (ParseException e) {

    }

    // This block has no end bound, so every day after the third window's start maps to 3,
    // including days after that window closes.
    try {
      Date date = dateFormat.parse(strDate);
      Date sdate = dateFormat.parse("20/02/2025");
      if (date.compareTo(sdate) > 0) {

        Log.e("carsounds", "rightdate");

        if (!intWeek.matches("3") & !intWeek.matches("103")) {
          String csv = "3";
          intWeek = csv;
        }
      }
    } catch (ParseException e) {

    }

    SharedPreferences settings1 = context.getSharedPreferences("MyWeeklyS0225", MODE_PRIVATE);
    SharedPreferences.Editor editor = settings1.edit();
    // clear() removes every other key in this file before the status is stored, so only
    // weeklystatus0225 remains.
    editor.clear();
    editor.putString("weeklystatus0225", intWeek);
    editor.apply();

    View view = findViewById(R.id.margin_bottom_splash);
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Because the window is laid out without limits, the bottom spacer takes its height from
    // insets.InsetsHelper.bottomInset.
    int h = insets.InsetsHelper.bottomInset(this);
    params.height = h;
    view.setLayoutParams(params);
  }

  @Override
  public final void onAttachedToWindow() {

    super.onAttachedToWindow();
    // Requests a 32-bit window surface, which avoids banding in gradients on devices whose default
    // format uses fewer bits.
    getWindow().setFormat(PixelFormat.RGBA_8888);
  }
}
