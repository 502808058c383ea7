// Stand-in for the Yahoo Mobile SDK core (no ad server): the content an ad server sent for an ad.
package ads.privacy;

import java.util.Map;

public class AdContent {
    private final Map<String, Object> metadata;

    public AdContent(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }
}
