// Stand-in for the older Google Mobile Ads AdListener, under the obfuscated name the MainActivity
// parts use (not served by Maven Central): y() = the ad was closed.
package com.google.android.gms.ads;

public abstract class c_2 {
    public void y() {
    }
}
