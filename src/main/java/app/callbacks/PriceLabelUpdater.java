/*
 * Fills MainActivity's price labels with each stored product's formatted offer price. The premium
 * labels show the discounted "alldiscountr" price when discountActive is set and the regular
 * "allr" price otherwise.
 */
package app.callbacks;

import android.util.Log;

import galdenex.supercarsoundboard.MainActivity;
import galdenex.supercarsoundboard.R;

public final class PriceLabelUpdater implements Runnable {
    public final MainActivity activity;

    public PriceLabelUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.e("Billing", "Run Handler");
        Log.e("Billing", "Done looping V");
        
        // Each of the six product fields must already be set. The removeads price feeds two
        // labels.
        activity.coins200PriceText.setText(activity.coins200Product.offerDetails().formattedPrice);
        activity.coins600PriceText.setText(activity.coins600Product.offerDetails().formattedPrice);
        activity.coins1800PriceText.setText(activity.coins1800Product.offerDetails().formattedPrice);
        activity.removeAdsPriceText.setText(activity.removeAdsProduct.offerDetails().formattedPrice);
        activity.removeAdsPriceAltText.setText(activity.removeAdsProduct.offerDetails().formattedPrice);
        activity.allPriceText.setText(activity.allProduct.offerDetails().formattedPrice);
        // discountPrice is saved whether or not the discount is active. Only the branch below
        // decides which price the premium labels show.
        activity.discountPrice = activity.allDiscountProduct.offerDetails().formattedPrice;
        
        if (!activity.discountActive) {
            activity.premiumPriceText.setText(activity.allProduct.offerDetails().formattedPrice);
            // The label reads the localized getpremium string, then a space, then the price.
            activity.getPremiumText.setText(activity.getString(R.string.getpremium) + " " + activity.allProduct.offerDetails().formattedPrice);
        } else {
            activity.getPremiumText.setText(activity.getString(R.string.getpremium) + " " + activity.discountPrice);
            activity.premiumPriceText.setText(activity.discountPrice);
        }
    }
}
