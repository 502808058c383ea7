/*
 * Binds a ConstraintLayout root from layout R.layout.ac to its single FrameLayout child with id
 * content. inflate builds the tree and defers to bind, which either returns the binding or throws
 * a NullPointerException naming the missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ContentFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does that only when
    // attachToParent is set, so the one-argument overload works with its null parent.
    View root = inflater.inflate(com.chat.ai.message.bot.smart.R.layout.ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Only the content lookup can fail with the missing-id message. The root must still be a
      // ConstraintLayout for this cast to succeed.
      return new ContentFrameBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
