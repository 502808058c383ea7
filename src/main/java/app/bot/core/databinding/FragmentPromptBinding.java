/*
 * Binds the prompt fragment layout to typed fields. inflate builds the tree, and bind looks up the
 * VIP button and the two recycler lists by id, in order. It stops at the first one that is missing
 * and throws with that view's resource name instead of returning a partial binding.
 */
package app.bot.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class FragmentPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final RecyclerView chatList;

  public FragmentPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView vipButton,
      @NonNull RecyclerView sectionList, @NonNull RecyclerView chatList) {
    this.rootView = rootView;
    this.vipButton = vipButton;
    this.sectionList = sectionList;
    this.chatList = chatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the root is returned and layout params
    // still come from the parent; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromptBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on a break it still holds the id that failed; for example, a
    // missing chat_list leaves R.id.chat_list.
    int id;
    missingId: {
      id = R.id.vip_button;
      TextView vipButton = (TextView) rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.section_list;
      RecyclerView sectionList = (RecyclerView) rootView.findViewById(id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = (RecyclerView) rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPromptBinding((LinearLayout) rootView, vipButton, sectionList, chatList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
