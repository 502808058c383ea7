/*
 * Holds a parsed configuration: a global enabled flag, nested params and headers maps, a tag, and
 * a list of Rule entries looked up by id. AdManager uses it as the fallback behind its lookup
 * values.
 */
package app.config;

import android.text.TextUtils;

import app.tracking.StringDecryptor;

import java.util.List;
import java.util.Map;

/**
 * 配置
 */
public class Config {
    /**
     * Defaults to true, so a Config on which setEnabled is never called reports enabled.
     */
    public boolean enabled = true;
    /**
     * Outer keys map to inner key-value maps, the same shape DataParser.parseNestedMap returns for
     * lookup text.
     */
    public Map<String, Map<String, String>> params;
    public Map<String, Map<String, String>> headers;
    public List<Rule> items;
    public String tag;

    // 按 ID 查找条目
    public Rule findItem(String key) {
        // A null or empty list, or an empty key, returns null without scanning.
        if (items == null || items.isEmpty() || TextUtils.isEmpty(key)) {
            return null;
        }
        for (Rule placement : items) {
            if (placement == null) continue;
            // Null entries are skipped, and the first Rule whose id equals the key wins, so later
            // duplicates are never returned.
            if (key.equals(placement.getId())) {
                return placement;
            }
        }
        return null;
    }

    public Map<String, Map<String, String>> getParams() {
        return params;
    }

    public void setItems(List<Rule> items) {
        this.items = items;
    }

    public void setParams(Map<String, Map<String, String>> params) {
        this.params = params;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Map<String, Map<String, String>> getHeaders() {
        return headers;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setHeaders(Map<String, Map<String, String>> headers) {
        this.headers = headers;
    }

    public String getTag() {
        return tag;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        final StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(StringDecryptor.decrypt("")).append(this.items).append("");
        return sBuilder.toString();
    }
}
