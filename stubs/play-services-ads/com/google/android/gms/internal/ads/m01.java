// Stand-in for the reward item Google Mobile Ads hands out, under the obfuscated name the screens
// use (not served by Maven Central): 50 "coins".
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.d0.b_2;

public class m01 implements b_2 {

    @Override
    public int getAmount() {
        return 50;
    }

    @Override
    public String getType() {
        return "coins";
    }
}
