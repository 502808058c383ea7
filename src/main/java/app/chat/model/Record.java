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
    public String path;
    public int rank;

    public Record(@NotNull String identifier, @NotNull String label, @NotNull String path, int rank) {
        Intrinsics.checkNotNullParameter(identifier, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(path, Decryptor.decrypt(""));
        this.identifier = identifier;
        this.label = label;
        this.path = path;
        this.rank = rank;
    }

    public final int getRank() {
        return rank;
    }

    @NotNull
    public final String getPath() {
        return path;
    }

    @NotNull
    public final String getLabel() {
        return label;
    }

    @NotNull
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Record)) return false;
        Record record = (Record) other;
        if (!Intrinsics.areEqual(identifier, record.identifier)) return false;
        if (!Intrinsics.areEqual(label, record.label)) return false;
        if (!Intrinsics.areEqual(path, record.path)) return false;
        return rank == record.rank;
    }

    @Override
    public int hashCode() {
        int result = identifier.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + path.hashCode();
        return 31 * result + rank;
    }


    @Override
    public String toString() {
        return Decryptor.decrypt("") + identifier + Decryptor.decrypt("") + label + Decryptor.decrypt("") + path +  Decryptor.decrypt("") + rank + ')';
    }
}
