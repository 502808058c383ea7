/*
 * Inflates layout R.layout.ep, or binds an existing view, whose ConstraintLayout root holds one
 * ImageView and four TextViews. inflateInto always goes through bind, which looks the five
 * children up in a fixed order. It throws a NullPointerException naming the resource of the first
 * id that finds no view. The constructor receives the views in that same order and stores them in
 * final public fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class ItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Mapping is positional: textView (R.id.u2) becomes timeView, label (u3) becomes statusView,
   * subLabel (u4) becomes titleView, and detailText (a16) becomes subtitleView.
   */
  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView label, @NonNull TextView subLabel,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.timeView = textView;
    this.statusView = label;
    this.titleView = subLabel;
    this.subtitleView = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated layout root is what gets bound; attaching is a
    // separate addView step when attachToParent is true.
    View root = inflater.inflate(R.layout.ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried; for example, if u3 is absent the loop of checks stops there, and
    // the message names u3, never u4 or a16.
    int id;
    missingId: {
      id = R.id.u0;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.u2;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.u3;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.u4;
      TextView subLabel = (TextView) rootView.findViewById(id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.a16;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails with
      // ClassCastException rather than NullPointerException.
      return new ItemBinding((ConstraintLayout) rootView, imageView, textView, label, subLabel,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
