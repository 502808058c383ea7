package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.quickreply.model.QuickReplyGroup;

import j.t;
import j.x.d;

import java.util.List;

import k.a.k3.c;

public final class LiveDataSetter<T> implements c {
    public final MutableLiveData<List<QuickReplyGroup>> liveData;

    public final Object update(List<QuickReplyGroup> list, d<? super t> completion) {
        liveData.setValue(list);
        return t.a;
    }

    @Override
    public Object emit(Object value, d completion) {
        return update((List) value, completion);
    }

    public LiveDataSetter(MutableLiveData<List<QuickReplyGroup>> liveData) {
        this.liveData = liveData;
    }
}
