// Stand-in for Google Play Billing's UnfetchedProduct, written for this project: a product a
// details query asked for but did not get, with a status code saying why.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class UnfetchedProduct {

    /** The status code this stand-in gives: the store has no such product. */
    static final int STATUS_PRODUCT_NOT_FOUND = 3;

    private final String productId;
    private final int statusCode;

    UnfetchedProduct(String productId, int statusCode) {
        this.productId = productId;
        this.statusCode = statusCode;
    }

    @NonNull
    public String getProductId() {
        return productId;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
