package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;
import app.chat.data.CollectItem;

import j.a0.c.p;
import j.a0.d.n_2;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCollectWorker extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final QuickReplyConfig config;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        QuickReplyConfig config = this.config;
        if (config != null) {
            try {
                ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                ChatMessage message;
                if (dao == null) {
                    message = null;
                } else {
                    message = dao.getById(config.getId());
                }
                CollectItem collect = new CollectItem();
                n_2.e(message);
                collect.setContent(message.getSend());
                collect.setType(config.getType());
                ChatDao chatDao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                if (chatDao != null) {
                    chatDao.insertCollect(collect);
                }
            } catch (Exception e) {}
        }
        return t.a;
    }

    public SaveCollectWorker(QuickReplyConfig config, d<? super SaveCollectWorker> completion) {
        super(2, (d) completion);
        this.config = config;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new SaveCollectWorker(config, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((SaveCollectWorker) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
