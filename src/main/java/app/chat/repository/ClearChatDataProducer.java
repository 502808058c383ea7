package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyGroup;
import app.chat.data.ChatDao;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.ArrayList;
import java.util.List;

import k.a.k3.c;

@f_2(c = "com.we.chatbird.data.ChatRepository$clearChatData$2", f = "ChatRepository.kt", l = 305, m = "invokeSuspend")
public final class ClearChatDataProducer extends l_2 implements p<c<? super List<QuickReplyGroup>>, d<? super t>, Object> {
    public int label;
    public Object collector;
    public final String type;
    public final QuickReplyGroup item;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = j.x.i.c.c();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            j.l_2.b(result);
        } else {
            j.l_2.b(result);
            c collector = (c) this.collector;
            ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
            if (dao != null) {
                dao.deleteByType(type);
            }
            List list = new ArrayList<>();
            list.add(item);
            this.label = 1;
            if (collector.emit(list, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public ClearChatDataProducer(String type, QuickReplyGroup item, d<? super ClearChatDataProducer> completion) {
        super(2, (d) completion);
        this.type = type;
        this.item = item;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        ClearChatDataProducer producer = new ClearChatDataProducer(type, item, (d) completion);
        producer.collector = value;
        return (d<t>) (d) producer;
    }

    @Override
    public final Object invoke(c<? super List<QuickReplyGroup>> collector, d<? super t> completion) {
        return ((ClearChatDataProducer) (Object) create(collector, completion)).invokeSuspend(t.a);
    }
}
