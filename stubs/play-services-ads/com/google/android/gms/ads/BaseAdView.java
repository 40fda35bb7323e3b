// Stand-in for Google Mobile Ads' BaseAdView, the base of the banner view (not served by Maven
// Central): a plain FrameLayout; loadAd(request) takes the request and always succeeds, showing
// nothing. AdView extends it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    private AdRequest request;

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
