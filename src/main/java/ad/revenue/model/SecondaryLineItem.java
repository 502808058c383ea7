/*
 * Carries a network, ad unit id and eCPM for one line item, built with the nested Builder. The
 * item keeps a reference to its builder instead of copying the values, and every getter reads
 * through the builder's static accessors.
 */
package ad.revenue.model;

import androidx.annotation.NonNull;

public class SecondaryLineItem {

    public Builder builder;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAdUnitId() {
        Builder builder = this.builder;
        return Builder.getAdUnitId(builder);
    }

    public AdNetwork getNetwork() {
        Builder builder = this.builder;
        return Builder.getNetwork(builder);
    }

    public double getEcpm() {
        Builder builder = this.builder;
        return Builder.getEcpm(builder);
    }

    @NonNull
    @Override
    public String toString() {
        // Reads through the getters, so it shows the builder's current values.
        return "SecondaryLineItem{" +
                "mNetwork=" + getNetwork() +
                ", mAdUnitId=" + getAdUnitId() +
                ", meCPM=" + getEcpm() +
                '}';
    }

    /**
     * Later setter calls on the same builder change items already built from it, so each item
     * needs its own builder.
     */
    public SecondaryLineItem(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {

        /**
         * Values that are never set stay null, null and 0.0.
         */
        public AdNetwork network;
        public String adUnitId;
        public double ecpm;

        public static AdNetwork getNetwork(Builder builder) {
            return builder.network;
        }

        public static String getAdUnitId(Builder builder) {
            return builder.adUnitId;
        }

        public static double getEcpm(Builder builder) {
            return builder.ecpm;
        }

        public SecondaryLineItem build() {
            return new SecondaryLineItem(this);
        }

        public Builder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder setNetwork(AdNetwork network) {
            this.network = network;
            return this;
        }

        public Builder setEcpm(double ecpm) {
            this.ecpm = ecpm;
            return this;
        }

        public Builder() {
        }
    }
}
