// Stand-in for Google Mobile Ads' LoadAdError (not served by Maven Central). The stand-in loads
// never fail, so nothing makes one; callers only name the type and read its message.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
