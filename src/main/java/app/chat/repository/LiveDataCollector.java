/*
 * Final collector for getChatListData: each emitted list is set on the LiveData with setValue, and
 * emit returns Unit at once without suspending. flowOn moves only the upstream work to IO, so this
 * runs in the collecting coroutine's context, which has to be the main thread for setValue.
 */
package app.chat.repository;

import androidx.lifecycle.MutableLiveData;

import app.quickreply.model.QuickReplyGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveDataCollector<T> implements FlowCollector {
    public final MutableLiveData<List<QuickReplyGroup>> liveData;

    public final Object update(List<QuickReplyGroup> list, Continuation<? super Unit> completion) {
        // setValue replaces the whole list, so observers get the new groups in place of the old
        // ones.
        liveData.setValue(list);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return update((List) value, completion);
    }

    public LiveDataCollector(MutableLiveData<List<QuickReplyGroup>> liveData) {
        this.liveData = liveData;
    }
}
