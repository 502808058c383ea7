package app.vip.util;

import android.content.Context;
import android.util.Log;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.lifecycle.RequestUtil;
import app.model2.InfoItem;
import app.model2.StyleConfig;

import j.a0.c.p;
import j.a0.d.n_2;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.ArrayList;
import java.util.List;

import k.a.p0;

@f_2(c = "", f = "VipUtil.kt", l = {83}, m = "invokeSuspend")
public final class PlanListLoader extends l_2 implements p<p0, d<? super List<InfoItem>>, Object> {
    public final Context $context;
    public int label;

    public PlanListLoader(Context context, d<? super PlanListLoader> continuation) {
        super(2, (d) continuation);
        this.$context = context;
    }

    @Override
    public final d<t> create(Object obj, d<?> continuation) {
        return (d<t>) (d) new PlanListLoader(this.$context, (d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super List<InfoItem>> continuation) {
        return ((PlanListLoader) (Object) create(scope, continuation)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = c.c();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            j.l_2.b(obj);
        } else {
            j.l_2.b(obj);
            RequestUtil requestUtil = RequestUtil.INSTANCE;
            this.label = 1;
            obj = requestUtil.fetchSessionId(this);
            if (obj == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        String str = (String) obj;
        Log.e(Decryptor.decrypt(""), n_2.q(Decryptor.decrypt(""), str));
        ArrayList arrayList = new ArrayList();
        InfoItem infoItem = new InfoItem(null, null, null, null, 15, null);
        StyleConfig styleConfig = (StyleConfig) VipUtil.getPricePlans().get(Decryptor.decrypt(""));
        infoItem.setName(String.valueOf(styleConfig == null ? null : styleConfig.getText()));
        String string = this.$context.getString(R.string.kz, Decryptor.decrypt(""), Decryptor.decrypt(""));
        n_2.g(string, Decryptor.decrypt(""));
        infoItem.setLabel(string);
        String string2 = this.$context.getString(R.string.j7, Decryptor.decrypt(""));
        n_2.g(string2, Decryptor.decrypt(""));
        infoItem.setSummary(string2);
        infoItem.setDetail(Decryptor.decrypt(""));
        arrayList.add(infoItem);
        InfoItem infoItem2 = new InfoItem(null, null, null, null, 15, null);
        StyleConfig styleConfig2 = (StyleConfig) VipUtil.getPricePlans().get(Decryptor.decrypt(""));
        infoItem2.setName(String.valueOf(styleConfig2 == null ? null : styleConfig2.getText()));
        String string3 = this.$context.getString(R.string.kz, Decryptor.decrypt(""), Decryptor.decrypt(""));
        n_2.g(string3, Decryptor.decrypt(""));
        infoItem2.setLabel(string3);
        String string4 = this.$context.getString(R.string.j7, Decryptor.decrypt(""));
        n_2.g(string4, Decryptor.decrypt(""));
        infoItem2.setSummary(string4);
        infoItem2.setDetail(Decryptor.decrypt(""));
        arrayList.add(infoItem2);
        return arrayList;
    }
}
