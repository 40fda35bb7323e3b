// Stand-in for Google Mobile Ads' client factory under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central); p_2.f.b is the one instance, given to g_2.
package w2;

public final class n_2 {
}
