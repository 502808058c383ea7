package h.p.a.json;

import app.config.Config;
import app.config.Rule;

import java.util.Map;

/**
 * Parses the ad config texts that app.ads.AdManager reads: one placement rule, a nested string map
 * (network → key → value), and the whole config group.
 */
public interface DataParser {
    Rule parseItem(String content);

    Map<String, Map<String, String>> parseNestedMap(String content);

    Config parseGroup(String content);
}
