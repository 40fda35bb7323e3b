// Stand-in for Google Mobile Ads' native ad options, under the obfuscated name the screens use (not
// served by Maven Central). The screens build it with the default options; the stand-in loader
// takes it and keeps nothing of it.
package com.google.android.gms.internal.ads;

public class ol {
    public ol(int version, boolean a, int b, boolean c, int d, Object e, boolean f, int g, int h, boolean i) {
    }
}
