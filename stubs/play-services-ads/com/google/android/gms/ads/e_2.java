// Stand-in for Google Mobile Ads' AdRequest under the obfuscated name the MainActivity parts use
// (not served by Maven Central); a_2 is its builder, d() = build(). It is an AdRequest, so it
// goes wherever one is taken.
package com.google.android.gms.ads;

public class e_2 extends AdRequest {

    public e_2() {
    }

    public static class a_2 {
        public e_2 d() {
            return new e_2();
        }
    }
}
