/*
 * Receives the result of a product query and stores each returned product on MainActivity under a
 * field chosen by its product id. It then posts PriceLabelUpdater to the activity's
 * billingHandler, which fills the price labels from those stored products. A non-zero response
 * code ends the call before any product is stored or the update is posted.
 */
package app.callbacks;

import android.util.Log;

import billing.ProductInfo;
import billing.ProductListener;
import galdenex.supercarsoundboard.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class BillingPurchaseListener implements ProductListener {
    public final MainActivity activity;

    public BillingPurchaseListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onProductsLoaded(com.android.billingclient.api.a_2 billingResult, ArrayList purchases) {
        // A response code of 0 is taken as success; any other code returns without touching the
        // activity.
        if (billingResult.a != 0) {
            return;
        }
        
        Log.e("Billing", String.valueOf(purchases.size()));
        
        Iterator<ProductInfo> iterator = purchases.iterator();
        while (iterator.hasNext()) {
            ProductInfo purchase = iterator.next();
            String productId = purchase.productId;
            Log.e("Billing", productId + " " + purchase.offerDetails().formattedPrice);
            
            // Ids with no assignment, such as the five pack ids and "bulkprice", are skipped. A
            // repeated id overwrites the product stored earlier.
            switch (productId) {
                case "coins200":
                    activity.coins200Product = purchase;
                    break;
                case "coins600":
                    activity.coins600Product = purchase;
                    break;
                case "coins1800_new":
                    activity.coins1800Product = purchase;
                    break;
                case "fordr":
                case "nissanr":
                case "chevroletr":
                case "lexusr":
                case "subarur":
                    break;
                case "removeads":
                    activity.removeAdsProduct = purchase;
                    break;
                case "alldiscountr":
                    activity.allDiscountProduct = purchase;
                    break;
                case "allr":
                    activity.allProduct = purchase;
                    break;
                case "bulkprice":
                    break;
            }
        }
        
        Log.e("Billing", "Done looping");
        // The label update runs later on the handler's thread. It reads all six stored products,
        // so each needs to have been set by this load or an earlier one.
        activity.billingHandler.post(new PriceLabelUpdater(activity));
    }
}
