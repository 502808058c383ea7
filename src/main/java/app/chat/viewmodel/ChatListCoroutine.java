/*
 * Runs one chat-list load as a resumable suspend body. ChatViewModel.getChatListData launches it
 * with a bot id and a new-session flag. Its first step passes both, with the view model's messages
 * LiveData, to ChatRepository.getChatListData. The label field records progress, so a resume after
 * suspension only checks the outcome and does not repeat the load.
 */
package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.chat.repository.ChatRepository;
import app.quickreply.model.QuickReplyGroup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// Coroutine để lấy danh sách chat.
@DebugMetadata(c = "com.we.chatbird.data.model.ChatViewModel$getChatListData$1", f = "ChatViewModel.kt", l = {33}, m = "invokeSuspend")
public final class ChatListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $botId;
    public final boolean $newSession;
    public int label;
    public final ChatViewModel this$0;

    public ChatListCoroutine(String botId, ChatViewModel chatViewModel, boolean newSession, Continuation<? super ChatListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$botId = botId;
        this.this$0 = chatViewModel;
        this.$newSession = newSession;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance with the same captured bot id, view model and flag, bound to the
        // given completion; the value argument is not used.
        return (Continuation<Unit>) (Continuation) new ChatListCoroutine(this.$botId, this.this$0, this.$newSession, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ChatListCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                // Resumed with the outcome of the repository call: throwOnFailure rethrows a
                // failure, and otherwise the body ends with Unit.
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            ChatRepository chatRepository = ChatRepository.instance;
            String botId = this.$botId;
            MutableLiveData<List<QuickReplyGroup>> messages = this.this$0.getMessages();
            boolean newSession = this.$newSession;
            // Label moves to 1 before the call, so a later resume of this continuation takes the
            // branch above instead of calling the repository again.
            this.label = 1;
            // The suspended marker is passed straight up; any other return means the load finished
            // without suspending.
            if (chatRepository.getChatListData(botId, messages, newSession, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
