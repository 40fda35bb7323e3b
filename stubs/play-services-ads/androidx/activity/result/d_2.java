// Stand-in for app one-liners that R8 moved into a Google Mobile Ads class it named
// androidx.activity.result.d_2 (not served by Maven Central): d(sb, a, b) appends a and b to sb
// and returns the text; e(context, resId, resContext, duration) shows resContext's string resId
// as a Toast of that duration.
package androidx.activity.result;

import android.content.Context;
import android.widget.Toast;

public final class d_2 {
    public static String d(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static void e(Context context, int resId, Context resContext, int duration) {
        Toast.makeText(context, resContext.getString(resId), duration).show();
    }
}
