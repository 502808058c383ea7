package app.chatinfo;

import androidx.lifecycle.MutableLiveData;

import app.chat.model.Section;

import j.t;
import j.x.d;

import java.util.List;

import k.a.k3.c;

public final class ChatListEmitter<T> implements c {
    public final MutableLiveData<List<Section>> data;

    public final Object emit(List<Section> value, d<? super t> continuation) {
        data.setValue(value);
        return t.a;
    }

    @Override
    public Object emit(Object value, d continuation) {
        return emit((List<Section>) value, continuation);
    }

    public ChatListEmitter(MutableLiveData<List<Section>> data) {
        this.data = data;
    }

}
