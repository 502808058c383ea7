package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.Decryptor;
import app.chat.data.ChatMessage;
import app.quickreply.model.QuickReplyGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChatViewModel extends ViewModel {
    public MutableLiveData<ChatMessage> uiState = new MutableLiveData<>();
    public MutableLiveData<List<QuickReplyGroup>> messages;

    public ChatViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.messages = mutableLiveData;
    }

    // Accessor used by SendMessageCoroutine.
    public static final MutableLiveData access$getUiState$p(ChatViewModel viewModel) {
        return viewModel.uiState;
    }

    public final MutableLiveData<ChatMessage> getUiState() {
        return this.uiState;
    }

    public final MutableLiveData<List<QuickReplyGroup>> getMessages() {
        return this.messages;
    }

    public final void getChatListData(String intent, boolean newSession) {
        Intrinsics.checkNotNullParameter(intent, Decryptor.decrypt(""));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatListCoroutine(intent, this, newSession, null));
    }

    public final void clearChatData(QuickReplyGroup quickReplyGroup, String chatId) {
        Intrinsics.checkNotNullParameter(quickReplyGroup, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(chatId, Decryptor.decrypt(""));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearChatDataCoroutine(chatId, quickReplyGroup, this, null));
    }

    public final void sendMessage(String userId, String text, List<QuickReplyGroup> groups, boolean newSession) {
        Intrinsics.checkNotNullParameter(userId, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(groups, Decryptor.decrypt(""));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageCoroutine(userId, text, groups, this, newSession, null));
    }

    public final void resetChat(String session) {
        Intrinsics.checkNotNullParameter(session, Decryptor.decrypt(""));
        sendMessage("", session, new java.util.ArrayList<>(), false);
    }

}
