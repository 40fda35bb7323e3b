package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import galdenex.supercarsoundboard.R;
import galdenex.supercarsoundboard.display;

import com.google.android.gms.internal.ads.yu;

public final class NativeAdLoadedListener implements d3.b_2.c_2 {
    public final display screen;

    public NativeAdLoadedListener(display screen) {
        this.screen = screen;
    }

    @Override
    public void b(yu nativeCustomFormatAd) {
        display screen = this.screen;
        if (screen.isDestroyed()) {
            nativeCustomFormatAd.j();
            return;
        }
        screen.nativeTemplate.setVisibility(View.VISIBLE);
        a2.a_2 styles = new a2.a_2();
        styles.d = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
        styles.a = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
        styles.b = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
        styles.c = new ColorDrawable(screen.getColor(R.color.darkgrey_newui));
        screen.nativeTemplate.setStyles(styles);
        screen.nativeTemplate.setNativeAd(nativeCustomFormatAd);
    }
}
