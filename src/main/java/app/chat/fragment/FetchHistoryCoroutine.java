package app.chat.fragment;

import app.Decryptor;
import app.quickreply.model.QuickReplyItem;
import app.chat.repository.ChatRepository;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.List;

import k.a.p0;

@f_2(c = "", f = "ChatFragment.kt", l = 307, m = "invokeSuspend")
public final class FetchHistoryCoroutine extends l_2 implements p<p0, d<? super List<QuickReplyItem>>, Object> {
    public int label;

    @Override
    public final d<t> create(Object obj, d<?> dVar) {
        return (d<t>) (d) new FetchHistoryCoroutine((d) dVar);
    }

    @Override
    public final Object invoke(p0 p0Var, d<? super List<QuickReplyItem>> dVar) {
        return ((FetchHistoryCoroutine) (Object) create(p0Var, dVar)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = c.c();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            j.l_2.b(obj);
        } else {
            j.l_2.b(obj);
            ChatRepository chatRepository = ChatRepository.instance;
            this.label = 1;
            obj = chatRepository.getRecommendData(false, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        return obj;
    }

    public FetchHistoryCoroutine(d<? super FetchHistoryCoroutine> dVar) {
        super(2, (d) dVar);
    }
}
