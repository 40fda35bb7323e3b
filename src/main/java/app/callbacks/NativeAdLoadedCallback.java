package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.help;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loaded listener for the help screen. When the ad loads it shows the template,
 * styles it with dark-grey backgrounds and binds the ad. If the Activity is already destroyed,
 * the ad is destroyed instead.
 */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
   public final help help;

   public NativeAdLoadedCallback(help help) {
      this.help = help;
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      help screen = this.help;
      // Once the help Activity is destroyed, nothing is bound to the template, and the ad goes to
      // destroy() instead.
      if(screen.isDestroyed()) {
         ad.destroy();
      } else {
         screen.nativeTemplate.setVisibility(View.VISIBLE);
         // All four style backgrounds use the same dark-grey colour, and the styles are applied
         // before the ad is bound.
         NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                 .withTertiaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                 .withMainBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                 .withPrimaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                 .withSecondaryTextBackgroundColor(new ColorDrawable(screen.getColor(R.color.darkgrey_newui)))
                 .build();
         screen.nativeTemplate.setStyles(styles);
         screen.nativeTemplate.setNativeAd(ad);
      }
   }
}
