/*
 * Groups a list of Tag name/value pairs under a category kind, a title and an icon resource.
 * Equality and hashing use all four fields, and the items list takes part through List equality,
 * so two sections match only when their tags are equal element by element and in the same order.
 */
package app.chat.model;

import app.Decryptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Section {

    @NotNull
    public ChatCategory kind;

    @NotNull
    public String title;

    @NotNull
    public List<Tag> items;
    public int iconRes;

    /**
     * The three reference arguments are null-checked before assignment; the items list is stored
     * as given, so later changes to that list show through getItems.
     */
    public Section(@NotNull ChatCategory kind, @NotNull String title, @NotNull List<Tag> items, int iconRes) {
        Intrinsics.checkNotNullParameter(kind, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(title, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(items, Decryptor.decrypt(""));
        this.kind = kind;
        this.title = title;
        this.items = items;
        this.iconRes = iconRes;
    }

    @NotNull
    public final List<Tag>  getItems() {
        return items;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final ChatCategory getKind() {
        return kind;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Section)) return false;
        Section section = (Section) other;
        // kind is compared by reference with != rather than through equals, unlike title and
        // items.
        if (kind != section.kind) return false;
        if (!Intrinsics.areEqual(title, section.title)) return false;
        // List equality walks both lists in order and calls Tag.equals on each pair, so the same
        // tags in a different order make the sections unequal.
        if (!Intrinsics.areEqual(items, section.items)) return false;
        return iconRes == section.iconRes;
    }


    @Override
    public int hashCode() {
        // Combines kind, title, the list hash (itself built from each Tag's hashCode) and iconRes
        // with the 31 multiplier, in the same field order that equals checks.
        int result = kind.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + items.hashCode();
        return 31 * result + iconRes;
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + kind + Decryptor.decrypt("") + title + Decryptor.decrypt("") + items +  Decryptor.decrypt("") + iconRes + ')';
    }

    public final int getIconRes() {
        return iconRes;
    }
}
