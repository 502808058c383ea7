package app.chat.repository;

import app.Decryptor;
import app.chat.data.ChatDao;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.List;

import k.a.p0;

@f_2(c = "com.we.chatbird.data.ChatRepository$deleteCollect$1", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteCollectWorker extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final List<Integer> ids;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        if (dao != null) {
            dao.deleteCollects(ids);
        }
        return t.a;
    }

    public DeleteCollectWorker(List<Integer> ids, d<? super DeleteCollectWorker> completion) {
        super(2, (d) completion);
        this.ids = ids;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new DeleteCollectWorker(ids, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((DeleteCollectWorker) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
