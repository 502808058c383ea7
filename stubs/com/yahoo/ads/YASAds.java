// Stand-in for the Yahoo Mobile SDK (no ad server), members under the short names the app calls.
package com.yahoo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.inline.BlankInlineAdAdapter;
import ads.privacy.ActivityState;
import ads.privacy.AdAdapter;
import ads.privacy.AdContent;
import ads.privacy.AdError2;
import ads.privacy.AdModule;
import ads.privacy.ConsentFilter;
import ads.privacy.RequestMetadata;
import ads.privacy.g0;
import ads.privacy.q;
import ads.privacy.r0;

import java.util.HashMap;

public class YASAds {
    private static final ActivityState activityState = new ActivityState();

    // As the SDK starts, its own inline adapter module registers its adapter
    static {
        new BlankInlineAdAdapter.Module().registerAdapters();
    }

    // Requests ads. There is no ad server here: an ad class that a module registered an adapter for gets a blank ad
    // (content with no metadata) loaded by a new adapter of that class; any other gets an error. The answer is
    // final (cacheable) and comes on the main thread
    public static void Q(Context context, Class<?> adClass, r0 requestMetadata, int timeoutMs, final g_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Class<? extends AdAdapter> adapterClass = AdModule.getAdapterClass(adClass);
            if (adapterClass == null) {
                callback.a(null, new g0(YASAds.class.getSimpleName(), "No ad server to request ads from", -3), true);
                return;
            }
            AdContent content = new AdContent(new HashMap<>());
            ConsentFilter filter = AdModule.getFilter(adClass);
            AdError2 error;
            q adRequest = null;
            try {
                adRequest = new q(adapterClass.getDeclaredConstructor().newInstance());
                adRequest.put("request.requestMetadata", requestMetadata);
                error = filter != null && !filter.accepts(content)
                        ? new AdError2(YASAds.class.getSimpleName(), "No adapter accepts the ad content", -3)
                        : adRequest.getAdAdapter().loadAd(adRequest, content);
            } catch (ReflectiveOperationException e) {
                error = new AdError2(YASAds.class.getSimpleName(), "Cannot make " + adapterClass.getName(), -3);
            }
            callback.a(error == null ? adRequest : null, error == null ? null : new g0(error.who, error.description, error.code), true);
        });
    }

    public static ActivityState j() {
        return activityState;
    }

    // The location access the app allows; it sets none
    public static h_2 q() {
        return h_2.DEFAULT;
    }

    // The privacy data the app has set for a regulation, such as "gdpr"; it sets none
    public static Object n(String key) {
        return null;
    }

    // Whether GDPR applies where the device is; unknown without a server
    public static Boolean r() {
        return null;
    }

    // The default request metadata: none set
    public static RequestMetadata y() {
        return new RequestMetadata.Builder(null).build();
    }

    public interface g_2 {
        void a(q adRequest, g0 error, boolean cacheable);
    }

    public enum h_2 {
        DENIED, DEFAULT, PRECISE
    }
}
