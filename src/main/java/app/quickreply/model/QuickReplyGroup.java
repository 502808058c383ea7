/*
 * Groups an optional QuickReplyConfig with an optional list of child QuickReplyItems at a level.
 * equals and hashCode compare all three fields, and a null field counts as equal only to null and
 * hashes as 0.
 */
package app.quickreply.model;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuickReplyGroup {
   public int level;
   public QuickReplyConfig item;
   /**
    * Compared with List.equals, so both element order and element equality matter.
    */
   public List<QuickReplyItem> children;

   public QuickReplyGroup(int level, QuickReplyConfig item, List<QuickReplyItem> children) {
      this.level = level;
      this.item = item;
      this.children = children;
   }

   // Default-argument constructor: each set bit in mask selects the default for that parameter.
   public QuickReplyGroup(int level, QuickReplyConfig item, List children, int mask, DefaultConstructorMarker marker) {
      // Only bits 2 and 4 are read, so level has no default and must always be passed.
      this(level, (mask & 2) != 0 ? null : item, (mask & 4) != 0 ? null : children);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuickReplyGroup)) {
         return false;
      } else {
         QuickReplyGroup that = (QuickReplyGroup)other;
         if (this.level != that.level) {
            return false;
         } else if (!Intrinsics.areEqual(this.item, that.item)) {
            return false;
         } else if (!Intrinsics.areEqual(this.children, that.children)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Level 1 with a null config and null children gives (31+0)*31+0 = 961. With config hash C
      // and children hash L it gives (31+C)*31+L.
      int levelHash = this.level * 31;
      int childrenHash = 0;
      QuickReplyConfig config = this.item;
      int result;
      if (config != null) {
         result = config.hashCode();
      } else {
         result = 0;
      }

      result = (levelHash + result) * 31;
      List<QuickReplyItem> list = this.children;
      if (list != null) {
         childrenHash = list.hashCode();
      }

      return result + childrenHash;
   }

   @Override
   public String toString() {
      String separator = Decryptor.decrypt("");
      return Decryptor.decrypt("") + this.level + separator + this.item + Decryptor.decrypt("") + this.children + ')';
   }

   public final QuickReplyConfig getItem() {
      return this.item;
   }

   public final List<QuickReplyItem> getChildren() {
      return this.children;
   }

   public final int getLevel() {
      return this.level;
   }

   /**
    * Only item has a setter; level and children change only through their public fields.
    */
   public final void setItem(QuickReplyConfig item) {
      this.item = item;
   }
}
