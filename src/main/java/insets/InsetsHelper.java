package insets;

import android.app.Activity;
import android.content.res.Resources;

/** Heights of the system bars, for the top and bottom spacer views that keep a screen's content clear of them. */
public final class InsetsHelper {

  private InsetsHelper() {}

  /** Height of the status bar, in pixels. */
  public static int topInset(Activity activity) {
    return systemDimension(activity, "status_bar_height");
  }

  /** Height of the navigation bar, in pixels. */
  public static int bottomInset(Activity activity) {
    return systemDimension(activity, "navigation_bar_height");
  }

  private static int systemDimension(Activity activity, String name) {
    Resources resources = activity.getResources();
    int id = resources.getIdentifier(name, "dimen", "android");
    return id > 0 ? resources.getDimensionPixelSize(id) : 0;
  }
}
