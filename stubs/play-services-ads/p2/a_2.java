// Stand-in for Google Mobile Ads' AdError under the obfuscated name the screens use (not served by
// Maven Central): field b = the message. It is an AdError, so it goes where one is taken.
package p2;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        super(code, message);
        this.a = code;
        this.b = message;
    }
}
