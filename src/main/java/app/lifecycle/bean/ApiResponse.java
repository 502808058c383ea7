/*
 * Gson-mapped response holding an integer code and a UserInfo payload, with value-based equals,
 * hashCode and toString.
 */
package app.lifecycle.bean;

import com.google.gson.annotations.SerializedName;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {
    @SerializedName("code")
    public int code;

    @SerializedName("data")
    public UserInfo data;

    public final UserInfo getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiResponse)) {
            return false;
        }
        ApiResponse other = (ApiResponse) o;
        if (code != other.code) {
            return false;
        }
        // Intrinsics.areEqual treats two null payloads as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null payload counts as 0, so code 200 with no data hashes to 6200.
        return code * 31 + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + code + Decryptor.decrypt("") + data + ")";
    }
}
