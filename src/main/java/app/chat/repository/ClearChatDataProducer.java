/*
 * Flow body behind ChatRepository.clearChatData. It deletes every chat record of one type and then
 * emits a one-element list holding the supplied group. The delete runs before the emit, so the
 * records are already gone when the LiveData receives the list. Label 0 is the start, label 1
 * means the emit has resumed, and the collector comes from create.
 */
package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyGroup;
import app.chat.data.ChatDao;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$clearChatData$2", f = "ChatRepository.kt", l = 305, m = "invokeSuspend")
public final class ClearChatDataProducer extends SuspendLambda implements Function2<FlowCollector<? super List<QuickReplyGroup>>, Continuation<? super Unit>, Object> {
    public int label;
    public Object collector;
    public final String type;
    public final QuickReplyGroup item;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The collector was stored by create before the first invokeSuspend call.
            FlowCollector collector = (FlowCollector) this.collector;
            ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
            if (dao != null) {
                // Without a database nothing is deleted, but the one-item list is still emitted.
                dao.deleteChatsByType(type);
            }
            List list = new ArrayList<>();
            list.add(item);
            // Label 1 is recorded before the emit so that a resume after suspension goes straight
            // to the failure check.
            this.label = 1;
            if (collector.emit(list, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public ClearChatDataProducer(String type, QuickReplyGroup item, Continuation<? super ClearChatDataProducer> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ClearChatDataProducer producer = new ClearChatDataProducer(type, item, (Continuation) completion);
        // create stores the FlowCollector argument in collector, and label 0 reads it back.
        producer.collector = value;
        return (Continuation<Unit>) (Continuation) producer;
    }

    @Override
    public final Object invoke(FlowCollector<? super List<QuickReplyGroup>> collector, Continuation<? super Unit> completion) {
        return ((ClearChatDataProducer) (Object) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
