// Stand-in for Google Mobile Ads' banner AdView (not served by Maven Central): a plain FrameLayout
// that accepts load requests (see BaseAdView) and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
