/*
 * Pairs a view type with an optional QuickReplyItem to form one adapter row. Equality and hashing
 * cover both fields, and a null item hashes as 0.
 */
package app.quickreply.model;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuickReplyEntry {
   /**
    * Null for rows that show no reply, such as the add button.
    */
   public QuickReplyItem item;
   public int viewType;

   public QuickReplyEntry(int viewType, QuickReplyItem item) {
      this.viewType = viewType;
      this.item = item;
   }

   // Default-argument constructor: bit 2 of mask selects a null item.
   public QuickReplyEntry(int viewType, QuickReplyItem item, int mask, DefaultConstructorMarker marker) {
      // Only bit 2 is read; viewType has no default.
      this(viewType, (mask & 2) != 0 ? null : item);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuickReplyEntry)) {
         return false;
      } else {
         QuickReplyEntry that = (QuickReplyEntry)other;
         if (this.viewType != that.viewType) {
            return false;
         } else if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The add-button entry, type 2 with a null item, hashes to 2*31 + 0 = 62.
      int typeHash = this.viewType * 31;
      QuickReplyItem entryItem = this.item;
      int result;
      if (entryItem != null) {
         result = entryItem.hashCode();
      } else {
         result = 0;
      }

      result += typeHash;
      return result;
   }

   @Override
   public String toString() {
      String separator = Decryptor.decrypt("");
      return Decryptor.decrypt("") + this.viewType + separator + this.item + ')';
   }

   public final QuickReplyItem getItem() {
      return this.item;
   }

   public final int getViewType() {
      return this.viewType;
   }
}
