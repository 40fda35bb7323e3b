package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.levels;

public final class LevelsNativeAdFailedListener extends p2.c_2 {
    public final levels levels;

    public LevelsNativeAdFailedListener(levels levels) { this.levels = levels; }

    @Override
    public void b(p2.i error) {
        Log.e("Ad", "Native Ad Failed to Load");
        // After a failed load the template is set to GONE, so no empty ad box is left on screen.
        levels.nativeTemplate.setVisibility(View.GONE);
    }
}
