package app.chat.repository;

import app.Decryptor;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;
import k.a.z0;

@f_2(c = "com.we.chatbird.data.ChatRepository$sendVipTipMsg$1$1$1", f = "ChatRepository.kt", l = 329, m = "invokeSuspend")
public final class VipTipDelay extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = c.c();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            j.l_2.b(result);
        } else {
            j.l_2.b(result);
            this.label = 1;
            if (z0.a(50L, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public VipTipDelay(d<? super VipTipDelay> completion) {
        super(2, (d) completion);
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new VipTipDelay((d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((VipTipDelay) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
