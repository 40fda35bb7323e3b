// Stand-in for a Google Mobile Ads feature flag, under the obfuscated name the inlined SDK code in
// Splashscreen and MyApplication uses (not served by Maven Central): a flag with a default value.
package com.google.android.gms.internal.ads;

public final class ti {
    public final Object value;

    public ti(Object value) {
        this.value = value;
    }
}
