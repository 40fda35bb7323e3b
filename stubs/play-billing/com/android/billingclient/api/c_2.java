// Stand-in for Play Billing's BillingClient under the obfuscated name the code uses (not served by
// Maven Central). c(activity, params) = launch the purchase flow for the params' product; the
// launch itself is OK. The flow ends unpaid (the purchases listener gets USER_CANCELED and no
// purchase) unless tests put the product in BillingClient.paidProducts: then it buys a new,
// unacknowledged Purchase, adds it to BillingClient.ownedPurchases and reports it with OK.
// b(params, listener) = acknowledge the owned purchases with the params' token, then OK to the
// listener, if there is one. Callbacks run on the main thread. BillingClient (built with
// newBuilder) is a c_2.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class c_2 {

    /** A handler on the main looper, made for each post. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    PurchasesUpdatedListener purchasesListener;

    public BillingResult c(Activity activity, f_2 params) {
        final PurchasesUpdatedListener listener = purchasesListener;
        final String sku = params.skuDetails.sku;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && BillingClient.paidProducts.contains(sku)) {
                    Purchase purchase = new Purchase(sku, "paid-" + sku);
                    BillingClient.ownedPurchases.add(purchase);
                    listener.onPurchasesUpdated(new BillingResult(BillingResult.OK), Collections.singletonList(purchase));
                } else if (listener != null) {
                    listener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED), null);
                }
            }
        });
        return new BillingResult(BillingResult.OK);
    }

    public void b(final AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        main().post(new Runnable() {
            @Override
            public void run() {
                for (Purchase purchase : BillingClient.ownedPurchases) {
                    if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                        purchase.acknowledged = true;
                    }
                }
                if (listener != null) {
                    listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResult.OK));
                }
            }
        });
    }
}
