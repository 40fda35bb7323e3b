// Stand-in for Google Mobile Ads' request parcel under the obfuscated name the inlined SDK code in
// MyApplication uses (not served by Maven Central): a(context, data) wraps a request for k0_2.g3.
package w2;

import android.content.Context;

public final class x3_2 {
    public final j2_2 data;

    private x3_2(j2_2 data) {
        this.data = data;
    }

    public static x3_2 a(Context context, j2_2 data) {
        return new x3_2(data);
    }
}
