/*
 * Gson-mapped pair read from the upper-case STATUS and CONTENT keys, with null-safe value
 * equality.
 */
package app.lifecycle.bean;

import com.google.gson.annotations.SerializedName;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

public final class Result {
    @SerializedName("STATUS")
    public String status;

    @SerializedName("CONTENT")
    public String content;

    /**
     * Returns status despite its name; getData below likewise returns content.
     */
    public final String getEvent() {
        return status;
    }

    public final String getData() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Result)) {
            return false;
        }
        Result other = (Result) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0. Status null with content "a" gives 0 * 31 + 97 = 97, the
        // same hash as any other pair that folds to 97.
        return (status == null ? 0 : status.hashCode()) * 31 + (content == null ? 0 : content.hashCode());
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + status + Decryptor.decrypt("") + content + ")";
    }
}
