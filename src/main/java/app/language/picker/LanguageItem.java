/*
 * Mutable row model for the language picker: an icon resource, three strings and a selected flag.
 * LoadLanguagesAction builds one item per language, and LanguageAdapter flips the selected flag
 * through setSelected when the user taps in single-select mode. Because selected takes part in
 * equals and hashCode, an item's identity as a hash key changes whenever it is toggled.
 */
package app.language.picker;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LanguageItem {

    public int icon;
    @NotNull
    public String name;
    @NotNull
    public String tag;
    @NotNull
    public String code;
    public boolean selected;

    /**
     * The three strings are null-checked; icon and selected are primitives and are stored as
     * given.
     */
    public LanguageItem(int icon, @NotNull String name, @NotNull String tag, @NotNull String code, boolean selected) {
        Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(tag, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(code, Decryptor.decrypt(""));
        this.icon = icon;
        this.name = name;
        this.tag = tag;
        this.code = code;
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final int getIcon() {
        return icon;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getCode() {
        return code;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    /**
     * The only mutator; the adapter uses it to flip the flag in place, and the change is seen by
     * every holder of this object.
     */
    public final void setSelected(boolean z) {
        this.selected = z;
    }

    // Default-argument form: when bit 16 of the mask is set, selected falls back to false.
    public LanguageItem(int i, String str, String str2, String str3, boolean b, int i2, DefaultConstructorMarker marker) {
        // For example, a mask of 16 ignores the b argument and builds an unselected item, which is
        // how LoadLanguagesAction creates non-matching rows.
        this(i, str, str2, str3, (i2 & 16) != 0 ? false : b);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LanguageItem)) return false;
        LanguageItem languageItem = (LanguageItem) other;
        if (icon != languageItem.icon) return false;
        if (!Intrinsics.areEqual(name, languageItem.name)) return false;
        if (!Intrinsics.areEqual(tag, languageItem.tag)) return false;
        if (!Intrinsics.areEqual(code, languageItem.code)) return false;
        // Two items with the same icon and strings but opposite selected flags are not equal.
        return selected == languageItem.selected;
    }


    @Override
    public int hashCode() {
        int result = icon;
        result = 31 * result + name.hashCode();
        result = 31 * result + tag.hashCode();
        result = 31 * result + code.hashCode();
        boolean bool = selected;
        // The flag folds in as 1 or 0, so the same item hashes to values that differ by exactly 1
        // once it is toggled.
        int result2 = bool ? 1 : 0;
        return 31 * result + result2;
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + icon + Decryptor.decrypt("") + name + Decryptor.decrypt("") + tag + Decryptor.decrypt("") + code + Decryptor.decrypt("") + selected +
                ')';
    }
}
