/*
 * Binds fourteen child views of an already-inflated LinearLayout to typed fields: contentView,
 * refreshButton, and views named for a first, second and third entry. There is no inflate, so the
 * caller passes a view it already holds. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one absent. None of the views is optional: any missing id
 * stops the binding.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

public final class IncludedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentView is found by id, and findViewById also matches the view it is called on. If the
   * root itself carries id content_view, contentView is rootView.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final TextView firstDescription;

  @NonNull
  public final TextView firstSubtitle;

  @NonNull
  public final TextView firstHint;

  /**
   * refreshButton is a LinearLayout, not a Button, so any click listener goes on that container.
   */
  @NonNull
  public final LinearLayout refreshButton;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView secondHint;

  @NonNull
  public final TextView secondNotice;

  @NonNull
  public final LinearLayout thirdItem;

  @NonNull
  public final TextView thirdDescription;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView thirdHint;

  /**
   * Takes the root and then the fourteen children in bind's lookup order. Ten are TextViews and
   * four are LinearLayouts, so two swapped TextView arguments would compile and put text in the
   * wrong view.
   */
  public IncludedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull LinearLayout firstItem, @NonNull TextView firstDescription,
      @NonNull TextView firstSubtitle, @NonNull TextView firstHint,
      @NonNull LinearLayout refreshButton, @NonNull TextView secondDescription,
      @NonNull TextView secondLabel, @NonNull TextView secondHint, @NonNull TextView secondNotice,
      @NonNull LinearLayout thirdItem, @NonNull TextView thirdDescription,
      @NonNull TextView thirdLabel, @NonNull TextView thirdHint) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.firstItem = firstItem;
    this.firstDescription = firstDescription;
    this.firstSubtitle = firstSubtitle;
    this.firstHint = firstHint;
    this.refreshButton = refreshButton;
    this.secondDescription = secondDescription;
    this.secondLabel = secondLabel;
    this.secondHint = secondHint;
    this.secondNotice = secondNotice;
    this.thirdItem = thirdItem;
    this.thirdDescription = thirdDescription;
    this.thirdLabel = thirdLabel;
    this.thirdHint = thirdHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the failure path after it can still read which
    // lookup failed.
    int id;
    // Each step stores its id before the null check, so a break from any step reports that step's
    // id.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = (LinearLayout) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.first_item;
      LinearLayout firstItem = (LinearLayout) rootView.findViewById(id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.first_description;
      TextView firstDescription = (TextView) rootView.findViewById(id);
      if (firstDescription == null) {
        break missingId;
      }

      id = R.id.first_subtitle;
      TextView firstSubtitle = (TextView) rootView.findViewById(id);
      if (firstSubtitle == null) {
        break missingId;
      }

      id = R.id.first_hint;
      TextView firstHint = (TextView) rootView.findViewById(id);
      if (firstHint == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      LinearLayout refreshButton = (LinearLayout) rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.second_description;
      TextView secondDescription = (TextView) rootView.findViewById(id);
      if (secondDescription == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = (TextView) rootView.findViewById(id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_hint;
      TextView secondHint = (TextView) rootView.findViewById(id);
      if (secondHint == null) {
        break missingId;
      }

      id = R.id.second_notice;
      TextView secondNotice = (TextView) rootView.findViewById(id);
      if (secondNotice == null) {
        break missingId;
      }

      id = R.id.third_item;
      LinearLayout thirdItem = (LinearLayout) rootView.findViewById(id);
      if (thirdItem == null) {
        break missingId;
      }

      id = R.id.third_description;
      TextView thirdDescription = (TextView) rootView.findViewById(id);
      if (thirdDescription == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = (TextView) rootView.findViewById(id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.third_hint;
      TextView thirdHint = (TextView) rootView.findViewById(id);
      if (thirdHint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new IncludedBinding((LinearLayout) rootView, contentView, firstItem, firstDescription,
          firstSubtitle, firstHint, refreshButton, secondDescription, secondLabel, secondHint,
          secondNotice, thirdItem, thirdDescription, thirdLabel, thirdHint);
    }
    // getResourceName gives the full name of the id that failed; if only first_hint is absent, the
    // message ends with the name ending in first_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
