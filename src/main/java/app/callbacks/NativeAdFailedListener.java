package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.display;

public final class NativeAdFailedListener extends p2.c_2 {
    public final display screen;

    public NativeAdFailedListener(display screen) {
        this.screen = screen;
    }

    @Override
    public void b(p2.i errorCode) {
        Log.e("Ad", "Native Ad Failed to Load");
        this.screen.nativeTemplate.setVisibility(View.GONE);
    }
}
