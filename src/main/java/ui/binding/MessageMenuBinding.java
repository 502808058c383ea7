/*
 * Binds layout b5, a RelativeLayout with collect, copy and delete TextViews and a LinearLayout
 * list, to typed fields. inflate creates the layout unattached and optionally adds it to parent.
 * bind then looks up four ids in order and throws a NullPointerException with the resource name of
 * the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class MessageMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView collectButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView deleteButton;

  /**
   * Views come in bind's order: gz is collectButton, h8 listLayout, he copyButton and i5
   * deleteButton. Three are TextViews, so swapping two of them still compiles.
   */
  public MessageMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView collectButton,
      @NonNull LinearLayout listLayout, @NonNull TextView copyButton,
      @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.collectButton = collectButton;
    this.listLayout = listLayout;
    this.copyButton = copyButton;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the layout detached, and the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.gz;
      TextView collectButton = rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.h8;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.he;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MessageMenuBinding((RelativeLayout) rootView, collectButton, listLayout, copyButton,
          deleteButton);
    }
    // Reached only through a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
