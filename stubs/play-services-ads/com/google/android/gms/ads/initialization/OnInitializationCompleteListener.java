// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not served by Maven Central):
// onInitializationComplete(status) = initialization completed (see w2.q2_2).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
