package ads.max.manager;

import com.google.android.gms.ads.nativead.NativeAd;

import app.log.Logger;
import app.tracking.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdInfoCollector {
    public static final String headlineKey = StringDecryptor.decrypt("");
    public static final String iconKey = StringDecryptor.decrypt("");
    public static final String imagesKey;
    public static final String bodyKey;
    public static final String callToActionKey;
    public static final String adChoicesKey;
    public static final String starRatingKey;
    public static final String advertiserKey;
    public static final String priceKey;
    public static final String storeKey;
    public static final String adUnitKey;

    public Map<String, String> values = new HashMap<>();

    static {
        StringDecryptor.decrypt("");
        imagesKey = StringDecryptor.decrypt("");
        bodyKey = StringDecryptor.decrypt("");
        callToActionKey = StringDecryptor.decrypt("");
        adChoicesKey = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        starRatingKey = StringDecryptor.decrypt("");
        advertiserKey = StringDecryptor.decrypt("");
        priceKey = StringDecryptor.decrypt("");
        storeKey = StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        adUnitKey = StringDecryptor.decrypt("");
    }

    /**
     * Collects Ad data into the values map, for futher use
     *
     * @param nativeAd the Ad to parse and inspect
     * @param adUnitId the AdUnitId relative to that Ad
     */
    public final void collect(NativeAd nativeAd, String adUnitId) {

        try {
            put(adUnitKey, adUnitId);
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(headlineKey, nativeAd.getHeadline());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(bodyKey, nativeAd.getBody());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(advertiserKey, nativeAd.getAdvertiser());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(priceKey, nativeAd.getPrice());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(storeKey, nativeAd.getStore());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            List<String> values = new ArrayList<>();
            for (NativeAd.Image image : nativeAd.getAdChoicesInfo().getImages()) {
                values.add(image.getUri().toString());
            }
            String text = nativeAd.getAdChoicesInfo().getText().toString();
            put(adChoicesKey, text + StringDecryptor.decrypt("") + values.toString());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            List<String> values = new ArrayList<>();
            for (NativeAd.Image image : nativeAd.getImages()) {
                values.add(image.getUri().toString());
            }
            put(imagesKey, values.toString());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(callToActionKey, nativeAd.getCallToAction());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(iconKey, nativeAd.getIcon().getUri().toString());
        } catch (Exception ignored) {
            //Empty
        }

        try {
            put(starRatingKey, nativeAd.getStarRating().toString());
        } catch (Exception ignored) {
            //Empty
        }

    }

    /**
     * Collects the data and write it in the Log
     *
     * @param nativeAd the Ad to parse and inspect
     * @param TAG      text put before the logged data
     * @param adUnitId the AdUnitId relative to that Ad
     */
    public void collectAndLog(NativeAd nativeAd, String TAG, String adUnitId) {

        //Remove previous data
        try {
            values.clear();
        } catch (Exception ignored) {
            //Empty
        }

        //Collect ad info
        try {
            collect(nativeAd, adUnitId);
        } catch (Exception ex) {
            Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + ex);
        }

        //Show ad info
        try {
            if (values != null && !values.isEmpty()) {
                StringBuilder message = new StringBuilder(StringDecryptor.decrypt(""));
                message.append("\n");

                for (Map.Entry<String, String> entry : values.entrySet()) {
                    message.append("  " + entry.getKey() + StringDecryptor.decrypt("") + entry.getValue());
                    message.append("\n");
                }
                StringBuilder append = message.append(StringDecryptor.decrypt(""));
                Logger.verboseGated(StringDecryptor.decrypt(""), TAG + StringDecryptor.decrypt("") + append.toString());
            }
        } catch (Exception ignored) {
            //Empty
        }

    }

    /**
     * Put a value in the values map
     *
     * @param key   the desired key
     * @param value the value itself
     */
    public void put(String key, String value) {
        values.put(key, value);
    }

}
