// Stand-in for Play Billing's ConsumeResponseListener (not served by Maven Central). MainActivity
// makes one; nothing consumes here, since nothing is ever bought.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
