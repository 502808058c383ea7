/*
 * Body of the withContext call in ChatRepository.getCollectList. It runs on IO, gets the DAO and
 * returns its LiveData of every collected item, or null when no database is available. It never
 * suspends, so label must be 0 on entry and any other value throws.
 */
package app.chat.repository;

import androidx.lifecycle.LiveData;

import app.Decryptor;
import app.chat.data.ChatDao;
import app.chat.data.CollectItem;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$getCollectList$2", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class CollectListProvider extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super LiveData<List<CollectItem>>>, Object> {
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        // Returns null rather than an empty LiveData when getChatDao gives null, so whoever awaits
        // getCollectList has to handle null.
        return dao == null ? null : dao.getAllCollects();
    }

    public CollectListProvider(Continuation<? super CollectListProvider> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // There is no captured state, so create only makes a new instance bound to the completion.
        return (Continuation<Unit>) (Continuation) new CollectListProvider((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super LiveData<List<CollectItem>>> completion) {
        return ((CollectListProvider) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
