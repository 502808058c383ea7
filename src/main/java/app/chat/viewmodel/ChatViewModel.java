/*
 * Exposes chat state to the UI through two LiveData holders and turns each UI request into a
 * coroutine launched in viewModelScope, which is cancelled when the view model is cleared. Each
 * public action null-checks its arguments, launches, and returns at once. Results can reach
 * observers only through the LiveData that the coroutine classes hand to ChatRepository.
 */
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
    /**
     * uiState is the holder handed to sendChatMessage; messages is the one handed to
     * getChatListData and clearChatData.
     */
    public MutableLiveData<ChatMessage> uiState = new MutableLiveData<>();
    public MutableLiveData<List<QuickReplyGroup>> messages;

    public ChatViewModel() {
        this.messages = new MutableLiveData();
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

    public final void getChatListData(String botId, boolean newSession) {
        // checkNotNullParameter throws on a null bot id before any coroutine is launched, so a bad
        // call fails in the caller rather than inside the job.
        Intrinsics.checkNotNullParameter(botId, Decryptor.decrypt(""));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatListCoroutine(botId, this, newSession, null));
    }

    public final void clearChatData(QuickReplyGroup quickReplyGroup, String botId) {
        Intrinsics.checkNotNullParameter(quickReplyGroup, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(botId, Decryptor.decrypt(""));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearChatDataCoroutine(botId, quickReplyGroup, this, null));
    }

    public final void sendMessage(String botId, String text, List<QuickReplyGroup> groups, boolean newSession) {
        Intrinsics.checkNotNullParameter(botId, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(text, Decryptor.decrypt(""));
        Intrinsics.checkNotNullParameter(groups, Decryptor.decrypt(""));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageCoroutine(botId, text, groups, this, newSession, null));
    }

    public final void resetChat(String prompt) {
        Intrinsics.checkNotNullParameter(prompt, Decryptor.decrypt(""));
        // Forwards prompt as a send with the empty string as bot id, a new empty group list and
        // newSession false, so it goes through the same null checks and launch as sendMessage.
        sendMessage("", prompt, new java.util.ArrayList<>(), false);
    }

}
