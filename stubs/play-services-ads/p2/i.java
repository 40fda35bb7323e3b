// Stand-in for Google Mobile Ads' LoadAdError under the obfuscated name the screens use (not served
// by Maven Central): field b = the message. The stand-in loads never fail, so nothing makes one.
package p2;

import com.google.android.gms.ads.LoadAdError;

public class i extends LoadAdError {
    public final int a;
    public final String b;

    public i(int code, String message) {
        super(code, message);
        this.a = code;
        this.b = message;
    }
}
