// Stand-in for the Yahoo Mobile SDK core (no ad server): a module that registers its experiences and ad adapters.
package ads.privacy;

import android.content.Context;

import ads.privacy.experience.ExperienceManager;

import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdModule {
    private final Context context;
    private final String id;
    private final Map<String, ExperienceManager> experiences = new HashMap<>();
    // What the modules registered, SDK-wide: the adapter class and filter for each ad class (YASAds.Q reads them)
    private static final Map<Class<?>, Class<? extends AdAdapter>> adapters = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ConsentFilter> filters = new ConcurrentHashMap<>();

    public AdModule(Context context, String id, String name, String version, String revision,
                    String provider, URI uri, URL url, int apiVersion) {
        this.context = context;
        this.id = id;
    }

    public abstract void registerExperiences();

    public abstract boolean registerAdapters();

    public void registerExperience(String key, ExperienceManager experience) {
        experiences.put(key, experience);
    }

    // The adapter class serves ads of adClass whose content the filter accepts
    public void registerAdapter(Class<?> adClass, Class<? extends AdAdapter> adapterClass, ConsentFilter filter) {
        adapters.put(adClass, adapterClass);
        filters.put(adClass, filter);
    }

    public static Class<? extends AdAdapter> getAdapterClass(Class<?> adClass) {
        return adapters.get(adClass);
    }

    public static ConsentFilter getFilter(Class<?> adClass) {
        return filters.get(adClass);
    }
}
