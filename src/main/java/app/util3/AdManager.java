package app.util3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import ads.core.AdRequest;
import ads.core.BaseRecord;
import ads.core.KeyValue;
import app.callback.StatusListener;

/**
 * The screens' static ad API over the placement facade ads.core.AdManager: loads and shows the splash
 * (app-open), interstitial and rewarded ads, puts a native/banner ad in a container, and reads the screens'
 * ids and values from the ad config (ads.core.AdManager.getStoredValue).
 * In ads.core.AdManager, loadAppOpen loads an app-open ad and showAppOpen shows it; loadInterstitial loads an
 * interstitial and showInterstitial shows it; loadRewarded loads a rewarded ad and showRewarded shows it;
 * loadPlacementRequest loads a native/banner ad and showInContainer puts it in a container.
 */
public final class AdManager {
    /** Config keys of the screens' ad values (read through the same lookup as the placements; the code names none). */
    public static final String KEY_PRIMARY_ID = "ad_primary_id";
    public static final String KEY_SECONDARY_ID = "ad_secondary_id";
    public static final String KEY_REWARDED_ID = "ad_rewarded_id";
    public static final String KEY_WAIT_MILLIS = "ad_wait_millis";
    public static final String KEY_SECOND_SOURCE = "ad_second_source";

    /** Error codes of this API; the adapters' own codes pass through (5 = their load timeout). */
    public static final int CODE_NO_PLACEMENT = -1;
    public static final int CODE_SHOW_FAILED = -2;
    public static final int CODE_TIMEOUT = 5;
    public static final int CODE_FAILED = -3;

    static final int SPLASH = 0;
    static final int INTERSTITIAL = 1;
    static final int REWARDED = 2;
    static final int NATIVE = 3;

    /** The screens' ad callback. */
    public interface AdCallback {
        /** The ad is over: closed (for a rewarded ad, closed after the reward). */
        void onSuccess(String placementId, String label);

        /** The ad is on screen. */
        void onReady(String placementId, String label);

        void onError(String placementId, String label, int code);

        /** The rewarded video started. */
        void onStarted(String placementId, String label);

        /** A rewarded ad closed before the reward. */
        void onDismissed(String placementId, String label);

        /** Milliseconds left while waiting for a rewarded ad, once a second. */
        void onTick(long millisLeft);

        /** Reward earned. */
        void onSkipped(String placementId, String label);
    }

    public static ads.core.AdManager core(Context context) {
        return ads.core.AdManager.getInstance(context);
    }

    public static String getValue(Context context, String key) {
        return core(context).getStoredValue(key);
    }

    /** Splash progress duration and rewarded wait, in ms. */
    public static long getLongPref(Context context, long defaultValue) {
        String value = getValue(context, KEY_WAIT_MILLIS);
        try {
            return TextUtils.isEmpty(value) ? defaultValue : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** Whether the splash also tries the interstitial (primary) placement. */
    public static boolean getBooleanConfig(Context context, boolean defaultValue) {
        String value = getValue(context, KEY_SECOND_SOURCE);
        return TextUtils.isEmpty(value) ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    /** The interstitial placement. */
    public static String getPrimaryId(Context context) {
        return getValue(context, KEY_PRIMARY_ID);
    }

    /** The splash (app-open) placement. */
    public static String getSecondaryId(Context context) {
        return getValue(context, KEY_SECONDARY_ID);
    }

    public static String getRewardedId(Context context) {
        return getValue(context, KEY_REWARDED_ID);
    }

    public static boolean hasPrimaryId(Context context) {
        return !TextUtils.isEmpty(getPrimaryId(context));
    }

    /**
     * Runs a preload or set-up call. Preloading is best effort: a failure inside the ad stack (such as a hidden
     * config string that does not parse) leaves the screen as it is.
     */
    public static void quietly(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            DebugLog.error("AdManager", "ad call failed", e);
        }
    }

    /** Starts the ad system once. */
    public static void resetAds(Context context) {
        quietly(() -> {
            ads.core.AdManager manager = core(context);
            if (!manager.initialized.get()) {
                manager.initializeSdk();
            }
        });
    }

    /** Drops the cached placements, so that the next requests load with the current config. */
    public static void clearNativeAds(Context context) {
        core(context).placements.clear();
    }

    /** Preloads the splash's app-open and interstitial placements. */
    public static void refreshAds(Context context) {
        String secondaryId = getSecondaryId(context);
        if (!TextUtils.isEmpty(secondaryId)) {
            quietly(() -> core(context).loadAppOpen(null, secondaryId, null));
        }
        String primaryId = getPrimaryId(context);
        if (!TextUtils.isEmpty(primaryId)) {
            quietly(() -> core(context).loadInterstitial(null, primaryId, null));
        }
    }

    /** Splash ad: loads the app-open placement and shows it over the activity once loaded. */
    public static void preloadAd(Activity activity, String placementId, AdCallback callback) {
        Request request = new Request(SPLASH, activity, placementId, null, callback);
        request.container = activity.findViewById(android.R.id.content);
        request.call(() -> core(activity).loadAppOpen(activity, placementId, request));
    }

    /** Loads the interstitial placement and shows it under the slot (placement name) once loaded. */
    public static void loadAdForSlot(Activity activity, String placementId, String slot, AdCallback callback) {
        Request request = new Request(INTERSTITIAL, activity, placementId, slot, callback);
        request.call(() -> core(activity).loadInterstitial(activity, placementId, request));
    }

    /** The interstitial of the primary placement, under the slot. */
    public static void loadAdWithCallback(Activity activity, String slot, AdCallback callback) {
        loadAdForSlot(activity, getPrimaryId(activity), slot, callback);
    }

    /** Rewarded ad: ticks while it loads, shows it if it loads within timeoutMillis, else fails with CODE_TIMEOUT. */
    public static void showAdWithTimeout(Activity activity, AdCallback callback, long timeoutMillis) {
        String placementId = getRewardedId(activity);
        Request request = new Request(REWARDED, activity, placementId, null, callback);
        request.startTicker(timeoutMillis);
        request.call(() -> core(activity).loadRewarded(activity, placementId, request));
    }

    /** Loads a native/banner ad and puts it in the container. */
    public static void loadAdIntoView(Context context, ViewGroup container, String placementId, String slot) {
        if (container == null) {
            return;
        }
        Request request = new Request(NATIVE, context, placementId, slot, null);
        request.container = container;
        request.adRequest = new AdRequest.Builder().build();
        request.adRequest.setQuery(slot);
        request.call(() -> core(context).loadPlacementRequest(placementId, request.adRequest, request));
    }

    /** Preloads an interstitial placement for the activity. */
    public static void setAdUnit(Activity activity, String placementId) {
        quietly(() -> core(activity).loadInterstitial(activity, placementId, null));
    }

    /** Makes the activity the ads' host and preloads the rewarded and interstitial placements its dialog offers. */
    public static void registerAdListeners(Activity activity) {
        if (activity == null) {
            return;
        }
        String rewardedId = getRewardedId(activity);
        if (!TextUtils.isEmpty(rewardedId)) {
            quietly(() -> core(activity).loadRewarded(activity, rewardedId, null));
        }
        String primaryId = getPrimaryId(activity);
        if (!TextUtils.isEmpty(primaryId)) {
            quietly(() -> core(activity).loadInterstitial(activity, primaryId, null));
        }
    }

    /** One screen request: shows the ad once loaded and hands the placement events on to the AdCallback. */
    public static class Request implements StatusListener {
        public final int kind;
        public final Context context;
        public final String placementId;
        public final String slot;
        public final AdCallback callback;
        public ViewGroup container;
        public AdRequest adRequest;
        public boolean rewarded;
        public boolean failed;
        public Handler handler;
        public Runnable ticker;

        public Request(int kind, Context context, String placementId, String slot, AdCallback callback) {
            this.kind = kind;
            this.context = context;
            this.placementId = placementId;
            this.slot = slot;
            this.callback = callback;
        }

        public final void startTicker(long timeoutMillis) {
            final long deadline = SystemClock.elapsedRealtime() + timeoutMillis;
            handler = new Handler(Looper.getMainLooper());
            ticker = new Runnable() {
                @Override
                public void run() {
                    long left = Math.max(0L, deadline - SystemClock.elapsedRealtime());
                    if (callback != null) {
                        callback.onTick(left);
                    }
                    if (left <= 0L) {
                        fail(placementId, null, CODE_TIMEOUT);
                    } else {
                        handler.postDelayed(this, Math.min(1000L, left));
                    }
                }
            };
            ticker.run();
        }

        public final void stopTicker() {
            if (handler != null) {
                handler.removeCallbacks(ticker);
            }
        }

        /** Runs the placement call; a failure inside the ad stack ends the request with CODE_FAILED. */
        public final void call(Runnable call) {
            try {
                call.run();
            } catch (RuntimeException e) {
                DebugLog.error("AdManager", "ad call failed", e);
                fail(placementId, null, CODE_FAILED);
            }
        }

        public final void fail(String id, String label, int code) {
            stopTicker();
            if (!failed) {
                failed = true;
                if (callback != null) {
                    callback.onError(id, label, code);
                }
            }
        }

        @Override
        public void onLoaded(String id, String label) {
            if (failed) {
                return;
            }
            stopTicker();
            ads.core.AdManager manager = core(context);
            if (kind == SPLASH) {
                manager.showAppOpen(placementId, container);
            } else if (kind == INTERSTITIAL) {
                manager.showInterstitial(placementId, slot);
            } else if (kind == REWARDED) {
                manager.showRewarded(placementId, slot);
            } else {
                manager.showInContainer(placementId, adRequest, container);
            }
        }

        @Override
        public void onImpression(String id, String label, String network) {
        }

        @Override
        public void onShown(String id, String label) {
            if (callback != null) {
                callback.onReady(id, label);
            }
        }

        @Override
        public void onShowFailed(String id, String label) {
            fail(id, label, CODE_SHOW_FAILED);
        }

        @Override
        public void onRewardedVideoCompleted(String id, String label) {
        }

        @Override
        public void onClick(String id, String label, String network) {
        }

        @Override
        public void onClose(String id, String label) {
            if (callback == null) {
                return;
            }
            if (kind == REWARDED && !rewarded) {
                callback.onDismissed(id, label);
            } else {
                callback.onSuccess(id, label);
            }
        }

        @Override
        public void onRewarded(String id, String label, KeyValue reward) {
            rewarded = true;
            if (callback != null) {
                callback.onSkipped(id, label);
            }
        }

        @Override
        public void onRewardedVideoStarted(String id, String label) {
            if (callback != null) {
                callback.onStarted(id, label);
            }
        }

        @Override
        public void onRevenue(String id, String label, BaseRecord record) {
        }

        @Override
        public void onExpired(String id, String label) {
        }

        @Override
        public void onError(String id, String label) {
            if (label == null) {
                fail(id, null, CODE_NO_PLACEMENT);
            }
        }

        @Override
        public void onErrorCode(String id, String label, int code) {
            fail(id, label, code);
        }
    }
}
