/*
 * Holds one user-session LiveData in a static field, so INSTANCE and any other instance read and
 * write the same chatSession.
 */
package app.chat.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lifecycle.bean.UserInfo;

public final class ChatStateHolder extends ViewModel {
    public static final ChatStateHolder INSTANCE = new ChatStateHolder();
    public static MutableLiveData<UserInfo> chatSession = new MutableLiveData<>();

    public final MutableLiveData<UserInfo> getChatSession() {
        return chatSession;
    }
}
