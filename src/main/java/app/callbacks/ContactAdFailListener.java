package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.contact;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ContactAdFailListener extends AdListener {
  public final contact activity;

  public ContactAdFailListener(contact activity) {
    this.activity = activity;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError error) {
    Log.e("Ad", "Native Ad Failed to Load");
    // GONE, so a failed native ad leaves no empty space in the layout.
    activity.nativeTemplate.setVisibility(View.GONE);
  }
}
