package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.help;

import com.google.android.gms.internal.ads.yu;

/**
 * Native ad loaded listener for the help screen. When the ad loads it shows the template,
 * styles it with dark-grey backgrounds and binds the ad. If the Activity is already destroyed,
 * the ad is destroyed instead.
 */
public final class NativeAdLoadedCallback implements d3.b_2.c_2 {
   public final help help;

   public NativeAdLoadedCallback(help help) {
      this.help = help;
   }

   @Override
   public final void b(yu ad) {
      help screen = this.help;
      // Once the help Activity is destroyed, nothing is bound to the template, and the ad goes to
      // j() instead.
      if(screen.isDestroyed()) {
         ad.j();
      } else {
         screen.nativeTemplate.setVisibility(View.VISIBLE);
         // All four style backgrounds use the same dark-grey colour, and the styles are applied
         // before the ad is bound.
         a2.a_2 styles = new a2.a_2();
         styles.d = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
         styles.a = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
         styles.b = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
         styles.c = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
         screen.nativeTemplate.setStyles(styles);
         screen.nativeTemplate.setNativeAd(ad);
      }
   }
}
