/*
 * Holds four non-null strings (name, label, summary and detail) as a value object with mutable
 * public fields and equality based on all four values. Every constructor and setter rejects null
 * through Intrinsics checks before assigning, so equals, hashCode and toString read the fields
 * directly. The masked constructor swaps chosen arguments for empty strings, and the no-argument
 * constructor goes through it to build an all-empty item.
 */
package app.model2;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoItem {
    public String detail;

    public String summary;

    public String name;

    public String label;

    /**
     * All four arguments are checked before any field is assigned, so a null in any position
     * throws without leaving a partly filled item.
     */
    public InfoItem(final String name, final String label, final String summary,
                    final String detail) {
        super();
        Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(summary, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(detail, Decryptor.decrypt(""));
        this.name = name;
        this.label = label;
        this.summary = summary;
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Each setter repeats the constructor's null check, so the fields stay non-null after
     * construction too.
     */
    public final void setDetail(final String detail) {
        Intrinsics.checkNotNullParameter(detail, Decryptor.decrypt(""));
        this.detail = detail;
    }

    public final void setLabel(final String label) {
        Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
        this.label = label;
    }

    public final void setName(final String name) {
        Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
        this.name = name;
    }

    public final void setSummary(final String summary) {
        Intrinsics.checkNotNullParameter(summary, Decryptor.decrypt(""));
        this.summary = summary;
    }

    // Defaults every argument whose bit is set in mask to an empty string
    public InfoItem(final String name, final String label, final String summary, final String detail,
                    final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : label,
            (mask & 4) != 0 ? "" : summary,
            (mask & 8) != 0 ? "" : detail);
    }

    public InfoItem() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and every field becomes an
        // empty string; the null arguments are replaced before the four-argument constructor
        // checks them.
        this(null, null, null, null, 15, null);
    }

    @Override
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof InfoItem)) {
            return false;
        }
        final InfoItem item = (InfoItem)other;
        // Items are equal only when all four strings match; Intrinsics.areEqual treats two nulls
        // as equal and otherwise calls equals.
        if(!Intrinsics.areEqual(this.name, item.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, item.label)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.summary, item.summary)) {
            return false;
        }
        return Intrinsics.areEqual(this.detail, item.detail);
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes with multiplier 31 (0x1F), in the same field order as
        // equals, so equal items hash alike; for the all-empty item every String hash is 0 and the
        // result is 0.
        return ((this.name.hashCode() * 0x1F + this.label.hashCode()) * 0x1F +
            this.summary.hashCode()) * 0x1F + this.detail.hashCode();
    }

    @Override
    public String toString() {
        // Interleaves the decrypted label pieces with the four field values and closes with a
        // parenthesis.
        return Decryptor.decrypt("") + this.name +
            Decryptor.decrypt("") + this.label +
            Decryptor.decrypt("") + this.summary +
            Decryptor.decrypt("") + this.detail +
            ")";
    }
}
