// Stand-in for Google Mobile Ads' OnInitializationCompleteListener under the obfuscated name the
// screens use (not served by Maven Central): a() = initialization completed (see w2.q2_2).
package u2;

public interface c_2 {
    void a();
}
