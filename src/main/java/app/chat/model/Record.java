/*
 * Immutable-style value holder for one labelled entry: an identifier, a display label, a value
 * string and an integer icon resource. The constructor rejects null strings, and equals, hashCode
 * and toString all cover the same four fields in the same order, so two records with equal fields
 * behave as one key in hash-based collections.
 */
package app.chat.model;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Record {

    @NotNull
    public String identifier;

    @NotNull
    public String label;

    @NotNull
    public String value;
    public int iconRes;

    /**
     * Each string argument is checked before any field is set, so a null argument throws and no
     * half-built record is left behind.
     */
    public Record(@NotNull String identifier, @NotNull String label, @NotNull String value, int iconRes) {
        Intrinsics.checkNotNullParameter(identifier, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(value, Decryptor.decrypt(""));
        this.identifier = identifier;
        this.label = label;
        this.value = value;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @NotNull
    public final String getIdentifier() {
        return identifier;
    }

    /**
     * Strings are compared with the null-tolerant Kotlin equality helper, and iconRes with plain
     * int comparison; the check stops at the first field that differs.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Record)) return false;
        Record record = (Record) other;
        if (!Intrinsics.areEqual(identifier, record.identifier)) return false;
        if (!Intrinsics.areEqual(label, record.label)) return false;
        if (!Intrinsics.areEqual(value, record.value)) return false;
        return iconRes == record.iconRes;
    }

    /**
     * Standard 31-multiplier fold over the fields in declaration order; for identifier "a" (hash
     * 97), empty label and value, and iconRes 1: 97, then 3007, then 93217, then 31*93217+1 =
     * 2889728.
     */
    @Override
    public int hashCode() {
        int result = identifier.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + value.hashCode();
        return 31 * result + iconRes;
    }


    @Override
    public String toString() {
        // Builds a field-by-field description that ends with a closing parenthesis after iconRes.
        return Decryptor.decrypt("") + identifier + Decryptor.decrypt("") + label + Decryptor.decrypt("") + value +  Decryptor.decrypt("") + iconRes + ')';
    }
}
