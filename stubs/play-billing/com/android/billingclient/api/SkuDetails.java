// Stand-in for Play Billing's SkuDetails (not served by Maven Central): a product id and its price
// text, as the stand-in client lists them.
package com.android.billingclient.api;

public class SkuDetails extends l {
    public SkuDetails(String sku, String price) {
        super(sku, price);
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
