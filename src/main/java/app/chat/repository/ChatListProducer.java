/*
 * Builds the list of quick-reply groups shown for one chat type and emits it once into its flow
 * collector. When withRecommend is set, it first suspends to fetch recommendations from
 * ChatRepository.getRecommendData and puts them in a leading group of view type 2. It then turns
 * every stored record of the type into a group of view type 1 or 0. The label field tracks
 * progress: 0 at the start, 1 while waiting for recommendations and 2 while waiting on the emit.
 * The groups and collector fields keep the locals across the first suspension.
 */
package app.chat.repository;

import android.text.TextUtils;

import app.Decryptor;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$getChatListData$2", f = "ChatRepository.kt", l = {111, 137}, m = "invokeSuspend")
public final class ChatListProducer extends SuspendLambda implements Function2<FlowCollector<? super List<QuickReplyGroup>>, Continuation<? super Unit>, Object> {
    public Object groups;
    public int label;
    public Object collector;
    // When false, the recommendation step is skipped and label 1 is never used.
    public final boolean withRecommend;
    // Chat type passed to ChatDao.getChatsByType.
    public final String type;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        List groups;
        FlowCollector collector;
        recommend: {
            Object recommendResult;
            // Labels 1 and 2 are resumes. Label 2 only checks for failure, while label 1 restores
            // the saved locals and takes the resumed value as the recommendation list.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(Decryptor.decrypt(""));
                    }
                    kotlin.ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                groups = (List) this.groups;
                collector = (FlowCollector) this.collector;
                kotlin.ResultKt.throwOnFailure(result);
                recommendResult = result;
            } else {
                kotlin.ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.collector;
                groups = new ArrayList<>();
                if (!withRecommend) {
                    break recommend;
                }
                ChatRepository repository = ChatRepository.INSTANCE;
                this.collector = collector;
                this.groups = groups;
                this.label = 1;
                // Mask 1 makes getRecommendData$default pass true for keepOrder, so the
                // recommendations keep their loaded order instead of being shuffled.
                recommendResult = ChatRepository.getRecommendData$default(repository, false, this, 1, null);
                if (recommendResult == suspended) {
                    return suspended;
                }
            }
            List list = (List) recommendResult;
            // The recommendations go in the third constructor argument with no config; when
            // present, this group is always first in the list.
            groups.add(new QuickReplyGroup(2, null, list));
        }
        ChatDao dao = ChatRepository.access$getChatDao(ChatRepository.INSTANCE);
        Iterable records;
        // Without a database, records stays null and the emitted list holds only the
        // recommendation group, or nothing at all.
        if (dao == null) {
            records = null;
        } else {
            records = dao.getChatsByType(type);
        }
        if (records != null) {
            for (ChatMessage message : (Iterable<ChatMessage>) records) {
                QuickReplyConfig config = new QuickReplyConfig(0, null, null, false, false, 31, null);
                config.setHint(message.getType());
                String content;
                int viewType;
                // A record with an answer shows the answer, otherwise the sent text
                if (!TextUtils.isEmpty(message.getSend()) && !TextUtils.isEmpty(message.getReceive())) {
                    content = message.getReceive();
                    viewType = 1;
                } else {
                    // The sent text is used only when there is a send and no receive, and a record
                    // with neither gets empty text. For example, send "hi" with an empty receive
                    // gives text "hi" and view type 0.
                    content = !TextUtils.isEmpty(message.getSend()) && TextUtils.isEmpty(message.getReceive()) ? message.getSend() : "";
                    viewType = 0;
                }
                config.setType(viewType);
                config.setText(content);
                // The record's chat id is stored as the position, so DeleteChatDataWorker and
                // SaveCollectWorker can look the record up again with getChatById.
                config.setPosition(message.getChatId());
                groups.add(new QuickReplyGroup(viewType, config, null, 4, null));
            }
        }
        // The fields are cleared before the final emit because nothing after it reads them; label
        // 2 leaves only the failure check.
        this.collector = null;
        this.groups = null;
        this.label = 2;
        if (collector.emit(groups, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public ChatListProducer(boolean withRecommend, String type, Continuation<? super ChatListProducer> completion) {
        super(2, (Continuation) completion);
        this.withRecommend = withRecommend;
        this.type = type;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        ChatListProducer producer = new ChatListProducer(withRecommend, type, (Continuation) completion);
        // The FlowCollector passed to create is stored here, and label 0 reads it back.
        producer.collector = value;
        return (Continuation<Unit>) (Continuation) producer;
    }

    @Override
    public final Object invoke(FlowCollector<? super List<QuickReplyGroup>> collector, Continuation<? super Unit> completion) {
        return ((ChatListProducer) (Object) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
