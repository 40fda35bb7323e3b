// Stand-in for Google Mobile Ads' client holder under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): p_2.f.b = the client factory.
package w2;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
