// Stand-in for Google Mobile Ads' banner AdView (not served by Maven Central): a plain FrameLayout
// that accepts load requests (see p2.h_2) and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends p2.h_2 {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
