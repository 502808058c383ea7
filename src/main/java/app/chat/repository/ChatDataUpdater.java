package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.chat.data.ChatMessage;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class ChatDataUpdater extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final MutableLiveData<ChatMessage> liveData;
    public final ChatMessage message;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        liveData.setValue(message);
        return t.a;
    }

    public ChatDataUpdater(MutableLiveData<ChatMessage> liveData, ChatMessage message, d<? super ChatDataUpdater> completion) {
        super(2, (d) completion);
        this.liveData = liveData;
        this.message = message;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new ChatDataUpdater(liveData, message, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((ChatDataUpdater) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
