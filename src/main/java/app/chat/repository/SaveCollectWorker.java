/*
 * Copies a chat record into the collect table. The config's position is used as a chat id, the
 * record's sent text becomes the content and the config's hint becomes the title, and the new
 * CollectItem is inserted. ChatRepository.addCollect launches it on IO and does not wait. It never
 * suspends, so label must be 0.
 */
package app.chat.repository;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;
import app.chat.data.CollectItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveCollectWorker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public final QuickReplyConfig config;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        QuickReplyConfig config = this.config;
        // A null config skips everything and returns Unit.
        if (config != null) {
            try {
                ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                ChatMessage message;
                if (dao == null) {
                    message = null;
                } else {
                    message = dao.getChatById(config.getPosition());
                }
                CollectItem collect = new CollectItem();
                // A missing record or database makes this throw NullPointerException. The catch
                // below swallows it, so nothing is saved and no error reaches the caller.
                Intrinsics.checkNotNull(message);
                // The content is the record's sent text, not its received answer.
                collect.setContent(message.getSend());
                // For configs built by ChatListProducer, the hint is the record's chat type.
                collect.setTitle(config.getHint());
                ChatDao chatDao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
                if (chatDao != null) {
                    chatDao.insertCollect(collect);
                }
            } catch (Exception e) {}
        }
        return Unit.INSTANCE;
    }

    public SaveCollectWorker(QuickReplyConfig config, Continuation<? super SaveCollectWorker> completion) {
        super(2, (Continuation) completion);
        this.config = config;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveCollectWorker(config, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SaveCollectWorker) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
