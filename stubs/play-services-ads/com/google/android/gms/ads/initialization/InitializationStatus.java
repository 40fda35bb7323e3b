// Stand-in for Google Mobile Ads' InitializationStatus (not served by Maven Central): what the
// init-complete listeners are handed; nothing reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
