/*
 * Binds the payment record screen, inflated from activity_payment_record, to a back button frame
 * and a recycler view. bind finds both by id, in order, and throws with the first missing view's
 * resource name rather than return a binding with a null field.
 */
package app.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class PaymentRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RecyclerView recyclerView;

  public PaymentRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backButton,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: nothing supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRecordBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; if back_button is found but recycler_view is not, the break
    // leaves R.id.recycler_view here.
    int id;
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = (FrameLayout) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root.
      return new PaymentRecordBinding((LinearLayout) rootView, backButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
