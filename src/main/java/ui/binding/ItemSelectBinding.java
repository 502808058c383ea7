/*
 * Binds layout item_select, a LinearLayout holding description, hint and notice TextViews, to
 * typed fields. Its one inflating method is named inflateInto, not inflate, and takes a parent and
 * an attach flag. bind can also be called on a view the caller has already inflated.
 */
package ui.binding;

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

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView noticeView;

  public ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionView,
      @NonNull TextView hintView, @NonNull TextView noticeView) {
    this.rootView = rootView;
    this.descriptionView = descriptionView;
    this.hintView = hintView;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with false, so the returned view is item_select's root for bind. When
    // attachToParent is true it is added to parent before the lookups run.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as description_view, hint_view, then notice_view, and the first one absent
    // is the one named in the exception.
    missingId: {
      id = R.id.description_view;
      TextView descriptionView = (TextView) rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = (TextView) rootView.findViewById(id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.notice_view;
      TextView noticeView = (TextView) rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      // A root that isn't a LinearLayout makes this cast throw ClassCastException.
      return new ItemSelectBinding((LinearLayout) rootView, descriptionView, hintView, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
