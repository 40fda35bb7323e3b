// Stand-in for Google Mobile Ads' loaded native ad, under the obfuscated name the screens use (not
// served by Maven Central): j() = destroy. TemplateView.setNativeAd takes it.
package com.google.android.gms.internal.ads;

public class yu extends d3.b_2 {

    private boolean destroyed;

    public void j() {
        destroyed = true;
    }
}
