// Stand-in for Play Billing's ConsumeResponseListener (not served by Maven Central). MainActivity
// makes one; the stand-in client has no consume call, so nothing is ever consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
