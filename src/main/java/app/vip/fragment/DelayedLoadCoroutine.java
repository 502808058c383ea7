package app.vip.fragment;

import app.Decryptor;
import app.config2.AppConfig;

import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.l_2;

import k.a.p0;
import k.a.z0;

// Suspends for the configured delay before the close button is shown
public final class DelayedLoadCoroutine extends l_2 implements j.a0.c.p<p0, d<? super t>, Object> {

    public int stage;

    public DelayedLoadCoroutine(d<? super DelayedLoadCoroutine> completion) {
        super(2, (d) completion);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        Object coroutineSuspended = c.c();
        int i = this.stage;
        if (i == 0) {
            j.l_2.b(it);
            long safeDelay = AppConfig.getLongFallback();
            this.stage = 1;
            if (z0.a(safeDelay, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            j.l_2.b(it);
        } else {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        return t.a;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new DelayedLoadCoroutine((d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((DelayedLoadCoroutine) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
