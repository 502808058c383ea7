/*
 * Coroutine body that shows a non-cancelable loading dialog over the given activity, then asks
 * AdManager to show an ad. It hands that dialog to a VipQueryCallback, which closes or updates it
 * as ad events arrive. VipUtil.showLoadingDialog launches it on the main dispatcher, and it never
 * suspends, so one invokeSuspend call finishes it.
 */
package app.vip.util;

import android.app.Activity;
import android.content.res.Resources;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.ui.settings.LoadingDialog;
import app.util3.AdManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "VipUtil.kt", l = {}, m = "invokeSuspend")
public final class LoadingDialogTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    // Resume state; the body has no suspension point, so only 0 is valid and any other value makes
    // invokeSuspend throw.
    public int label;

    public LoadingDialogTask(Activity activity, Continuation<? super LoadingDialogTask> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingDialogTask(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((LoadingDialogTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        String string = null;
        // A null activity or null resources leaves the message null, but the null check below then
        // fails before any dialog exists.
        if (this.activity != null) {
            Resources resources = this.activity.getResources();
            if (resources != null) {
                string = resources.getString(R.string.g_);
            }
        }
        Intrinsics.checkNotNull(this.activity);
        LoadingDialog loadingDialog = LoadingDialog.Companion.show(this.activity, string);
        // The user cannot back out until VipQueryCallback re-enables cancelling on ad start or
        // when the countdown reaches zero.
        loadingDialog.setCancelable(false);
        // The callback gets the same message so each countdown tick can rebuild its text; the
        // third argument comes from getLongPref, falling back to 10000.
        AdManager.showAdWithTimeout(this.activity, new VipQueryCallback(loadingDialog, this.activity, string), AdManager.getLongPref(this.activity, 10000L));
        return Unit.INSTANCE;
    }
}
