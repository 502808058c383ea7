package h.p.a.json;

import android.text.TextUtils;

import app.config.Config;
import app.config.Rule;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * DataParser over JSON whose keys are the field names of Rule and Config; a text that is empty or does not
 * parse gives null.
 */
public class JsonParser implements DataParser {
    public final Gson gson = new Gson();

    @Override
    public Rule parseItem(String content) {
        return parse(content, Rule.class);
    }

    @Override
    public Map<String, Map<String, String>> parseNestedMap(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return gson.fromJson(content, new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Config parseGroup(String content) {
        return parse(content, Config.class);
    }

    public final <T> T parse(String content, Class<T> type) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            return gson.fromJson(content, type);
        } catch (Exception e) {
            return null;
        }
    }
}
