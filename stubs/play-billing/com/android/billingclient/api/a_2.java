// Stand-in for Play Billing's BillingResult under the obfuscated name the code uses (not served by
// Maven Central): field a and a() = the response code (0 = OK, 1 = user cancelled). The stand-in
// client hands out BillingResult, which is an a_2.
package com.android.billingclient.api;

public class a_2 {
    public final int a;

    public a_2(int responseCode) {
        this.a = responseCode;
    }

    public int a() {
        return a;
    }
}
