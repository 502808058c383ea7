/*
 * Holds the layout and tuning numbers for a native ad load, a label, and two string-keyed integer
 * maps; adType starts at 4. The view-id setters and getters store into the generic int fields, so
 * each id shares storage with a field of another name. For example, setIconViewId(5) followed by
 * setWidth(9) makes getIconViewId return 9.
 */
package ads.core2;

import java.util.HashMap;
import java.util.Map;

public class AdSettings {

    public int adType = 4;

    public int position;

    public int count;

    public int viewability;

    public int impressions;

    public int height;

    public int width;

    public String label;

    public int delay;

    public int retries;

    public int duration;

    public Map<String, Integer> intParams = new HashMap<>();

    public Map<String, Integer> counters = new HashMap<>();

    /**
     * A missing key gives null, and unboxing that null throws; the catch turns this into 0, so a
     * stored 0 and an absent key look the same.
     */
    public int getIntParam(String earlier) {
        int value = 0;
        try {
            value = (Integer) intParams.get(earlier);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Same rule as getIntParam, but reads the counters map, so absent names return 0.
     */
    public int getCounter(String earlier) {
        int value = 0;
        try {
            value = (Integer) counters.get(earlier);
        } catch (Exception e) {
        }
        return value;
    }


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getViewability() {
        return viewability;
    }

    public void setViewability(int viewability) {
        this.viewability = viewability;
    }

    public int getImpressions() {
        return impressions;
    }

    public void setImpressions(int impressions) {
        this.impressions = impressions;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public int getHeight() {
        return height;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    // The native view ids under the names NativeAdBinder uses (as MaxAdManager/TradPlusAdapter set them).
    public void setTitleViewId(int id) {
        setImpressions(id);
    }

    /**
     * Social and body share the count field, so getBodyViewId returns the value set here.
     */
    public void setSocialViewId(int id) {
        setCount(id);
    }

    /**
     * Stored in delay; no view-id getter reads it back, only getDelay does.
     */
    public void setDetailViewId(int id) {
        setDelay(id);
    }

    public void setIconViewId(int id) {
        setWidth(id);
    }

    public void setActionButtonViewId(int id) {
        setViewability(id);
    }

    /**
     * Shares the height field, so getImageViewId returns the value set here.
     */
    public void setImageCoverViewId(int id) {
        setHeight(id);
    }

    /**
     * Stored in position; only getPosition reads it back.
     */
    public void setAdChoicesContainerViewId(int id) {
        setPosition(id);
    }

    public void setMediaCoverViewId(int id) {
        setDuration(id);
    }

    public int getHeadlineViewId() {
        return getImpressions();
    }

    public int getBodyViewId() {
        return getCount();
    }

    public int getCallToActionViewId() {
        return getViewability();
    }

    public int getIconViewId() {
        return getWidth();
    }

    public int getImageViewId() {
        return getHeight();
    }

    public int getMediaContainerViewId() {
        return getDuration();
    }
}
