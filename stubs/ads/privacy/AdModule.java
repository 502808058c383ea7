// Stand-in for the Yahoo Mobile SDK core (no ad server): a module that registers its experiences and ad adapters.
package ads.privacy;

import android.content.Context;

import ads.privacy.experience.ExperienceManager;

import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AdModule {
    // What the modules registered, SDK-wide: the adapter class and filter for each ad class (YASAds.Q reads them)
    private static final Map<Class<?>, Class<? extends AdAdapter>> adapters = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ConsentFilter> filters = new ConcurrentHashMap<>();

    // Nothing here lists or looks up modules, so what describes a module is not kept
    public AdModule(Context context, String id, String name, String version, String revision,
                    String provider, URI uri, URL url, int apiVersion) {
    }

    public abstract void registerExperiences();

    public abstract boolean registerAdapters();

    // No experience is ever shown here, so the registered ones are not kept
    public void registerExperience(String key, ExperienceManager experience) {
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
