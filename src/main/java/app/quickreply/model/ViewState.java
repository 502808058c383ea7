/*
 * Mutable pair of visible and expanded flags implementing ReplyMeta, with value equality and
 * hashing over both.
 */
package app.quickreply.model;

import app.Decryptor;
import app.chat.model.ReplyMeta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewState implements ReplyMeta {
   public boolean expanded;
   public boolean visible;

   public ViewState(boolean visible, boolean expanded) {
      this.visible = visible;
      this.expanded = expanded;
   }

   // Default-argument constructor: each set bit in mask selects the default for that parameter.
   public ViewState(boolean visible, boolean expanded, int mask, DefaultConstructorMarker marker) {
      // The no-argument constructor passes mask 3, so both flags default to false.
      this((mask & 1) != 0 ? false : visible, (mask & 2) != 0 ? false : expanded);
   }

   public ViewState() {
      this(false, false, 3, null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewState)) {
         return false;
      } else {
         ViewState that = (ViewState)other;
         if (this.visible != that.visible) {
            return false;
         } else {
            return this.expanded == that.expanded;
         }
      }
   }

   @Override
   public int hashCode() {
      // Ranges from 0 to 32: visible adds 31 and expanded adds 1, so both true gives 32 and only
      // expanded gives 1.
      int result = (this.visible ? 1 : 0) * 31;
      result += this.expanded ? 1 : 0;
      return result;
   }

   @Override
   public String toString() {
      String separator = Decryptor.decrypt("");
      return Decryptor.decrypt("") + this.visible + separator + this.expanded + ')';
   }

   /**
    * isRecorded reads the expanded flag and setError writes it; setLimited writes visible, which
    * has no getter here.
    */
   public final boolean isRecorded() {
      return this.expanded;
   }

   public final void setError(boolean expanded) {
      this.expanded = expanded;
   }

   public final void setLimited(boolean visible) {
      this.visible = visible;
   }
}
