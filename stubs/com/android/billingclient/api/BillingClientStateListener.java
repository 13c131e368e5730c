package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
