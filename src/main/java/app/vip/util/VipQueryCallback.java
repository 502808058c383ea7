/*
 * Handles ad events for the loading dialog opened by LoadingDialogTask. An error, a success, a
 * dismissal or a skip closes the dialog. An error or a dismissal also shows a toast, while a skip
 * opens the upgrade dialog and lowers the launch count through VipUtil. Ad start, or a countdown
 * reaching zero, lets the user cancel the dialog.
 */
package app.vip.util;

import android.app.Activity;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.ui.settings.LoadingDialog;
import app.util3.AdManager;
import app.util3.NoOpAdCallbacks;
import app.util3.ToastUtils;

public final class VipQueryCallback implements AdManager.AdCallback {
    public final LoadingDialog loadingDialog;
    public final Activity activity;
    /**
     * Base message that each countdown tick extends with the remaining seconds.
     */
    public final String loadingText;

    @Override
    // app.util3.AdManager.AdCallback
    public void onReady(String slot, String unitId) {
        // Passes the event straight to NoOpAdCallbacks with the same slot and unit id; the dialog
        // is left as it is.
        NoOpAdCallbacks.notifyDismissed(this, slot, unitId);
    }

    public VipQueryCallback(LoadingDialog loadingDialog, Activity activity, String str) {
        this.loadingDialog = loadingDialog;
        this.activity = activity;
        this.loadingText = str;
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onError(String str, String str2, int i) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The toast is shown even when there is no dialog to close.
        ToastUtils.showToast(this.activity, R.string.el);
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onStarted(String str, String str2) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
        }
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onSuccess(String str, String str2) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onDismissed(String str, String str2) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(this.activity, R.string.em);
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onTick(long j) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            // Integer division by 1000: a tick of 7500 shows 7, and anything under 1000 shows 0.
            loadingDialog.setMessage(this.loadingText + Decryptor.decrypt("UEE=") + (j / 1000) + Decryptor.decrypt("A0A="));
        }
        // Once that reaches 0, for example at a tick of 999, the dialog becomes cancelable so the
        // user is not left stuck.
        if (j / 1000 <= 0) {
            LoadingDialog loadingDialog2 = this.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.setCancelable(true);
            }
        }
    }

    @Override
    // app.util3.AdManager.AdCallback
    public void onSkipped(String str, String str2) {
        LoadingDialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // The loading dialog closes first, then the upgrade dialog opens, then the stored launch
        // count drops by one.
        VipUtil.INSTANCE.showUpgradeDialog(this.activity);
        VipUtil.INSTANCE.consumeCount();
    }
}
