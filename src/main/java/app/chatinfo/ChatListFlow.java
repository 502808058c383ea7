package app.chatinfo;

import android.content.Context;

import app.Decryptor;

import app.chat.model.Section;
import app.chat.model.SectionGroup;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.j.a.l_2;

import java.util.List;

import k.a.k3.c;

public final class ChatListFlow extends l_2 implements p<c<? super List<Section>>, d<? super t>, Object> {
    public int label;
    public Object collector;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = j.x.i.c.c();
        int label = this.label;
        c flowCollector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(Decryptor.decrypt(""));
                }
                j.l_2.b(result);
                return t.a;
            }
            flowCollector = (c) collector;
            j.l_2.b(result);
        } else {
            j.l_2.b(result);
            flowCollector = (c) collector;
            ChatInfoHelper helper = ChatInfoHelper.INSTANCE;
            Context context = this.context;
            collector = flowCollector;
            this.label = 1;
            result = helper.loadChatData(context, this);
            if (result == suspended) {
                return suspended;
            }
        }
        SectionGroup group = (SectionGroup) result;
        List groups = group == null ? null : group.getChats();
        collector = null;
        this.label = 2;
        if (flowCollector.emit(groups, this) == suspended) {
            return suspended;
        }
        return t.a;
    }

    public ChatListFlow(Context context, d<? super ChatListFlow> completion) {
        super(2, (d) completion);
        this.context = context;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        ChatListFlow flow = new ChatListFlow(context, (d) completion);
        flow.collector = value;
        return (d<t>) (d) flow;
    }

    @Override
    public final Object invoke(c<? super List<Section>> flowCollector, d<? super t> completion) {
        return ((ChatListFlow) (Object) create(flowCollector, completion)).invokeSuspend(t.a);
    }

}
