/*
 * View binding for one layout: inflate builds the view tree, bind finds four child views by id and
 * wraps them with the root in one object, and getRoot hands that root back. A missing child makes
 * bind throw an exception that names the resource id it could not find.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class CollectDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FrameLayout copyButton;

  @NonNull
  public final TextView titleText;

  public CollectDetailBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout firstButton,
      @NonNull TextView contentText, @NonNull FrameLayout copyButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.contentText = contentText;
    this.copyButton = copyButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached during inflation and is added by hand below, so both paths end in
    // the same bind call; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first missing
    // view; the lookups run in order and stop at that view.
    missingId: {
      id = R.id.e8;
      FrameLayout firstButton = (FrameLayout) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.he;
      FrameLayout copyButton = (FrameLayout) rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new CollectDetailBinding((ConstraintLayout) rootView, firstButton, contentText,
          copyButton, titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, which is appended to
    // the decrypted prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
