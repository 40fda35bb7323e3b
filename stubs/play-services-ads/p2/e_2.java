// Stand-in for Google Mobile Ads' AdRequest under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): new e_2(new e_2.a_2()) builds one; field a holds
// the request data (a.j = the request agent) that the inlined app-open load reads. It is an
// AdRequest, so it goes where one is taken.
package p2;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public final w2.j2_2 a;

    public e_2(a_2 builder) {
        this.a = builder.a;
        this.requestAgent = builder.a.j;
    }

    /** The builder: field a is the request data it fills. */
    public static class a_2 {
        public final w2.j2_2 a = new w2.j2_2();
    }
}
