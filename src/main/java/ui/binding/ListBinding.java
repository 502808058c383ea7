/*
 * Inflates layout R.layout.eq, or binds an existing view, with a ConstraintLayout root holding an
 * ImageView, a RecyclerView and a TextView. inflateInto delegates to bind, which checks R.id.icon,
 * then v2, then R.id.title. It throws a NullPointerException naming the first id that has no view
 * under the root. On success it passes the views to the constructor in that order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  public ListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the layout's root; it is attached only by the addView
    // call when attachToParent is true.
    View root = inflater.inflate(com.chat.ai.message.bot.smart.R.layout.eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The view at this id must be a RecyclerView, or the cast throws ClassCastException before
      // the null check is reached.
      id = com.chat.ai.message.bot.smart.R.id.v2;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root cast requires a
      // ConstraintLayout.
      return new ListBinding((ConstraintLayout) rootView, icon, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
