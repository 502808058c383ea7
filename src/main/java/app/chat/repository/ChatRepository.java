/*
 * Singleton entry point for chat data. It reads and writes the local chat database through
 * ChatDao, sends messages through RequestUtil, and turns streamed answer events into updates of a
 * ChatMessage LiveData. List reads run as flows moved to the IO dispatcher with flowOn and are
 * collected into LiveData in the caller's coroutine. Fire-and-forget writes are launched in new
 * scopes on IO or Main. Two static fields carry state between calls: pendingText gathers answer
 * text across events until an ending event resets it, and clearFlag makes the next send drop the
 * earlier conversation.
 */
package app.chat.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.we.chatbird.ChatApp;
import com.we.chatbird.data.database.ChatDatabase;

import app.Decryptor;
import app.chatinfo.ChatInfoHelper;
import app.chat.model.Record;
import app.chat.model.SectionGroup;
import app.lifecycle.RequestUtil;
import app.lifecycle.bean.Result;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.quickreply.model.QuickReplyItem;
import app.quickreply.model.ViewState;
import app.chat.data.ChatDao;
import app.chat.data.ChatMessage;
import app.chat.data.CollectItem;
import app.util3.HashUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ChatRepository {
    // When set, the next message is sent without the previous conversation
    public static boolean clearFlag;
    public static final ChatRepository INSTANCE;
    // Text of the answer received so far
    public static String pendingText;

    static {
        Decryptor.decrypt("");
        INSTANCE = new ChatRepository();
        pendingText = "";
    }
    /**
     * A second name for the same singleton object.
     */
    public static final ChatRepository instance = INSTANCE;

    /**
     * Static bridges that the coroutine classes in this package use to call getChatDao and
     * handleMessage on a given instance.
     */
    public static final ChatDao access$getChatDao(ChatRepository repository) {
        return repository.getChatDao();
    }

    public static final void access$handleMessage(ChatRepository repository, Result result, ChatMessage message, MutableLiveData data) {
        repository.handleMessage(result, message, data);
    }

    public static final void setClearFlag(boolean clearFlag) {
        ChatRepository.clearFlag = clearFlag;
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, keepOrder is replaced with true.
     * ChatListProducer calls it with mask 1.
     */
    public static Object getRecommendData$default(ChatRepository repository, boolean keepOrder, kotlin.coroutines.Continuation completion, int mask, Object marker) {
        return repository.getRecommendData((mask & 1) != 0 ? true : keepOrder, completion);
    }

    /**
     * Bits 2 and 4 of mask replace send and receive with empty strings. For example, mask 2 with
     * receive "ok" stores an empty send and "ok".
     */
    public static void insertChatRecord$default(ChatRepository repository, String type, String send, String receive, int mask, Object marker) {
        repository.insertChatRecord(type, (mask & 2) != 0 ? "" : send, (mask & 4) != 0 ? "" : receive);
    }

    /**
     * Deletes every record of the type on IO, then sets a list holding only item on liveData, so
     * the screen resets to that one group. It suspends until that single emission has been
     * collected.
     */
    public final Object clearChatData(String type, QuickReplyGroup item, MutableLiveData<List<QuickReplyGroup>> liveData, kotlin.coroutines.Continuation<? super Unit> completion) {
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(new ClearChatDataProducer(type, item, null));
        Object result = kotlinx.coroutines.flow.FlowKt.flowOn(new ClearDataFlow(flow), Dispatchers.getIO()).collect(new LiveDataSetter<>(liveData), completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void deleteChatData(QuickReplyConfig item) {
        // Returns at once. DeleteChatDataProducer starts on Main and switches to IO for the
        // delete. The scope is made per call and not kept, so nothing here can cancel the work.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteChatDataProducer(item, null));
    }

    public final void deleteCollect(List<Integer> ids) {
        Intrinsics.checkNotNullParameter(ids, Decryptor.decrypt(""));
        // Starts the removal of the collected items with these ids on a new IO scope and returns
        // without waiting.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteCollectWorker(ids, null));
    }

    /**
     * Suspends until ChatListProducer has emitted its one list and LiveDataCollector has set it on
     * liveData. Because of flowOn, the database and recommendation work runs on IO.
     */
    public final Object getChatListData(String type, MutableLiveData<List<QuickReplyGroup>> liveData, boolean withRecommend, kotlin.coroutines.Continuation<? super Unit> completion) {
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow(new ChatListProducer(withRecommend, type, null));
        Object result = kotlinx.coroutines.flow.FlowKt.flowOn(new ChatListFlow(flow), Dispatchers.getIO()).collect(new LiveDataCollector<>(liveData), completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object getCollectList(kotlin.coroutines.Continuation<? super LiveData<List<CollectItem>>> completion) {
        // Switches to IO and returns the DAO's LiveData of every collected item, or null when
        // there is no database.
        return BuildersKt.withContext(Dispatchers.getIO(), new CollectListProvider(null), completion);
    }

    /**
     * Each call gets the database from the application context through
     * ChatDatabase.companion.getDatabase. A null application, context or database gives a null
     * DAO.
     */
    public final ChatDao getChatDao() {
        Application application = ChatApp.Companion.getApplication();
        ChatDao dao = null;
        if (application != null) {
            Context applicationContext = application.getApplicationContext();
            if (applicationContext != null) {
                ChatDatabase database = ChatDatabase.companion.getDatabase(applicationContext);
                if (database != null) {
                    dao = database.chatDao();
                }
            }
        }
        return dao;
    }

    /**
     * Returns the chat id of the last record of the type. It gives 0 when there is no database, no
     * list, a null last element, or any exception.
     */
    public final int getLastIndex(String type) {
        Intrinsics.checkNotNullParameter(type, Decryptor.decrypt(""));
        int index = 0;
        try {
            ChatDao dao = getChatDao();
            List<ChatMessage> list;
            if (dao == null) {
                list = null;
            } else {
                list = dao.getChatsByType(type);
            }
            if (list != null) {
                // On an empty list, get(-1) throws IndexOutOfBoundsException, and the catch below
                // turns that into the default 0.
                ChatMessage last = list.get(list.size() - 1);
                if (last != null) {
                    index = last.getChatId();
                }
            }
        } catch (Exception e) {}
        return index;
    }

    public final String getSafePackageName(Context context) {
        // Hashes the package name with HashUtils.hashString; a null context passes null to it.
        return HashUtils.hashString(context == null ? null : context.getPackageName());
    }

    // Loads the recommendations and keeps the first three as quick replies
    public final Object getRecommendData(boolean keepOrder, kotlin.coroutines.Continuation<? super List<QuickReplyItem>> completion) {
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.we.chatbird.data.ChatRepository", f = "ChatRepository.kt", l = 149, m = "getRecommendData")
        final class RecommendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public boolean keepOrder;
            public Object items;
            public Object result;
            public int label;

            public RecommendContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                // Re-enters this method with the continuation. The false argument has no effect,
                // because the label 1 branch reads keepOrder back from the saved field.
                return ChatRepository.this.getRecommendData(false, this);
            }
        }
        RecommendContinuation continuation;
        resume: {
            // A RecommendContinuation without the marker bit belongs to an outer caller, so it is
            // wrapped in a new continuation instead of being reused.
            if ((Object) completion instanceof RecommendContinuation) {
                continuation = (RecommendContinuation) (Object) completion;
                int label = continuation.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the marker bit. For example, 0x80000001 minus Integer.MIN_VALUE
                    // restores label 1.
                    continuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuation = new RecommendContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        List items;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            keepOrder = continuation.keepOrder;
            items = (List) continuation.items;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            items = new ArrayList<>();
            Application application = ChatApp.Companion.getApplication();
            if (application == null) {
                // Without an application, the empty list is returned at once and the method never
                // suspends.
                return items;
            }
            ChatInfoHelper helper = ChatInfoHelper.INSTANCE;
            Context applicationContext = application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, Decryptor.decrypt(""));
            continuation.items = items;
            continuation.keepOrder = keepOrder;
            continuation.label = 1;
            // items and keepOrder are saved in the continuation before this call because the
            // locals are lost when the marker is returned; the label 1 branch reads them back.
            result = helper.loadChatData(applicationContext, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        SectionGroup response = (SectionGroup) result;
        Log.e(Decryptor.decrypt(""), Intrinsics.stringPlus(Decryptor.decrypt(""), kotlin.coroutines.jvm.internal.Boxing.boxInt(response.getRecords().size())));
        List<Record> list = response.getRecords();
        if (!keepOrder) {
            // The shuffle works in place on the list the response holds, so only keepOrder true
            // keeps the loaded order.
            Collections.shuffle(list);
        }
        if (list != null) {
            int index = 0;
            for (Object element : list) {
                int next = index + 1;
                // Guards against an index that has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Record recommendItem = (Record) element;
                // Only elements 0 to 2 become items, so at most three are returned, although the
                // loop still visits the rest. For example, five records yield three items.
                if (index < 3) {
                    QuickReplyItem item = new QuickReplyItem(null, null, 3, null);
                    item.setTitle(recommendItem.getLabel());
                    item.setQuestion(recommendItem.getValue());
                    // Each Record field is copied into the item: label to title, value to
                    // question, icon resource to count and identifier to text.
                    item.setCount(recommendItem.getIconRes());
                    item.setText(recommendItem.getIdentifier());
                    items.add(item);
                }
                index = next;
            }
        }
        return items;
    }

    // Applies one streamed answer event to the message and publishes it
    public final void handleMessage(Result result, ChatMessage message, MutableLiveData<ChatMessage> data) {
        // The first event type appends the new chunk to pendingText and shows the whole text so
        // far, so each update carries the full answer. For example, chunks "He" then "llo" give
        // receive values "He" and "Hello".
        if (TextUtils.equals(result.getEvent(), Decryptor.decrypt(""))) {
            message.setReceive(pendingText = Intrinsics.stringPlus(pendingText, result.getData()));
        } else if (TextUtils.equals(result.getEvent(), Decryptor.decrypt(""))) {
            message.setReceive(pendingText);
            message.setFinished(true);
            pendingText = "";
            RequestUtil.INSTANCE.disconnect();
        } else if (TextUtils.equals(result.getEvent(), Decryptor.decrypt(""))) {
            message.setReceive(pendingText);
            message.setStopped(true);
            pendingText = "";
            RequestUtil.INSTANCE.disconnect();
        } else if (TextUtils.equals(result.getEvent(), Decryptor.decrypt(""))) {
            // This event type also ends the stream. The answer text is cleared first and then
            // filled from the event data below.
            message.setReceive("");
            message.setFinished(true);
            // Two data values mark the message as limited and leave its text empty. Any other
            // value is an error, and the text shown comes from TextResolver for that value.
            if (!TextUtils.equals(result.getData(), Decryptor.decrypt("")) && !TextUtils.equals(result.getData(), Decryptor.decrypt(""))) {
                if (TextUtils.equals(result.getData(), Decryptor.decrypt(""))
                        || TextUtils.equals(result.getData(), Decryptor.decrypt(""))) {
                    // Two of the error values also set clearFlag, so the next sendChatMessage
                    // sends no earlier groups. ChatSendCallback clears the flag when the next
                    // response arrives.
                    clearFlag = true;
                }
                ViewState state = new ViewState(false, false, 3, null);
                state.setError(true);
                message.setReceive(String.valueOf(TextResolver.INSTANCE.resolve(result.getData())));
                message.setViewState(state);
            } else {
                ViewState state = new ViewState(false, false, 3, null);
                state.setLimited(true);
                message.setViewState(state);
            }
            pendingText = "";
            RequestUtil.INSTANCE.disconnect();
        }
        // The message is published for every event except the one compared here. ChatDataUpdater
        // is launched on Main so that setValue runs on the main thread.
        if (!TextUtils.equals(result.getEvent(), Decryptor.decrypt(""))) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatDataUpdater(data, message, null));
        }
    }

    /**
     * Builds a record from the three values and inserts it through the DAO on the calling thread,
     * without switching dispatchers. Without a database, nothing is stored.
     */
    public final void insertChatRecord(String type, String send, String receive) {
        Intrinsics.checkNotNullParameter(type, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(send, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(receive, Decryptor.decrypt(""));
        ChatMessage message = new ChatMessage();
        message.setSend(send);
        message.setType(type);
        message.setReceive(receive);
        ChatDao dao = getChatDao();
        if (dao != null) {
            dao.insertChat(message);
        }
    }

    public final void addCollect(QuickReplyConfig item) {
        // Launched on IO and not awaited. SaveCollectWorker copies the chat record that item
        // points at into the collect table.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCollectWorker(item, null));
    }

    public final void sendChatMessage(String type, String text, List<QuickReplyGroup> config, MutableLiveData<ChatMessage> liveData, boolean newRecord) {
        Intrinsics.checkNotNullParameter(type, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(config, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(liveData, Decryptor.decrypt(""));
        // While clearFlag is set, an empty list replaces the earlier groups, so the request
        // carries no history.
        List messages = clearFlag ? new ArrayList<>() : config;
        // Each response string reaches ChatSendCallback, which makes a new ChatMessage and passes
        // it to handleMessage.
        RequestUtil.INSTANCE.sendMessage(text, messages, newRecord, new ChatSendCallback(text, type, liveData));
    }

    public final void sendVipTipMsg() {
        // Launched on Main. VipTipSender feeds the tip to RequestUtil's callback one character at
        // a time.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VipTipSender(null));
    }
}
