// Stand-in for Play Billing's BillingClient under the obfuscated name the code uses (not served by
// Maven Central). It answers UNPAID: c(activity, params) = launch the purchase flow; the launch
// itself is OK, but the flow always ends without a purchase: the purchases listener gets
// USER_CANCELED and no purchase, on the main thread. b(params, listener) = acknowledge a
// purchase (OK to the listener, if there is one). BillingClient (built with newBuilder) is a c_2.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class c_2 {

    /** A handler on the main looper, made for each post. */
    static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    PurchasesUpdatedListener purchasesListener;

    public BillingResult c(Activity activity, f_2 params) {
        final PurchasesUpdatedListener listener = purchasesListener;
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED), null);
                }
            }
        });
        return new BillingResult(BillingResult.OK);
    }

    public void b(h params, final i listener) {
        main().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResult.OK));
                }
            }
        });
    }
}
