/*
 * Wraps a chat input layout whose root is a ConstraintLayout, holding its nine child views in
 * final public fields. Callers pass the root of an already inflated layout to bind. bind looks up
 * each child by resource id in a fixed order and stops at the first id that finds no view. It then
 * throws a NullPointerException whose message ends with that id's resource name. If every lookup
 * succeeds, bind hands the root and the nine views to the constructor in the same order.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;

public final class ChatInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout sendButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView keyboardToggle;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ConstraintLayout actionButton;

  @NonNull
  public final FrameLayout lastReply;

  @NonNull
  public final ConstraintLayout keyboardHint;

  @NonNull
  public final FrameLayout dragHandle;

  /**
   * Arguments map to fields by position, not by parameter name: frameLayout becomes sendButton,
   * textView becomes countText, contentLayout becomes actionButton, and so on. The argument order
   * must therefore match the order in which bind looks the views up.
   */
  public ChatInputBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView label,
      @NonNull EditText editText, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout extraLayout,
      @NonNull FrameLayout extraFrame) {
    this.rootView = rootView;
    this.sendButton = frameLayout;
    this.countText = textView;
    this.keyboardToggle = imageView;
    this.previewText = label;
    this.inputEdit = editText;
    this.actionButton = contentLayout;
    this.lastReply = contentFrame;
    this.keyboardHint = extraLayout;
    this.dragHandle = extraFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if the lookup for R.id.k2 returns null, the exception reports the resource name
    // of R.id.k2, not of k1 or k5.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw below, so the constructor is
    // reached only when all nine views were found.
    missingId: {
      id = R.id.g3;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.k2;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.k5;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.kh;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.wh;
      FrameLayout contentFrame = (FrameLayout) rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.z7;
      ConstraintLayout extraLayout = (ConstraintLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.z8;
      FrameLayout extraFrame = (FrameLayout) rootView.findViewById(id);
      if (extraFrame == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other class fails here with
      // a ClassCastException rather than the NullPointerException below.
      return new ChatInputBinding((ConstraintLayout) rootView, frameLayout, textView, imageView,
          label, editText, contentLayout, contentFrame, extraLayout, extraFrame);
    }
    // getResourceName turns the numeric id into its resource name so the error message is
    // readable; it throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
