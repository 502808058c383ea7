// Stand-in for the RichOX base SDK (com.richox.base): request headers and query strings.
package com.richox.base.roxhttp;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public final class HttpUtils {

    private HttpUtils() {
    }

    public static HashMap<String, String> generateRichOXHeader() {
        return new HashMap<>();
    }

    public static HashMap<String, String> generateRichOXPostHeader() {
        HashMap<String, String> header = generateRichOXHeader();
        header.put("Content-Type", "application/json");
        return header;
    }

    /*
     * The url with the parameters appended as its query.
     */
    public static String generateGetUrl(String url, HashMap<String, String> header, HashMap<String, Object> params) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> entry : params.entrySet())
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        return builder.build().toString();
    }
}
