package galdenex.supercarsoundboard;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.callbacks.SharedCounter;

@RunWith(RobolectricTestRunner.class)
public class CarClassTest {

  static Intent brandLogo(String key) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), carclass.class);
    Bundle car = new Bundle();
    car.putInt("currentcar", 1000);
    Bundle con = new Bundle();
    con.putString("selectedcon", key);
    intent.putExtras(car);
    intent.putExtras(con);
    return intent;
  }

  static carclass open(Intent intent) {
    MainActivity.appContext = RuntimeEnvironment.getApplication();
    SharedCounter.count = 0;
    carclass car = Robolectric.buildActivity(carclass.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return car;
  }

  @Test
  public void probe() throws Exception {
    ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(400, 0));
    carclass car = open(brandLogo("alfa"));
    System.out.println("PROBE canWrite=" + Settings.System.canWrite(car));
    car.findViewById(R.id.select).performClick();
    car.engineButton.performClick();
    System.out.println("PROBE resid=" + shadowOf(car.mediaPlayer).getSourceResId() + " st4c=" + R.raw.st4c + " state=" + shadowOf(car.mediaPlayer).getState());
    android.net.Uri u = car.getContentResolver().insert(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new android.content.ContentValues());
    System.out.println("PROBE insert=" + u);
    android.os.StrictMode.setVmPolicy(new android.os.StrictMode.VmPolicy.Builder().detectFileUriExposure().penaltyDeath().build());
    Intent share = new Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new java.io.File("/sdcard/x.mp3")));
    try { car.startActivity(Intent.createChooser(share, "x")); System.out.println("PROBE started ok"); } catch (Throwable t) { System.out.println("PROBE start threw " + t); }
    try { Intent c = Intent.createChooser(share, "x"); c.getClass().getMethod("prepareToLeaveProcess", android.content.Context.class).invoke(c, car); System.out.println("PROBE prep ok"); } catch (Throwable t) { System.out.println("PROBE prep threw " + t + " / " + t.getCause()); }
    System.out.println("PROBE native=" + car.nativeAdView1.getVisibility() + " adView=" + car.findViewById(R.id.adView).getVisibility());
  }
}
