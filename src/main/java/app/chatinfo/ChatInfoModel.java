/*
 * A ViewModel that exposes the chat sections as LiveData and fills them by launching LoadChatsTask
 * in its viewModelScope, so a pending load is cancelled when the ViewModel is cleared.
 */
package app.chatinfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.model.Section;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChatInfoModel extends ViewModel {
    /**
     * Written by ChatListEmitter when a load finishes. The UI reads it through getChats.
     */
    public MutableLiveData<List<Section>> chats;

    public ChatInfoModel() {
        new MutableLiveData<>();
        chats = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadChats(Context context) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadChatsTask(context, this, null));
    }

    public final MutableLiveData<List<Section>> getChats() {
        return chats;
    }

}
