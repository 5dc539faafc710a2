// Stand-in for Google Play Billing's PurchasesResult (billing-ktx), written for this project: the
// answer of queryPurchasesAsync, a result code and the owned purchases.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.util.List;

public final class PurchasesResult {

    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @NonNull
    public BillingResult getBillingResult() {
        return billingResult;
    }

    @NonNull
    public List<Purchase> getPurchasesList() {
        return purchasesList;
    }
}
