/*
 * Holds a reply's title and question, which Gson maps from the JSON keys title and question. It
 * also holds a count that NestedMessageAdapter uses as the row icon's drawable resource id. Count
 * is left out of the constructors, equals, hashCode and toString, so items differing only in count
 * are equal.
 */
package app.quickreply.model;

import app.Decryptor;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyItem {

    /**
     * Defaults to 0; copies made in NestedMessageAdapter.onItemClicked don't carry it.
     */
    public int count;
    @SerializedName("question")
    public String question;
    @SerializedName("title")
    public String title;

    public QuickReplyItem(String title, String question) {
        this.title = title;
        this.question = question;
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter.
    public QuickReplyItem(String title, String question, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : question);
    }

    public QuickReplyItem() {
        // Mask 3 sets both bits, so title and question become "".
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickReplyItem)) {
            return false;
        } else {
            QuickReplyItem other2 = (QuickReplyItem) other;
            if (!Intrinsics.areEqual(this.title, other2.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.question, other2.question);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null here; setTitle and setQuestion reject null. For title "a"
        // and question "b": 97*31 + 98 = 3105.
        return this.title.hashCode() * 31 + this.question.hashCode();
    }

    @Override
    public String toString() {
        return Decryptor.decrypt("") + this.title + Decryptor.decrypt("") + this.question + ')';
    }

    public final int getCount() {
        return this.count;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setQuestion(String value) {
        Intrinsics.checkNotNullParameter(value, Decryptor.decrypt(""));
        this.question = value;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, Decryptor.decrypt(""));
        this.title = value;
    }

    // Has no backing field; only the argument's null check remains.
    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, Decryptor.decrypt(""));
    }
}
