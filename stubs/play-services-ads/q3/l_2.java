// Stand-in for Google Mobile Ads' main-thread check under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): d(message) throws IllegalStateException with
// that message when called off the main thread.
package q3;

import android.os.Looper;

public final class l_2 {
    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
