package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.credits;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CreditsAdFailListener extends AdListener {
  public final credits credits;

  public CreditsAdFailListener(credits credits) {
    this.credits = credits;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    Log.e("Ad", "Native Ad Failed to Load");
    // GONE, so a failed native ad leaves no empty space in the layout.
    credits.nativeTemplate.setVisibility(View.GONE);
  }
}
