/*
 * Inflates layout R.layout.cl, or binds an existing view, whose FrameLayout root holds seven
 * children. They are three TextViews, two LinearLayouts, an ImageView and a Lottie
 * LottieAnimationView. inflateInto delegates to bind, which looks them up in a fixed order and
 * stops at the first id with no view. It then throws a NullPointerException ending in that id's
 * resource name. On success the views go to the constructor in lookup order and are kept in final
 * public fields.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView footerView;

  /**
   * Arguments map to fields by position, not name: content becomes titleView, textView becomes
   * subtitleView, animationLayout becomes bottomLayout, and label becomes footerView.
   */
  public LoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView icon,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout animationLayout,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.titleView = content;
    this.linearLayout = linearLayout;
    this.subtitleView = textView;
    this.iconView = icon;
    this.animationView = animationView;
    this.bottomLayout = animationLayout;
    this.footerView = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the bound root is this layout's root; addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(com.chat.ai.message.bot.smart.R.layout.cl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id always holds the last id tried; if R.id.uk is absent, for example, the message names uk
    // and later ids are never looked up.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.h8;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.kj;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.uk;
      // The LottieAnimationView is found like any other child, so the layout must declare that
      // class at this id or the cast fails with ClassCastException.
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.uo;
      LinearLayout animationLayout = (LinearLayout) rootView.findViewById(id);
      if (animationLayout == null) {
        break missingId;
      }

      id = com.chat.ai.message.bot.smart.R.id.a1q;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the other bindings,
      // so the layout's top element must be a FrameLayout.
      return new LoadingBinding((FrameLayout) rootView, content, linearLayout, textView, icon,
          animationView, animationLayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
