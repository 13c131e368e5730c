package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails, with the getters the app calls. The stand-in client
 * never returns products, so nothing builds one.
 */
public final class ProductDetails {
    private String productId;
    private String productType;
    private List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    /**
     * Nothing fills the fields, so every getter gives null or zero; the real class reads them from
     * the store's JSON.
     */
    private ProductDetails() {
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        private String formattedPrice;

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private String offerToken;
        private PricingPhases pricingPhases;

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private List<PricingPhase> pricingPhaseList;

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private String formattedPrice;
        private String billingPeriod;
        private long priceAmountMicros;

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
