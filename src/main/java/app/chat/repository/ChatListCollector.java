package app.chat.repository;

import app.Decryptor;

import j.l_2;
import j.t;
import j.x.d;
import j.x.j.a.f_2;

import java.util.List;

import k.a.k3.c;

public final class ChatListCollector<T> implements c {
    public final c downstream;

    @Override
    public final Object emit(Object value, d completion) {
        @f_2(c = "com.we.chatbird.data.ChatRepository$getChatListData$$inlined$map$1$2", f = "ChatRepository.kt", l = 224, m = "emit")
        final class EmitContinuation extends j.x.j.a.d {
            public Object result;
            public int label;

            public EmitContinuation(d completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return ChatListCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        resume: {
            if (EmitContinuation.class.isInstance(completion)) {
                continuation = (EmitContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = j.x.i.c.c();
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            l_2.b(result);
        } else {
            l_2.b(result);
            c collector = downstream;
            List list = (List) value;
            continuation.label = 1;
            if (collector.emit(list, continuation) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public ChatListCollector(c downstream) {
        this.downstream = downstream;
    }
}
