// Stand-in for the Yahoo Mobile SDK core (no ad server): an ad session, its adapter and the values stored with it.
package ads.privacy;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<String, Object> values = new HashMap<>();
    private final AdAdapter adAdapter;

    public AdRequest(AdAdapter adAdapter) {
        this.adAdapter = adAdapter;
    }

    public AdAdapter getAdAdapter() {
        return adAdapter;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void release() {
        values.clear();
    }

    public String describe() {
        return "AdRequest{adAdapter=" + adAdapter + ", values=" + values + "}";
    }
}
