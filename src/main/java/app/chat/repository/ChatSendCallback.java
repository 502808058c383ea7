package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;
import app.lifecycle.bean.Result;
import app.chat.data.ChatMessage;
import app.util3.JsonUtils;

import j.a0.c.l_2;
import j.a0.d.n_2;
import j.a0.d.o;
import j.t;

public final class ChatSendCallback extends o implements l_2 {
    public final String text;
    public final String type;
    public final MutableLiveData<ChatMessage> liveData;

    public final void onResponse(String data) {
        n_2.h(data, Decryptor.decrypt(""));
        ChatRepository repository = ChatRepository.INSTANCE;
        ChatRepository.setClearFlag(false);
        Result result = JsonUtils.fromJson(data, Result.class);
        ChatMessage message = new ChatMessage();
        message.setSend(text);
        message.setType(type);
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        n_2.g(result, Decryptor.decrypt(""));
        ChatRepository.access$handleMessage(chatRepository, result, message, liveData);
    }

    @Override
    public Object invoke(Object value) {
        onResponse((String) value);
        return t.a;
    }

    public ChatSendCallback(String text, String type, MutableLiveData<ChatMessage> liveData) {
        super(1);
        this.text = text;
        this.type = type;
        this.liveData = liveData;
    }
}
