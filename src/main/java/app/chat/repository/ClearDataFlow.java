/*
 * A Flow that hands collection to its upstream flow and puts a ClearDataCollector in between, so
 * each list reaches the given collector unchanged. ChatRepository.clearChatData builds it around
 * the ClearChatDataProducer flow. collect returns the suspension marker while upstream is
 * suspended and Unit when it finishes.
 */
package app.chat.repository;

import app.quickreply.model.QuickReplyGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClearDataFlow implements kotlinx.coroutines.flow.Flow<List<QuickReplyGroup>> {
    public final kotlinx.coroutines.flow.Flow upstream;

    public ClearDataFlow(kotlinx.coroutines.flow.Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation completion) {
        Object result = upstream.collect(new ClearDataCollector<>(collector), completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
