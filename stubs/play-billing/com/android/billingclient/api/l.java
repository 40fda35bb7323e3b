// Stand-in for Play Billing's SkuDetails under the obfuscated name the MainActivity parts use (not
// served by Maven Central). SkuDetails is an l; f_2's builder takes it.
package com.android.billingclient.api;

public class l {
    final String sku;
    final String price;

    l(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }
}
