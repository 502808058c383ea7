/*
 * Simple name/value string pair used as the items of a Section. Both strings are required
 * non-null, and equals, hashCode and toString use name then value.
 */
package app.chat.model;

import app.Decryptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Tag {

    @NotNull
    public String name;

    @NotNull
    public String value;

    /**
     * Both arguments are checked before either field is assigned.
     */
    public Tag(@NotNull String name, @NotNull String value) {
        Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(value, Decryptor.decrypt(""));
        this.name = name;
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Tag)) return false;
        Tag tag = (Tag) other;
        if (!Intrinsics.areEqual(name, tag.name)) return false;
        return Intrinsics.areEqual(value, tag.value);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // For name hash n and value hash v the result is 31*n + v; a tag with name "a" and value
        // "" hashes to 31*97 + 0 = 3007.
        return 31 * result + value.hashCode();
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + name + Decryptor.decrypt("") + value + ')';
    }
}
