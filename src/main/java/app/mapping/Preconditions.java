/*
 * Reads only the first subscription offer and takes the final entry of its phase list.
 */
package app.mapping;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Reads a subscription's recurring price phase out of product details. */
public final class Preconditions {
    /** The last pricing phase of the first offer, or null when the product is no subscription. */
    public static ProductDetails.PricingPhase toSubscriptionProduct(ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // A null or empty offer list, as for a one-time product, yields null.
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        // For example, phases [free week, monthly] give the monthly phase.
        return phases.get(phases.size() - 1);
    }
}
