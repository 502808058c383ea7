/*
 * Inflates or binds a dialog layout (R.layout.a4) with a ConstraintLayout root, a FrameLayout,
 * four TextViews and two EditTexts. Both inflate overloads end in bind, which looks up the seven
 * children in a fixed order and fails on the first id with no view under the root. On failure it
 * throws a NullPointerException naming that id's resource. On success it passes the root and the
 * views, in lookup order, to the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView actionView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final EditText secondInputField;

  @NonNull
  public final TextView footerView;

  /**
   * Parameters map to fields by position: textView becomes titleView, label becomes contentView,
   * subLabel becomes actionView, and title becomes footerView. Callers must keep bind's lookup
   * order.
   */
  public DialogInputBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView, @NonNull TextView label, @NonNull TextView subLabel,
      @NonNull EditText editText, @NonNull EditText extraEditText, @NonNull TextView title) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleView = textView;
    this.contentView = label;
    this.actionView = subLabel;
    this.inputField = editText;
    this.secondInputField = extraEditText;
    this.footerView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the returned view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's own root, not parent; a
    // non-null parent still supplies layout params. Attaching, when asked, is then done separately
    // by addView.
    View root = inflater.inflate(R.layout.a4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Tracks the last id tried so the error below names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.e8;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.hu;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.a08;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.a09;
      TextView subLabel = (TextView) rootView.findViewById(id);
      if (subLabel == null) {
        break missingId;
      }

      id = R.id.a0_;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.a0a;
      EditText extraEditText = (EditText) rootView.findViewById(id);
      if (extraEditText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a differently typed root throws
      // ClassCastException instead of the NullPointerException below.
      return new DialogInputBinding((ConstraintLayout) rootView, frameLayout, textView, label,
          subLabel, editText, extraEditText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
