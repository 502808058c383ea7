/*
 * Binds layout fragment_settings, a ScrollView holding a vip badge, six item TextViews and an ad
 * container, to typed fields. inflate creates the layout without attaching it and adds it to
 * parent only on request. bind checks eight ids in declaration order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class SettingsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so every view bound below scrolls with it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView vipBadge;

  @NonNull
  public final TextView itemOne;

  @NonNull
  public final TextView itemTwo;

  @NonNull
  public final TextView itemThree;

  @NonNull
  public final TextView itemFour;

  @NonNull
  public final TextView itemFive;

  @NonNull
  public final TextView itemSix;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Seven of the eight views are TextViews, so the constructor can't catch two of them swapped.
   * bind passes them in lookup order.
   */
  public SettingsBinding(@NonNull ScrollView rootView, @NonNull TextView vipBadge,
      @NonNull TextView itemOne, @NonNull TextView itemTwo, @NonNull TextView itemThree,
      @NonNull TextView itemFour, @NonNull TextView itemFive, @NonNull TextView itemSix,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.vipBadge = vipBadge;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False makes inflate return the ScrollView root itself, which bind casts. Here parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Declared outside the block so the code after it can read the id of whichever lookup broke
    // out.
    int id;
    missingId: {
      id = R.id.vip_badge;
      TextView vipBadge = (TextView) rootView.findViewById(id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.item_one;
      TextView itemOne = (TextView) rootView.findViewById(id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_two;
      TextView itemTwo = (TextView) rootView.findViewById(id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.item_three;
      TextView itemThree = (TextView) rootView.findViewById(id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_four;
      TextView itemFour = (TextView) rootView.findViewById(id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_five;
      TextView itemFive = (TextView) rootView.findViewById(id);
      if (itemFive == null) {
        break missingId;
      }

      id = R.id.item_six;
      TextView itemSix = (TextView) rootView.findViewById(id);
      if (itemSix == null) {
        break missingId;
      }

      // adContainer is checked last, so a layout missing both it and an item view reports the
      // item's id.
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. A root that isn't a ScrollView throws
      // ClassCastException here.
      return new SettingsBinding((ScrollView) rootView, vipBadge, itemOne, itemTwo, itemThree,
          itemFour, itemFive, itemSix, adContainer);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
