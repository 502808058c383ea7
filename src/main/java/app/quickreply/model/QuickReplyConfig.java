/*
 * Mutable value holding a type, text, hint and two flags, plus a position that the constructors,
 * equals and hashCode ignore. Text and hint are checked non-null when constructed and in their
 * setters, and hashCode relies on that.
 */
package app.quickreply.model;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyConfig {
   public String hint;
   public boolean selected;
   public String text;
   /**
    * No constructor sets this, and equals and hashCode skip it, so two configs that differ only in
    * position are equal.
    */
   public int position;
   public int type;
   public boolean enabled;

   public QuickReplyConfig(int type, String text, String hint, boolean selected, boolean enabled) {
      Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
      Intrinsics.checkNotNullParameter(hint, Decryptor.decrypt(""));
      this.type = type;
      this.text = text;
      this.hint = hint;
      this.selected = selected;
      this.enabled = enabled;
   }

   // Default-argument constructor: each set bit in mask selects the default for that parameter.
   public QuickReplyConfig(int type, String text, String hint, boolean selected, boolean enabled, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 0 : type,
            (mask & 2) != 0 ? "" : text,
            (mask & 4) != 0 ? "" : hint,
            (mask & 8) != 0 ? false : selected,
            (mask & 16) != 0 ? false : enabled);
   }

   /**
    * Mask 31 sets all five bits: type 0, empty text and hint, and both flags false.
    */
   public QuickReplyConfig() {
      this(0, null, null, false, false, 31, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuickReplyConfig)) {
         return false;
      } else {
         QuickReplyConfig that = (QuickReplyConfig)other;
         if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hint, that.hint)) {
            return false;
         } else if (this.selected != that.selected) {
            return false;
         } else {
            return this.enabled == that.enabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // For type 1, text "a" (hash 97), hint "b" (hash 98), selected true and enabled false:
      // ((31+97)*31+98)*31 = 126046, then (126046+1)*31 = 3907457, plus 0.
      int result = ((this.type * 31 + this.text.hashCode()) * 31 + this.hint.hashCode()) * 31;
      result = (result + (this.selected ? 1 : 0)) * 31;
      result += this.enabled ? 1 : 0;
      return result;
   }

   @Override
   public String toString() {
      // Joins labels from Decryptor.decrypt with every field except position and closes with ')'.
      String separator = Decryptor.decrypt("");
      return Decryptor.decrypt("") + this.type + separator + this.text + Decryptor.decrypt("") + this.hint + Decryptor.decrypt("") + this.selected + Decryptor.decrypt("") + this.enabled + ')';
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getText() {
      return this.text;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final int getPosition() {
      return this.position;
   }

   public final int getType() {
      return this.type;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Rejecting null here keeps the text.hashCode and hint.hashCode calls in hashCode from failing.
    */
   public final void setHint(String hint) {
       Intrinsics.checkNotNullParameter(hint, Decryptor.decrypt(""));
      this.hint = hint;
   }

   public final void setText(String text) {
       Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
      this.text = text;
   }

   public final void setPosition(int position) {
      this.position = position;
   }

   public final void setType(int type) {
      this.type = type;
   }
}
