/*
 * Binds the banner item layout, whose only looked-up child is the ad_container frame. There is no
 * parent-less inflate overload, so callers must pass a parent, or null, explicitly.
 */
package app.bot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  public ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // Both the root and the container are FrameLayouts; the root cast fails with
      // ClassCastException if the layout's root has another type.
      return new ItemBannerBinding((FrameLayout) rootView, adContainer);
    }
    // Reached only on a break, when ad_container was not found; its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
