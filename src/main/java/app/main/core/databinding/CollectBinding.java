/*
 * Binds the collect screen, inflated from activity_collect, to two button frames, a title, an
 * action text and a recycler view. bind resolves the five views in order inside a labelled block;
 * the first null lookup breaks out, and the method throws naming that view, so a binding returned
 * by bind has all five fields.
 */
package app.main.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class CollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout firstButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout secondButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView recyclerView;

  public CollectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout firstButton,
      @NonNull TextView titleText, @NonNull FrameLayout secondButton, @NonNull TextView actionText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
    this.actionText = actionText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned for bind; the parent, when given,
    // still provides layout params and is joined by addView below.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a missing second_button, for example, leaves
    // R.id.second_button here when the break jumps out.
    int id;
    missingId: {
      id = R.id.first_button;
      FrameLayout firstButton = (FrameLayout) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_button;
      FrameLayout secondButton = (FrameLayout) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = (TextView) rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new CollectBinding((ConstraintLayout) rootView, firstButton, titleText, secondButton,
          actionText, recyclerView);
    }
    // Reached only on a break; the missing view's resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
