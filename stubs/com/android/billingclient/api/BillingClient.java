package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for Play Billing's BillingClient (the library cannot be had). It answers unpaid: the
 * connection reports BILLING_UNAVAILABLE, it is never ready, and every query or flow reports
 * SERVICE_DISCONNECTED with no products and no purchases. Only a test's own call to
 * reportPurchase makes the purchases listener hear of a purchase.
 */
public final class BillingClient {
    private static PurchasesUpdatedListener lastListener;
    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests: the last built client's listener hears of this purchase as a store would send it. */
    public static void reportPurchase(Purchase purchase) {
        lastListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
    }

    public boolean isReady() {
        // Always false here; the real client is ready once its connection succeeds.
        return false;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Answers at once on the calling thread with BILLING_UNAVAILABLE, without binding to any
        // Play service.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device."));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>());
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        responseListener.onConsumeResponse(disconnected(), params.getPurchaseToken());
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return disconnected();
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Keeps a null listener without complaint, where the real builder throws when no
            // listener was set.
            lastListener = listener;
            return new BillingClient(listener);
        }
    }
}
