// Stand-in for Play Billing's Purchase under the obfuscated name the MainActivity parts use (not
// served by Maven Central): e() = the product id. Purchase is a j.
package com.android.billingclient.api;

public class j {
    final String sku;

    j(String sku) {
        this.sku = sku;
    }

    public String e() {
        return sku;
    }
}
