// Stand-in for Google Play Billing's PurchasesUpdatedListener, written for this project: hears the
// outcome of a purchase flow (the list is null when nothing was bought).
package com.android.billingclient.api;

import androidx.annotation.Nullable;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases);
}
