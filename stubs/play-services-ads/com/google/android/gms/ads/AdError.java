// Stand-in for Google Mobile Ads' AdError (not served by Maven Central): an error's message (the
// screens read no code).
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
