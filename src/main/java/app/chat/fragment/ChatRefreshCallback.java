package app.chat.fragment;

import j.a0.c.a_2;
import j.a0.d.o;
import j.t;

public final class ChatRefreshCallback extends o implements a_2 {
    public final ChatFragment fragment;

    public ChatRefreshCallback(ChatFragment chatFragment) {
        super(0);
        this.fragment = chatFragment;
    }

    @Override
    public Object invoke() {
        refresh();
        return t.a;
    }

    public final void refresh() {
        ChatFragment.access$refreshPageState(this.fragment);
    }
}
