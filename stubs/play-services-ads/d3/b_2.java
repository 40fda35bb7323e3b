// Stand-in for Google Mobile Ads' NativeAd under the obfuscated name the screens use (not served by
// Maven Central); the loaded ad itself is com.google.android.gms.internal.ads.yu. c_2 is the
// on-native-ad-loaded listener: b(ad).
package d3;

import com.google.android.gms.internal.ads.yu;

public abstract class b_2 {

    public interface c_2 {
        void b(yu nativeAd);
    }
}
