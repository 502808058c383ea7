/*
 * Keeps one process-wide registry of AdController objects, keyed by placement id, and routes load,
 * show and best-placement queries to them. init and getInstance build a single shared instance
 * that holds the application context. getInstance also weakly remembers the last Activity passed
 * to it, so load calls given a null activity can fall back to it. Load calls go through
 * resolvePlacement with creation allowed, which maps the id through ConfigManager and builds a
 * controller via createPlacement when none is cached or its rule changed. Show calls only look up
 * cached controllers. initializeSdk starts the monitors and sets the flag that assertDebuggable
 * reads.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.callback.EventFilter;
import app.callback.EventListener;
import app.callback.StatusListener;
import app.config.Config;
import app.config.Rule;
import app.log.Logger;
import ads.core2.AdController;
import ads.core2.ConfigManager;
import ads.core2.ForegroundMonitor;
import ads.core2.AdClickReturnTracker;
import ads.core.placement.LifecycleMonitor;
import analytics.report.EventReporter;
import app.tracking.StringDecryptor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("deprecation")
public class AdManager {
	public static final String TYPE_BANNER = StringDecryptor.decrypt("");
	public static final String TYPE_INTERSTITIAL = StringDecryptor.decrypt("");
	public static final String TYPE_NATIVE = StringDecryptor.decrypt("");
	public static final String TYPE_REWARDED = StringDecryptor.decrypt("");

	/**
	 * Shared instance; written only inside init under the class lock, but read without the lock in
	 * getInstance.
	 */
	public static AdManager instance;
	public Context context;
	/**
	 * Plain HashMap keyed by the id returned from ConfigManager.getValue; entries are added only
	 * by resolvePlacement when creation is allowed.
	 */
	public Map<String, AdController> placements = new HashMap<String, AdController>();
	/**
	 * Held weakly so the long-lived manager does not keep a destroyed Activity reachable.
	 */
	public WeakReference<Activity> activityRef;
	public EventListener listener;
	public EventFilter sessionInfo;
	/**
	 * Becomes true only at the end of initializeSdk; until then assertDebuggable runs its check on
	 * each placement lookup.
	 */
	public AtomicBoolean initialized = new AtomicBoolean(false);

	static {
		// Results are discarded.
		StringDecryptor.decrypt("");
		StringDecryptor.decrypt("");
		StringDecryptor.decrypt("");
		StringDecryptor.decrypt("");
	}

	public AdManager(Context context) {
		// Keeps only the application context, so the shared instance never holds an Activity
		// context.
		this.context = context.getApplicationContext();
	}

	public static void init(Context context) {
		// The null check inside the lock means concurrent first calls create exactly one instance.
		synchronized (AdManager.class) {
			if (instance == null) {
				instance = new AdManager(context);
			}
		}
	}

	public static AdManager getInstance(Context context) {
		// Unlocked fast path; init repeats the null check under the lock.
		if (instance == null) {
			init(context);
		}
		// Only an Activity is remembered; an application or service context leaves activityRef as
		// it was.
		if (instance != null && context instanceof Activity) {
			instance.rememberActivity((Activity) context);
		}
		return instance;
	}

	public void loadInterstitial(String placementId, StatusListener listener) {
		loadInterstitial(null, placementId, listener);
	}

	public void loadInterstitial(String placementId) {
		loadInterstitial(null, placementId);
	}

	public void loadRewarded(Activity activity, String placementId, StatusListener listener) {
		// Creation is allowed here, so an uncached placement is built from its rule; a null result
		// means no rule was found, and the listener gets onError with a null second argument.
		AdController controller = resolvePlacement(placementId, true);
		if (controller != null) {
			controller.setListener(listener);
			// A null activity is replaced by the remembered one only if it is still referenced and
			// not finishing; otherwise null reaches the controller.
			if (activity == null) {
				if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
					activity = activityRef.get();
				}
			}
			controller.loadRewarded(activity);
		} else if (listener != null) {
			listener.onError(placementId, null);
		}
	}

	public void loadRewarded(Activity activity, String placementId) {
		loadRewarded(activity, placementId, null);
	}

	public void loadAppOpen(String placementId) {
		loadAppOpen(null, placementId);
	}

	public void loadAppOpen(Activity activity, String placementId, StatusListener listener) {
		AdController controller = resolvePlacement(placementId, true);
		if (controller != null) {
			controller.setListener(listener);
			if (activity == null) {
				if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
					activity = activityRef.get();
				}
			}
			controller.loadAppOpen(activity);
		} else if (listener != null) {
			listener.onError(placementId, null);
		}
	}

	public void loadAppOpen(Activity activity, String placementId) {
		loadAppOpen(activity, placementId, null);
	}

	public void setListener(EventListener listener) {
		this.listener = listener;
	}

	public EventListener getListener() {
		return listener;
	}

	/**
	 * Starts foreground, lifecycle and click-return tracking, starts the config source, refreshes
	 * reporting config and resets ConfigManager, then sets initialized last, so lookups made
	 * before the steps finish still see false.
	 */
	public void initializeSdk() {
		Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + getSdkName());
		ForegroundMonitor.getInstance(context).init();
		LifecycleMonitor.getInstance(context).init();
		AdClickReturnTracker.getInstance(context).register();
		app.ads.AdManager.getInstance(context).start();
		EventReporter.getInstance().refreshConfig(context);
		ConfigManager.getInstance(context).reset();
		initialized.set(true);
	}

	/**
	 * The given key and value are both stored as values under two fixed preference names, so each
	 * call overwrites the previous pair; apply writes asynchronously and any exception is ignored.
	 */
	public void savePreference(String key, String value) {
		try {
			PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putString(StringDecryptor.decrypt(""), key)
				.putString(StringDecryptor.decrypt(""), value)
				.apply();
		} catch (Exception exception) {
		}
	}

	public void loadRewarded(String placementId) {
		loadRewarded(null, placementId);
	}

	public void showAppOpen(String placementId) {
		showAppOpen(placementId, null);
	}

	/**
	 * Runs only while initialized is false; reads FLAG_DEBUGGABLE from the app's ApplicationInfo,
	 * raising IllegalStateException inside the try for debuggable apps and logging an error for
	 * others.
	 */
	public final void assertDebuggable() {
		if (initialized == null || !initialized.get()) {
			try {
				int appFlags = context.getApplicationInfo().flags;
				if ((appFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
					throw new IllegalStateException(StringDecryptor.decrypt(""));
				} else {
					Logger.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Show calls use getPlacement, which never creates a controller, so an id that was never
	 * loaded makes the call do nothing.
	 */
	public void showInterstitial(String placementId, String placement) {
		AdController controller = getPlacement(placementId);
		if (controller != null) {
			controller.showInterstitial(placement);
		}
	}

	public void showRewarded(String placementId, String placement) {
		AdController controller = getPlacement(placementId);
		if (controller != null) {
			controller.showRewarded(placement);
		}
	}

	public final void rememberActivity(Activity activity) {
		if (activity != null) {
			activityRef = new WeakReference<Activity>(activity);
		}
	}

	/**
	 * Attaches the listener only to a controller that is already cached; nothing is created.
	 */
	public void setPlacementListener(String placementId, StatusListener listener) {
		AdController controller = resolvePlacement(placementId, false);
		if (controller != null) {
			controller.setListener(listener);
		}
	}

	public void showInterstitial(String placementId) {
		showInterstitial(placementId, null);
	}

	public void showInContainer(String placementId, AdRequest request, ViewGroup container) {
		AdController controller = getPlacement(placementId);
		if (controller != null) {
			controller.attachAndRender(container, request);
		}
	}

	public void showAppOpen(String placementId, ViewGroup container) {
		AdController controller = getPlacement(placementId);
		if (controller != null) {
			controller.showAppOpen(container);
		}
	}

	public String getBestPlacement(String type) {
		return getBestPlacementFiltered(type, null, null);
	}

	public EventFilter getSessionInfo() {
		return sessionInfo;
	}

	public void loadInterstitial(Activity activity, String placementId, StatusListener listener) {
		AdController controller = resolvePlacement(placementId, true);
		if (controller != null) {
			controller.setListener(listener);
			if (activity == null) {
				if (activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing()) {
					activity = activityRef.get();
				}
			}
			controller.loadInterstitial(activity);
		} else if (listener != null) {
			listener.onError(placementId, null);
		}
	}

	public void loadInterstitial(Activity activity, String placementId) {
		loadInterstitial(activity, placementId, null);
	}

	public final AdController getPlacement(String placementId) {
		return resolvePlacement(placementId, false);
	}

	/**
	 * If the caller passes no rule and a config exists, the rule is looked up by placement id and
	 * hasRule becomes false for the log. A controller is built, given the rule and initialized
	 * only when a rule is found; otherwise null is returned.
	 */
	public final AdController createPlacement(String placementId, Rule rule) {
		boolean hasRule = true;
		Config config = app.ads.AdManager.getInstance(context).getConfig();
		if (config != null && rule == null) {
			rule = config.findItem(placementId);
			hasRule = false;
		}
		Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + placementId + StringDecryptor.decrypt("") + rule);
		AdController controller = null;
		if (rule != null) {
			controller = new AdController(context);
			controller.setRequest(rule);
			controller.initialize();
		}
		Logger.verboseUnchecked(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + placementId + StringDecryptor.decrypt("") + hasRule);
		return controller;
	}

	/**
	 * Maps the id through ConfigManager, then returns the cached controller as-is when
	 * createIfMissing is false, or null if none. When creation is allowed, the controller is
	 * rebuilt if missing or if hasRequestChanged reports a new rule, and the new one replaces the
	 * old map entry. If createPlacement returns null, null is returned and any older cached entry
	 * stays.
	 */
	public final AdController resolvePlacement(String placementId, boolean createIfMissing) {
		assertDebuggable();
		Logger.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + createIfMissing);
		String targetId = ConfigManager.getInstance(context).getValue(placementId, createIfMissing);
		boolean fromRemote = !TextUtils.equals(targetId, targetId);
		if (fromRemote && placements.containsKey(targetId) && !placements.containsKey(targetId)) {
			placements.put(targetId, placements.get(targetId));
		}
		AdController controller = placements.get(targetId);
		if (!createIfMissing) {
			return controller;
		}
		// The rule is fetched on every create-allowed call so that config changes reach
		// hasRequestChanged.
		Rule rule = app.ads.AdManager.getInstance(context).findEntry(targetId);
		if (controller == null || controller.hasRequestChanged(rule)) {
			controller = createPlacement(targetId, rule);
			if (controller != null) {
				placements.put(targetId, controller);
				if (fromRemote && !placements.containsKey(targetId)) {
					placements.put(targetId, controller);
				}
			}
		}
		return controller;
	}

	/**
	 * Scans every cached controller and keeps those that pass matchesFilter and are ready for the
	 * requested type, then returns the id with the highest value(). Example: ready placements
	 * valued 0.5 and 1.2 give the 1.2 one. Ties keep the first one seen in HashMap order, which is
	 * unspecified. If none is ready, the result is null and -1.0 is logged.
	 */
	public final String findBestPlacement(String adType, List<String> include, List<String> exclude) {
		String bestId = null;
		// Starting below zero lets a ready placement whose value is 0 still be chosen.
		double bestScore = -1.0;
		if (placements != null && !placements.isEmpty()) {
			for (Map.Entry<String, AdController> entry : placements.entrySet()) {
				String placementId = entry.getKey();
				// Resolving again passes the key through ConfigManager mapping and
				// assertDebuggable; a null controller or empty key skips the entry.
				AdController controller = getPlacement(placementId);
				if (TextUtils.isEmpty(placementId) || controller == null) {
					continue;
				}
				if (!matchesFilter(placementId, include, exclude)) {
					continue;
				}
				double score;
				// A type that matches no branch, or a controller that is not ready for its type,
				// skips the entry without scoring it.
				if (TextUtils.equals(adType, StringDecryptor.decrypt("")) && controller.isAppOpenReady()) {
					score = controller.value();
				} else if (TextUtils.equals(adType, TYPE_INTERSTITIAL) && controller.isInterstitialReady()) {
					score = controller.value();
				} else if (TextUtils.equals(adType, TYPE_REWARDED) && controller.isRewardedReady()) {
					score = controller.value();
				} else if (TextUtils.equals(adType, TYPE_NATIVE) && controller.isNativeReady()) {
					score = controller.value();
				} else if (TextUtils.equals(adType, TYPE_BANNER) && controller.isBannerReady()) {
					score = controller.value();
				} else {
					continue;
				}
				if (score > bestScore) {
					bestScore = score;
					bestId = placementId;
				}
			}
		}
		Logger.verboseGated(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + bestId + StringDecryptor.decrypt("") + bestScore);
		return bestId;
	}

	/**
	 * Any exception raised during the search is swallowed, and the caller gets null just as if
	 * nothing were ready.
	 */
	public String getBestPlacementFiltered(String type, List<String> include, List<String> exclude) {
		try {
			return findBestPlacement(type, include, exclude);
		} catch (Exception exception) {
		}
		return null;
	}

	/**
	 * A non-empty include list decides alone: the value must be in it, and exclude is ignored.
	 * Example: include [a] with exclude [a] still passes a. Otherwise a non-empty exclude rejects
	 * the values it lists, and with both lists null or empty everything passes.
	 */
	public final boolean matchesFilter(String value, List<String> include, List<String> exclude) {
		boolean hasInclude = include != null && !include.isEmpty();
		boolean hasExclude = exclude != null && !exclude.isEmpty();
		if (hasInclude || hasExclude) {
			if (hasInclude) {
				return include.contains(value);
			}
			if (hasExclude && exclude.contains(value)) {
				return false;
			}
			return true;
		}
		return true;
	}

	public String getStoredValue(String key) {
		assertDebuggable();
		return app.ads.AdManager.getInstance(context).lookupValue(key);
	}

	/**
	 * Same resolve-and-create path as the typed loads, but the request's settings go to
	 * setProviderAndLoad and no activity is involved.
	 */
	public void loadPlacementRequest(String placementId, AdRequest request, StatusListener listener) {
		AdController controller = resolvePlacement(placementId, true);
		if (controller != null) {
			controller.setListener(listener);
			controller.setProviderAndLoad(request);
		} else if (listener != null) {
			listener.onError(placementId, null);
		}
	}

	/**
	 * Uses a request built from a fresh default AdSettings.
	 */
	public void loadPlacement(String placementId, StatusListener listener) {
		AdRequest request = new AdRequest.Builder().build();
		loadPlacementRequest(placementId, request, listener);
	}

	public String getSdkName() {
		return StringDecryptor.decrypt("");
	}

}
