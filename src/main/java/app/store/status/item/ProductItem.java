package app.store.status.item;

import com.android.billingclient.api.ProductDetails;

import app.Decryptor;

import j.a0.d.h_2;
import j.a0.d.n_2;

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

  public ProductItem() {
    this(null, null, null, null, null, null, null, null, null, 511, null);
  }

  public ProductItem(String statusKey, String name, String category, String label,
                      String hint, String description, String price, String icon,
                      ProductDetails details) {
    n_2.h(statusKey, Decryptor.decrypt(""));
    n_2.h(name, Decryptor.decrypt(""));
    n_2.h(category, Decryptor.decrypt(""));
    n_2.h(label, Decryptor.decrypt(""));
    n_2.h(hint, Decryptor.decrypt(""));
    n_2.h(description, Decryptor.decrypt(""));
    n_2.h(price, Decryptor.decrypt(""));
    n_2.h(icon, Decryptor.decrypt(""));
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
                      ProductDetails details, int mask, h_2 constructorMarker) {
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
    n_2.h(icon, Decryptor.decrypt(""));
    this.icon = icon;
  }

  public final String getHint() {
    return hint;
  }

  public final void setHint(String hint) {
    n_2.h(hint, Decryptor.decrypt(""));
    this.hint = hint;
  }

  public final ProductDetails getDetails() {
    return details;
  }

  public final void setDetails(ProductDetails details) {
    this.details = details;
  }

  public final String getStatusKey() {
    return statusKey;
  }

  public final void setStatusKey(String statusKey) {
    n_2.h(statusKey, Decryptor.decrypt(""));
    this.statusKey = statusKey;
  }

  public final void setCategory(String category) {
    n_2.h(category, Decryptor.decrypt(""));
    this.category = category;
  }

  public final String getLabel() {
    return label;
  }

  public final void setLabel(String label) {
    n_2.h(label, Decryptor.decrypt(""));
    this.label = label;
  }

  public final String getDescription() {
    return description;
  }

  public final void setDescription(String description) {
    n_2.h(description, Decryptor.decrypt(""));
    this.description = description;
  }

  public final String getNotice() {
    return notice;
  }

  public final void setNotice(String notice) {
    n_2.h(notice, Decryptor.decrypt(""));
    this.notice = notice;
  }

  public final boolean isSelected() {
    return isSelected;
  }

  public final void setSelected(boolean isSelected) {
    this.isSelected = isSelected;
  }

  public final String getPrice() {
    return price;
  }

  public final void setPrice(String price) {
    n_2.h(price, Decryptor.decrypt(""));
    this.price = price;
  }

  public final void setName(String name) {
    n_2.h(name, Decryptor.decrypt(""));
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProductItem)) return false;
    ProductItem otherObj = (ProductItem) other;
    if (!n_2.c(statusKey, otherObj.statusKey)) return false;
    if (!n_2.c(name, otherObj.name)) return false;
    if (!n_2.c(category, otherObj.category)) return false;
    if (!n_2.c(label, otherObj.label)) return false;
    if (!n_2.c(hint, otherObj.hint)) return false;
    if (!n_2.c(description, otherObj.description)) return false;
    if (!n_2.c(price, otherObj.price)) return false;
    if (!n_2.c(icon, otherObj.icon)) return false;
    if (!n_2.c(details, otherObj.details)) return false;
    return true;
  }

  @Override
  public int hashCode() {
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
    return Decryptor.decrypt("") + statusKey + Decryptor.decrypt("")
                    + name + Decryptor.decrypt("") + category + Decryptor.decrypt("")
                    + label + Decryptor.decrypt("") + hint + Decryptor.decrypt("")
                    + description + Decryptor.decrypt("") + price + Decryptor.decrypt("")
                    + icon + Decryptor.decrypt("") + details + ")";
  }
}
