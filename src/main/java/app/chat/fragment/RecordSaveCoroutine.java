/*
 * Saves a finished reply and updates the adapter's progress; ShowReplyCoroutine runs it on the IO
 * dispatcher. It writes two chat records for the message's type and reads the latest index for
 * that type back from ChatRepository. That index then goes to the fragment's adapter.
 */
package app.chat.fragment;

import app.Decryptor;
import app.quickreply.adapter.MessageAdapter;
import app.chat.repository.ChatRepository;
import app.chat.data.ChatMessage;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.chat.fragment.ChatFragment$doChat$1$1$1$1", f = "ChatFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordSaveCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Never moves past 0, since nothing here suspends; running invokeSuspend again with another
    // value throws IllegalStateException.
    public int label;
    public final ChatMessage message;
    public final ChatFragment fragment;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecordSaveCoroutine(this.message, this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((RecordSaveCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but never compared, because every call below runs to
        // completion without suspending.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        // The first insert uses the type and the sent text with mask 4, so the third parameter
        // keeps its default instead of the null passed. The second insert also carries the
        // received text.
        ChatRepository.insertChatRecord$default(ChatRepository.instance, this.message.getType(), this.message.getSend(), null, 4, null);
        ChatRepository.instance.insertChatRecord(this.message.getType(), this.message.getSend(), this.message.getReceive());
        // Read after both inserts, so the index already includes them for this type.
        int lastIndex = ChatRepository.instance.getLastIndex(this.message.getType());
        MessageAdapter adapter = ChatFragment.access$getAdapter$p(this.fragment);
        if (adapter != null) {
            // Runs on the dispatcher this coroutine was started on, which is the IO one when
            // called from ShowReplyCoroutine. It throws if the fragment has no adapter yet.
            adapter.updateProgress(lastIndex);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    public RecordSaveCoroutine(ChatMessage chatMessage, ChatFragment chatFragment, Continuation<? super RecordSaveCoroutine> completion) {
        super(2, (Continuation) completion);
        this.message = chatMessage;
        this.fragment = chatFragment;
    }
}
