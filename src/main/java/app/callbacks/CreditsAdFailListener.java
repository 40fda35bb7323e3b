package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.credits;

public final class CreditsAdFailListener extends p2.c_2 {
  public final credits credits;

  public CreditsAdFailListener(credits credits) {
    this.credits = credits;
  }

  @Override
  public void b(p2.i error) {
    Log.e("Ad", "Native Ad Failed to Load");
    // GONE, so a failed native ad leaves no empty space in the layout.
    credits.nativeTemplate.setVisibility(View.GONE);
  }
}
