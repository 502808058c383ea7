package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.quickreply.model.QuickReplyGroup;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.List;

import k.a.p0;

// Coroutine để lấy danh sách chat.
@f_2(c = "com.we.chatbird.data.model.ChatViewModel$getChatListData$1", f = "ChatViewModel.kt", l = {33}, m = "invokeSuspend")
public final class ChatListCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public final String $intent;
    public final boolean $newSession;
    public int label;
    public final ChatViewModel this$0;

    public ChatListCoroutine(String intent, ChatViewModel chatViewModel, boolean newSession, d<? super ChatListCoroutine> continuation) {
        super(2, (d) continuation);
        this.$intent = intent;
        this.this$0 = chatViewModel;
        this.$newSession = newSession;
    }

    @Override
    public final d<t> create(Object value, d<?> continuation) {
        return (d<t>) (d) new ChatListCoroutine(this.$intent, this.this$0, this.$newSession, (d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> continuation) {
        return ((ChatListCoroutine) (Object) create(scope, continuation)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = c.c();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                j.l_2.b(result);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            j.l_2.b(result);
            ChatRepository chatRepository = ChatRepository.instance;
            String intent = this.$intent;
            MutableLiveData<List<QuickReplyGroup>> messages = this.this$0.getMessages();
            boolean newSession = this.$newSession;
            this.label = 1;
            if (chatRepository.getChatListData(intent, messages, newSession, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }
}
