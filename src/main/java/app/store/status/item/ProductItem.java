/*
 * Mutable record for one purchasable product as shown in a store list: status key, name, category,
 * label, hint, description, price, icon and an optional billing ProductDetails, plus notice text
 * and a selection flag. ProductStatusHelper reads statusKey and description and writes label,
 * hint, notice and isSelected. The constructors and setters reject null strings by throwing, and
 * details is the only value allowed to be null. Equality, hashing and toString cover the nine
 * constructor values but not notice or isSelected.
 */
package app.store.status.item;

import com.android.billingclient.api.ProductDetails;

import app.Decryptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductItem {
  public String icon;
  public String hint;
  public com.android.billingclient.api.ProductDetails details;
  public String statusKey;
  public String label;
  public String description;
  public String notice;
  public boolean isSelected;
  public String price;
  public String name;
  public String category;

  /**
   * Passes mask 511, which is 1+2+4+...+256 with all nine bits set, so every string becomes empty
   * and details becomes null.
   */
  public ProductItem() {
    this(null, null, null, null, null, null, null, null, null, 511, null);
  }

  /**
   * notice is not a parameter and starts as an empty string; isSelected starts as false by
   * default.
   */
  public ProductItem(String statusKey, String name, String category, String label,
                      String hint, String description, String price, String icon,
                      ProductDetails details) {
    Intrinsics.checkNotNullParameter(statusKey, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(category, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(hint, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(description, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(price, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(icon, Decryptor.decrypt(""));
    this.notice = "";
    this.statusKey = statusKey;
    this.name = name;
    this.category = category;
    this.label = label;
    this.hint = hint;
    this.description = description;
    this.price = price;
    this.icon = icon;
    this.details = details;
  }

  // Each set bit in mask replaces the matching parameter with its default
  public ProductItem(String statusKey, String name, String category, String label,
                      String hint, String description, String price, String icon,
                      ProductDetails details, int mask, DefaultConstructorMarker constructorMarker) {
    // Example: mask 5 (1+4) replaces statusKey and category with empty strings and keeps the other
    // arguments, which must still pass the primary constructor's null checks.
    this(((mask & 1) != 0) ? "" : statusKey, ((mask & 2) != 0) ? "" : name,
         ((mask & 4) != 0) ? "" : category, ((mask & 8) != 0) ? "" : label,
         ((mask & 16) != 0) ? "" : hint, ((mask & 32) != 0) ? "" : description,
         ((mask & 64) != 0) ? "" : price, ((mask & 128) != 0) ? "" : icon,
         ((mask & 256) != 0) ? null : details);
  }

  public final String getIcon() {
    return icon;
  }

  public final void setIcon(String icon) {
    Intrinsics.checkNotNullParameter(icon, Decryptor.decrypt(""));
    this.icon = icon;
  }

  public final String getHint() {
    return hint;
  }

  public final void setHint(String hint) {
    Intrinsics.checkNotNullParameter(hint, Decryptor.decrypt(""));
    this.hint = hint;
  }

  public final ProductDetails getDetails() {
    return details;
  }

  /**
   * The only setter without a null check, matching the nullable details field.
   */
  public final void setDetails(ProductDetails details) {
    this.details = details;
  }

  public final String getStatusKey() {
    return statusKey;
  }

  public final void setStatusKey(String statusKey) {
    Intrinsics.checkNotNullParameter(statusKey, Decryptor.decrypt(""));
    this.statusKey = statusKey;
  }

  public final void setCategory(String category) {
    Intrinsics.checkNotNullParameter(category, Decryptor.decrypt(""));
    this.category = category;
  }

  public final String getLabel() {
    return label;
  }

  public final void setLabel(String label) {
    Intrinsics.checkNotNullParameter(label, Decryptor.decrypt(""));
    this.label = label;
  }

  public final String getDescription() {
    return description;
  }

  public final void setDescription(String description) {
    Intrinsics.checkNotNullParameter(description, Decryptor.decrypt(""));
    this.description = description;
  }

  public final String getNotice() {
    return notice;
  }

  public final void setNotice(String notice) {
    Intrinsics.checkNotNullParameter(notice, Decryptor.decrypt(""));
    this.notice = notice;
  }

  public final boolean isSelected() {
    return isSelected;
  }

  /**
   * Written by ProductStatusHelper; it plays no part in equals or hashCode.
   */
  public final void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public final String getPrice() {
    return price;
  }

  public final void setPrice(String price) {
    Intrinsics.checkNotNullParameter(price, Decryptor.decrypt(""));
    this.price = price;
  }

  public final void setName(String name) {
    Intrinsics.checkNotNullParameter(name, Decryptor.decrypt(""));
    this.name = name;
  }

  /**
   * Two items that differ only in notice or selection compare equal; Intrinsics.areEqual also
   * handles a null details on either side.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductItem)) return false;
    ProductItem otherObj = (ProductItem) other;
    if (!Intrinsics.areEqual(statusKey, otherObj.statusKey)) return false;
    if (!Intrinsics.areEqual(name, otherObj.name)) return false;
    if (!Intrinsics.areEqual(category, otherObj.category)) return false;
    if (!Intrinsics.areEqual(label, otherObj.label)) return false;
    if (!Intrinsics.areEqual(hint, otherObj.hint)) return false;
    if (!Intrinsics.areEqual(description, otherObj.description)) return false;
    if (!Intrinsics.areEqual(price, otherObj.price)) return false;
    if (!Intrinsics.areEqual(icon, otherObj.icon)) return false;
    if (!Intrinsics.areEqual(details, otherObj.details)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, multiplying by 31 at each step, so equal
    // items hash alike; a null details counts as 0.
    int result = statusKey.hashCode();
    result = result * 31 + name.hashCode();
    result = result * 31 + category.hashCode();
    result = result * 31 + label.hashCode();
    result = result * 31 + hint.hashCode();
    result = result * 31 + description.hashCode();
    result = result * 31 + price.hashCode();
    result = result * 31 + icon.hashCode();
    result = result * 31 + (details == null ? 0 : details.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Joins fixed decrypted separators with the fields in constructor order and closes with a
    // parenthesis; notice and isSelected are left out.
    return Decryptor.decrypt("") + statusKey + Decryptor.decrypt("")
                    + name + Decryptor.decrypt("") + category + Decryptor.decrypt("")
                    + label + Decryptor.decrypt("") + hint + Decryptor.decrypt("")
                    + description + Decryptor.decrypt("") + price + Decryptor.decrypt("")
                    + icon + Decryptor.decrypt("") + details + ")";
  }
}
