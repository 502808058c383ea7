package app.chatinfo;

import android.content.Context;
import android.text.TextUtils;

import app.Decryptor;

import app.chat.model.SectionGroup;

import app.util3.PrefsStore;

import j.a0.c.p;
import j.t;
import j.x.d;
import j.x.i.c;
import j.x.j.a.l_2;

import java.util.ArrayList;
import java.util.List;

import k.a.p0;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseChatDataTask extends l_2 implements p<p0, d<? super SectionGroup>, Object> {
    public int label;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        c.c();
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        j.l_2.b(result);
        SectionGroup group = new SectionGroup(new ArrayList<>(), new ArrayList<>());
        try {
            String lang = PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""), Decryptor.decrypt(""));
            String settingsJson = ChatInfoHelper.INSTANCE.readAsset(context, Decryptor.decrypt("") + lang);
            // Fall back to the default settings file when the localized one is missing
            String content = TextUtils.isEmpty(settingsJson)
                    ? ChatInfoHelper.INSTANCE.readAsset(context, Decryptor.decrypt(""))
                    : settingsJson;
            JSONObject json0 = new JSONObject(content);
            JSONArray items0 = json0.optJSONArray(Decryptor.decrypt(""));
            JSONArray items1 = json0.optJSONArray(Decryptor.decrypt(""));
            List tags = ChatInfoHelper.INSTANCE.parseTags(items0);
            List groups = ChatInfoHelper.INSTANCE.parseGroups(items1);
            group = new SectionGroup(tags, groups);
        } catch (Exception ignored) {
        }
        return group;
    }

    public ParseChatDataTask(Context context, d<? super ParseChatDataTask> completion) {
        super(2, (d) completion);
        this.context = context;
    }

    @Override
    public final d<t> create(Object value, d<?> completion) {
        return (d<t>) (d) new ParseChatDataTask(context, (d) completion);
    }

    @Override
    public final Object invoke(p0 scope, d<? super SectionGroup> completion) {
        return ((ParseChatDataTask) (Object) create(scope, completion)).invokeSuspend(t.a);
    }

}
