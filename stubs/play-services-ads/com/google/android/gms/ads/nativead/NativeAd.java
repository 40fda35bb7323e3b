// Stand-in for Google Mobile Ads' NativeAd (not served by Maven Central): destroy() releases the
// ad. OnNativeAdLoadedListener is the on-native-ad-loaded listener: onNativeAdLoaded(ad).
// TemplateView.setNativeAd takes it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    private boolean destroyed;

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
