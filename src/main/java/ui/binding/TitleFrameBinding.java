/*
 * Binds layout R.layout.b3, a FrameLayout root with one text view at id ym. inflate builds the
 * tree, and bind fetches that text view, throwing a NullPointerException with its resource name if
 * the view is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class TitleFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addButton;

  /**
   * The parameter titleView is stored in the field addButton, so both names refer to the same
   * TextView.
   */
  public TitleFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addButton = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added with addView only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleFrameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports ym.
      id = R.id.ym;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new TitleFrameBinding((FrameLayout) rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
