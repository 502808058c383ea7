/*
 * Base for regulation settings: holds a jurisdiction string fixed at construction, while
 * subclasses supply their JSON form through toJson.
 */
package ads.privacy;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RegulationConfig {
    public final String jurisdiction;

    public RegulationConfig(final String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public final String getJurisdiction() {
        return jurisdiction;
    }

    public abstract JSONObject toJson() throws JSONException;
}
