package app.chat.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.Decryptor;
import app.quickreply.model.QuickReplyGroup;

import j.a0.c.p;
import j.a0.d.n_2;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import java.util.List;

import k.a.f1;
import k.a.h_2;
import k.a.j0;
import k.a.p0;

@f_2(c = "", f = "ChatFragment.kt", l = 306, m = "invokeSuspend")
public final class ReplaceHistoryCoroutine extends l_2 implements p<p0, d<? super t>, Object> {
    public int label;
    public final ChatFragment fragment;

    @Override
    public final d<t> create(Object obj, d<?> dVar) {
        return (d<t>) (d) new ReplaceHistoryCoroutine(this.fragment, (d) dVar);
    }

    @Override
    public final Object invoke(p0 p0Var, d<? super t> dVar) {
        return ((ReplaceHistoryCoroutine) (Object) create(p0Var, dVar)).invokeSuspend(t.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = c.c();
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 == 1) {
                j.l_2.b(obj);
            } else {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
        } else {
            j.l_2.b(obj);
            j0 dispatcher = f1.b();
            FetchHistoryCoroutine fetchHistory = new FetchHistoryCoroutine(null);
            this.label = 1;
            obj = h_2.e(dispatcher, fetchHistory, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        List list = (List) obj;
        List messages = ChatFragment.access$getMessages$p(this.fragment);
        if (messages != null) {
            messages.remove(0);
            List messages2 = ChatFragment.access$getMessages$p(this.fragment);
            if (messages2 != null) {
                messages2.add(0, new QuickReplyGroup(2, null, list));
                RecyclerView.Adapter adapter = ChatFragment.access$getAdapter$p(this.fragment);
                if (adapter != null) {
                    adapter.notifyItemChanged(0, j.x.j.a.b.b(com.chat.ai.message.bot.smart.R.id.g6));
                    return t.a;
                }
                n_2.y(Decryptor.decrypt(""));
                throw null;
            }
            n_2.y(Decryptor.decrypt(""));
            throw null;
        }
        n_2.y(Decryptor.decrypt(""));
        throw null;
    }

    public ReplaceHistoryCoroutine(ChatFragment chatFragment, d<? super ReplaceHistoryCoroutine> dVar) {
        super(2, (d) dVar);
        this.fragment = chatFragment;
    }
}
