package app.vip.util;

import android.app.Activity;
import android.content.res.Resources;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.ui.settings.LoadingDialog;
import app.util3.AdManager;

import j.a0.c.p;
import j.a0.d.n_2;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "", f = "VipUtil.kt", l = {}, m = "invokeSuspend")
public final class LoadingDialogTask extends l_2 implements p<p0, d<? super t>, Object> {
    public final Activity $activity;
    public int label;

    public LoadingDialogTask(Activity activity, d<? super LoadingDialogTask> continuation) {
        super(2, (d) continuation);
        this.$activity = activity;
    }

    @Override
    public final d<t> create(Object obj, d<?> continuation) {
        return (d<t>) (d) new LoadingDialogTask(this.$activity, (d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> continuation) {
        return ((LoadingDialogTask) (Object) create(scope, continuation)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.c();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(obj);
        String string = null;
        if (this.$activity != null) {
            Resources resources = this.$activity.getResources();
            if (resources != null) {
                string = resources.getString(R.string.g_);
            }
        }
        n_2.e(this.$activity);
        LoadingDialog loadingDialog = LoadingDialog.Companion.show(this.$activity, string);
        loadingDialog.setCancelable(false);
        AdManager.showAdWithTimeout(this.$activity, new VipQueryCallback(loadingDialog, this.$activity, string), AdManager.getLongConfig(this.$activity, 10000L));
        return t.a;
    }
}
