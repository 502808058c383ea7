package app.chatinfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.chat.model.Section;

import java.util.List;

import k.a.h_2;

public final class ChatInfoModel extends ViewModel {
    public MutableLiveData<List<Section>> chats;

    public ChatInfoModel() {
        new MutableLiveData<>();
        chats = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadChats(Context context) {
        h_2.b(ViewModelKt.getViewModelScope(this), null, null, new LoadChatsTask(context, this, null), 3, null);
    }

    public final MutableLiveData<List<Section>> getChats() {
        return chats;
    }

}
