/*
 * Base for ad sessions that load through a provider. It keeps the context and Rule config set by
 * initialize, and a provider whose callback receives load, error and revenue events. It also owns
 * a main-looper handler that acts as the load timeout: setRunning(true, …) arms message 1000 to
 * fire after getTimeoutMillis, and setRunning(false, …) cancels it. If the message fires first,
 * onExpired stops the session with state 4, sends error 5 for some formats and reports an event. A
 * static map shared by all sessions stores start stamps that isExpired compares against
 * getExpiryMillis. initialize must run before anything that needs the handler, tracker or config.
 */
package ads.max.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import ads.core.AmountRecord;
import ads.core.ScaledRecord;
import ads.core.TimedRecord;
import analytics.report.EventReporter;
import analytics.report.EventSink;
import app.ads.AdManager;
import app.ads2.AdAdapter;
import app.ads2.AdCallback;
import app.ads2.AdController;
import app.ads2.AdProvider;
import app.callback.EventFilter;
import app.config.Rule;
import app.database.RecordStore;
import app.log.Logger;
import app.tracking.StringDecryptor;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAdSession implements AdAdapter {
    /**
     * Shared across every instance and concurrent. It is keyed by whatever object callers pass,
     * and values are SystemClock.elapsedRealtime stamps. An entry stays until removeStartTime
     * removes it, even after its session is gone.
     */
    public static Map<Object, Long> startTimes = new ConcurrentHashMap<>();
    public Context context;
    public Rule config;
    public EventSink tracker;
    /**
     * Set by setLoadedRevenue and cleared to 0 by setRunning(true, 1).
     */
    public double loadedRevenue;
    public boolean running = false;
    /**
     * Written together with running under the monitor in setRunning. hasLoaded treats 2 as loaded,
     * and onExpired writes 4.
     */
    public int state = 0;
    public AdProvider sessionProvider;
    /**
     * Null until initialize. Each use checks for null, so before initialize setRunning arms no
     * timeout and onExpired can never fire.
     */
    public Handler handler = null;
    /**
     * Runs notifyLoaded, which reports onLoaded to the provider's callback. postTimeout is what
     * schedules it.
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            BaseAdSession.this.notifyLoaded();
        }
    };

    /**
     * Does nothing when there is no provider or the provider has no callback for this session.
     */
    public final void notifyLoaded() {
        if (getCallback() != null) {
            getCallback().onLoaded(this);
        }
    }

    /**
     * Fetched afresh on each call, so a callback changed on the provider applies at once.
     */
    public AdCallback getCallback() {
        if (sessionProvider != null) {
            return sessionProvider.getCallback(this);
        }
        return null;
    }
    @Override
    public abstract String getTitle();
    /**
     * Passed as the second argument of the RecordStore lookup in setLoadedRevenue.
     */
    public int getRetryCount() {
        if (config != null) {
            return config.getRetries();
        }
        return 0;
    }

    @Override
    public boolean isRewarded() {
        // False without config; otherwise compares the config label with a fixed constant.
        // isInterstitial, isNative, isAppOpen and hasPresetLabel use the same test.
        return config != null && TextUtils.equals(StringDecryptor.decode(""), config.getLabel());
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean isInterstitial() {
        return config != null && TextUtils.equals(StringDecryptor.decode(""), config.getLabel());
    }

    public boolean hasLoaded() {
        return state == 2;
    }

    public void onStateChanged(int i) {
    }

    @Override
    public boolean isInterstitialReady() {
        return false;
    }

    @Override
    public boolean isBanner() {
        return hasPresetLabel();
    }

    @Override
    public boolean isNative() {
        return config != null && TextUtils.equals(StringDecryptor.decode(""), config.getLabel());
    }

    @Override
    public void initialize(Context context, Rule config) {
        // The handler is built on the main looper, so message 1000 and therefore onExpired always
        // run on the main thread, whatever thread called setRunning.
        this.context = context;
        this.config = config;
        tracker = EventReporter.getInstance();

        // message 1000 is posted by setRunning and ends the running session
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg != null && msg.what == 1000) {
                    BaseAdSession.this.onExpired();
                    return true;
                }
                return false;
            }
        });
        // The SDK is initialized only when AdManager reports that it is enabled.
        if (AdManager.getInstance(this.context).isEnabled()) {
            MaxAdManager.initializeSdk(this.context);
        }
    }

    @Override
    public void setProvider(AdProvider provider) {
        this.sessionProvider = provider;
    }

    @Override
    public Rule getOptions() {
        return config;
    }

    @Override
    public boolean isAppOpen() {
        return config != null && TextUtils.equals(StringDecryptor.decode(""), config.getLabel());
    }

    @Override
    public double getLoadedRevenue() {
        return loadedRevenue;
    }

    public void resetLoadedRevenue() {
        this.loadedRevenue = 0;
    }

    /**
     * Joins status, title and format with separators, and adds the ad unit id only when z is true;
     * buildShortKey passes false. The result is then wrapped as prefix, joined part, separator,
     * str, suffix.
     */
    public String buildKey(String str, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append(getStatus());
        sb.append(StringDecryptor.decode(""));
        sb.append(getTitle());
        sb.append(StringDecryptor.decode(""));
        sb.append(getAdFormat());
        if (z) {
            sb.append(StringDecryptor.decode(""));
            sb.append(getAdUnitId());
        }
        return new StringBuilder()
                .append(StringDecryptor.decode(""))
                .append(sb.toString())
                .append(StringDecryptor.decode(""))
                .append(str)
                .append(StringDecryptor.decode(""))
                .toString();
    }

    @Override
    public String getAdFormat() {
        if (config != null) {
            return config.getLabel();
        }
        return null;
    }

    public double getPrice() {
        if (config != null) {
            return config.getRatio();
        }
        return 0;
    }

    /**
     * A non-positive revenue with a positive price is replaced by the stored value for this ad
     * unit and retry count. If it is still non-positive, price/1000 is used. Example: revenue 0,
     * price 2.5, store returns 0 gives 0.0025. A revenue of 0.01 is kept as is.
     */
    public void setLoadedRevenue(double revenue) {
        double price = getPrice();
        if (revenue <= 0 && price > 0) {
            revenue = RecordStore.getInstance(this.context).queryValue(getAdUnitId(), getRetryCount());
        }
        this.loadedRevenue = revenue <= 0 ? price / 1000 : revenue;

        Logger.verboseGated(StringDecryptor.decode(""),
                StringDecryptor.decode("") +
                        getTitle() + StringDecryptor.decode("") + getAdFormat() + StringDecryptor.decode("") + this.loadedRevenue);
    }

    /**
     * In test mode nothing expires. A missing or non-positive stamp counts as expired. Otherwise
     * the key expires when elapsed time exceeds getExpiryMillis. Example: stamped at 10000, now
     * 1900000, default expiry gives 1890000 > 1800000, so expired. Any exception also counts as
     * expired.
     */
    public boolean isExpired(Object key) {
        long startTime = 0L;
        if (isTestMode()) {
            Logger.verboseGated(StringDecryptor.decode(""), buildShortKey(StringDecryptor.decode("")));
            return false;
        }
        try {
            Long stored = startTimes.get(key);
            if (stored != null) {
                startTime = stored.longValue();
            }
            if (startTime <= 0L) {
                return true;
            }
            return SystemClock.elapsedRealtime() - startTime > getExpiryMillis();
        } catch (Exception e) {
            Logger.error(StringDecryptor.decode(""), StringDecryptor.decode("") + e);
            return true;
        }
    }

    /**
     * Synchronized with isLoading so a reader never sees running from one call paired with state
     * from another.
     */
    public synchronized void setRunning(boolean flag, int newState) {
        if (flag && newState == 1) {
            // Only a start with state 1 clears the previous ad's revenue; other running states
            // keep it.
            resetLoadedRevenue();
        }
        state = newState;
        running = flag;
        if (flag) {
            if (handler != null) {
                // Removing before sending restarts the countdown on a repeated start instead of
                // queuing a second expiry.
                handler.removeMessages(1000);
                handler.sendEmptyMessageDelayed(1000, getTimeoutMillis());
                Logger.verboseUnchecked(StringDecryptor.decode(""),
                        getTitle() + StringDecryptor.decode("") +
                                getAdFormat() + StringDecryptor.decode("") + config.getId() + StringDecryptor.decode("") + getTimeoutMillis());
            }
        } else {
            if (handler != null) {
                handler.removeMessages(1000);
                Logger.verboseUnchecked(StringDecryptor.decode(""),
                        getTitle() + StringDecryptor.decode("") +
                                getAdFormat() + StringDecryptor.decode("") + config.getId() + StringDecryptor.decode(""));
            }
        }
    }

    public synchronized boolean isLoading() {
        return running;
    }

    /**
     * Puts view2 at view's index in the same parent, after copying view's padding and id. The
     * layout params are reused, or become WRAP_CONTENT both ways (-2) if view has none. When view
     * has no parent, only padding and id are copied.
     */
    public void replaceView(View view, View view2) {
        Logger.verboseGated(StringDecryptor.decode(""),
                StringDecryptor.decode(""));
        if (view != null && view2 != null) {
            view2.setPadding(view.getPaddingStart(),view.getPaddingTop(),view.getPaddingEnd(), view.getPaddingBottom());
            view2.setId(view.getId());

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(-2, -2);
            }
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                int indexOfChild = viewGroup.indexOfChild(view);
                viewGroup.removeView(view);
                viewGroup.addView(view2,indexOfChild, layoutParams);
            }
        }
    }

    public void onExpired() {
        Logger.verboseUnchecked(StringDecryptor.decode(""),
                getTitle() + StringDecryptor.decode("") +
                        getAdFormat() + StringDecryptor.decode("") + config.getId() + StringDecryptor.decode(""));

        // State 4 and running false are set before the callback runs, so the callback already sees
        // isLoading as false.
        setRunning(false, 4);
        // Error 5 is sent only when the format matches one of four constants, and both branches
        // act alike. The tracker event below is reported for every format.
        if (TextUtils.equals(getAdFormat(), StringDecryptor.decode("")) || TextUtils.equals(getAdFormat(), StringDecryptor.decode(""))) {
            if (getCallback() != null) {
                getCallback().onError(5);
            }
        } else if (TextUtils.equals(getAdFormat(), StringDecryptor.decode("")) || TextUtils.equals(getAdFormat(), StringDecryptor.decode(""))) {
            if (getCallback() != null) {
                getCallback().onError(5);
            }
        }

        if (this.tracker != null) {
            this.tracker.reportEvent(this.context, getStatus(), getTitle(), getAdFormat(), StringDecryptor.decode(""),null);
        }
    }

    /**
     * Swallows every Exception and Error, so removal never throws to the caller.
     */
    public void removeStartTime(Object key) {
        try {
            startTimes.remove(key);
        } catch (Exception ignored) {
        } catch (Error ignored) {
        }
    }

    /**
     * True only when ads.core.AdManager has session info and it matches the config's id, path and
     * label. Without config, nulls are matched.
     */
    public boolean isConfigComplete() {
        boolean allcomplete = false;
        EventFilter params = ads.core.AdManager.getInstance(this.context).getSessionInfo();
        if (params != null) {
            String id = this.config != null ? this.config.getId() : null;
            String path = this.config != null ? this.config.getPath() : null;
            String label = this.config != null ? this.config.getLabel() : null;
            allcomplete = params.matches(id, path, label);
        }

        return allcomplete;
    }

    /**
     * Always 0 whatever z is, so postWithDelay runs the runnable at once on the caller's thread.
     */
    public final long getDelayMillis(boolean z) {
        return 0L;
    }

    public final void postWithDelay(Runnable runnable, boolean z) {
        long delayMillis = getDelayMillis(z);
        Logger.verboseUnchecked(StringDecryptor.decode(""),
                StringDecryptor.decode("") + delayMillis);

        // With no delay, a null runnable is simply ignored.
        if (delayMillis <= 0) {
            if (runnable != null) {
                runnable.run();
                return;
            }
            return;
        }
        if (handler != null) {
            // With a positive delay, an earlier posting of the same runnable is removed first, so
            // it runs once rather than queuing twice.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, delayMillis);
        }
    }

    public void postTimeout(boolean z) {
        postWithDelay(timeoutTask, z);
    }

    public String newUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * elapsedRealtime is monotonic and unaffected by wall-clock changes, which keeps isExpired
     * comparisons sound. A repeat call overwrites the earlier stamp for the key.
     */
    public void markStartTime(Object key) {
        try {
            startTimes.put(key, SystemClock.elapsedRealtime());
        } catch (Exception ignored) {
        }
    }


    /**
     * The extra is attached before logging and reporting so both carry it. A null record skips
     * setExtra, the logging failure is swallowed, and the null is still passed to the tracker and
     * callback.
     */
    public void onAdResult(String str, TimedRecord baseRecord, String extra) {
        if (baseRecord != null) {
            baseRecord.setExtra(extra);
        }
        try {
            Logger.verboseGated(StringDecryptor.decode(""),
                    StringDecryptor.decode("") + baseRecord.toJson().toString(2));
        } catch (Exception ignored) {
        }
        if (this.tracker != null) {
            this.tracker.reportTimed(this.context, str, baseRecord);
        }
        if (getCallback() != null) {
            getCallback().onRevenue(baseRecord);
        }
    }

    /**
     * Same flow as the TimedRecord overload; only the tracker method differs.
     */
    public void onAdResult(String str, AmountRecord baseRecord, String extra) {
        if (baseRecord != null) {
            baseRecord.setExtra(extra);
        }
        try {
            Logger.verboseGated(StringDecryptor.decode(""),
                    StringDecryptor.decode("") + baseRecord.toJson().toString(2));
        } catch (Exception ignored) {
        }
        if (this.tracker != null) {
            this.tracker.reportAmount(this.context, str, baseRecord);
        }
        if (getCallback() != null) {
            getCallback().onRevenue(baseRecord);
        }
    }

    /**
     * Same flow again, reported through reportScaled.
     */
    public void onAdResult(String str, ScaledRecord baseRecord, String extra) {
        if (baseRecord != null) {
            baseRecord.setExtra(extra);
        }
        try {
            Logger.verboseGated(StringDecryptor.decode(""),
                    StringDecryptor.decode("") + baseRecord.toJson().toString(2));
        } catch (Exception ignored) {
        }
        if (this.tracker != null) {
            this.tracker.reportScaled(this.context, str, baseRecord);
        }
        if (getCallback() != null) {
            getCallback().onRevenue(baseRecord);
        }
    }

    /**
     * A non-empty argument wins. Otherwise the config mode is used; if that is empty, the
     * AdManager tag followed by the status, or the status alone when there is no tag. Example: tag
     * "t" and status "s" give "ts".
     */
    public String resolveAdId(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        String adId = this.config != null ? this.config.getMode() : null;
        if (TextUtils.isEmpty(adId)) {
            String tag = AdManager.getInstance(context).getTag();
            if (!TextUtils.isEmpty(tag)) {
                adId = new StringBuilder()
                        .append(tag)
                        .append(getStatus())
                        .toString();
            } else {
                adId = getStatus();
            }
        }
        try {
            Logger.verboseUnchecked(StringDecryptor.decode(""),
                    getTitle()
                            + StringDecryptor.decode("") +
                            getAdFormat() + StringDecryptor.decode("") + config.getId() + StringDecryptor.decode("") + adId + StringDecryptor.decode(""));
        } catch (Exception ignored) {
        }
        return adId;
    }

    public String resolveDefaultAdId() {
        return resolveAdId(null);
    }

    public String buildShortKey(String str) {
        return buildKey(str, false);
    }

    /**
     * The config url is the ad unit id (see getAdUnitId), so a session without one is invalid.
     */
    public boolean isValid() {
        if (this.config == null) {
            Logger.error(StringDecryptor.decode(""),
                    StringDecryptor.decode(""));
            return false;
        } else if (TextUtils.isEmpty(this.config.getUrl())) {
            Logger.error(StringDecryptor.decode(""),
                    StringDecryptor.decode(""));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The config size is read as milliseconds. A missing or non-positive value gives 60000.
     * Example: size 15000 arms a 15-second expiry.
     */
    public final long getTimeoutMillis() {
        long size = 0L;
        if (config != null) {
            size = config.getSize();
        }
        if (size <= 0L) {
            return 60000L;
        }
        return size;
    }

    public final boolean isTestMode() {
        // True when the title matches one constant and the format matches one of three, or when
        // the title matches another constant alone.
        return TextUtils.equals(StringDecryptor.decode(""), getTitle()) &&
                (TextUtils.equals(StringDecryptor.decode(""), getAdFormat()) ||
                        TextUtils.equals(StringDecryptor.decode(""), getAdFormat()) ||
                        TextUtils.equals(StringDecryptor.decode(""), getAdFormat()))
                || TextUtils.equals(StringDecryptor.decode(""), getTitle());
    }

    /**
     * The config's last-updated value is read as milliseconds. A missing or non-positive value
     * gives 1800000, which is 30 minutes.
     */
    public final long getExpiryMillis() {
        long libValue = 0L;
        if (this.config != null) {
            libValue = config.getLastUpdated();
        }
        if (libValue <= 0L) {
            return 1800000L;
        }
        return libValue;
    }

    public boolean hasPresetLabel() {
        return config != null && TextUtils.equals(StringDecryptor.decode(""), config.getLabel());
    }

    public String getAdUnitId() {
        if (this.config != null) {
            return this.config.getUrl();
        }
        return null;
    }

    @Override
    public boolean isAppOpenReady() {
        return false;
    }

    // The adapters' names: MaxAdManager's notifyLoaded/getAdTypeName, TradPlusAdapter's markReady.
    public void notifyLoaded(boolean z) {
        postTimeout(z);
    }

    public void markReady(boolean z) {
        postTimeout(z);
    }

    public String getAdTypeName() {
        return getAdFormat();
    }
}
