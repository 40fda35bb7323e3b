package app.callbacks;

import adsdk.AdEventListener;
import adsdk.LoadError;

import android.util.Log;

import galdenex.supercarsoundboard.credits;

public final class CreditsAdFailListener extends AdEventListener {
  public final credits credits;

  public CreditsAdFailListener(credits credits) {
    this.credits = credits;
  }

  @Override
  public void onLoadFailed(LoadError error) {
    Log.e("Ad", "Native Ad Failed to Load");
    // 8 is View.GONE, so a failed native ad leaves no empty space in the layout.
    credits.nativeTemplate.setVisibility(8);
  }
}
