/*
 * Binds layout R.layout.b2, whose ConstraintLayout root carries a title text, two images and a
 * message text. The container field is the same root object as rootView, so both fields point at
 * one view. bind looks up g7, gl, icon and message in turn and throws a NullPointerException
 * naming the first id that is absent.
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

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView questionView;

  /**
   * The constructor parameters title, icon and message are stored in the fields titleView,
   * iconView and questionView, so the field names differ from the parameter names.
   */
  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull ImageView leftIcon, @NonNull ImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.container = container;
    this.titleView = title;
    this.leftIcon = leftIcon;
    this.iconView = icon;
    this.questionView = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every id would be found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.g7;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gl;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ItemInfoBinding((ConstraintLayout) rootView, container, title, leftIcon, icon,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only failed id lookups reach this throw. The resource name is read from the root's Resources
    // for the id that was last assigned.
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
