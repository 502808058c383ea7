/*
 * A flow collector that copies each emitted section list into the MutableLiveData it was built
 * with.
 */
package app.chatinfo;

import androidx.lifecycle.MutableLiveData;

import app.chat.model.Section;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChatListEmitter<T> implements FlowCollector {
    public final MutableLiveData<List<Section>> data;

    /**
     * setValue needs the main thread. This works because loadChatsInto's flowOn leaves collection
     * in the caller's context. The method never suspends.
     */
    public final Object emit(List<Section> value, Continuation<? super Unit> continuation) {
        data.setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((List<Section>) value, continuation);
    }

    public ChatListEmitter(MutableLiveData<List<Section>> data) {
        this.data = data;
    }

}
