/*
 * Binds the splash screen layout to typed view fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up the eleven child views by id and
 * stores them, with the root, in an immutable holder. The lookups run in a fixed order inside a
 * labelled block, and the first one that comes back null aborts the rest, so bind never builds a
 * binding with a field missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.Decryptor;
import com.chat.ai.message.bot.smart.R;

/**
 * Fields are final and set once in the constructor; each one is non-null when the object is built
 * through bind.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View introBackground;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView introText;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final LinearLayout finalLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView privacyText;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View introBackground,
      @NonNull TextView skipButton, @NonNull TextView introText, @NonNull LinearLayout introLayout,
      @NonNull LinearLayout guideLayout, @NonNull LinearLayout finalLayout,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout nextButton, @NonNull TextView nextText, @NonNull TextView privacyText) {
    this.rootView = rootView;
    this.introBackground = introBackground;
    this.skipButton = skipButton;
    this.introText = introText;
    this.introLayout = introLayout;
    this.guideLayout = guideLayout;
    this.finalLayout = finalLayout;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.nextButton = nextButton;
    this.nextText = nextText;
    this.privacyText = privacyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the root view itself is returned; it is then added explicitly below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step assigns it before calling findViewById, so after a
    // break it names the first missing view; for example, R.id.skip_button when intro_background
    // was found but the skip button was not.
    int id;
    missingId: {
      id = R.id.intro_background;
      View introBackground = rootView.findViewById(id);
      if (introBackground == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = (TextView) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.intro_text;
      TextView introText = (TextView) rootView.findViewById(id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.intro_layout;
      LinearLayout introLayout = (LinearLayout) rootView.findViewById(id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = (LinearLayout) rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.final_layout;
      LinearLayout finalLayout = (LinearLayout) rootView.findViewById(id);
      if (finalLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.next_button;
      FrameLayout nextButton = (FrameLayout) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = (TextView) rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      TextView privacyText = (TextView) rootView.findViewById(id);
      if (privacyText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySplashBinding((ConstraintLayout) rootView, introBackground, skipButton,
          introText, introLayout, guideLayout, finalLayout, loadingLayout, progressBar, nextButton,
          nextText, privacyText);
    }
    // Reached only through a break; the resource name of the missing id is appended to the
    // exception message, so the failure report names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(Decryptor.decrypt("").concat(missingId));
  }
}
