package h.x.a.nativeplacement;

import android.content.Context;

import ads.privacy.AdContent;
import ads.privacy.AdModule;
import ads.privacy.ConsentFilter;
import ads.privacy.Logger;
import ads.privacy.experience.ExperienceManager;
import h.x.a.nativead.NativeAdAdapter;
import ads.privacy.nativecore.NativeAdFactory;

import java.net.URI;
import java.net.URL;

/**
 * The Native Placement Experience module.
 */
public class NativePlacementModule extends AdModule {

    /**
     * Module information.
     */
    public static final String SDK_NAME = "com.yahoo.ads.nativeplacement";

    /**
     * The module id also serves as the configuration namespace that NativePlacement reads for the
     * timeout and expiration settings.
     */
    public static final String ID = SDK_NAME;

    public static final String NAME = "Native Placement";

    public static final String VERSION = "1.2.1";

    public static final String REVISION = "1.2.1-ea80de4";

    public static final String PROVIDER = "Yahoo";

    static {
        Logger.getInstance(NativePlacementModule.class);
    }

    /**
     * Configuration key for the native ad request timeout.
     */
    public static final String CONFIG_NATIVE_AD_REQUEST_TIMEOUT = "nativeAdRequestTimeout";

    /**
     * default request timeout for native ad in milliseconds
     * 30 seconds
     */
    public static final int DEFAULT_NATIVE_AD_REQUEST_TIMEOUT = 30000;

    /**
     * Configuration key to extend the expiration time of native ad in memory.
     * The default value is 1 hour.
     */
    public static final String CONFIG_NATIVE_AD_EXPIRATION = "nativeAdExpirationTimeout";

    /**
     * default expiration for native ad is 1 hour
     */
    public static final int DEFAULT_NATIVE_AD_EXPIRATION = 3600 * 1000;

    /**
     * Both defaults are null and are passed as-is to the module constructor.
     */
    public static final URI DEFAULT_URI = null;
    public static final URL DEFAULT_URL = null;

    /**
     * This is set in the constructor, so it is non-null when registerExperiences registers it.
     */
    public ExperienceManager experience;

    /**
     * Constructor.
     *
     * @param context the application context.
     */
    public NativePlacementModule(Context context) {
        super(context, ID, NAME, VERSION, REVISION, PROVIDER, DEFAULT_URI, DEFAULT_URL, 1);
        experience = new ExperienceManager(context);
    }

    /**
     * Registers default experiences with the experience manager.
     */
    @Override
    public void registerExperiences() {
        // The same manager instance created in the constructor is registered under this key.
        registerExperience("experience/uri-v1", experience);
    }

    @Override
    public boolean registerAdapters() {
        // NativeAdAdapter is offered for NativeAd only when the factory supports the content. The
        // filter rejects any other content.
        registerAdapter(NativeAd.class, NativeAdAdapter.class, new ConsentFilter() {
            @Override
            public boolean accepts(AdContent adContent) {
                return NativeAdFactory.isSupported(adContent);
            }
        });
        // Registration is always reported as successful.
        return true;
    }
}
