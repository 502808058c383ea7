package app.chatinfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;

import app.chat.model.Section;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.l_2;

import java.util.List;

import k.a.p0;

public final class LoadChatsTask extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final Context context;
    public final ChatInfoModel model;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = c.c();
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            j.l_2.b(result);
        } else {
            j.l_2.b(result);
            ChatInfoHelper helper = ChatInfoHelper.INSTANCE;
            Context context = this.context;
            MutableLiveData<List<Section>> chats = model.getChats();
            this.label = 1;
            if (helper.loadChatsInto(context, chats, this) == suspended) {
                return suspended;
            }
        }
        return t.a;
    }

    public LoadChatsTask(Context context, ChatInfoModel model, d<? super LoadChatsTask> completion) {
        super(2, (d) completion);
        this.context = context;
        this.model = model;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new LoadChatsTask(context, model, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((LoadChatsTask) (Object) create(scope, completion)).invokeSuspend(t.a);
    }

}
