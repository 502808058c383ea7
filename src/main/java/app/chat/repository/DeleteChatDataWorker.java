package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "com.we.chatbird.data.ChatRepository$deleteChatData$1$1", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteChatDataWorker extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final QuickReplyConfig item;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        try {
            if (item != null) {
                QuickReplyConfig config = item;
                ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                ChatMessage message;
                if (dao == null) {
                    message = null;
                } else {
                    message = dao.getById(config.getId());
                }
                if (message != null) {
                    ChatDao chatDao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                    if (chatDao != null) {
                        chatDao.delete(message);
                    }
                }
            }
        } catch (Exception e) {}
        return t.a;
    }

    public DeleteChatDataWorker(QuickReplyConfig item, d<? super DeleteChatDataWorker> completion) {
        super(2, (d) completion);
        this.item = item;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new DeleteChatDataWorker(item, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((DeleteChatDataWorker) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
