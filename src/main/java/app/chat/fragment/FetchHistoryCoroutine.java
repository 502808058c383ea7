/*
 * Fetches recommendation items by calling ChatRepository's suspending getRecommendData with false
 * and returns the result unchanged. ReplaceHistoryCoroutine runs it on the IO dispatcher and puts
 * the items at the head of the chat list.
 */
package app.chat.fragment;

import app.Decryptor;
import app.quickreply.model.QuickReplyItem;
import app.chat.repository.ChatRepository;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "ChatFragment.kt", l = 307, m = "invokeSuspend")
public final class FetchHistoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<QuickReplyItem>>, Object> {
    /**
     * 0 on the first call, 1 when resumed after getRecommendData suspended; other values throw
     * IllegalStateException.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchHistoryCoroutine((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<QuickReplyItem>> completion) {
        return ((FetchHistoryCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            ChatRepository chatRepository = ChatRepository.instance;
            this.label = 1;
            // obj is reused here. It becomes either the repository's result or
            // COROUTINE_SUSPENDED, which is passed straight back so the caller waits.
            obj = chatRepository.getRecommendData(false, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // On a resume, obj already holds the result delivered to the continuation, so both paths
        // return the item list.
        return obj;
    }

    public FetchHistoryCoroutine(Continuation<? super FetchHistoryCoroutine> completion) {
        super(2, (Continuation) completion);
    }
}
