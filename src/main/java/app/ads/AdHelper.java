/*
 * Bundles a Context and a Settings object per instance with class-wide fields that every instance
 * shares: one Random, one InsetsHelper and the SharedSettings.instance reference.
 */
package app.ads;

import android.content.Context;

import config.SharedSettings;
import insets.InsetsHelper;

import java.util.Random;

import v4.Settings;

public final class AdHelper {
  public static final Random random = new Random();
  public final Context context;
  public final Settings settings;

  public static final InsetsHelper adConfig = new InsetsHelper();
  public static final SharedSettings defaultSetting = SharedSettings.instance;

  public AdHelper(Context context, Settings settings) {
    this.context = context;
    this.settings = settings;
  }
}
