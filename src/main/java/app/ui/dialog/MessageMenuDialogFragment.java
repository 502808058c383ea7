/*
 * Small popup menu pinned to the top of the screen. copyButton, deleteButton and collectButton
 * each store a result string and dismiss the dialog, and onDismiss hands result to the callback.
 * MessageMenuDialogFactory.show sets callback and showCollect before showing the fragment, so both
 * are in place when onViewCreated and onDismiss read them. binding is set in onCreateView and read
 * in onViewCreated, which the fragment lifecycle runs in that order.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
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
import ui.binding.MessageMenuBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageMenuDialogFragment extends DialogFragment {

    public static final MessageMenuDialogFactory Companion = new MessageMenuDialogFactory(null);

    public MessageMenuBinding binding;
    /**
     * Stays empty when the cancelable dialog is closed without a button, so the callback then
     * receives an empty string.
     */
    public String result = "";
    /**
     * Read only in onViewCreated, so changes after the view exists have no effect.
     */
    public boolean showCollect = true;
    /**
     * May stay null if setCallback is never called; onDismiss then delivers nothing.
     */
    public Function1<? super String, Unit> callback;

    public final void setCallback(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
        this.callback = callback;
    }

    public final void setShowCollect(boolean showCollect) {
        this.showCollect = showCollect;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hp);
        setCancelable(true);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup viewGroup,
        Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, Decryptor.decrypt(""));
        MessageMenuBinding inflate = MessageMenuBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, Decryptor.decrypt(""));
        // Stored before the root is returned so onViewCreated can reach the buttons.
        this.binding = inflate;
        if (inflate != null) {
            return inflate.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    @Override
    public void onDismiss(
        DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, Decryptor.decrypt(""));
        super.onDismiss(dialogInterface);
        Function1<? super String, Unit> callback = this.callback;
        if (callback != null) {
            // Runs after super.onDismiss with whatever the last button click stored in result.
            callback.invoke(this.result);
        }
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Changed in onResume because the dialog and its window exist by then. Wrap-content sizes
        // the window to the menu, and TOP gravity anchors it to the top edge.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.TOP;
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

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(
        View view,
        Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, Decryptor.decrypt(""));
        super.onViewCreated(view, bundle);
        // collectButton is only made visible here, never hidden, so with showCollect false it
        // keeps the visibility set in the layout.
        if (this.showCollect) {
            MessageMenuBinding messageMenuBinding = this.binding;
            if (messageMenuBinding != null) {
                messageMenuBinding.collectButton.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        MessageMenuBinding messageMenuBinding2 = this.binding;
        if (messageMenuBinding2 != null) {
            messageMenuBinding2.copyButton.setOnClickListener(v -> onCopyClicked(this, v));
            MessageMenuBinding messageMenuBinding3 = this.binding;
            if (messageMenuBinding3 != null) {
                messageMenuBinding3.deleteButton.setOnClickListener(v -> onDeleteClicked(this, v));
                MessageMenuBinding messageMenuBinding4 = this.binding;
                if (messageMenuBinding4 != null) {
                    messageMenuBinding4.collectButton.setOnClickListener(v -> onCollectClicked(this, v));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
    }

    public static final void onCopyClicked(MessageMenuDialogFragment messageMenuDialogFragment, View view) {
        // The click is reported to the tracker first. result is then set before dismissing so that
        // onDismiss passes it on. dismissAllowingStateLoss still closes the dialog after the
        // activity has saved its state.
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(messageMenuDialogFragment, Decryptor.decrypt(""));
        messageMenuDialogFragment.result = Decryptor.decrypt("");
        messageMenuDialogFragment.dismissAllowingStateLoss();
    }

    public static final void onDeleteClicked(MessageMenuDialogFragment messageMenuDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(messageMenuDialogFragment, Decryptor.decrypt(""));
        messageMenuDialogFragment.result = Decryptor.decrypt("");
        messageMenuDialogFragment.dismissAllowingStateLoss();
    }

    public static final void onCollectClicked(MessageMenuDialogFragment messageMenuDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(messageMenuDialogFragment, Decryptor.decrypt(""));
        messageMenuDialogFragment.result = Decryptor.decrypt("");
        messageMenuDialogFragment.dismissAllowingStateLoss();
    }

    public static final class MessageMenuDialogFactory {

        public MessageMenuDialogFactory() {
        }

        /**
         * Delegates to the no-argument constructor; Companion is built through it with a null
         * marker.
         */
        public MessageMenuDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final MessageMenuDialogFragment show(FragmentActivity fragmentActivity, boolean showCollect, Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
            MessageMenuDialogFragment messageMenuDialogFragment = new MessageMenuDialogFragment();
            // Both fields are set before show, which commits the fragment, so the lifecycle
            // methods read the values passed here.
            messageMenuDialogFragment.setCallback(callback);
            messageMenuDialogFragment.setShowCollect(showCollect);
            messageMenuDialogFragment.show(fragmentActivity.getSupportFragmentManager(), Decryptor.decrypt(""));
            return messageMenuDialogFragment;
        }
    }
}
