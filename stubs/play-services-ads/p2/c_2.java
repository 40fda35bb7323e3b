// Stand-in for Google Mobile Ads' AdListener under the obfuscated name the screens use (not served
// by Maven Central): b(error) = the ad failed to load, which the stand-in loader never reports.
package p2;

public abstract class c_2 {
    public void b(i error) {
    }
}
