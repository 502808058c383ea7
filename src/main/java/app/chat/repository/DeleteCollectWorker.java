/*
 * Removes collected items by id in a single DAO call. ChatRepository.deleteCollect launches it on
 * a new IO scope without waiting. It never suspends, so the only valid label is 0. Without a
 * database the ids are ignored, and create reuses the ids list captured at construction.
 */
package app.chat.repository;

import app.Decryptor;
import app.chat.data.ChatDao;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$deleteCollect$1", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteCollectWorker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final List<Integer> ids;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        if (dao != null) {
            // There is no try/catch here, unlike DeleteChatDataWorker and SaveCollectWorker, so an
            // exception from the DAO propagates into the launched coroutine.
            dao.deleteCollectsByIds(ids);
        }
        return Unit.INSTANCE;
    }

    public DeleteCollectWorker(List<Integer> ids, Continuation<? super DeleteCollectWorker> completion) {
        super(2, (Continuation) completion);
        this.ids = ids;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteCollectWorker(ids, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteCollectWorker) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
