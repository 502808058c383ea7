// Stand-in for the Yahoo Mobile SDK core (no ad server): handles the experiences a module registers.
package ads.privacy.experience;

import android.content.Context;

public class ExperienceManager {
    private final Context context;

    public ExperienceManager(Context context) {
        this.context = context;
    }
}
