/*
 * Runs one clear request as a resumable suspend body. ChatViewModel.clearChatData launches it with
 * a bot id and a QuickReplyGroup. Its first step passes both, with the view model's messages
 * LiveData, to ChatRepository.clearChatData. label goes from 0 to 1 before that call, so a resume
 * only checks the outcome.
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

// Coroutine để xóa dữ liệu chat.
@DebugMetadata(c = "com.we.chatbird.data.model.ChatViewModel$clearChatData$1", f = "ChatViewModel.kt", l = {39}, m = "invokeSuspend")
public final class ClearChatDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The bot id, group and view model are fixed at construction, and create copies them into each
    // new instance.
    public final String $botId;
    public final QuickReplyGroup $quickReplyGroup;
    public int label;
    public final ChatViewModel this$0;

    public ClearChatDataCoroutine(String botId, QuickReplyGroup quickReplyGroup, ChatViewModel chatViewModel, Continuation<? super ClearChatDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$botId = botId;
        this.$quickReplyGroup = quickReplyGroup;
        this.this$0 = chatViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearChatDataCoroutine(this.$botId, this.$quickReplyGroup, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ClearChatDataCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel == 1) {
                // On resume, a failed clear is rethrown here; a success falls through to return
                // Unit.
                kotlin.ResultKt.throwOnFailure(result);
            } else {
                // Reached only for a label this class never assigns; the message text comes from
                // Decryptor.decrypt.
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            ChatRepository chatRepository = ChatRepository.instance;
            String botId = this.$botId;
            QuickReplyGroup quickReplyGroup = this.$quickReplyGroup;
            MutableLiveData<List<QuickReplyGroup>> messages = this.this$0.getMessages();
            // Setting label before the call means a resume after suspension lands in the label-1
            // branch rather than clearing again.
            this.label = 1;
            if (chatRepository.clearChatData(botId, quickReplyGroup, messages, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
