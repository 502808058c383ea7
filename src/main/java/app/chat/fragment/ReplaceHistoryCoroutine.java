/*
 * Replaces the first entry of the fragment's chat list with a group holding freshly fetched
 * recommendations. The fetch runs on the IO dispatcher through FetchHistoryCoroutine. After
 * withContext returns to the launching context, index 0 is removed and a group of type 2 with the
 * items is inserted in its place. The adapter is then told that only row 0 changed.
 */
package app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import app.quickreply.model.QuickReplyGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "ChatFragment.kt", l = 306, m = "invokeSuspend")
public final class ReplaceHistoryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the fetch, 1 when resumed with its result; other values throw
     * IllegalStateException.
     */
    public int label;
    public final ChatFragment fragment;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReplaceHistoryCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ReplaceHistoryCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            FetchHistoryCoroutine fetchHistory = new FetchHistoryCoroutine(null);
            this.label = 1;
            // withContext suspends this coroutine until the fetch finishes; on resume obj holds
            // the fetched list.
            obj = BuildersKt.withContext(dispatcher, fetchHistory, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        List list = (List) obj;
        List messages = ChatFragment.access$getMessages$p(this.fragment);
        if (messages != null) {
            // Removing index 0 needs a non-empty list; an empty one throws
            // IndexOutOfBoundsException. Since one entry is removed and one added, the size stays
            // the same, which is why a single notifyItemChanged is enough.
            messages.remove(0);
            List messages2 = ChatFragment.access$getMessages$p(this.fragment);
            if (messages2 != null) {
                messages2.add(0, new QuickReplyGroup(2, null, list));
                RecyclerView.Adapter adapter = ChatFragment.access$getAdapter$p(this.fragment);
                if (adapter != null) {
                    // The g6 id goes to the adapter's onBindViewHolder as payload, so the adapter
                    // can tell this update apart from a full rebind of row 0.
                    adapter.notifyItemChanged(0, kotlin.coroutines.jvm.internal.Boxing.boxInt(com.chat.ai.message.bot.smart.R.id.g6));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(Decryptor.decrypt(""));
        throw null;
    }

    public ReplaceHistoryCoroutine(ChatFragment chatFragment, Continuation<? super ReplaceHistoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment = chatFragment;
    }
}
