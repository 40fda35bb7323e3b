// Stand-in for one-liners of the app that R8 moved into Google Mobile Ads' class dt (not served by
// Maven Central): h(n, sb, tv) shows sb with n appended in tv (e.g. "+" and 50 gives "+50").
package com.google.android.gms.internal.ads;

import android.widget.TextView;

public final class dt {
    public static void h(int n, StringBuilder sb, TextView textView) {
        sb.append(n);
        textView.setText(sb.toString());
    }
}
