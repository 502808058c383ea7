// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

/*
 * A plain item: its id stands for its title, and no price is known.
 */
public final class SkuDetails {
    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getIntroductoryPrice() {
        return "";
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return sku;
    }

    public String getDescription() {
        return "";
    }

    public String getPrice() {
        return "";
    }
}
