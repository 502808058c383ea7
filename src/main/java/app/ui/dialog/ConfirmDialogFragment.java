/*
 * Shows a cancelable, untitled, wrap-content dialog with two clickable texts, and reports its
 * outcome once, on dismissal, through a Boolean callback. The factory's show builds the fragment,
 * attaches the callback before showing it and returns it. Clicking secondText sets confirmed and
 * dismisses. Clicking firstText or cancelling dismisses with confirmed still false. onCreateView
 * must run before onViewCreated, because onViewCreated reads the binding that onCreateView stores.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import ui.binding.TripleTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Shared entry point: callers show the dialog through this factory instead of constructing the
     * fragment themselves.
     */
    public static final ConfirmDialogFactory Companion = new ConfirmDialogFactory(null);

    /**
     * Assigned in onCreateView. Reading it earlier throws the uninitialized-property exception.
     */
    public TripleTextBinding binding;
    /**
     * Starts false and is set only by onConfirmClicked. It is never reset, so it holds whatever
     * onDismiss will report.
     */
    public boolean confirmed;
    /**
     * Optional. If none is set, dismissal reports nothing.
     */
    public Function1<? super Boolean, Unit> callback;

    public final void setCallback(Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.j3);
        setCancelable(true);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup viewGroup,
        Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, Decryptor.decrypt(""));
        TripleTextBinding inflate = TripleTextBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, Decryptor.decrypt(""));
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, Decryptor.decrypt(""));
        super.onDismiss(dialogInterface);
        // Runs after super.onDismiss, so the callback sees the fragment already dismissed and
        // receives the current confirmed value.
        Function1<? super Boolean, Unit> callback =  this.callback;
        if (callback != null) {
            callback.invoke(this.confirmed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Both dimensions shrink to the content. This runs in onResume, when getDialog() and its
        // window exist, and repeats on every resume. The checkNotNull calls throw if either is
        // missing.
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        Window window2 = dialog2.getWindow();
        Intrinsics.checkNotNull(window2);
        if (attributes != null) {
            window2.setAttributes(attributes);
            return;
        }
        throw new NullPointerException(Decryptor.decrypt(""));
    }

    @Override
    public void onViewCreated(
        View view,
        Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        super.onViewCreated(view, bundle);
        TripleTextBinding tripleTextBinding = this.binding;
        if (tripleTextBinding != null) {
            // secondText is the confirm action and firstText the cancel action.
            tripleTextBinding.secondText.setOnClickListener(v -> onConfirmClicked(this, v));
            TripleTextBinding tripleTextBinding2 = this.binding;
            if (tripleTextBinding2 != null) {
                tripleTextBinding2.firstText.setOnClickListener(v -> onCancelClicked(this, v));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    /**
     * Static and given the fragment explicitly. The listener lambdas pass this.
     */
    public static final void onConfirmClicked(ConfirmDialogFragment confirmDialogFragment, View view) {
        // The click is recorded with the tracker before it is handled.
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(confirmDialogFragment, Decryptor.decrypt(""));
        // confirmed must be set before dismissing, because onDismiss reads it to call the
        // callback. dismissAllowingStateLoss still dismisses after the activity has saved its
        // state.
        confirmDialogFragment.confirmed = true;
        confirmDialogFragment.dismissAllowingStateLoss();
    }

    public static final void onCancelClicked(ConfirmDialogFragment confirmDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(confirmDialogFragment, Decryptor.decrypt(""));
        // confirmed is left untouched, so the callback receives false unless a confirm click came
        // first.
        confirmDialogFragment.dismissAllowingStateLoss();
    }

    public static final class ConfirmDialogFactory {

        public ConfirmDialogFactory() {
        }

        public ConfirmDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a fresh fragment and shows it in the activity's support fragment manager. It
         * returns the fragment so the caller can keep or dismiss it.
         */
        public final ConfirmDialogFragment show(FragmentActivity fragmentActivity, Function1<? super Boolean, Unit> callback) {
            Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            // The callback is attached before show, so it is already in place for any later
            // dismissal.
            confirmDialogFragment.setCallback(callback);
            confirmDialogFragment.show(fragmentActivity.getSupportFragmentManager(), Decryptor.decrypt(""));
            return confirmDialogFragment;
        }
    }
}
