// Stand-in for Google Mobile Ads' flag holders, under the obfuscated name the inlined SDK code in
// Splashscreen and MyApplication uses (not served by Maven Central): a, b and d gate the
// background-thread paths of init and app-open load; e() gives the value, here false for all.
package com.google.android.gms.internal.ads;

public final class mk {
    public static final mk a = new mk(Boolean.FALSE);
    public static final mk b = new mk(Boolean.FALSE);
    public static final mk d = new mk(Boolean.FALSE);

    private final Object value;

    public mk(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
