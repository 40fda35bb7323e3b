// Stand-in for Play Billing's BillingResult (not served by Maven Central): the response code
// (0 = OK, 1 = user cancelled). Its obfuscated name a_2 is its base.
package com.android.billingclient.api;

public class BillingResult extends a_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public BillingResult(int responseCode) {
        super(responseCode);
    }

    public int getResponseCode() {
        return a;
    }
}
