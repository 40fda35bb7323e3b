/*
 * Builds a BillingClient from the given context, with pending purchases enabled and the caller's
 * listener attached for purchase updates. The listener is fixed when a client is built, so later
 * calls cannot swap it on that client.
 */
package galdenex.supercarsoundboard;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class BillingClientProvider {

    private static BillingClient billingClient;

    public static BillingClient getBillingClient(Context context, PurchasesUpdatedListener listener) {

        return billingClient == null ? createBillingClient(context, listener) : billingClient;

    }


    private static BillingClient createBillingClient(Context context,
                                                   PurchasesUpdatedListener listener){

        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.enablePendingPurchases();
        builder.setListener(listener);
        return builder.build();
    }

}
