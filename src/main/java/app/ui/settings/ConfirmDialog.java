/*
 * Builds a dialog from DialogBinding with a close button and a confirm button, turns off every way
 * for the user to cancel it, and widens it to 85% of the screen in onStart. Companion.show sets a
 * required Function0 callback, shows the fragment with showNow and then logs an analytics event.
 * The close button logs an event, runs the callback and dismisses; the confirm button only logs
 * and dismisses. The callback is therefore tied to closing, not to confirming.
 */
package app.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;

import app.Decryptor;
import app.analytics.Analytics;
import ui.binding.DialogBinding;
import app.util3.AdManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Listens to its own two buttons; unlike ActionDialog it keeps no source and logs single-value
 * events through trackEventWithValue.
 */
public final class ConfirmDialog extends DialogFragment implements View.OnClickListener {
    public static final Companion Companion = new Companion(null);
    public Activity activity;
    public DialogBinding binding;
    /**
     * Kotlin no-argument function returning Unit; null until setCallback runs, and onClick checks
     * for that before invoking it.
     */
    public Function0<Unit> callback;

    /**
     * A null callback throws from checkNotNullParameter, so a value that reaches the field through
     * here is never null.
     */
    public final void setCallback(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
        this.callback = callback;
    }

    // Transparent background and a width of 85% of the screen.
    public final void adjustWindow() {
        WindowManager.LayoutParams attr;
        Window window;
        // Same null-tolerant sizing as ActionDialog.adjustWindow: with no dialog, window, activity
        // or metrics, the window is not resized.
        Dialog dialog = getDialog();
        Integer num = null;
        if (dialog == null) {
            window = null;
        } else {
            window = dialog.getWindow();
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        if (window == null) {
            attr = null;
        } else {
            attr = window.getAttributes();
        }
        Activity activity = getActivity();
        if (activity != null) {
            Resources resources = activity.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    num = Integer.valueOf(displayMetrics.widthPixels);
                }
            }
        }
        if (num != null) {
            if (attr != null) {
                // Example: a 720-pixel-wide screen gives (int)(720 * 0.85f) = 612 pixels.
                attr.width = (int) (num.intValue() * 0.85f);
            }
            if (window != null) {
                window.setAttributes(attr);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap is reported to Tracker first, even one that matches neither button.
        Tracker.onClick(v);
        Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
        DialogBinding dialogBinding = this.binding;
        Integer num = null;
        if (Intrinsics.areEqual(valueOf, dialogBinding != null && dialogBinding.closeButton != null ? Integer.valueOf(dialogBinding.closeButton.getId()) : null)) {
            // Close path order is event, callback, then dismiss, so a callback that throws leaves
            // the dialog showing.
            Analytics.trackEventWithValue(Decryptor.decrypt(""), Decryptor.decrypt(""));
            Function0<Unit> function = this.callback;
            if (function != null) {
                function.invoke();
            }
            dismiss();
            return;
        }
        DialogBinding dialogBinding2 = this.binding;
        if (dialogBinding2 != null && dialogBinding2.confirmButton != null) {
            num = Integer.valueOf(dialogBinding2.confirmButton.getId());
        }
        // The confirm path logs and dismisses without calling the callback.
        if (Intrinsics.areEqual(valueOf, num)) {
            Analytics.trackEventWithValue(Decryptor.decrypt(""), Decryptor.decrypt(""));
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        ImageView closeButton;
        this.activity = getActivity();
        // Inflated without a parent; setContentView below attaches its root to the dialog.
        this.binding = DialogBinding.inflate(LayoutInflater.from(getContext()));
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            dialog = null;
        } else {
            dialog = new Dialog(fragmentActivity);
        }
        DialogBinding dialogBinding = this.binding;
        if (dialogBinding == null) {
            closeButton = null;
        } else {
            closeButton = dialogBinding.closeButton;
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(this);
        }
        DialogBinding dialogBinding2 = this.binding;
        LinearLayout confirmButton = dialogBinding2 != null ? dialogBinding2.confirmButton : null;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(this);
        }
        if (dialog != null) {
            DialogBinding dialogBinding3 = this.binding;
            Intrinsics.checkNotNull(dialogBinding3);
            dialog.setContentView(dialogBinding3.getRoot());
        }
        if (dialog != null) {
            // Back key, outside touches and the fragment's cancelable flag are all turned off, so
            // only the two buttons close the dialog.
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        // Ad listeners are registered against the host activity on each dialog creation.
        AdManager.registerAdListeners(getActivity());
        setCancelable(false);
        // With no host activity dialog is still null here and checkNotNull throws.
        Intrinsics.checkNotNull(dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        // Sizing waits for onStart because the dialog's window exists only after onCreateDialog
        // has returned.
        super.onStart();
        adjustWindow();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A null callback throws, and a null activity makes the call do nothing. Because showNow
         * runs the transaction right away, the event is logged only after the dialog has been
         * created.
         */
        public final void show(FragmentActivity fragmentActivity, Function0<Unit> callback) {
            Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
            if (fragmentActivity != null) {
                ConfirmDialog dialog = new ConfirmDialog();
                dialog.setCallback(callback);
                dialog.showNow(fragmentActivity.getSupportFragmentManager(), Decryptor.decrypt(""));
                Analytics.trackEventWithValue(Decryptor.decrypt(""), Decryptor.decrypt(""));
            }
        }
    }
}
