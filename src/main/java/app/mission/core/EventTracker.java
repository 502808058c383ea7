/*
 * Sends a strategy group event through an event SDK holder once per calendar key, and builds the
 * mission report URL from a domain. The group tracking reads the last key from shared preferences,
 * builds the current key and stops when they match; otherwise it makes sure a holder exists,
 * tracks the event, then stores the new key.
 */
package app.mission.core;

import android.app.Application;
import android.content.Context;

import com.richox.strategy.base.utils.SPUtil;
import com.satori.sdk.io.event.core.openapi.EventIoConfigFactory;
import com.satori.sdk.io.event.core.openapi.EventIoHolder;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import app.mission.RichOxStrings;
import app.mission.text.StringBuilders;

public class EventTracker {
    public static void trackStrategyGroup(Context context, int abId, String abGroup) {

        String oldKey = SPUtil.getDefault().getString(context,
                RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue(""));

        TimeZone tz = TimeZone.getTimeZone(RichOxStrings.getRichOxValue(""));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(tz);

        // Calendar fields 1, 3 and 5 are YEAR, WEEK_OF_YEAR and DAY_OF_MONTH, joined with no
        // separator, so week 7 on day 12 gives the year digits followed by 712.
        String newKey = String.valueOf(calendar.get(1)) + String.valueOf(calendar.get(3)) + String.valueOf(calendar.get(5));

        if (oldKey.equalsIgnoreCase(newKey)) {
            // event already tracked with this key
            return;
        }


        try {
            Class<?> holderClazz = Class.forName(RichOxStrings.getRichOxValue(""));
            if (holderClazz != null && EventIoHolder.getHolder() == null) {
                EventIoHolder.createHolder(EventIoConfigFactory.toBuilder((Application) (context.getApplicationContext())).build()).fire();
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        // When no holder could be created, this returns before the key is saved, so the next call
        // tries the event again.
        if (EventIoHolder.getHolder() == null) {
            return;
        }

        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put(RichOxStrings.getRichOxValue(""), String.valueOf(abId));
        attributes.put(RichOxStrings.getRichOxValue(""), abGroup);
        EventIoHolder.getHolder().trackEvent(RichOxStrings.getRichOxValue(""), attributes);

        // Saved only after trackEvent returns, so a throw from tracking leaves the old key in
        // place and a later call retries.
        SPUtil.getDefault().putString(context, RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue(""), newKey);
    }

    public static String buildMissionUrl(String domain) {
        return StringBuilders.newBuilder(domain).append(RichOxStrings.getRichOxValue("")).toString();
    }
}
