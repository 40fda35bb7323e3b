// Stand-in for Google Mobile Ads' NativeAdOptions (not served by Maven Central). The screens build
// it with the default options (new Builder().build()); the stand-in loader takes it and keeps
// nothing of it.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
