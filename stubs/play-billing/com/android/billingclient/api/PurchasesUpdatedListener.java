// Stand-in for Play Billing's PurchasesUpdatedListener (not served by Maven Central). The stand-in
// client only ever reports a flow that ended without a purchase (USER_CANCELED, null list).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
