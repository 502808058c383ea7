package ads.core2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The revenue rules over the record store: RecordStore's sum and count checks use secondaryFilters when a rule
 * names none, and CacheManager asks for a refresh after each saved record.
 */
public class RuleManager {
    /** The default filters of the record queries (none). */
    public static List<String> secondaryFilters = new ArrayList<>();

    public static RuleManager instance;
    public Context context;

    public RuleManager(Context context) {
        this.context = context;
    }

    public static RuleManager getInstance(Context context) {
        synchronized (RuleManager.class) {
            if (instance == null) {
                instance = new RuleManager(context);
            }
        }
        return instance;
    }

    /** Marks the records as changed; no rule set is configured in the code, so there is nothing more to evaluate. */
    public void refresh() {
    }
}
