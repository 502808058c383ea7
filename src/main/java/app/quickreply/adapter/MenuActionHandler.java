/*
 * Reacts to the option chosen in a message's long-press menu, acting on the list entry at the
 * position fixed when the menu was opened. It reads the items, activity and callback through the
 * adapter's static accessors. With them it can collect the entry, remove it, or copy the pressed
 * view's text. It then always reports back to the adapter's owner through the callback.
 */
package app.quickreply.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import com.chat.ai.message.bot.smart.R;

import app.Decryptor;
import app.analytics.Analytics;
import app.chat.repository.ChatRepository;
import app.quickreply.model.QuickReplyConfig;
import app.quickreply.model.QuickReplyGroup;
import app.util3.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Handles the action picked in the message long-press menu.
public final class MenuActionHandler extends Lambda implements Function1 {
    /**
     * The pressed view; only the copy branch reads it, and only when it is a TextView.
     */
    public final View view;
    public final MessageAdapter adapter;
    /**
     * The adapter position captured when the menu was shown, not re-read when the action arrives.
     */
    public final int position;

    public MenuActionHandler(View view, MessageAdapter adapter, int position) {
        super(1);
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point: the menu passes the chosen action as its single argument, cast
        // here to String.
        handleAction((String) obj);
        return Unit.INSTANCE;
    }

    public final void handleAction(String action) {
        // The hash code only preselects a branch; each branch still checks equals, so a string
        // with a matching hash but different text falls through to the final callback alone.
        int hashCode = action.hashCode();
        if (hashCode != -1335458389) {
            if (hashCode != 3059573) {
                if (hashCode == 949444906 && action.equals(Decryptor.decrypt("rc}iye"))) {
                    // Collect branch: the entry stays in the list, its config is handed to the
                    // repository, and a toast confirms it.
                    QuickReplyConfig collectItem = ((QuickReplyGroup) MessageAdapter.getItems(this.adapter).get(this.position)).getItem();
                    ChatRepository.INSTANCE.addCollect(collectItem);
                    Analytics.trackEventName(Decryptor.decrypt("aprnxqtSz`}6GHN"));
                    ToastUtils.showToastMessage(MessageAdapter.getActivity(this.adapter), MessageAdapter.getActivity(this.adapter).getResources().getString(R.string.d4));
                }
            } else if (action.equals(Decryptor.decrypt("f}r"))) {
                View view = this.view;
                // Copy does nothing unless the pressed view is a TextView, since only then is
                // there text to read.
                if (view instanceof TextView) {
                    Object systemService = MessageAdapter.getActivity(this.adapter).getSystemService(Decryptor.decrypt("Bubo@u\\0|jm3"));
                    // A null service becomes an explicit NullPointerException instead of a failure
                    // inside the cast.
                    if (systemService != null) {
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(Decryptor.decrypt("En|)epcY\"~jj"), ((TextView) view).getText()));
                        Analytics.trackEventName(Decryptor.decrypt("aprnxqtC[}l)\\~fyej"));
                        ToastUtils.showToastMessage(MessageAdapter.getActivity(this.adapter), MessageAdapter.getActivity(this.adapter).getResources().getString(R.string.dq));
                    } else {
                        throw new NullPointerException(Decryptor.decrypt("jt^bivxn2ya4ziz*odb6kj}d7j\"`fo8o~d#km|t!hvyb)~~b$" + "ow~'agj|#v\"xcr}n$ckfo&qm|wh&<3W=,2=:`esd\"fy`s\"rqy`el\"korw\"}5yi{(om}p3,:(dXp<#.:#[r`y~vt2.1*" + "7$G/!/(,\\s&#(;\"Lk~(}n~|r/./4B7tm8`fei6z!~gj>"));
                    }
                }
            }
        } else if (action.equals(Decryptor.decrypt("en{na"))) {
            // Fetched before removal, because removing shifts later entries down and reading
            // afterwards would pick up the next item.
            QuickReplyGroup group = (QuickReplyGroup) MessageAdapter.getItems(this.adapter).get(this.position);
            MessageAdapter.removeItemAt(this.adapter, this.position);
            ChatRepository.INSTANCE.deleteChatData(group.getItem());
            Analytics.trackEventName(Decryptor.decrypt("aprnxqtTm`{~bl"));
            ToastUtils.showToastMessage(MessageAdapter.getActivity(this.adapter), MessageAdapter.getActivity(this.adapter).getResources().getString(R.string.dw));
        }
        // Runs after every action, matched or not, so the owner always learns that the menu
        // finished.
        MessageAdapter.getCallback(this.adapter).invoke(Decryptor.decrypt("yk~hj}"));
    }
}
