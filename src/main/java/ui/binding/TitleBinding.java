/*
 * Inflates layout R.layout.a5, or binds an existing view, with a ConstraintLayout root holding two
 * FrameLayouts and two TextViews. Both inflate overloads end in bind, which checks R.id.e8,
 * content, he and title in that order. On the first id with no view, bind throws a
 * NullPointerException naming it. Otherwise it passes the views to the constructor in the same
 * order.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class TitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final FrameLayout copyButton;

  @NonNull
  public final TextView titleView;

  /**
   * Mapping is positional: frameLayout (R.id.e8) becomes backButton, content becomes contentView,
   * contentFrame (R.id.he) becomes copyButton, and title becomes titleView.
   */
  public TitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView content, @NonNull FrameLayout contentFrame, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = frameLayout;
    this.contentView = content;
    this.copyButton = contentFrame;
    this.titleView = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's root is what gets bound; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.e8;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.he;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView, frameLayout, content, contentFrame,
          title);
    }
    // id still holds the failing lookup here; for example, a missing R.id.he yields a message
    // ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
