/*
 * Holds one notice entry: an integer level, a title, a message and two flags, enabled and
 * selected, which are the only fields with setters. Equality and hashing cover all five fields, so
 * toggling a flag changes the hash code. A Notice kept in a hash-based set or map key should not
 * have its flags changed while it is stored there.
 */
package app.model;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Notice {
    public int level;
    public boolean enabled;

    public String message;

    public String title;
    public boolean selected;

    /**
     * A null title or message throws before any field is assigned, so a built Notice always has
     * non-null text.
     */
    public Notice(int level, String title, String message, boolean enabled, boolean selected) {
        Intrinsics.checkNotNullParameter(title, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(message, Decryptor.decrypt(""));
        this.level = level;
        this.title = title;
        this.message = message;
        this.enabled = enabled;
        this.selected = selected;
    }

    // Flags whose bit is set in the mask fall back to false.
    public Notice(int level, String title, String message, boolean enabled, boolean selected, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 24 (8 | 16) forces both flags to false whatever was passed, while
        // mask 8 clears only enabled and keeps the given selected. Other mask bits have no effect
        // here.
        this(level, title, message, (mask & 8) != 0 ? false : enabled, (mask & 16) != 0 ? false : selected);
    }

    public final String getMessage() {
        return message;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        // Fields are compared in the same order hashCode folds them, so objects that are equal
        // here also hash equally.
        Notice notice = (Notice) obj;
        if (this.level != notice.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, notice.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, notice.message)) {
            return false;
        }
        if (this.enabled != notice.enabled) {
            return false;
        }
        return this.selected == notice.selected;
    }

    @Override
    public int hashCode() {
        int levelHash = this.level;
        // The result equals (((level*31 + titleHash)*31 + messageHash)*31 + enabledBit)*31 +
        // selectedBit, wrapping silently on int overflow. For level 1, empty-hash strings, enabled
        // true and selected false: 31, then 29791, then 923552.
        int titleHash = title.hashCode() + (levelHash * 31);
        int messageHash = (message.hashCode() + (titleHash * 31)) * 31;
        int enabledBit = this.enabled ? 1 : 0;
        int enabledHash = (messageHash + enabledBit) * 31;
        int selectedBit = this.selected ? 1 : 0;
        return enabledHash + selectedBit;
    }

    @Override
    public String toString() {
        // Joins the five fields in constructor order between label strings and closes with ')'.
        return Decryptor.decrypt("")
            + this.level + Decryptor.decrypt("")
            + this.title + Decryptor.decrypt("")
            + this.message + Decryptor.decrypt("")
            + this.enabled + Decryptor.decrypt("")
            + this.selected + ')';
    }
}
