package app.chat.fragment;

import app.Decryptor;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;
import k.a.z0;

@f_2(c = "com.we.chatbird.chat.fragment.ChatFragment$initChatList$1$1$4$1", f = "ChatFragment.kt", l = 357, m = "invokeSuspend")
public final class DelayCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;

    @Override
    public final d<t> create(Object obj, d<?> dVar) {
        return (d<t>) (d) new DelayCoroutine((d) dVar);
    }

    @Override
    public final Object invoke(p0 p0Var, d<? super t> dVar) {
        return ((DelayCoroutine) (Object) create(p0Var, dVar)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = c.c();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 == 1) {
                j.l_2.b(obj);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            j.l_2.b(obj);
            this.label = 1;
            if (z0.a(300L, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public DelayCoroutine(d<? super DelayCoroutine> dVar) {
        super(2, (d) dVar);
    }
}
