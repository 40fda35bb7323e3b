// Stand-in for Play Billing's PurchasesUpdatedListener (not served by Maven Central). The stand-in
// client reports a flow that ended without a purchase (USER_CANCELED, null list), or, for a product
// tests set paid, OK with the one new purchase.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
