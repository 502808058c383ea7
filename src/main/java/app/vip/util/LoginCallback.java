/*
 * Confirm handler for the ActionDialog opened by VipUtil.launchVip; confirming starts the
 * loading-dialog and ad flow through VipUtil.showLoadingDialog for the stored activity.
 */
package app.vip.util;

import androidx.fragment.app.FragmentActivity;

import app.ui.settings.ActionDialog;

public final class LoginCallback implements ActionDialog.Callback {
    public final FragmentActivity activity;

    public LoginCallback(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    // app.ui.settings.ActionDialog.Callback
    public void onConfirm() {
        VipUtil.INSTANCE.showLoadingDialog(this.activity);
    }
}
