/*
 * Inflates layout R.layout.a6, or binds an existing view, with a ConstraintLayout root holding two
 * FrameLayouts, an ImageView, two TextViews and a LinearLayout. Both inflate overloads end in
 * bind, which looks up the six children in a fixed order. bind throws a NullPointerException
 * naming the resource of the first id that finds no view. Because findViewById searches only under
 * the given root, sharing R.id.e8 and R.id.title with other layouts does not mix their views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class MessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView title;

  /**
   * Parameters map to fields by position; textView, from R.id.t5, becomes titleView, while title,
   * from R.id.title, stays title.
   */
  public MessageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout innerFrame, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull LinearLayout linearLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.innerFrame = innerFrame;
    this.imageView = imageView;
    this.titleView = textView;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned view is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout's own root; attaching happens only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.a6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks to the throw below, and id then still names that
    // lookup.
    missingId: {
      id = R.id.e8;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.g4;
      FrameLayout innerFrame = (FrameLayout) rootView.findViewById(id);
      if (innerFrame == null) {
        break missingId;
      }

      id = R.id.t1;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.t6;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six views were found; the root cast requires a ConstraintLayout or throws
      // ClassCastException.
      return new MessageBinding((ConstraintLayout) rootView, frameLayout, innerFrame, imageView,
          textView, linearLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
