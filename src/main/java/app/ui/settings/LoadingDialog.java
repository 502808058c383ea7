/*
 * Shows a loading dialog whose content comes from an inflated view binding, with a text line that
 * callers can change. The companion's show method builds, shows and styles the dialog in one call.
 * setMessage writes only to the binding's text view, so it has no effect until onCreate has filled
 * the binding.
 */
package app.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.Decryptor;
import ui.binding.LottieLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {

    public static final Companion Companion = new Companion();

    public LottieLoadingBinding binding;

    public LoadingDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,Decryptor.decrypt(""));
    }

    public final void setMessage(String message) {
        TextView textView = null;
        if (binding != null) {
            textView = binding.textView;
        }
        if (textView != null) {
            textView.setText(message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LottieLoadingBinding.inflate(getLayoutInflater());
        LinearLayout root = null;
        if (binding != null) {
            root = binding.getRoot();
        }

        if (root != null) {
            setContentView(root);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final LoadingDialog show(Context context, String message) {
            Intrinsics.checkNotNullParameter(context,Decryptor.decrypt(""));
            LoadingDialog dialog = new LoadingDialog(context);
            // This must come before setMessage, because showing the dialog runs onCreate, which
            // creates the binding the message is written into.
            dialog.show();
            dialog.setMessage(message);

            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the default window background so only the inflated layout is visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            return dialog;
        }

    }
}
