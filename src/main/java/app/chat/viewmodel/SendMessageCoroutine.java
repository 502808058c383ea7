/*
 * Carries one send request from ChatViewModel.sendMessage to ChatRepository.sendChatMessage,
 * together with the view model's uiState LiveData obtained through its static accessor. The call
 * takes no continuation, so the body never suspends and finishes in its first step with Unit.
 */
package app.chat.viewmodel;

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

// Coroutine để gửi tin nhắn.
@DebugMetadata(c = "com.we.chatbird.data.model.ChatViewModel$sendMessage$1", f = "ChatViewModel.kt", l = {}, m = "invokeSuspend")
public final class SendMessageCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final String $botId;
    public final String $message;
    public final List<QuickReplyGroup> $groups;
    public final ChatViewModel this$0;
    public final boolean $newSession;

    public SendMessageCoroutine(String botId, String message, List<QuickReplyGroup> groups, ChatViewModel chatViewModel, boolean newSession, Continuation<? super SendMessageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$botId = botId;
        this.$message = message;
        this.$groups = groups;
        this.this$0 = chatViewModel;
        this.$newSession = newSession;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies all five captured values into a new instance bound to the given completion.
        return (Continuation<Unit>) (Continuation) new SendMessageCoroutine(this.$botId, this.$message, this.$groups, this.this$0, this.$newSession, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SendMessageCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Any exception from sendChatMessage is not caught here and ends the coroutine with
            // that error.
            ChatRepository.instance.sendChatMessage(this.$botId, this.$message, this.$groups, ChatViewModel.access$getUiState$p(this.this$0), this.$newSession);
            return Unit.INSTANCE;
        }
        // Reached only when label is not 0, which this class never sets.
        throw new IllegalStateException(Decryptor.decrypt(""));
    }
}
