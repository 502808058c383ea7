/*
 * Binds the chat fragment layout to typed fields for its header, buttons, quota banner, message
 * list, bottom bar and input bar. bind looks the nine views up in order and stops at the first one
 * that is missing. Once the input bar's view is found, it is wrapped by ChatInputBinding.bind and
 * kept as a binding rather than as a raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ui.binding.ChatInputBinding;
import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class ChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerView;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final LinearLayout quotaBanner;

  @NonNull
  public final TextView quotaText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout bottomBar;

  /**
   * Holds the input bar's own binding rather than its view, so the input bar's children are
   * reached through this object.
   */
  @NonNull
  public final ChatInputBinding inputBar;

  public ChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerView,
      @NonNull TextView clearButton, @NonNull TextView vipButton, @NonNull ImageView menuButton,
      @NonNull LinearLayout quotaBanner, @NonNull TextView quotaText,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout bottomBar,
      @NonNull ChatInputBinding inputBar) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.clearButton = clearButton;
    this.vipButton = vipButton;
    this.menuButton = menuButton;
    this.quotaBanner = quotaBanner;
    this.quotaText = quotaText;
    this.recyclerView = recyclerView;
    this.bottomBar = bottomBar;
    this.inputBar = inputBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that parent layout params apply and the root view is what bind
    // receives; attachToParent only triggers the explicit addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; on a break it holds the failing id, for example R.id.quota_text
    // when everything up to quota_banner was found.
    int id;
    missingId: {
      id = R.id.header_view;
      LinearLayout headerView = (LinearLayout) rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = (TextView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = (TextView) rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = (ImageView) rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.quota_banner;
      LinearLayout quotaBanner = (LinearLayout) rootView.findViewById(id);
      if (quotaBanner == null) {
        break missingId;
      }

      id = R.id.quota_text;
      TextView quotaText = (TextView) rootView.findViewById(id);
      if (quotaText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      FrameLayout bottomBar = (FrameLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.input_bar;
      // Looked up as a plain View because its fields come from ChatInputBinding.bind rather than
      // from a cast.
      View inputBar = rootView.findViewById(id);
      if (inputBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives a null view.
      ChatInputBinding binding_inputBar = ChatInputBinding.bind(inputBar);

      return new ChatBinding((LinearLayout) rootView, headerView, clearButton, vipButton,
          menuButton, quotaBanner, quotaText, recyclerView, bottomBar, binding_inputBar);
    }
    // Reached only through a break; the message ends with the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
