// Stand-in for Play Billing's BillingClient (not served by Maven Central). It answers UNPAID unless
// tests say otherwise: startConnection reports setup finished OK; querySkuDetailsAsync lists the
// asked-for products with a price; queryPurchases returns `ownedPurchases` (what tests add, and
// what a paid flow bought); a purchase flow (c(...), in the base c_2) buys only the products tests
// put in `paidProducts`; acknowledgePurchase acknowledges the owned purchase with that token (as
// b(...) in c_2 does). Callbacks run on the main thread.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient extends c_2 {

    /** The purchases the user owns: those tests add, and those a paid flow bought. */
    public static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** The products whose purchase flow ends paid. Empty: only tests may add to it. */
    public static final Set<String> paidProducts = new HashSet<>();

    private static final Map<String, String> PRICES = new HashMap<>();

    static {
        PRICES.put("coins200", "€0.99");
        PRICES.put("coins600", "€1.99");
        PRICES.put("coins1800_new", "€4.99");
        PRICES.put("removeads", "€1.49");
        PRICES.put("allr", "€5.99");
        PRICES.put("alldiscountr", "€3.99");
        PRICES.put("testbulkprice", "€9.99");
    }

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(final BillingClientStateListener listener) {
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(new BillingResult(BillingResult.OK));
            }
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResult.OK), new ArrayList<>(ownedPurchases));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            String price = PRICES.containsKey(sku) ? PRICES.get(sku) : "€0.99";
            details.add(new SkuDetails(sku, price));
        }
        main().post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(BillingResult.OK), details);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        b(params, listener);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
