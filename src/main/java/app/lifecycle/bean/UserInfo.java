/*
 * Gson-mapped user record with account fields, a trial count, an expiry timestamp and a lifetime
 * flag, plus two token fields that carry no @SerializedName and are set through their own setters.
 * equals and hashCode cover all eight fields.
 */
package app.lifecycle.bean;

import com.google.gson.annotations.SerializedName;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("passcode")
    public String passcode;

    @SerializedName("saturnId")
    public String saturnId;

    @SerializedName("freeTrailCount")
    public int freeTrailCount;

    @SerializedName("expiredTs")
    public long expiredTs;

    @SerializedName("lifeTimeVip")
    public boolean lifeTimeVip;

    /**
     * These tokens take part in equals, hashCode and toString just like the mapped fields.
     */
    public String sessionToken;
    public String refreshToken;

    public final String getId() {
        return id;
    }

    public final String getPasscode() {
        return passcode;
    }

    public final void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public final void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo)) {
            return false;
        }
        UserInfo other = (UserInfo) o;
        // Fields are compared in declaration order; the object fields use null-safe
        // Intrinsics.areEqual, and the int, long and boolean fields use direct comparison.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(passcode, other.passcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(saturnId, other.saturnId)) {
            return false;
        }
        if (freeTrailCount != other.freeTrailCount) {
            return false;
        }
        if (expiredTs != other.expiredTs) {
            return false;
        }
        if (lifeTimeVip != other.lifeTimeVip) {
            return false;
        }
        if (!Intrinsics.areEqual(sessionToken, other.sessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. Long.hashCode
        // mixes the high and low 32 bits of expiredTs, and id, passcode and saturnId are hashed
        // directly.
        int result = ((((id.hashCode() * 31 + passcode.hashCode()) * 31 + saturnId.hashCode()) * 31 + freeTrailCount) * 31
                + Long.hashCode(expiredTs)) * 31;
        int vip = this.lifeTimeVip ? 1 : 0;
        // lifeTimeVip adds 1 when true and 0 when false; each null token adds 0 before the next
        // multiply by 31.
        return ((result + (vip != 0 ? 1 : vip)) * 31 + (sessionToken == null ? 0 : sessionToken.hashCode())) * 31 + (refreshToken == null ? 0 : refreshToken.hashCode());
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + id + Decryptor.decrypt("") + passcode
                + Decryptor.decrypt("") + saturnId + Decryptor.decrypt("") + freeTrailCount
                + Decryptor.decrypt("") + expiredTs + Decryptor.decrypt("") + lifeTimeVip
                + Decryptor.decrypt("") + sessionToken + Decryptor.decrypt("") + refreshToken + ")";
    }
}
