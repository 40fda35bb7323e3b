// Stand-in for a one-liner of the app that R8 moved into Google Mobile Ads' class hw0 (not served
// by Maven Central): e(view, visibility) sets the view's visibility and returns the view, so the
// callers can post a delayed hide on it.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class hw0 {
    public static View e(View view, int visibility) {
        view.setVisibility(visibility);
        return view;
    }
}
