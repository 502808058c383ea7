/*
 * Pairs a list of Record entries with a list of Section entries as one value. Both lists are
 * null-checked on construction and stored as given; equality and hashing compare the two lists
 * element by element, records first.
 */
package app.chat.model;

import app.Decryptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionGroup {

    @NotNull
    public List<Record> records;

    @NotNull
    public List<Section> entries;

    public SectionGroup(@NotNull List<Record> records, @NotNull List<Section> entries) {
        Intrinsics.checkNotNullParameter(records, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(entries, Decryptor.decrypt(""));
        this.records = records;
        this.entries = entries;
    }

    @NotNull
    public final List<Section> getEntries() {
        return entries;
    }

    @NotNull
    public final List<Record> getRecords() {
        return records;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionGroup)) return false;
        SectionGroup sectionGroup = (SectionGroup) other;
        // Records are compared before sections; a mismatch in records returns false without
        // looking at entries.
        if (!Intrinsics.areEqual(records, sectionGroup.records)) return false;
        return Intrinsics.areEqual(entries, sectionGroup.entries);
    }

    @Override
    public int hashCode() {
        int result = records.hashCode();
        // With records hashing to h1 and entries to h2 the result is 31*h1 + h2, so swapping the
        // two lists generally changes the hash.
        return 31 * result + entries.hashCode();
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + records + Decryptor.decrypt("") + entries + ')';
    }
}
