package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.Decryptor;
import app.chat.data.ChatMessage;
import app.quickreply.model.QuickReplyGroup;

import j.a0.d.n_2;

import java.util.List;

import k.a.h_2;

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
        n_2.h(intent, Decryptor.decrypt(""));

        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new ChatListCoroutine(intent, this, newSession, null), 3, null);
    }

    public final void clearChatData(QuickReplyGroup quickReplyGroup, String chatId) {
        n_2.h(quickReplyGroup, Decryptor.decrypt(""));
        n_2.h(chatId, Decryptor.decrypt(""));
        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new ClearChatDataCoroutine(chatId, quickReplyGroup, this, null), 3, null);
    }

    public final void sendMessage(String userId, String text, List<QuickReplyGroup> groups, boolean newSession) {
        n_2.h(userId, Decryptor.decrypt(""));
        n_2.h(text, Decryptor.decrypt(""));
        n_2.h(groups, Decryptor.decrypt(""));
        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new SendMessageCoroutine(userId, text, groups, this, newSession, null), 3, null);
    }

    public final void resetChat(String session) {
        n_2.h(session, Decryptor.decrypt(""));
        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new EmptyCoroutine(null), 3, null);
    }

}
