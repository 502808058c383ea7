/*
 * One shared Gson instance turns objects into JSON and parses JSON into the given class.
 */
package app.util3;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
