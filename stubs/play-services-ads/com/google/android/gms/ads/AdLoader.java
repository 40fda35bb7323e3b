// Stand-in for Google Mobile Ads' AdLoader (native ads) (not served by Maven Central). Builder is
// its builder: new Builder(context, unitId), forNativeAd(listener) = on native ad loaded,
// withAdListener(adListener) = ad events, withNativeAdOptions(options), build(). loadAd(request):
// it always succeeds and hands a native ad to the listener's onNativeAdLoaded(...) on the main
// thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    /** A handler on the main looper, made for each post. */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.onNativeAdLoaded(new NativeAd() {
                    });
                }
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;
        NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
