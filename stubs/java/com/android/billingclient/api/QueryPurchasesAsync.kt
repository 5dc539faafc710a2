// Stand-in for Google Play Billing's Kotlin extension queryPurchasesAsync (billing-ktx), written
// for this project: the purchases of one product type owned in the stand-in store (none unless a
// test made it answer paid, see BillingClient).
package com.android.billingclient.api

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    ownedPurchases(params)
