// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.util.List;

/*
 * The stand-in flow sells nothing, so what was chosen is not kept.
 */
public final class BillingFlowParams {

    public static final class ProductDetailsParams {

        public static final class Builder {
            public Builder setProductDetails(ProductDetails productDetails) {
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams();
            }
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        private ProductDetailsParams() {
        }
    }

    public static final class Builder {
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            return this;
        }

        /**
         * Builds with no products set, whereas the library's build rejects a missing product list.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private BillingFlowParams() {
    }
}
