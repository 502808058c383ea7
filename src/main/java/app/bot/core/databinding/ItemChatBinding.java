/*
 * Binds the chat list item layout, a LinearLayout root with one looked-up TextView, name_text.
 * Like the banner binding, it offers only the three-argument inflate.
 */
package app.bot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  public ItemChatBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the parent's layout params apply but the item is returned as the
    // root; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_text;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemChatBinding((LinearLayout) rootView, nameText);
    }
    // Reached only when name_text is absent; the exception message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
