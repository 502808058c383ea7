/*
 * Binds layout R.layout.bt, a FrameLayout root containing a ConstraintLayout, a CustomRatingBar
 * and two text views. inflate creates the tree and passes it to bind. bind resolves the four
 * children by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find. Callers reach the rating bar and texts through the public final fields.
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

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;
import com.we.chatbird.view.CustomRatingBar;

public final class RatingBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public RatingBarBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull CustomRatingBar ratingBar, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.layout = layout;
    this.ratingBar = ratingBar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching happens only through addView after
    // inflation.
    View root = inflater.inflate(R.layout.bt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    // Lookups run in the order fy, uw, uz, a0z. findViewById is generic, so a view with the right
    // id but the wrong class fails at the assignment with ClassCastException rather than with the
    // missing-id message.
    missingId: {
      id = R.id.fy;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.uw;
      CustomRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.uz;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.a0z;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // layout is the child found under fy, not the root; the root is cast to FrameLayout only
      // here.
      return new RatingBarBinding((FrameLayout) rootView, layout, ratingBar, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
