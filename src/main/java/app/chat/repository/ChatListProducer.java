package app.chat.repository;

import android.text.TextUtils;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.ArrayList;
import java.util.List;

import k.a.k3.c;

@f_2(c = "com.we.chatbird.data.ChatRepository$getChatListData$2", f = "ChatRepository.kt", l = {111, 137}, m = "invokeSuspend")
public final class ChatListProducer extends l_2 implements p<c<? super List<QuickReplyGroup>>, d<? super t>, Object> {
    public Object groups;
    public int label;
    public Object collector;
    public final boolean withRecommend;
    public final String type;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = j.x.i.c.c();
        int label = this.label;
        List groups;
        c collector;
        recommend: {
            Object recommendResult;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(Decryptor.decrypt(""));
                    }
                    j.l_2.b(result);
                    return t.a;
                }
                groups = (List) this.groups;
                collector = (c) this.collector;
                j.l_2.b(result);
                recommendResult = result;
            } else {
                j.l_2.b(result);
                collector = (c) this.collector;
                groups = new ArrayList<>();
                if (!withRecommend) {
                    break recommend;
                }
                ChatRepository repository = ChatRepository.INSTANCE;
                this.collector = collector;
                this.groups = groups;
                this.label = 1;
                recommendResult = ChatRepository.getRecommendData$default(repository, false, this, 1, null);
                if (recommendResult == suspended) {
                    return suspended;
                }
            }
            List list = (List) recommendResult;
            groups.add(new QuickReplyGroup(2, null, list));
        }
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        Iterable records;
        if (dao == null) {
            records = null;
        } else {
            records = dao.getRecords(type);
        }
        if (records != null) {
            for (ChatMessage message : (Iterable<ChatMessage>) records) {
                QuickReplyConfig config = new QuickReplyConfig(0, null, null, false, false, 31, null);
                config.setType(message.getType());
                String content;
                int viewType;
                // A record with an answer shows the answer, otherwise the sent text
                if (!TextUtils.isEmpty(message.getSend()) && !TextUtils.isEmpty(message.getReceive())) {
                    content = message.getReceive();
                    viewType = 1;
                } else {
                    content = !TextUtils.isEmpty(message.getSend()) && TextUtils.isEmpty(message.getReceive()) ? message.getSend() : "";
                    viewType = 0;
                }
                config.setViewType(viewType);
                config.setContent(content);
                config.setId(message.getId());
                groups.add(new QuickReplyGroup(viewType, config, null, 4, null));
            }
        }
        this.collector = null;
        this.groups = null;
        this.label = 2;
        if (collector.emit(groups, this) == suspended) {
            return suspended;
        }
        return t.a;
    }

    public ChatListProducer(boolean withRecommend, String type, d<? super ChatListProducer> completion) {
        super(2, (d) completion);
        this.withRecommend = withRecommend;
        this.type = type;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        ChatListProducer producer = new ChatListProducer(withRecommend, type, (d) completion);
        producer.collector = value;
        return (d<t>) (d) producer;
    }

    @Override
    public final Object invoke(c<? super List<QuickReplyGroup>> collector, d<? super t> completion) {
        return ((ChatListProducer) (Object) create(collector, completion)).invokeSuspend(t.a);
    }
}
