/*
 * Receives the purchase list from the billing library's callback and routes it. A non-empty list
 * is posted to the activity's UI handler as a PurchaseQueryTask. An empty list reports no premium
 * and no ad removal.
 */
package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.MainActivity;

import java.util.List;

public final class BillingResultListener implements z1.h_2 {
    public final MainActivity activity;

    public BillingResultListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void a(List list) {
        if (list.size() > 0) {
            Log.e("Billing", "List greater than 0");
            this.activity.uiHandler.post(new PurchaseQueryTask(this, list));
        } else {
            Log.e("Billing", "List smaller than 0");
            Boolean falseVar = Boolean.FALSE;
            this.activity.updatePurchaseState(falseVar, falseVar);
        }
    }
}
