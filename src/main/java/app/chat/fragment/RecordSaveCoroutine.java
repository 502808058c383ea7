package app.chat.fragment;

import app.Decryptor;
import app.quickreply.adapter.MessageAdapter;
import app.chat.repository.ChatRepository;
import app.chat.data.ChatMessage;

import j.a0.c.p;
import j.a0.d.n_2;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.p0;

@f_2(c = "com.we.chatbird.chat.fragment.ChatFragment$doChat$1$1$1$1", f = "ChatFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordSaveCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final ChatMessage message;
    public final ChatFragment fragment;

    @Override
    public final d<t> create(Object obj, d<?> dVar) {
        return (d<t>) (d) new RecordSaveCoroutine(this.message, this.fragment, (d) dVar);
    }

    @Override
    public final Object invoke(p0 p0Var, d<? super t> dVar) {
        return ((RecordSaveCoroutine) (Object) create(p0Var, dVar)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.c();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(obj);
        ChatRepository.insertChatRecordDefault$default(ChatRepository.instance, this.message.getType(), this.message.getSend(), null, 4, null);
        ChatRepository.instance.insertChatRecord(this.message.getType(), this.message.getSend(), this.message.getReceive());
        int lastIndex = ChatRepository.instance.getLastIndex(this.message.getType());
        MessageAdapter adapter = ChatFragment.access$getAdapter$p(this.fragment);
        if (adapter != null) {
            adapter.updateProgress(lastIndex);
            return t.a;
        }
        n_2.y(Decryptor.decrypt(""));
        throw null;
    }

    public RecordSaveCoroutine(ChatMessage chatMessage, ChatFragment chatFragment, d<? super RecordSaveCoroutine> dVar) {
        super(2, (d) dVar);
        this.message = chatMessage;
        this.fragment = chatFragment;
    }
}
