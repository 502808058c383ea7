/*
 * Wraps ChatFragment's refreshPageState as a no-argument function for the rating dialog; invoking
 * it re-registers the fragment's keyboard listener and returns Unit.
 */
package app.chat.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChatRefreshCallback extends Lambda implements Function0 {
    public final ChatFragment fragment;

    public ChatRefreshCallback(ChatFragment chatFragment) {
        super(0);
        this.fragment = chatFragment;
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }

    public final void refresh() {
        ChatFragment.access$refreshPageState(this.fragment);
    }
}
