// Stand-in for the Yahoo Mobile SDK core (no ad server): handles the experiences a module registers; none is ever shown, so it keeps nothing.
package ads.privacy.experience;

import android.content.Context;

public class ExperienceManager {

    public ExperienceManager(Context context) {
    }
}
