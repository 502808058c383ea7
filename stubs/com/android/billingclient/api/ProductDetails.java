// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/*
 * A plain product: its id stands for its title and name, and no price is known.
 */
public final class ProductDetails {

    public static final class PricingPhase {
        public String getFormattedPrice() {
            return "";
        }

        public String getPriceCurrencyCode() {
            return "";
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList = Collections.singletonList(new PricingPhase());

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases = new PricingPhases();

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return "";
        }

        public String getPriceCurrencyCode() {
            return "";
        }
    }

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType, boolean subscription) {
        this.productId = productId;
        this.productType = productType;
        // The offer token is made from the product id, so "pro" gives "pro:offer"; the library's
        // tokens come from Play.
        this.subscriptionOfferDetails = subscription ? Collections.singletonList(new SubscriptionOfferDetails(productId + ":offer")) : null;
        this.oneTimePurchaseOfferDetails = subscription ? null : new OneTimePurchaseOfferDetails();
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return productId;
    }

    public String getName() {
        return productId;
    }

    public String getDescription() {
        return "";
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }
}
