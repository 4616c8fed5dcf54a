/*
 * Stand-in for Play Billing's BillingClientStateListener: what startConnection reports.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
    void onBillingServiceDisconnected();
}
