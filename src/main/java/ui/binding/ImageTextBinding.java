/*
 * Wraps a RelativeLayout root from layout R.layout.b7 that holds a title text, an icon image and a
 * content text. Only the three-argument inflate exists here, so callers must always pass a parent
 * argument and an attach flag. bind resolves the three children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ImageTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView contentView;

  public ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView iconView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached at most once,
    // and only when asked.
    View root = inflater.inflate(com.chat.ai.message.bot.smart.R.layout.b7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    // Example: if title and wd are found but content is missing, id holds R.id.content when the
    // block exits, so the message ends with that resource name.
    missingId: {
      id = R.id.title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.wd;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      return new ImageTextBinding((RelativeLayout) rootView, titleView, iconView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
