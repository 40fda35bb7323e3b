/*
 * Formats messages, optionally prefixed, and forwards them to an AndroidLogSink under a fixed tag.
 * info, warn and error pass levels 1, 3 and 4, which that sink maps to debug, warn and error. Only
 * info consults isEnabled, and an exception's stack trace is appended after a newline.
 */
package app.logging;

import com.google.android.gms.internal.ads.dt;

import enums.EnumOrdinals;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logger {
  public final String tag;
  public final String prefix;
  public final LogSink sink;

  public Logger(LogSink sink, String tag, String prefix) {
    this.sink = sink;
    this.tag = tag;
    this.prefix = prefix;
  }

  public final String formatMessage(String format, Object... args) {
    // With no args, the format string is used verbatim, so a literal % in it cannot cause a
    // formatting error.
    String message = args.length > 0 ? String.format(format, args) : format;
    return prefix != null ? dt.e(prefix, " - ", message) : message;
  }

  public final void info(String format, Exception e, Object... args) {
    if (isEnabled()) {
      String message = formatMessage(format, args);
      if (e != null) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        message = message + "\n" + sw.toString();
      }
      System.currentTimeMillis();
      ((AndroidLogSink) sink).log(1, tag, message);
    }
  }

  public final boolean isEnabled() {
    // sink must be an AndroidLogSink, or the cast throws ClassCastException. The result is true
    // only when the ordinal of minLevel is 0 or below.
    return true ^ (EnumOrdinals.ordinal(((AndroidLogSink) sink).minLevel) > 0);
  }

  public final void warn(String msg) {
    String formatted = formatMessage(msg);
    System.currentTimeMillis();
    ((AndroidLogSink) sink).log(3, tag, formatted);
  }

  public final void error(String msg, Throwable e) {
    String formatted = formatMessage(msg);
    StringWriter sw = new StringWriter();
    e.printStackTrace(new PrintWriter(sw));
    String stackTrace = formatted + "\n" + sw.toString();
    System.currentTimeMillis();
    ((AndroidLogSink) sink).log(4, tag, stackTrace);
  }
}
