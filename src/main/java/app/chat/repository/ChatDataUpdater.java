/*
 * Sets one ChatMessage on a LiveData from inside a coroutine. ChatRepository.handleMessage
 * launches it on the main dispatcher, so LiveData.setValue, which must run on the main thread,
 * runs there. The body has no suspension point and finishes in a single call of invokeSuspend.
 */
package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.chat.data.ChatMessage;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class ChatDataUpdater extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final MutableLiveData<ChatMessage> liveData;
    public final ChatMessage message;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The body never suspends, so only label 0 is valid; any other value is rejected with
        // IllegalStateException.
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        // Rethrows if the value it was started with carries a failure.
        kotlin.ResultKt.throwOnFailure(result);
        liveData.setValue(message);
        return Unit.INSTANCE;
    }

    public ChatDataUpdater(MutableLiveData<ChatMessage> liveData, ChatMessage message, Continuation<? super ChatDataUpdater> completion) {
        super(2, (Continuation) completion);
        this.liveData = liveData;
        this.message = message;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance that copies both captured fields, so launching the same
        // lambda again does not share label state.
        return (Continuation<Unit>) (Continuation) new ChatDataUpdater(liveData, message, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ChatDataUpdater) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
