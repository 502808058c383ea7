package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.f1;
import k.a.h_2;
import k.a.j0;
import k.a.p0;

@f_2(c = "com.we.chatbird.data.ChatRepository$deleteChatData$1", f = "ChatRepository.kt", l = 204, m = "invokeSuspend")
public final class DeleteChatDataProducer extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final QuickReplyConfig item;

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
            j0 dispatcher = f1.b();
            DeleteChatDataWorker worker = new DeleteChatDataWorker(item, null);
            this.label = 1;
            if (h_2.e(dispatcher, worker, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public DeleteChatDataProducer(QuickReplyConfig item, d<? super DeleteChatDataProducer> completion) {
        super(2, (d) completion);
        this.item = item;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new DeleteChatDataProducer(item, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((DeleteChatDataProducer) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
