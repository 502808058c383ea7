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

// Coroutine để xóa dữ liệu chat.
@f_2(c = "com.we.chatbird.data.model.ChatViewModel$clearChatData$1", f = "ChatViewModel.kt", l = {39}, m = "invokeSuspend")
public final class ClearChatDataCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public final String $chatId;
    public final QuickReplyGroup $quickReplyGroup;
    public int label;
    public final ChatViewModel this$0;

    public ClearChatDataCoroutine(String chatId, QuickReplyGroup quickReplyGroup, ChatViewModel chatViewModel, d<? super ClearChatDataCoroutine> continuation) {
        super(2, (d) continuation);
        this.$chatId = chatId;
        this.$quickReplyGroup = quickReplyGroup;
        this.this$0 = chatViewModel;
    }

    @Override
    public final d<t> create(Object value, d<?> continuation) {
        return (d<t>) (d) new ClearChatDataCoroutine(this.$chatId, this.$quickReplyGroup, this.this$0, (d) continuation);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> continuation) {
        return ((ClearChatDataCoroutine) (Object) create(scope, continuation)).invokeSuspend(t.a);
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
            String chatId = this.$chatId;
            QuickReplyGroup quickReplyGroup = this.$quickReplyGroup;
            MutableLiveData<List<QuickReplyGroup>> messages = this.this$0.getMessages();
            this.label = 1;
            if (chatRepository.clearChatData(chatId, quickReplyGroup, messages, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }
}
