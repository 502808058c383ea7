/*
 * Holds a platform's IDG and A4G id strings, with value equality over both ids.
 */
package ad.platform.ids;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlatformId {
    public String idgId;
    public String a4gId;

    public AdPlatformId(String idg_id, String a4g_id) {
        this.idgId = idg_id;
        this.a4gId = a4g_id;
    }

    public final String getA4gId() {
        return this.a4gId;
    }

    public final String getIdgId() {
        return this.idgId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdPlatformId)) return false;
        AdPlatformId that = (AdPlatformId) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(this.idgId, that.idgId)) return false;
        return Intrinsics.areEqual(this.a4gId, that.a4gId);
    }

    @Override
    public int hashCode() {
        // Combines idgId * 31 + a4gId, so objects equal under equals get the same hash.
        return (this.idgId.hashCode() * 31) + this.a4gId.hashCode();
    }

    @Override
    public String toString() {
        return "AdPlatformId(idg_id=" + this.idgId + ", a4g_id=" + this.a4gId + ')';
    }
}
