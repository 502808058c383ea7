// Stand-in for the Google Play Billing library (com.android.billingclient); the stand-in client never hands one out.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private int purchaseState;
    private final List<String> products = new ArrayList<>();
    private boolean acknowledged;
    private String purchaseToken = "";

    /**
     * This cannot be built from outside, so its fields keep their defaults; the library builds one
     * from purchase JSON and a signature.
     */
    private Purchase() {
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public List<String> getProducts() {
        return products;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
