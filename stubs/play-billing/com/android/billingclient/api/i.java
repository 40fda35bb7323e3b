// Stand-in for Play Billing's AcknowledgePurchaseResponseListener under the obfuscated name the
// MainActivity parts use (not served by Maven Central). It is an AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

public interface i extends AcknowledgePurchaseResponseListener {
}
