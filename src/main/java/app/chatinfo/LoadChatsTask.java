/*
 * The coroutine body launched by ChatInfoModel.loadChats. It calls ChatInfoHelper.loadChatsInto
 * with the model's chats LiveData and finishes once that collection completes. label moves from 0
 * to 1 before the call can suspend, so a resume lands in the branch that only checks the result
 * and returns.
 */
package app.chatinfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;

import app.chat.model.Section;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class LoadChatsTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final Context context;
    public final ChatInfoModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        // Any label other than 0 or 1 means an invalid resume and throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            ChatInfoHelper helper = ChatInfoHelper.INSTANCE;
            Context context = this.context;
            MutableLiveData<List<Section>> chats = model.getChats();
            // label is set before the call because the call may resume this same object later
            // through the continuation.
            this.label = 1;
            if (helper.loadChatsInto(context, chats, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public LoadChatsTask(Context context, ChatInfoModel model, Continuation<? super LoadChatsTask> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored. Only context and model are copied into the fresh
        // instance, which starts at label 0.
        return (Continuation<Unit>) (Continuation) new LoadChatsTask(context, model, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LoadChatsTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

}
