/*
 * Binds layout R.layout.b6, a RelativeLayout root with three text views at ids fp, gj and title.
 * Both inflate overloads end in bind, which looks up the three views in that order. It returns the
 * binding only when all three are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class TripleTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public TripleTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.fp;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.gj;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      // Example: with fp and gj present but title missing, id equals R.id.title when the block
      // exits, so the message ends with that name.
      id = R.id.title;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      return new TripleTextBinding((RelativeLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
