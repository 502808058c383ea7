/*
 * The coroutine body run by ChatInfoHelper.loadChatData on the Default dispatcher. It reads the
 * settings asset and parses it into a SectionGroup of tags and groups. It has no suspension point,
 * so it completes in its first invokeSuspend call and returns the group directly.
 */
package app.chatinfo;

import android.content.Context;
import android.text.TextUtils;

import app.Decryptor;

import app.chat.model.SectionGroup;

import app.util3.PrefsStore;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseChatDataTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SectionGroup>, Object> {
    public int label;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid because the body never suspends.
        if (label != 0) {
            throw new IllegalStateException(Decryptor.decrypt(""));
        }
        kotlin.ResultKt.throwOnFailure(result);
        // This empty group is returned unchanged if anything below throws, such as content that is
        // not valid JSON or null content when both asset reads fail.
        SectionGroup group = new SectionGroup(new ArrayList<>(), new ArrayList<>());
        try {
            // The stored preference value, or its default, is appended to the asset path prefix to
            // choose the file read first.
            String lang = PrefsStore.getInstance().getStringOr(Decryptor.decrypt(""), Decryptor.decrypt(""));
            String settingsJson = ChatInfoHelper.INSTANCE.readAsset(context, Decryptor.decrypt("") + lang);
            // Fall back to the default settings file when the localized one is missing
            String content = TextUtils.isEmpty(settingsJson)
                    ? ChatInfoHelper.INSTANCE.readAsset(context, Decryptor.decrypt(""))
                    : settingsJson;
            JSONObject json = new JSONObject(content);
            JSONArray tagItems = json.optJSONArray(Decryptor.decrypt(""));
            JSONArray groupItems = json.optJSONArray(Decryptor.decrypt(""));
            // A missing array gives null from optJSONArray. parseTags and parseGroups then throw
            // inside their own try and return empty lists, so one absent key does not discard the
            // other list.
            List tags = ChatInfoHelper.INSTANCE.parseTags(tagItems);
            List groups = ChatInfoHelper.INSTANCE.parseGroups(groupItems);
            group = new SectionGroup(tags, groups);
        } catch (Exception ignored) {
        }
        return group;
    }

    public ParseChatDataTask(Context context, Continuation<? super ParseChatDataTask> completion) {
        super(2, (Continuation) completion);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParseChatDataTask(context, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super SectionGroup> completion) {
        return ((ParseChatDataTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

}
