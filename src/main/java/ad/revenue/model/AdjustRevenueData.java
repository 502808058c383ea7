/*
 * Holds one ad revenue report: the reporting platform's SDK name, the revenue amount, the
 * network's SDK name, the ad unit and the placement. All five fields are public and may be null,
 * and equals, hashCode and toString each cover all five with null-tolerant handling, so two
 * records with the same values, nulls included, are equal and hash alike.
 */
package ad.revenue.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustRevenueData {

    public String adRevenuePlatform;
    /**
     * A Double, so it can be null; equals compares it with Double.equals, under which NaN equals
     * NaN and 0.0 differs from -0.0.
     */
    public Double revenue;
    public String revenueNetwork;
    public String adUnit;
    public String adPlacement;

    public AdjustRevenueData(String adRevenuePlatform, Double revenue, String revenueNetwork, String adUnit, String adPlacement) {
        this.adRevenuePlatform = adRevenuePlatform;
        this.revenue = revenue;
        this.revenueNetwork = revenueNetwork;
        this.adUnit = adUnit;
        this.adPlacement = adPlacement;
    }

    public final String getAdPlacement() {
        return this.adPlacement;
    }

    public final String getAdRevenuePlatform() {
        return this.adRevenuePlatform;
    }

    public final String getAdUnit() {
        return this.adUnit;
    }

    public final Double getRevenue() {
        return this.revenue;
    }

    public final String getRevenueNetwork() {
        return this.revenueNetwork;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdjustRevenueData)) return false;
        
        AdjustRevenueData that = (AdjustRevenueData) other;
        if (!Intrinsics.areEqual(this.adRevenuePlatform, that.adRevenuePlatform)) return false;
        if (!Intrinsics.areEqual(this.revenue, that.revenue)) return false;
        if (!Intrinsics.areEqual(this.revenueNetwork, that.revenueNetwork)) return false;
        if (!Intrinsics.areEqual(this.adUnit, that.adUnit)) return false;
        return Intrinsics.areEqual(this.adPlacement, that.adPlacement);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0; the chain works out to (((p*31+r)*31+n)*31+u)*31+a, so a record
        // with every field null hashes to 0, and int overflow simply wraps.
        int result = (this.adRevenuePlatform == null ? 0 : this.adRevenuePlatform.hashCode()) * 31;
        result = (result + (this.revenue == null ? 0 : this.revenue.hashCode())) * 31;
        result = (result + (this.revenueNetwork == null ? 0 : this.revenueNetwork.hashCode())) * 31;
        result = (result + (this.adUnit == null ? 0 : this.adUnit.hashCode())) * 31;
        return result + (this.adPlacement == null ? 0 : this.adPlacement.hashCode());
    }

    @Override
    public String toString() {
        return "AdjustRevenueData(adRevenuePlatform=" + this.adRevenuePlatform + ", revenue=" + this.revenue + ", revenueNetwork=" + this.revenueNetwork + ", adUnit=" + this.adUnit + ", adPlacement=" + this.adPlacement + ')';
    }
}
