package app.chat.viewmodel;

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

// Coroutine để gửi tin nhắn.
@f_2(c = "com.we.chatbird.data.model.ChatViewModel$sendMessage$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final String $userId;
    public final String $message;
    public final List<QuickReplyGroup> $groups;
    public final ChatViewModel this$0;
    public final boolean $newSession;

    public SendMessageCoroutine(String userId, String message, List<QuickReplyGroup> groups, ChatViewModel chatViewModel, boolean newSession, d<? super SendMessageCoroutine> continuation) {
        super(2, (d) continuation);
        this.$userId = userId;
        this.$message = message;
        this.$groups = groups;
        this.this$0 = chatViewModel;
        this.$newSession = newSession;
    }

    @Override
    public final d<t> create(Object value, d<?> continuation) {
        return (d<t>) (d) new SendMessageCoroutine(this.$userId, this.$message, this.$groups, this.this$0, this.$newSession, (d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> continuation) {
        return ((SendMessageCoroutine) (Object) create(scope, continuation)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (this.label == 0) {
            j.l_2.b(result);
            ChatRepository.instance.sendChatMessage(this.$userId, this.$message, this.$groups, ChatViewModel.access$getUiState$p(this.this$0), this.$newSession);
            return t.a;
        }
        throw new IllegalStateException(Decryptor.decrypt(""));
    }
}
