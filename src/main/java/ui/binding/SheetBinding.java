/*
 * Binds the bottom-sheet layout to typed fields. Either inflate method builds the view tree from
 * dialog_sheet and hands its root to bind. bind looks up the close button, first action and
 * confirm button by id and wraps them with the root in one object whose fields are set once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class SheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout firstAction;

  @NonNull
  public final LinearLayout confirmButton;

  public SheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout firstAction, @NonNull LinearLayout confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.firstAction = firstAction;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the layout's own root and
    // not the parent. bind relies on that.
    View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed. Only
    // the return inside it escapes without throwing.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = (ImageView) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.first_action;
      LinearLayout firstAction = (LinearLayout) rootView.findViewById(id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      LinearLayout confirmButton = (LinearLayout) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new SheetBinding((LinearLayout) rootView, closeButton, firstAction, confirmButton);
    }
    // getResourceName turns the failing numeric id into a readable name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
