package app.chat.repository;

import app.quickreply.model.QuickReplyGroup;

import j.t;
import j.x.d;

import java.util.List;

import k.a.k3.c;

public final class ChatListFlow implements k.a.k3.b<List<QuickReplyGroup>> {
    public final k.a.k3.b upstream;

    public ChatListFlow(k.a.k3.b upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object b(c collector, d completion) {
        Object result = upstream.b(new ChatListCollector<>(collector), completion);
        if (result == j.x.i.c.c()) {
            return result;
        }
        return t.a;
    }
}
