// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

/*
 * The stand-in client owns no purchase to acknowledge, so the token is not kept.
 */
public final class AcknowledgePurchaseParams {

    public static final class Builder {
        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private AcknowledgePurchaseParams() {
    }
}
