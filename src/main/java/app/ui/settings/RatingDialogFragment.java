/*
 * A bottom-anchored rating dialog in which the user picks a rating on the rating bar. The button
 * below the bar then either just dismisses (ratings below 4) or opens an external page for this
 * package and dismisses (4 and above), logging an analytics event either way. The companion's
 * newInstance attaches a dismiss callback and shows the fragment, and onDismiss runs that callback
 * whenever the dialog closes. The rating field is shared by the rating listener and the button
 * handler, so the button acts on the last rating chosen.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.analytics.Analytics;
import ui.binding.RatingBarBinding;
import app.util3.DebugLog;
import app.util3.PrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion();

    /**
     * Preference key that markShown sets to true.
     */
    public final String pageName = Decryptor.decrypt("");

    /**
     * Holds the last rating reported by the rating bar and stays 0 until the user changes it, so a
     * button press with no rating takes the below-4 path.
     */
    public int rating;

    public RatingBarBinding binding;

    public Function0<Unit> onDismissCallback;

    /**
     * Records the prompt as shown, then starts a view intent on a URI made of a prefix plus the
     * package name, flagged to open as a separate task and leave no history. If no activity
     * handles it, a second intent with another prefix and the package name is tried, and that
     * second start is not caught. Dismissing with state loss allowed lets the dialog close even
     * after state is saved.
     */
    public final void openStoreAndDismiss() {
        getActivity();
        markShown();
        Uri uri = Uri.parse(Intrinsics.stringPlus(Decryptor.decrypt(""), getContext() == null ? null : getContext().getPackageName()));
        Intent goMarket = new Intent(Decryptor.decrypt(""), uri);
        goMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            Context context = getContext();
            startActivity(new Intent(Decryptor.decrypt(""), Uri.parse(Intrinsics.stringPlus(Decryptor.decrypt(""), context == null ? null : context.getPackageName()))));
        }
        dismissAllowingStateLoss();
    }



    public final void setOnDismissCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
        this.onDismissCallback = callback;
    }

    public final void markShown() {
        PrefsStore.getInstance().putBoolean(pageName, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.j3);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,Decryptor.decrypt(""));
        binding = RatingBarBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding,Decryptor.decrypt(""));
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog,Decryptor.decrypt(""));
        super.onDismiss(dialog);
        // The callback is optional; with none set, dismissal does nothing extra.
        Function0<Unit> callback = onDismissCallback;
        if (callback == null) {
            return;
        }
        callback.invoke();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Throws if the dialog or its window is missing, since the layout below needs a window.
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            throw new NullPointerException(Decryptor.decrypt(""));
        }

        // Pins the dialog to the bottom edge at full width and content height; the changed
        // attributes take effect only once passed back through setAttributes.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        Dialog dialog1 = getDialog();
        Intrinsics.checkNotNull(dialog1);
        Window window1 = dialog1.getWindow();
        Intrinsics.checkNotNull(window1);
        if (params == null) {
            throw new NullPointerException(Decryptor.decrypt(""));
        }

        window1.setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view,Decryptor.decrypt(""));
        super.onViewCreated(view, savedInstanceState);
        binding.ratingBar.setOnRatingChangeListener(rating -> {
            DebugLog.debug(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), rating));
            RatingDialogFragment.this.rating = rating;
            // Ratings below 4 label the button as submit and 4 and above use the other label,
            // matching the two click paths below. For example, a rating of 3 shows the submit text
            // and the click only dismisses.
            if (rating < 4) {
                binding.secondText.setText(getString(R.string.rating_submit));
            } else {
                binding.secondText.setText(getString(R.string.jh));
            }
        });
        binding.secondText.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intrinsics.checkNotNullParameter(this, Decryptor.decrypt(""));
            if (rating < 4) {
                Analytics.trackEvent(getContext(), Decryptor.decrypt(""), String.valueOf(rating));
                dismissAllowingStateLoss();
            } else {
                // Opens the external page and dismisses first, then logs the rating under a
                // separate event.
                openStoreAndDismiss();
                Analytics.trackEvent(getContext(), Decryptor.decrypt(""), String.valueOf(rating));
            }
        });
    }

    public final static class Companion {

        public Companion() {
        }

        public final RatingDialogFragment newInstance(FragmentActivity activity, Function0<Unit> onDismiss) {
            Intrinsics.checkNotNullParameter(activity, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(onDismiss, Decryptor.decrypt(""));

            // The dismiss callback is set before showing so it is in place for any dismissal; the
            // returned fragment is already added to the activity's fragment manager.
            RatingDialogFragment dialog = new RatingDialogFragment();
            dialog.setOnDismissCallback(onDismiss);
            dialog.show(activity.getSupportFragmentManager(), Decryptor.decrypt(""));
            return dialog;
        }

    }
}
