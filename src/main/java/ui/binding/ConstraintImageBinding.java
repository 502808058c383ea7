/*
 * Holds typed references to an image view and two text views inside a ConstraintLayout root built
 * from layout R.layout.bu. Either inflate method creates the view tree and hands it to bind. bind
 * looks up each child by id and either returns the binding or throws a NullPointerException naming
 * the first absent id. Callers then read the public fields or call getRoot.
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
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ConstraintImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ConstraintImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so parent only supplies layout params. Attaching happens
    // in the next step through addView and only when requested, so the view is added at most once.
    View root = inflater.inflate(R.layout.bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintImageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    // Ids are checked in the order p4, a0x, a0y, and bind returns only when all three are found.
    // The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
    missingId: {
      id = R.id.p4;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a0x;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.a0y;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      return new ConstraintImageBinding((ConstraintLayout) rootView, imageView, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is whatever Decryptor.decrypt returns for an empty string, followed by the full
    // resource name that getResourceName gives in package:type/entry form.
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
