/*
 * Writes log messages to Android's Log, choosing the method by a 1-based level: 1 is debug, 2
 * info, 3 warn and 4 error.
 */
package app.logging;

import android.util.Log;

import enums.EnumOrdinals;

import java.util.HashSet;

public class AndroidLogSink implements LogSink {
  public final int minLevel;
  public final HashSet tagFilter;

  public AndroidLogSink() {
    minLevel = 2;
    tagFilter = null;
  }

  // level is 1-based; 0 stands for a missing value
  @Override
  public final void log(int level, String tag, String message) {
    boolean isEnabled = false;

    if (level == 0) {
      throw null;
    }

    // A message passes when level - 1 reaches the ordinal of minLevel. With a tag filter, level 1
    // also needs its tag in the set, while higher levels pass regardless.
    if (level - 1 >= EnumOrdinals.ordinal(minLevel)) {
      HashSet filter = this.tagFilter;
      if (filter != null) {
        if (level == 0) {
          throw null;
        }
        if (level - 1 > 0 || filter.contains(tag)) {
          isEnabled = true;
        }
      } else {
        isEnabled = true;
      }
    }

    if (isEnabled) {
      if (level == 0) {
        throw null;
      }

      switch (level - 1) {
        case 0:
          Log.d(tag, message);
          break;
        case 1:
          Log.i(tag, message);
          break;
        case 2:
          Log.w(tag, message);
          break;
        case 3:
          Log.e(tag, message);
          break;
        default:
          // An enabled level above 4 ends here with a RuntimeException, while level 0 has already
          // thrown a NullPointerException earlier.
          throw new RuntimeException("Should not reach here!");
      }
    }
  }
}
