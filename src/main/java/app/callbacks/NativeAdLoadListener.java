package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.help;

/**
 * Native ad load listener for the help screen. When loading fails, the native template is
 * hidden so no empty card stays on screen.
 */
public final class NativeAdLoadListener extends p2.c_2 {
   public final help help;

   public NativeAdLoadListener(help help) {
      this.help = help;
   }

   /**
    * After a failed load the template is GONE, so it takes no space in the help layout.
    */
   @Override
   public final void b(p2.i error) {
      Log.e("Ad", "Native Ad Failed to Load");
      this.help.nativeTemplate.setVisibility(View.GONE);
   }
}
