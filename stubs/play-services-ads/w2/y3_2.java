// Stand-in for Google Mobile Ads' ad size parcel under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): n() = the app-open ad size.
package w2;

public final class y3_2 {
    public static y3_2 n() {
        return new y3_2();
    }
}
