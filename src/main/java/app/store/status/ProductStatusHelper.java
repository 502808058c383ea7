/*
 * Turns a raw list of product items into display lists for two fixed, ordered groups of status
 * keys: active and pending. Each method walks its key list in order. For each key it scans the
 * whole raw list and keeps every item whose status key equals that key, so the output follows key
 * order and items with unlisted keys are dropped. Matching items are changed in place with
 * localized label, hint and notice text from the Context. The same objects are returned, not
 * copies.
 */
package app.store.status;

import android.content.Context;
import android.text.TextUtils;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.store.status.item.ProductItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProductStatusHelper {

  /**
   * A single shared instance; the class keeps no per-call state beyond the two key lists.
   */
  public static final ProductStatusHelper INSTANCE = new ProductStatusHelper();

  /**
   * Ordered keys for the active list; position matters because items matching the first key are
   * marked selected and all others are deselected.
   */
  public static final List<String> ACTIVE_STATUS_KEYS = CollectionsKt.listOf(new String[] {
      Decryptor.decrypt(""), Decryptor.decrypt("")
  });

  /**
   * Ordered keys for the pending list; their order fixes the order of the returned items, and no
   * selection flag is derived from them.
   */
  public static final List<String> PENDING_STATUS_KEYS = CollectionsKt.listOf(new String[] {
      Decryptor.decrypt(""), Decryptor.decrypt(""), Decryptor.decrypt("")
  });

  /**
   * Example: with keys [A, B] and raw items keyed B, A, C, the result is [A-item, B-item], with A
   * selected and C dropped. Labels are built as description plus a separator plus a resource
   * string, so repeated calls give the same label rather than stacking suffixes.
   */
  public final List<ProductItem> applyActiveStatuses(Context context, List<ProductItem> rawStatus) {
    // A null argument throws here, before any item is modified.
    Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(rawStatus, Decryptor.decrypt(""));
    List<ProductItem> filter = new ArrayList<>();
    int index = 0;
    List statusKeys = ACTIVE_STATUS_KEYS;
    for (Object key : statusKeys) {
      // The key's position is captured before incrementing, so the first key sees 0.
      int currentIndex = index;
      index++;
      // Guards against index overflow
      if (currentIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      List items = rawStatus;
      // The full raw list is rescanned for every key, and several items sharing one key are all
      // kept, in input order.
      for (Object element : items) {
        final ProductItem rawStatusItem = (ProductItem) element;
        if (TextUtils.equals((String) key, rawStatusItem.getStatusKey())) {
          boolean isFirst = (currentIndex == 0);
          // Written on every match, so an item that was selected earlier is cleared unless it
          // matches the first key.
          rawStatusItem.setSelected(isFirst);
          String statusKey = rawStatusItem.getStatusKey();
          // Keys are matched by hash first, then by exact value
          switch (statusKey.hashCode()) {
            case -1584775412: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              String label = (Decryptor.decrypt("") + context.getString(R.string.hj));
              rawStatusItem.setLabel(rawStatusItem.getDescription() + label);
              break;
            }
            case -932535272: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              rawStatusItem.setLabel(rawStatusItem.getDescription() + (Decryptor.decrypt("") + context.getString(R.string.l7)));
              // Only this branch and the last one replace the hint; the other branches leave the
              // hint as it was.
              String string = context.getString(R.string.l8);
              Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(""));
              rawStatusItem.setHint(string);
              break;
            }
            case -2097681: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              rawStatusItem.setLabel(rawStatusItem.getDescription() + (Decryptor.decrypt("") + context.getString(R.string.lb)));
              break;
            }
            case 527521673: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              // The notice is formatted from a resource with one decrypted argument; only this key
              // gets a notice in the active list.
              String string2 = context.getString(R.string.jw, Decryptor.decrypt(""));
              Intrinsics.checkNotNullExpressionValue(string2, Decryptor.decrypt(""));
              rawStatusItem.setNotice(string2);
              rawStatusItem.setLabel(rawStatusItem.getDescription() + (Decryptor.decrypt("") + context.getString(R.string.g6)));
              String string3 = context.getString(R.string.g7);
              Intrinsics.checkNotNullExpressionValue(string3, Decryptor.decrypt(""));
              rawStatusItem.setHint(string3);
              break;
            }
            // Keys with no branch here keep their label, hint and notice but are still added to
            // the result.
            default:
              break;
          }
          filter.add(rawStatusItem);
        }
      }
    }
    return filter;
  }

  /**
   * Applies the same key-ordered filtering over PENDING_STATUS_KEYS. Here labels are replaced
   * outright by resource strings instead of appended to the description. The selection flag is
   * never written, so each item keeps whatever value it already had.
   */
  public final List<ProductItem> applyPendingStatuses(Context context, List<ProductItem> rawStatus) {
    Intrinsics.checkNotNullParameter(context, Decryptor.decrypt(""));
    Intrinsics.checkNotNullParameter(rawStatus, Decryptor.decrypt(""));
    List<ProductItem> filter = new ArrayList<>();
    int index = 0;
    List statusKeys = PENDING_STATUS_KEYS;
    for (Object key : statusKeys) {
      int currentIndex = index;
      index++;
      // Guards against index overflow
      if (currentIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      List items = rawStatus;
      for (Object element : items) {
        final ProductItem rawStatusItem = (ProductItem) element;
        if (TextUtils.equals((String) key, rawStatusItem.getStatusKey())) {
          String statusKey = rawStatusItem.getStatusKey();
          // Keys are matched by hash first, then by exact value
          switch (statusKey.hashCode()) {
            case 527521673: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              // The label is overwritten, not extended, so the description does not appear in it.
              String string = context.getString(R.string.g6);
              Intrinsics.checkNotNullExpressionValue(string, Decryptor.decrypt(""));
              rawStatusItem.setLabel(string);
              rawStatusItem.setDescription(rawStatusItem.getDescription());
              String string2 = context.getString(R.string.g8);
              Intrinsics.checkNotNullExpressionValue(string2, Decryptor.decrypt(""));
              rawStatusItem.setHint(string2);
              break;
            }
            case -2097681: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              // Only this key receives a notice in the pending list, built from the same format
              // resource the active list uses for a different key.
              String string3 = context.getString(R.string.jw, Decryptor.decrypt(""));
              Intrinsics.checkNotNullExpressionValue(string3, Decryptor.decrypt(""));
              rawStatusItem.setNotice(string3);
              String string4 = context.getString(R.string.ld);
              Intrinsics.checkNotNullExpressionValue(string4, Decryptor.decrypt(""));
              rawStatusItem.setLabel(string4);
              rawStatusItem.setDescription(rawStatusItem.getDescription());
              String string5 = context.getString(R.string.lc);
              Intrinsics.checkNotNullExpressionValue(string5, Decryptor.decrypt(""));
              rawStatusItem.setHint(string5);
              break;
            }
            case -932535272: {
              if (!statusKey.equals(Decryptor.decrypt(""))) {
                break;
              }
              String string6 = context.getString(R.string.l_);
              Intrinsics.checkNotNullExpressionValue(string6, Decryptor.decrypt(""));
              rawStatusItem.setLabel(string6);
              rawStatusItem.setDescription(rawStatusItem.getDescription());
              String string7 = context.getString(R.string.l9);
              Intrinsics.checkNotNullExpressionValue(string7, Decryptor.decrypt(""));
              rawStatusItem.setHint(string7);
              break;
            }
            default:
              break;
          }
          filter.add(rawStatusItem);
        }
      }
    }
    return filter;
  }
}
