/*
 * Coroutine that ChatRepository.deleteChatData launches on the main dispatcher. It moves to IO
 * with withContext, runs DeleteChatDataWorker there and resumes on Main once that returns. Label 0
 * starts the switch, and label 1 means the worker has finished, leaving only a failure check.
 */
package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$deleteChatData$1", f = "ChatRepository.kt", l = 204, m = "invokeSuspend")
public final class DeleteChatDataProducer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final QuickReplyConfig item;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            DeleteChatDataWorker worker = new DeleteChatDataWorker(item, null);
            // Label 1 is recorded first, so the resume after withContext skips straight to the
            // failure check.
            this.label = 1;
            // withContext suspends this coroutine until the IO block ends. If it ended with an
            // exception, that comes back as the resumed result and throwOnFailure rethrows it.
            if (BuildersKt.withContext(dispatcher, worker, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteChatDataProducer(QuickReplyConfig item, Continuation<? super DeleteChatDataProducer> completion) {
        super(2, (Continuation) completion);
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance carries the same item, so each launch starts at label 0.
        return (Continuation<Unit>) (Continuation) new DeleteChatDataProducer(item, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteChatDataProducer) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
