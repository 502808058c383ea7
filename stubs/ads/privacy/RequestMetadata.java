// Stand-in for the Yahoo Mobile SDK core (no ad server): what an ad request asks for (its placement data).
package ads.privacy;

import java.util.HashMap;
import java.util.Map;

public class RequestMetadata extends r0 {
    private final Map<String, Object> placementData;

    private RequestMetadata(Map<String, Object> placementData) {
        this.placementData = placementData;
    }

    public Map<String, Object> getPlacementData() {
        return placementData;
    }

    public static class Builder {
        private Map<String, Object> placementData;

        // Starts from a copy of the given metadata, or from none
        public Builder(RequestMetadata metadata) {
            if (metadata != null && metadata.placementData != null) {
                placementData = new HashMap<>(metadata.placementData);
            }
        }

        public Map<String, Object> getPlacementData() {
            return placementData;
        }

        public Builder setPlacementData(Map<String, Object> placementData) {
            this.placementData = placementData;
            return this;
        }

        public RequestMetadata build() {
            return new RequestMetadata(placementData);
        }
    }
}
