// Stand-in for Play Billing's PurchasesUpdatedListener under the obfuscated name the MainActivity
// parts use (not served by Maven Central). It is a PurchasesUpdatedListener.
package com.android.billingclient.api;

public interface k extends PurchasesUpdatedListener {
}
