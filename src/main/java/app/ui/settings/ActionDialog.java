/*
 * Builds a dialog from SheetBinding with three tappable views and keeps the user from cancelling
 * it: a close button, a first action that launches the VIP flow through VipUtil, and a confirm
 * button that runs the caller's Callback. Callers go through Companion.show, which sets the
 * callback and source on a new instance before showNow, so both are in place when onCreateDialog
 * runs. onCreateDialog inflates the binding, makes this class the listener for all three views,
 * registers ad listeners and logs an analytics event tagged with source. onStart then sizes the
 * window through adjustWindow, and onClick matches the tapped view's id, dismisses and logs a
 * second event carrying source.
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
import ui.binding.SheetBinding;
import app.util3.AdManager;
import app.vip.util.VipUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves as its own View.OnClickListener, so a single onClick handles the close, first-action and
 * confirm views and tells them apart only by view id.
 */
public final class ActionDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Single static holder for the show entry point; the marker constructor just delegates to the
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set from getActivity() in onCreateDialog and null before that; the methods read
     * getActivity() directly instead of this field.
     */
    public Activity activity;
    /**
     * Inflated in onCreateDialog and null before then, which is why onClick and onCreateDialog
     * null-check it before each use.
     */
    public SheetBinding binding;
    /**
     * Defaults to an empty string, so every logged event still gets a source value when setSource
     * is never called.
     */
    public String source = "";
    /**
     * Optional; the confirm branch of onClick skips it when null.
     */
    public Callback callback;

    /**
     * Implemented by callers that need to act after the confirm view is tapped; onClick invokes it
     * after dismiss() has been called.
     */
    public interface Callback {
        void onConfirm();
    }

    /**
     * Accepts null; onClick checks the field before invoking it.
     */
    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A null source throws from Intrinsics.checkNotNullParameter before the field is touched, so
     * source is never null.
     */
    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, Decryptor.decrypt(""));
        this.source = source;
    }

    // Transparent background and a width of 85% of the screen.
    public final void adjustWindow() {
        WindowManager.LayoutParams attr;
        Window window;
        // getDialog() is null until onCreateDialog has produced a dialog, so each step below
        // tolerates null and then changes nothing.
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
        // The width comes from the host activity's display metrics; if any link in that chain is
        // null, num stays null and the window attributes are left as they were.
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
                // Example: a 1080-pixel-wide screen gives (int)(1080 * 0.85f) = 918 pixels; the
                // cast drops any fraction.
                attr.width = (int) (num.intValue() * 0.85f);
            }
            if (window != null) {
                // Changing the attributes object alone does not resize the window; setAttributes
                // applies the new width.
                window.setAttributes(attr);
            }
        }
    }

    /**
     * Ids are boxed so Intrinsics.areEqual can compare them with null-aware equality; the three
     * checks run in order and the first match returns.
     */
    @Override
    public void onClick(View v) {
        // Reports the tap to Tracker before any branch, so a click is recorded even when it
        // matches none of the three views.
        Tracker.onClick(v);
        Integer valueOf = v == null ? null : Integer.valueOf(v.getId());
        SheetBinding sheetBinding = this.binding;
        Integer num = null;
        if (Intrinsics.areEqual(valueOf, sheetBinding != null && sheetBinding.closeButton != null ? Integer.valueOf(sheetBinding.closeButton.getId()) : null)) {
            // Close path: dismisses, then logs an event whose map pairs source and a fixed value
            // under keys from Decryptor.decrypt.
            dismiss();
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put(Decryptor.decrypt(""), this.source);
            hashMap.put(Decryptor.decrypt(""), Decryptor.decrypt(""));
            Analytics.trackEventWithMap(Decryptor.decrypt(""), hashMap);
            return;
        }
        SheetBinding sheetBinding2 = this.binding;
        if (Intrinsics.areEqual(valueOf, sheetBinding2 != null && sheetBinding2.firstAction != null ? Integer.valueOf(sheetBinding2.firstAction.getId()) : null)) {
            // First-action path: launches the VIP flow with the host activity, true and a
            // decrypted tag before dismissing and logging.
            VipUtil.INSTANCE.launchVip(getActivity(), true, Decryptor.decrypt(""));
            dismiss();
            Map<String, Object> hashMap2 = new HashMap<>();
            hashMap2.put(Decryptor.decrypt(""), this.source);
            hashMap2.put(Decryptor.decrypt(""), Decryptor.decrypt(""));
            Analytics.trackEventWithMap(Decryptor.decrypt(""), hashMap2);
            return;
        }
        SheetBinding sheetBinding3 = this.binding;
        // The confirm id is looked up separately, so num stays null when the binding or its view
        // is missing and the comparison fails unless valueOf is also null.
        if (sheetBinding3 != null && sheetBinding3.confirmButton != null) {
            num = Integer.valueOf(sheetBinding3.confirmButton.getId());
        }
        if (Intrinsics.areEqual(valueOf, num)) {
            // Dismisses before invoking the callback, and logs only after the callback returns, so
            // a callback that throws skips the event.
            dismiss();
            Callback callback = this.callback;
            if (callback != null) {
                callback.onConfirm();
            }
            Map<String, Object> hashMap3 = new HashMap<>();
            hashMap3.put(Decryptor.decrypt(""), this.source);
            hashMap3.put(Decryptor.decrypt(""), Decryptor.decrypt(""));
            Analytics.trackEventWithMap(Decryptor.decrypt(""), hashMap3);
        }
    }

    /**
     * Runs after Companion.show has set callback and source, so the event logged at the end
     * already carries the caller's source.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        ImageView closeButton;
        this.activity = getActivity();
        // Inflated without a parent; the root is attached to the dialog later through
        // setContentView.
        this.binding = SheetBinding.inflate(LayoutInflater.from(getContext()));
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            dialog = null;
        } else {
            dialog = new Dialog(fragmentActivity);
        }
        SheetBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            closeButton = null;
        } else {
            closeButton = sheetBinding.closeButton;
        }
        if (closeButton != null) {
            // All three views share this instance as listener; onClick separates them by id.
            closeButton.setOnClickListener(this);
        }
        SheetBinding sheetBinding2 = this.binding;
        LinearLayout linearLayout2 = sheetBinding2 != null ? sheetBinding2.firstAction : null;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(this);
        }
        SheetBinding sheetBinding3 = this.binding;
        LinearLayout linearLayout3 = sheetBinding3 != null ? sheetBinding3.confirmButton : null;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(this);
        }
        if (dialog != null) {
            SheetBinding sheetBinding4 = this.binding;
            Intrinsics.checkNotNull(sheetBinding4);
            dialog.setContentView(sheetBinding4.getRoot());
        }
        if (dialog != null) {
            // Back key, outside touches and the fragment's own cancelable flag are all turned off,
            // so only the three views in the layout close the dialog.
            dialog.setCancelable(false);
        }
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        setCancelable(false);
        // Ad listeners are registered against the host activity each time a dialog is created.
        AdManager.registerAdListeners(getActivity());
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put(Decryptor.decrypt(""), this.source);
        hashMap.put(Decryptor.decrypt(""), Decryptor.decrypt(""));
        Analytics.trackEventWithMap(Decryptor.decrypt(""), hashMap);
        // With no host activity dialog is still null here, and checkNotNull throws instead of
        // returning null.
        Intrinsics.checkNotNull(dialog);
        return dialog;
    }

    /**
     * Sizing waits for onStart because getDialog() and its window exist only after onCreateDialog
     * has returned.
     */
    @Override
    public void onStart() {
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
         * A null fragmentActivity makes this a no-op, while a null source throws. showNow runs the
         * fragment transaction right away, so the dialog is created before this method returns.
         */
        public final void show(FragmentActivity fragmentActivity, Callback callback, String source) {
            Intrinsics.checkNotNullParameter(source, Decryptor.decrypt(""));
            if (fragmentActivity != null) {
                ActionDialog dialog = new ActionDialog();
                dialog.setCallback(callback);
                dialog.setSource(source);
                dialog.showNow(fragmentActivity.getSupportFragmentManager(), Decryptor.decrypt(""));
            }
        }
    }
}
