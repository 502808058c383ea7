/*
 * The coroutine body of the flow that loadChatsInto collects. It suspends on
 * ChatInfoHelper.loadChatData, then emits the SectionGroup's entries once to the collector.
 * invokeSuspend is a resumable state machine in which label records the next resume point. The
 * collector field keeps the FlowCollector across the first suspension.
 */
package app.chatinfo;

import android.content.Context;

import app.Decryptor;

import app.chat.model.Section;
import app.chat.model.SectionGroup;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatListFlow extends SuspendLambda implements Function2<FlowCollector<? super List<Section>>, Continuation<? super Unit>, Object> {
    /**
     * 0 means not started, 1 means waiting for loadChatData, and 2 means waiting for emit. Any
     * other value throws IllegalStateException.
     */
    public int label;
    public Object collector;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        FlowCollector flowCollector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(Decryptor.decrypt(""));
                }
                kotlin.ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // On resume at label 1, result holds the loaded SectionGroup, and throwOnFailure first
            // rethrows if loading failed. Execution then joins the emit step below.
            flowCollector = (FlowCollector) collector;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            flowCollector = (FlowCollector) collector;
            ChatInfoHelper helper = ChatInfoHelper.INSTANCE;
            Context context = this.context;
            collector = flowCollector;
            this.label = 1;
            result = helper.loadChatData(context, this);
            if (result == suspended) {
                return suspended;
            }
        }
        SectionGroup group = (SectionGroup) result;
        List groups = group == null ? null : group.getEntries();
        // The field is cleared before emit because the collector is already held in a local and is
        // not needed for the final resume at label 2.
        collector = null;
        this.label = 2;
        if (flowCollector.emit(groups, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public ChatListFlow(Context context, Continuation<? super ChatListFlow> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ChatListFlow flow = new ChatListFlow(context, (Continuation) completion);
        flow.collector = value;
        return (Continuation<Unit>) (Continuation) flow;
    }

    @Override
    public final Object invoke(FlowCollector<? super List<Section>> flowCollector, Continuation<? super Unit> completion) {
        return ((ChatListFlow) (Object) create(flowCollector, completion)).invokeSuspend(Unit.INSTANCE);
    }

}
