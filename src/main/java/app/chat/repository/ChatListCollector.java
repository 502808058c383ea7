/*
 * Forwards each value it receives to a downstream collector unchanged, only casting it to List.
 * ChatListFlow wraps every collector it is given in one of these. emit is a hand-built suspending
 * state machine: label 0 forwards the list and records label 1, and label 1 means the downstream
 * emit has resumed, so only a failure check is left. The local EmitContinuation carries the label
 * and the resumed result between the two calls.
 */
package app.chat.repository;

import app.Decryptor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatListCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    @Override
    public final Object emit(Object value, Continuation completion) {
        @DebugMetadata(c = "com.we.chatbird.data.ChatRepository$getChatListData$$inlined$map$1$2", f = "ChatRepository.kt", l = 224, m = "emit")
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this call as a resume, so emit reuses this
                // continuation instead of wrapping it in a new one.
                label |= 0x80000000;
                return ChatListCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuation;
        resume: {
            // A completion that is an EmitContinuation without the marker bit belongs to another
            // emit call, so a new continuation is made for it.
            if (EmitContinuation.class.isInstance(completion)) {
                continuation = (EmitContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the marker bit to recover the saved state. For example, 0x80000001
                    // minus Integer.MIN_VALUE gives 1.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new EmitContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector collector = downstream;
            List list = (List) value;
            continuation.label = 1;
            // If downstream suspends, the marker goes up the stack, and
            // EmitContinuation.invokeSuspend later re-enters emit with label 1.
            if (collector.emit(list, continuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public ChatListCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }
}
