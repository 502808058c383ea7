package app.chat.repository;

import android.app.Application;

import com.we.chatbird.ChatApp;

import app.Decryptor;
import app.lifecycle.RequestUtil;
import app.util3.PrefsStore;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.f_2;
import j.x.j.a.l_2;

import k.a.f1;
import k.a.h_2;
import k.a.j0;
import k.a.p0;

// Passes the VIP tip to the message listener one character at a time
@f_2(c = "com.we.chatbird.data.ChatRepository$sendVipTipMsg$1", f = "ChatRepository.kt", l = 328, m = "invokeSuspend")
public final class VipTipSender extends l_2 implements p<p0, d<? super t>, Object> {
    public Object tip;
    public Object chars;
    public int nextIndex;
    public int charIndex;
    public int index;
    public char currentChar;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = c.c();
        int label = this.label;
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
            j.l_2.b(result);
        } else {
            j.l_2.b(result);
            Application application = ChatApp.Companion.getApplication();
            if (application == null) {
                tip = null;
            } else {
                tip = application.getString(com.chat.ai.message.bot.smart.R.string.vip_tip, j.x.j.a.b.b(PrefsStore.getInstance().getCount()));
            }
            if (tip == null) {
                return t.a;
            }
            chars = tip;
            index = 0;
            if (charIndex >= chars.length()) {
                return t.a;
            }
            char charAt = chars.charAt(charIndex);
            nextIndex = index + 1;
            currentChar = (char) charAt;
            j0 dispatcher = f1.b();
            VipTipDelay delay = new VipTipDelay(null);
            this.tip = tip;
            this.chars = chars;
            this.nextIndex = nextIndex;
            this.charIndex = charIndex;
            this.currentChar = currentChar;
            this.index = index;
            this.label = 1;
            if (h_2.e(dispatcher, delay, this) == suspended) {
                return suspended;
            }
        }
        while (true) {
            String chunk = index == tip.length() - 1 ? Decryptor.decrypt("")
                    : Decryptor.decrypt("") + (char) currentChar + Decryptor.decrypt("");
            j.a0.c.l_2<String, t> listener = RequestUtil.INSTANCE.getMessageListener();
            if (listener != null) {
                listener.invoke(chunk);
            }
            charIndex++;
            if (charIndex >= chars.length()) {
                return t.a;
            }
            char charAt = chars.charAt(charIndex);
            int following = nextIndex + 1;
            currentChar = (char) charAt;
            j0 dispatcher = f1.b();
            VipTipDelay delay = new VipTipDelay(null);
            this.tip = tip;
            this.chars = chars;
            this.nextIndex = following;
            this.charIndex = charIndex;
            this.currentChar = currentChar;
            this.index = nextIndex;
            this.label = 1;
            if (h_2.e(dispatcher, delay, this) == suspended) {
                break;
            }
            index = nextIndex;
            nextIndex = following;
        }
        return suspended;
    }

    public VipTipSender(d<? super VipTipSender> completion) {
        super(2, (d) completion);
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new VipTipSender((d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super t> completion) {
        return ((VipTipSender) (Object) create(scope, completion)).invokeSuspend(t.a);
    }
}
