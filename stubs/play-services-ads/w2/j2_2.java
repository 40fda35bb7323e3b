// Stand-in for Google Mobile Ads' ad request data under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): j = the request agent.
package w2;

public final class j2_2 {
    public String j;
}
