// Stand-in for Google Mobile Ads' flag lookup under the obfuscated name the inlined SDK code in
// Splashscreen and MyApplication uses (not served by Maven Central): r.d.c.a(flag) = the flag's value.
package w2;

import com.google.android.gms.internal.ads.ti;

public final class r {
    public static final r d = new r();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(ti flag) {
            return flag.value;
        }
    }
}
