/*
 * Inflates layout R.layout.fg, or binds an existing view, into a LinearLayout root holding a
 * TextView at R.id.content and an ImageView at R.id.icon. inflateInto delegates to bind, which
 * checks the two ids in that order. If a view is missing, bind throws a NullPointerException
 * naming the first id that found no view under the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView iconView;

  public IconTextBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.textView = content;
    this.iconView = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. It is attached by addView only
    // when attachToParent is true.
    View root = inflater.inflate(com.chat.ai.message.bot.smart.R.layout.fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new IconTextBinding((LinearLayout) rootView, content, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
