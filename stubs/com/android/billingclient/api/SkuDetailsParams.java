// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {

    public static final class Builder {
        private List<String> skusList = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Builds with no type or list set, whereas the library requires both.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList, type);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private final List<String> skusList;
    private final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    List<String> getSkusList() {
        return skusList;
    }

    String getType() {
        return type;
    }
}
