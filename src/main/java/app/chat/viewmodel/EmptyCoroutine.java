package app.chat.viewmodel;

import app.Decryptor;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

// Coroutine rỗng.
@f_2(c = "", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmptyCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;

    public EmptyCoroutine(d<? super EmptyCoroutine> continuation) {
        super(2, (d) continuation);
    }

    @Override
    public final d<t> create(Object value, d<?> continuation) {
        return (d<t>) (d) new EmptyCoroutine((d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> continuation) {
        return ((EmptyCoroutine) (Object) create(scope, continuation)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        return t.a;
    }
}
