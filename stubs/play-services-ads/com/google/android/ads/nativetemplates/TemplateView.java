// Stand-in for the native templates' TemplateView (not served by Maven Central): a plain
// FrameLayout. setStyles(style) paints it with the style's main background; setNativeAd(ad)
// keeps the ad it shows.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.yu;

public class TemplateView extends FrameLayout {

    private yu nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a2.a_2 styles) {
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(yu nativeAd) {
        this.nativeAd = nativeAd;
    }
}
