// Stand-in for Google Mobile Ads' mediation adapter creator, under the obfuscated name the inlined
// SDK code in Splashscreen and MyApplication uses (not served by Maven Central). There is no
// mediation here, so it carries nothing.
package com.google.android.gms.internal.ads;

public class cs {
}
