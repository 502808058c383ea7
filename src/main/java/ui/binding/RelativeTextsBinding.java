package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class RelativeTextsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView countView;

  public RelativeTextsBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameView,
      @NonNull LinearLayout listLayout, @NonNull TextView detailView,
      @NonNull TextView countView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.listLayout = listLayout;
    this.detailView = detailView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in id.
    int id;
    missingId: {
      id = R.id.gz;
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.h8;
      LinearLayout listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.he;
      TextView detailView = rootView.findViewById(id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.i5;
      TextView countView = rootView.findViewById(id);
      if (countView == null) {
        break missingId;
      }

      return new RelativeTextsBinding((RelativeLayout) rootView, nameView, listLayout, detailView,
          countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
