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
import ui.binding.RelativeTextsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputDialogFragment extends DialogFragment {

    public static final InputDialogFactory Companion = new InputDialogFactory(null);

    public RelativeTextsBinding binding;
    public String result = "";
    public boolean showClose = true;
    public Function1<? super String, Unit> callback;

    public final void setCallback(Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
        this.callback = callback;
    }

    public final void setShowClose(boolean showClose) {
        this.showClose = showClose;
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
        RelativeTextsBinding inflate = RelativeTextsBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, Decryptor.decrypt(""));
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
        if (this.showClose) {
            RelativeTextsBinding relativeTextsBinding = this.binding;
            if (relativeTextsBinding != null) {
                relativeTextsBinding.nameView.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
        }
        RelativeTextsBinding relativeTextsBinding2 = this.binding;
        if (relativeTextsBinding2 != null) {
            relativeTextsBinding2.detailView.setOnClickListener(v -> onDetailClicked(this, v));
            RelativeTextsBinding relativeTextsBinding3 = this.binding;
            if (relativeTextsBinding3 != null) {
                relativeTextsBinding3.countView.setOnClickListener(v -> onCountClicked(this, v));
                RelativeTextsBinding relativeTextsBinding4 = this.binding;
                if (relativeTextsBinding4 != null) {
                    relativeTextsBinding4.nameView.setOnClickListener(v -> onNameClicked(this, v));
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

    public static final void onDetailClicked(InputDialogFragment inputDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(inputDialogFragment, Decryptor.decrypt(""));
        inputDialogFragment.result = Decryptor.decrypt("");
        inputDialogFragment.dismissAllowingStateLoss();
    }

    public static final void onCountClicked(InputDialogFragment inputDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(inputDialogFragment, Decryptor.decrypt(""));
        inputDialogFragment.result = Decryptor.decrypt("");
        inputDialogFragment.dismissAllowingStateLoss();
    }

    public static final void onNameClicked(InputDialogFragment inputDialogFragment, View view) {
        Tracker.onClick(view);
        Intrinsics.checkNotNullParameter(inputDialogFragment, Decryptor.decrypt(""));
        inputDialogFragment.result = Decryptor.decrypt("");
        inputDialogFragment.dismissAllowingStateLoss();
    }

    public static final class InputDialogFactory {

        public InputDialogFactory() {
        }

        public InputDialogFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final InputDialogFragment show(FragmentActivity fragmentActivity, boolean showClose, Function1<? super String, Unit> callback) {
            Intrinsics.checkNotNullParameter(fragmentActivity, Decryptor.decrypt(""));
            Intrinsics.checkNotNullParameter(callback, Decryptor.decrypt(""));
            InputDialogFragment inputDialogFragment = new InputDialogFragment();
            inputDialogFragment.setCallback(callback);
            inputDialogFragment.setShowClose(showClose);
            inputDialogFragment.show(fragmentActivity.getSupportFragmentManager(), Decryptor.decrypt(""));
            return inputDialogFragment;
        }
    }
}
