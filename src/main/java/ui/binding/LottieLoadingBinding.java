/*
 * Binds layout R.layout.bv, a LinearLayout that holds a Lottie animation view and a text view. The
 * one-argument inflate forwards to the three-argument one with no parent and no attachment. That
 * method inflates the tree and calls bind, which finds both children by id or throws a
 * NullPointerException naming the missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class LottieLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView textView;

  public LottieLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's own layout params are not applied, and the caller
    // supplies params when it adds the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      // The animation view at up is checked before the text view at uq. The root must also be a
      // LinearLayout for the final cast to succeed.
      id = R.id.up;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.uq;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LottieLoadingBinding((LinearLayout) rootView, animationView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
