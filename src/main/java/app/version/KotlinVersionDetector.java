/*
 * Returns the running Kotlin library version as text, or null when the Kotlin classes cannot be
 * loaded.
 */
package app.version;

import kotlin.KotlinVersion;

public final class KotlinVersionDetector {
    public KotlinVersionDetector() {
    }

    public static String getKotlinVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
