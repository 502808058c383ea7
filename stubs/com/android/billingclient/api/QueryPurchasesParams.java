// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

/*
 * The stand-in client owns no purchase of any type, so the type is not kept.
 */
public final class QueryPurchasesParams {

    public static final class Builder {
        public Builder setProductType(String productType) {
            return this;
        }

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private QueryPurchasesParams() {
    }
}
