/*
 * Deletes the chat record that a quick-reply config points at. The config's position is read as a
 * chat id, the record is loaded with getChatById and then passed to deleteChat. It runs inside
 * withContext(IO) from DeleteChatDataProducer and never suspends. A null item, a missing database
 * or an unknown id deletes nothing, and exceptions from the DAO calls are swallowed, so they never
 * reach the caller.
 */
package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$deleteChatData$1$1", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class DeleteChatDataWorker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final QuickReplyConfig item;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        try {
            if (item != null) {
                QuickReplyConfig config = item;
                ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                ChatMessage message;
                if (dao == null) {
                    message = null;
                } else {
                    // position holds the chat id that ChatListProducer stored. For example, a
                    // group built from chat id 7 finds its record with getChatById(7).
                    message = dao.getChatById(config.getPosition());
                }
                if (message != null) {
                    // The DAO is fetched again for the delete instead of reusing the first
                    // reference, so a database that has become unavailable skips the delete.
                    ChatDao chatDao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                    if (chatDao != null) {
                        chatDao.deleteChat(message);
                    }
                }
            }
        } catch (Exception e) {}
        return Unit.INSTANCE;
    }

    public DeleteChatDataWorker(QuickReplyConfig item, Continuation<? super DeleteChatDataWorker> completion) {
        super(2, (Continuation) completion);
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DeleteChatDataWorker(item, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((DeleteChatDataWorker) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
