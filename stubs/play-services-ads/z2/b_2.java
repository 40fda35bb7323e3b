// Stand-in for Google Mobile Ads' ad load callback under the obfuscated name the screens use (not
// served by Maven Central), for app-open ads: i(ad) = loaded, f(error) = failed (never reported by
// the stand-ins). The readable app-open load callback extends it.
package z2;

public abstract class b_2 {
    public void i(Object ad) {
    }

    public void f(p2.i error) {
    }
}
