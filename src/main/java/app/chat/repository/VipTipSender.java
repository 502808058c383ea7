/*
 * Sends the VIP tip text to RequestUtil's response callback as a series of chunks, one per
 * character, with a 50 ms VipTipDelay on IO before each one. The text is the vip_tip string
 * resource formatted with the launch count from PrefsStore. The coroutine suspends at every pause,
 * so its loop variables are saved into fields before each withContext call. The label 1 branch
 * reads them back and falls into the loop body.
 */
package app.chat.repository;

import android.app.Application;

import com.we.chatbird.ChatApp;

import app.Decryptor;
import app.lifecycle.RequestUtil;
import app.util3.PrefsStore;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

// Passes the VIP tip to the message listener one character at a time
@DebugMetadata(c = "com.we.chatbird.data.ChatRepository$sendVipTipMsg$1", f = "ChatRepository.kt", l = 328, m = "invokeSuspend")
public final class VipTipSender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * These fields hold the loop state across each pause; only the label 1 branch reads them.
     */
    public Object tip;
    public Object chars;
    public int nextIndex;
    public int charIndex;
    public int index;
    public char currentChar;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        // charIndex walks chars, while index and nextIndex run alongside it; index decides whether
        // the current character is the last one.
        int charIndex = 0;
        int index;
        CharSequence chars;
        String tip;
        int nextIndex;
        char currentChar;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(Decryptor.decrypt(""));
            }
            index = this.index;
            currentChar = this.currentChar;
            charIndex = this.charIndex;
            nextIndex = this.nextIndex;
            chars = (CharSequence) this.chars;
            tip = (String) this.tip;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            Application application = ChatApp.Companion.getApplication();
            if (application == null) {
                tip = null;
            } else {
                tip = application.getString(com.chat.ai.message.bot.smart.R.string.vip_tip, kotlin.coroutines.jvm.internal.Boxing.boxInt(PrefsStore.getInstance().getLaunchCount()));
            }
            // Without an application the tip is null, and the coroutine ends without sending
            // anything.
            if (tip == null) {
                return Unit.INSTANCE;
            }
            chars = tip;
            index = 0;
            // An empty tip ends here with nothing sent and no pause.
            if (charIndex >= chars.length()) {
                return Unit.INSTANCE;
            }
            char charAt = chars.charAt(charIndex);
            nextIndex = index + 1;
            currentChar = (char) charAt;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            VipTipDelay delay = new VipTipDelay(null);
            // All locals are saved before the first pause because returning the marker discards
            // them.
            this.tip = tip;
            this.chars = chars;
            this.nextIndex = nextIndex;
            this.charIndex = charIndex;
            this.currentChar = currentChar;
            this.index = index;
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, delay, this) == suspended) {
                return suspended;
            }
        }
        while (true) {
            // At the last index a fixed chunk is sent in place of one built around the character.
            // For example, with the tip "ab", the listener gets a chunk around 'a' and then that
            // fixed chunk, and 'b' itself is never sent.
            String chunk = index == tip.length() - 1 ? Decryptor.decrypt("")
                    : Decryptor.decrypt("") + (char) currentChar + Decryptor.decrypt("");
            // The callback is read fresh for each chunk. When it is null, that chunk is dropped
            // but the loop still moves on.
            kotlin.jvm.functions.Function1<String, Unit> listener = RequestUtil.INSTANCE.getCallback();
            if (listener != null) {
                listener.invoke(chunk);
            }
            charIndex++;
            if (charIndex >= chars.length()) {
                return Unit.INSTANCE;
            }
            char charAt = chars.charAt(charIndex);
            int following = nextIndex + 1;
            currentChar = (char) charAt;
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            VipTipDelay delay = new VipTipDelay(null);
            this.tip = tip;
            this.chars = chars;
            this.nextIndex = following;
            this.charIndex = charIndex;
            this.currentChar = currentChar;
            // The saved index is the current nextIndex, so after a resume the local index matches
            // what the non-suspending path sets just below.
            this.index = nextIndex;
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, delay, this) == suspended) {
                // The loop is left only to return the marker; the coroutine resumes later through
                // the label 1 branch.
                break;
            }
            index = nextIndex;
            nextIndex = following;
        }
        // Reached only through the break, handing the suspension marker up to whoever resumed or
        // launched the coroutine.
        return suspended;
    }

    public VipTipSender(Continuation<? super VipTipSender> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VipTipSender((Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((VipTipSender) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
