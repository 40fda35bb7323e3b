package app.callbacks;

import android.util.Log;
import android.view.View;

import galdenex.supercarsoundboard.contact;

public final class ContactAdFailListener extends p2.c_2 {
  public final contact activity;

  public ContactAdFailListener(contact activity) {
    this.activity = activity;
  }

  @Override
  public void b(p2.i error) {
    Log.e("Ad", "Native Ad Failed to Load");
    // GONE, so a failed native ad leaves no empty space in the layout.
    activity.nativeTemplate.setVisibility(View.GONE);
  }
}
