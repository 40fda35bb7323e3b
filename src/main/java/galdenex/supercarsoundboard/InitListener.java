/*
 * A completion listener for mobile ads initialization whose callback does nothing, so the
 * initialization status is ignored.
 */
package galdenex.supercarsoundboard;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

@SuppressWarnings("ALL")
public final class InitListener implements OnInitializationCompleteListener {

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
