package app.chat.repository;

import androidx.lifecycle.LiveData;

import app.Decryptor;
import app.chat.data.ChatDao;
import app.chat.data.CollectItem;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.List;

import k.a.p0;

@f_2(c = "com.we.chatbird.data.ChatRepository$getCollectList$2", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class CollectListProvider extends l_2 implements p<p0, d<? super LiveData<List<CollectItem>>>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        return dao == null ? null : dao.getCollects();
    }

    public CollectListProvider(d<? super CollectListProvider> completion) {
        super(2, (d) completion);
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new CollectListProvider((d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super LiveData<List<CollectItem>>> completion) {
        return ((CollectListProvider) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
