/*
 * Receives each raw response string from RequestUtil.sendMessage and parses it into a Result with
 * JsonUtils. It then passes that to ChatRepository.handleMessage together with a new ChatMessage
 * holding the sent text and chat type. invoke is the Function1 entry point and only forwards to
 * onResponse.
 */
package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.lifecycle.bean.Result;
import app.chat.data.ChatMessage;
import app.util3.JsonUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatSendCallback extends Lambda implements Function1 {
    public final String text;
    public final String type;
    public final MutableLiveData<ChatMessage> liveData;

    public final void onResponse(String data) {
        Intrinsics.checkNotNullParameter(data, Decryptor.decrypt(""));
        // Any response clears the flag, so only the first send after it is set goes without
        // history.
        ChatRepository.setClearFlag(false);
        Result result = JsonUtils.fromJson(data, Result.class);
        // A new message object is made for every chunk; the running answer text lives in
        // ChatRepository.pendingText, not here.
        ChatMessage message = new ChatMessage();
        message.setSend(text);
        message.setType(type);
        Intrinsics.checkNotNullExpressionValue(result, Decryptor.decrypt(""));
        ChatRepository.access$handleMessage(ChatRepository.INSTANCE, result, message, liveData);
    }

    @Override
    public Object invoke(Object value) {
        onResponse((String) value);
        return Unit.INSTANCE;
    }

    public ChatSendCallback(String text, String type, MutableLiveData<ChatMessage> liveData) {
        super(1);
        this.text = text;
        this.type = type;
        this.liveData = liveData;
    }
}
