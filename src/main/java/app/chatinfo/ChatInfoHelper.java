/*
 * Turns a bundled JSON asset into chat sections and tag records, then feeds them to LiveData.
 * loadChatsInto collects a flow whose body, ChatListFlow, runs on the IO dispatcher. That body
 * calls loadChatData, which hands parsing to ParseChatDataTask on the Default dispatcher. The task
 * calls readAsset, parseTags and parseGroups here. The JSON keys and the two icon maps are set
 * once in the static initializer, and all the parsing methods read them.
 */
package app.chatinfo;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.Decryptor;

import app.chat.model.ChatCategory;
import app.chat.model.Record;
import app.chat.model.Section;
import app.chat.model.SectionGroup;
import app.chat.model.Tag;

import com.chat.ai.message.bot.smart.R;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no instance state. Callers reach it through INSTANCE, and the static keys and maps below
 * are shared by every caller.
 */
public final class ChatInfoHelper {

    // JSON settings keys
    public static final String keyId;
    public static final String keyName;
    /**
     * Read only by parseTags. keyId and keyName are read by both parsers.
     */
    public static final String keyValue;
    /**
     * keyItems and the two item keys below are read only by parseGroups, for the nested array
     * inside each group object.
     */
    public static final String keyItems;
    public static final String keyItemTitle;
    public static final String keyItemValue;
    public static final ChatInfoHelper INSTANCE;
    /**
     * Maps a group id to a drawable resource. parseGroups unboxes the lookup to an int, so an id
     * missing here cannot produce a Section.
     */
    public static final HashMap<String, Integer> categoryIcons;
    /**
     * Plays the same role for parseTags, keyed by tag id. It is not final, so other code can
     * reassign it.
     */
    public static HashMap<String, Integer> tagIcons;

    static {
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        keyId = Decryptor.decrypt("");
        keyName = Decryptor.decrypt("");
        keyValue = Decryptor.decrypt("");
        Decryptor.decrypt("");
        Decryptor.decrypt("");
        keyItems = Decryptor.decrypt("");
        keyItemTitle = Decryptor.decrypt("");
        keyItemValue = Decryptor.decrypt("");
        INSTANCE = new ChatInfoHelper();
        // Holds twelve id-to-icon pairs, the same count as the named cases in categoryOf. If an id
        // repeats, hashMapOf keeps the later value.
        categoryIcons = MapsKt.hashMapOf(TuplesKt.to(Decryptor.decrypt(""), R.drawable.c2), TuplesKt.to(Decryptor.decrypt(""), R.drawable.c1),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.c_), TuplesKt.to(Decryptor.decrypt(""), R.drawable.c8),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.c3), TuplesKt.to(Decryptor.decrypt(""), R.drawable.c5),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.c7), TuplesKt.to(Decryptor.decrypt(""), R.drawable.ca),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.c0), TuplesKt.to(Decryptor.decrypt(""), R.drawable.c6),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.c4), TuplesKt.to(Decryptor.decrypt(""), R.drawable.c9));
        // Holds six tag id-to-icon pairs, read by parseTags.
        tagIcons = MapsKt.hashMapOf(TuplesKt.to(Decryptor.decrypt(""), R.drawable.bz), TuplesKt.to(Decryptor.decrypt(""), R.drawable.cb),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.ce), TuplesKt.to(Decryptor.decrypt(""), R.drawable.cf),
                TuplesKt.to(Decryptor.decrypt(""), R.drawable.cd), TuplesKt.to(Decryptor.decrypt(""), R.drawable.cc));
    }

    // Builds the sections on a background flow and posts them into the given live data
    public final Object loadChatsInto(Context context, MutableLiveData<List<Section>> data, Continuation<? super Unit> continuation) {
        // flowOn moves only the upstream ChatListFlow body to IO. collect, and so
        // ChatListEmitter's setValue, stays in the caller's context, which must be the main thread
        // for setValue.
        Object result = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow(new ChatListFlow(context, null)), Dispatchers.getIO()).collect(new ChatListEmitter<>(data), continuation);
        // Suspension is passed up so the caller's state machine resumes once the single emission
        // has been collected. Otherwise collection already finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the whole asset as one string, or null when opening or reading fails, such as for a
     * path with no asset. ParseChatDataTask uses that null result to choose its fallback path.
     * readLine strips line terminators, so lines are joined with nothing between them; JSON
     * tolerates this because a newline is only whitespace between tokens.
     */
    public final String readAsset(Context context, String path) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(path));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            inputStreamReader.close();
            bufferedReader.close();
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one Section per object in items. The object's id picks the category via categoryOf
     * and the icon via categoryIcons, its name becomes the title, and each object in its nested
     * array becomes a Tag of title and value. Missing string keys read as empty strings through
     * optString. Any exception, such as a null items or nested array, ends the loop and returns
     * the sections built so far; if the third group fails, two are returned.
     */
    public final List<Section> parseGroups(JSONArray items) {
        List<Section> groups = new ArrayList<>();
        try {
            int count = items.length();
            int index = 0;
            while (index < count) {
                JSONObject item = items.optJSONObject(index);
                String id = item.optString(keyId);
                String title = item.optString(keyName);
                JSONArray chats = item.optJSONArray(keyItems);
                ChatCategory category = categoryOf(id);
                List<Tag> values = new ArrayList<>();
                int size = chats.length();
                int chatIndex = 0;
                while (chatIndex < size) {
                    JSONObject chat = chats.optJSONObject(chatIndex);
                    String name = chat.optString(keyItemTitle);
                    String value = chat.optString(keyItemValue);
                    values.add(new Tag(name, value));
                    chatIndex += 1;
                }
                // get returns null for an id not in categoryIcons. Unboxing that null to int
                // throws, and the catch below turns this into an early stop.
                int iconRes = categoryIcons.get(id);
                groups.add(new Section(category, title, values, iconRes));
                index += 1;
            }
        } catch (Exception ignored) {
        }
        return groups;
    }

    /**
     * Suspends the caller while ParseChatDataTask reads and parses the asset on the Default
     * dispatcher, then resumes it with the resulting SectionGroup.
     */
    public final Object loadChatData(Context context, Continuation<? super SectionGroup> continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new ParseChatDataTask(context, null), continuation);
    }

    /**
     * Builds one Record per object in items, holding its id, name, value text and the icon looked
     * up in tagIcons. The failure rule matches parseGroups: any exception, including an id absent
     * from tagIcons, ends the loop and keeps the records already added.
     */
    public final List<Record> parseTags(JSONArray items) {
        List<Record> entries = new ArrayList<>();
        try {
            int count = items.length();
            int index = 0;
            while (index < count) {
                JSONObject item = items.optJSONObject(index);
                String id = item.optString(keyId);
                String name = item.optString(keyName);
                String value = item.optString(keyValue);
                String text = String.valueOf(value);
                int icon = tagIcons.get(id);
                entries.add(new Record(id, name, text, icon));
                index += 1;
            }
        } catch (Exception ex) {
        }
        return entries;
    }

    /**
     * Switching on hashCode only narrows id to one candidate, and equals then confirms the exact
     * string. A different id that shares a hash breaks out and gets OTHER, as does any id with no
     * case. A null id throws on hashCode.
     */
    public final ChatCategory categoryOf(String id) {
        switch (id.hashCode()) {
            case -2137395588:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_4;
            case -1813183603:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_7;
            case -1548945544:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_10;
            case -1027305284:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_8;
            case -741111714:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_5;
            case 2347:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_11;
            case 2368284:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_6;
            case 2702129:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_2;
            case 68241258:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_1;
            case 80992699:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_12;
            case 1039397447:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_3;
            case 1969736551:
                if (!id.equals(Decryptor.decrypt(""))) {
                    break;
                }
                return ChatCategory.CATEGORY_9;
            default:
                break;
        }
        return ChatCategory.OTHER;
    }

}
