/*
 * Central singleton behind every mission client: it caches one client per mission type and runs
 * each config fetch, mission report and progress query as a task on ThreadManager, answering
 * through CommonCallback. A config fetch stores the strategy version under a key built from the
 * mission type, and later reports and progress queries read that key back and send the version
 * with their parameters. Reports and progress queries post a JSON body built from the base
 * parameters and map the reply's error number and data object onto the callback. When the debug
 * property is positive, fetched exchange rates and reported asset stocks are kept in memory and in
 * preferences, summed into a total value and broadcast.
 */
package app.mission.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.richox.base.CommonCallback;
import com.richox.base.RichOX;
import com.richox.base.core.CommonHelper;
import com.richox.base.roxhttp.HttpUtils;
import com.richox.base.roxhttp.JsonRequestHelper;
import com.richox.base.roxhttp.ThreadManager;
import com.richox.strategy.base.bean.StrategyAsset;
import com.richox.strategy.base.core.StrategyCoreImpl;
import com.richox.strategy.base.utils.LogUtil;
import com.richox.strategy.base.utils.SPUtil;
import com.richox.strategy.normal.bean.NormalAssetStock;
import com.richox.strategy.normal.bean.NormalMissionResult;
import com.richox.strategy.normal.bean.NormalMissionsProgress;
import com.richox.strategy.normal.bean.NormalStrategyConfig;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.mission.MissionClient;
import app.mission.RichOxStrings;
import app.mission.text.StringBuilders;

public class MissionManager {
    public static final String logTag = RichOxStrings.getRichOxValue("");
    public static MissionManager instance;
    public double amount;
    /**
     * Latest asset amounts by asset name, replaced as a whole by saveStocks on each debug-mode
     * report.
     */
    public HashMap<String, Double> stocks;
    /**
     * Sum of each stock divided by its exchange rate, rounded to two places by calcTotal.
     */
    public double totalValue;
    /**
     * Exchange rates by asset name; saveExchangeRates fills it, and when it is empty calcTotal
     * reloads it from the rate preferences.
     */
    public HashMap<String, Double> exchangeRates;

    public String prefsName;
    /**
     * One client per mission type, filled on demand by getClient.
     */
    public HashMap<Integer, MissionClient> clients;
    /**
     * Base for the report and progress URLs, read once at construction.
     */
    public String customDomain;
    public String strategyUrl;
    /**
     * Action prefix for the debug total broadcast; an empty value turns broadcastTotal into a
     * no-op.
     */
    public String broadcastAction;
    public static final String stockPrefName = RichOxStrings.getRichOxValue("");
    public static final String ratePrefName = RichOxStrings.getRichOxValue("");

    static {
        RichOxStrings.getRichOxValue("");
    }

    /**
     * Reads the library context for the URLs and the broadcast action, so that context must be set
     * before the first getInstance call; none of these values is refreshed afterwards.
     */
    public MissionManager() {
        stocks = new HashMap<String, Double>();
        exchangeRates = new HashMap<String, Double>();
        prefsName = RichOxStrings.getRichOxValue("");
        clients = new HashMap<Integer, MissionClient>();
        strategyUrl = CommonHelper.getROXStrategyUrl(RichOX.getContext());
        customDomain = CommonHelper.getCustomDomain(RichOX.getContext(),RichOxStrings.getRichOxValue(""));
        SharedPreferences sp = RichOX.getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        broadcastAction = sp.getString(RichOxStrings.getRichOxValue(""), "");
    }

    /**
     * Creates the single instance lazily; the second null check under the class lock keeps two
     * racing first callers from building two managers.
     */
    public static MissionManager getInstance() {
        if (instance == null) {
            synchronized (MissionManager.class) {
                if (instance == null) {
                    instance = new MissionManager();
                }
            }
        }

        return instance;
    }

    /**
     * Checks the cache without locking, then checks again under the class lock before inserting,
     * so a type gets one client even when two threads miss at the same time.
     */
    public MissionClient getClient(int missionType) {
        if (clients.containsKey(missionType)) {
            return clients.get(missionType);
        } else {
            synchronized (MissionManager.class) {
                if (!clients.containsKey(missionType)) {
                    clients.put(missionType, new MissionClient(missionType));
                }
                return clients.get(missionType);
            }
        }
    }

    /**
     * Queues the config fetch; the caller returns before any network work happens.
     */
    public void fetchStrategyConfig(final int missionType, final CommonCallback<NormalStrategyConfig> callback){
        ThreadManager.getInstance().addTask((new Runnable() {
            @Override
            public void run() {
                StrategyCoreImpl.getStrategyConfig(getStrategyUrl(), missionType, new CommonCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // When fromJson returns null for the reply, the else branch below reports
                        // onFailed with 5911.
                        NormalStrategyConfig strategyConfig = NormalStrategyConfig.fromJson((String) o);
                        if (strategyConfig != null) {
                            SPUtil spUtil = SPUtil.getDefault();
                            // The version is stored before the callback runs, so reports and
                            // progress queries made from inside the success callback already send
                            // it.
                            spUtil.putString(RichOX.getContext(), RichOxStrings.getRichOxValue("") +missionType, RichOxStrings.getRichOxValue(""), strategyConfig.getVersion());

                            // Runs before the debug rate saving and the group tracking, so the
                            // caller has the config even if one of those later steps throws.
                            callback.onSuccess(strategyConfig);
                            if (isDebug()) {
                                saveExchangeRates(strategyConfig.getMissionTaskInfo().getStrategyAssetList());
                            }

                            // Group tracking runs only for a non-empty group, and the tracker
                            // itself skips repeats within the same calendar key.
                            if (!TextUtils.isEmpty(strategyConfig.getAbGroup())){
                                EventTracker.trackStrategyGroup(RichOX.getContext(), strategyConfig.getAbId(), strategyConfig.getAbGroup());
                            }
                        } else {
                            callback.onFailed(5911, RichOxStrings.getRichOxValue(""));
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        callback.onFailed(code, message);
                    }
                });
            }
        }));
    }

    /**
     * Queues the report. The callback gets onSuccess with the parsed result, the server's errno
     * and message when errno is nonzero, 5910 for an empty reply or an unparseable result, 5911
     * when parsing throws, 5900 on transport failure and 5901 when building or posting the request
     * throws.
     */
    public void reportMissionAsync(final int missionType, final String missionName, final double missionAmount, final CommonCallback<NormalMissionResult> callback) {
        ThreadManager.getInstance().addTask((new Runnable() {
            @Override
            public void run() {
                String missionUrl = EventTracker.buildMissionUrl(getCustomDomain());
                LogUtil.d(RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue("") + EventTracker.buildMissionUrl(getCustomDomain()));
                // Base parameters go in first, so the mission name, type and amount put afterwards
                // overwrite any base entry under the same key.
                HashMap<String, Object> params = CommonHelper.generateBaseParams(RichOX.getContext());
                params.put(RichOxStrings.getRichOxValue(""), missionName);
                params.put(RichOxStrings.getRichOxValue(""), missionType);
                params.put(RichOxStrings.getRichOxValue(""), missionAmount);

                SPUtil spUtil = SPUtil.getDefault();
                String strategyVersion = spUtil.getString(RichOX.getContext(), RichOxStrings.getRichOxValue("") + missionType, RichOxStrings.getRichOxValue(""));

                // A version exists only after a successful fetchConfig for this type; without one
                // the request leaves that field out.
                if (!TextUtils.isEmpty(strategyVersion)) {
                    params.put(RichOxStrings.getRichOxValue(""), strategyVersion);
                }
                try {
                    JSONObject json = new JSONObject();
                    Object key;
                    // The loop body reads the next key, and the update clause then copies that
                    // entry into the JSON; putOpt skips entries whose value is null.
                    for (Iterator keyIterator = params.keySet().iterator(); keyIterator.hasNext(); json.putOpt((String) key, params.get(key))) {
                        key = keyIterator.next();
                    }
                    JsonRequestHelper.post(missionUrl, HttpUtils.generateRichOXPostHeader(), json.toString(), new JsonRequestHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    LogUtil.d(RichOxStrings.getRichOxValue(""), StringBuilders.newBuilder(RichOxStrings.getRichOxValue("")).append(s).toString());
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optInt yields 0 when the field is missing, so a reply
                                    // without it is treated as success.
                                    int errno = jsonObject.optInt(RichOxStrings.getRichOxValue(""));
                                    if (errno == 0) {
                                        // When the data object is missing, optJSONObject returns
                                        // null and the toString call throws, which the catch below
                                        // reports as 5911.
                                        NormalMissionResult missionResult = NormalMissionResult.fromJson(jsonObject.optJSONObject(RichOxStrings.getRichOxValue("")).toString());
                                        if (missionResult != null) {
                                            callback.onSuccess(missionResult);
                                            if (isDebug()) {
                                                // Order matters: stocks are replaced first,
                                                // calcTotal divides them by the rates, and
                                                // broadcastTotal then sends the fresh total.
                                                saveStocks(missionResult.getAssetList());
                                                calcTotal();
                                                broadcastTotal();
                                            }
                                        } else {
                                            callback.onFailed(5910, RichOxStrings.getRichOxValue(""));
                                        }
                                    } else {
                                        String errmsg = jsonObject.optString(RichOxStrings.getRichOxValue(""));
                                        callback.onFailed(errno, errmsg);
                                    }
                                } else {
                                    callback.onFailed(5910, RichOxStrings.getRichOxValue(""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(5911, RichOxStrings.getRichOxValue(""));
                            }
                        }

                        @Override
                        public void onFail(int httpResCode) {
                            // The HTTP status becomes the message text, so callers receive it as a
                            // string under code 5900.
                            callback.onFailed(5900, String.valueOf(httpResCode));
                        }
                    });
                } catch (Exception e) {
                    callback.onFailed(5901, RichOxStrings.getRichOxValue(""));
                    LogUtil.d(RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue(""));
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * Handles the request and the reply the same way reportMissionAsync does, but with no debug
     * bookkeeping; the body carries the type, the stored version and an optional joined list of
     * mission names.
     */
    public void fetchMissionsProgressAsync(final int missionType, final List<String> missionNames, final CommonCallback<NormalMissionsProgress> callback) {
        ThreadManager.getInstance().addTask((new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params = CommonHelper.generateBaseParams(RichOX.getContext());
                params.put(RichOxStrings.getRichOxValue(""), missionType);
                SPUtil spUtil = SPUtil.getDefault();
                String strategyVersion = spUtil.getString(RichOX.getContext(), RichOxStrings.getRichOxValue("") + missionType, RichOxStrings.getRichOxValue(""));
                if (!TextUtils.isEmpty(strategyVersion)) {
                    params.put(RichOxStrings.getRichOxValue(""), strategyVersion);
                }

                // A null or empty list sends no names field at all.
                if (missionNames != null && missionNames.size() > 0) {
                    String names_str = "";

                    String name;
                    // Appends the separator after every name, the last one included.
                    for (Iterator nameIterator = missionNames.iterator(); nameIterator.hasNext(); names_str = names_str + name + RichOxStrings.getRichOxValue("")) {
                        name = (String) nameIterator.next();
                    }

                    // Removes only the last character of the joined string, and the field is
                    // skipped if nothing is left.
                    names_str = names_str.substring(0, names_str.length() - 1);
                    if (!TextUtils.isEmpty(names_str)) {
                        params.put(RichOxStrings.getRichOxValue(""), names_str);
                    }
                }

                // The URL is the custom domain followed by the progress path, the same domain that
                // reportMissionAsync uses.
                StringBuilder builder = new StringBuilder();
                String missionProgressUrl = (builder
                        .append(getCustomDomain()))
                        .append(RichOxStrings.getRichOxValue(""))
                        .toString();
                LogUtil.d(RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue("") + missionProgressUrl);
                try {
                    JSONObject json = new JSONObject();
                    Object key;
                    for (Iterator keyIterator = params.keySet().iterator(); keyIterator.hasNext(); json.putOpt((String) key, params.get(key))) {
                        key = keyIterator.next();
                    }
                    JsonRequestHelper.post(missionProgressUrl, HttpUtils.generateRichOXPostHeader(), json.toString(), new JsonRequestHelper.OnRequestListener() {
                        @Override
                        public void onSuccess(String s) {
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    LogUtil.d(RichOxStrings.getRichOxValue(""), StringBuilders.newBuilder(RichOxStrings.getRichOxValue("")).append(s).toString());
                                    JSONObject jsonObject = new JSONObject(s);
                                    int errno = jsonObject.optInt(RichOxStrings.getRichOxValue(""));
                                    if (errno == 0) {
                                        NormalMissionsProgress missionsProgress = NormalMissionsProgress.fromJson(jsonObject.optJSONObject(RichOxStrings.getRichOxValue("")).toString());
                                        if (missionsProgress != null) {
                                            callback.onSuccess(missionsProgress);
                                        } else {
                                            callback.onFailed(5910, RichOxStrings.getRichOxValue(""));
                                        }
                                    } else {
                                        String errmsg = jsonObject.optString(RichOxStrings.getRichOxValue(""));
                                        callback.onFailed(errno, errmsg);
                                    }
                                } else {
                                    callback.onFailed(5910, RichOxStrings.getRichOxValue(""));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailed(5911, RichOxStrings.getRichOxValue(""));
                            }
                        }

                        @Override
                        public void onFail(int httpResCode) {
                            callback.onFailed(5900, String.valueOf(httpResCode));
                        }
                    });
                } catch (Exception e) {
                    callback.onFailed(5901, RichOxStrings.getRichOxValue(""));
                    LogUtil.d(RichOxStrings.getRichOxValue(""), RichOxStrings.getRichOxValue(""));
                    e.printStackTrace();
                }
            }
        }));
    }

    /**
     * When an action was stored in preferences, sends the package name, amount and totalValue
     * under that action plus a fixed suffix.
     */
    public void broadcastTotal() {
        if (!TextUtils.isEmpty(broadcastAction)) {
            Intent intent = new Intent(broadcastAction +RichOxStrings.getRichOxValue(""));
            intent.putExtra(RichOxStrings.getRichOxValue(""), RichOX.getContext().getPackageName());
            intent.putExtra(RichOxStrings.getRichOxValue(""), amount);
            intent.putExtra(RichOxStrings.getRichOxValue(""), totalValue);
            RichOX.getContext().sendBroadcast(intent);
        }
    }

    /**
     * Rebuilds totalValue from zero on each call and skips assets that have no rate. For example,
     * stocks {A: 150, B: 10} with rates {A: 100, B: 3} give 1.5 + 3.333... = 4.8333, stored as
     * 4.83.
     */
    public void calcTotal() {
        totalValue = 0.0;
        // Rates are reloaded from preferences only when the map is empty, such as after a restart
        // and before any debug config fetch; a stored value that is not a number makes parseDouble
        // throw.
        if (exchangeRates.size() == 0) {
            SharedPreferences spRate = RichOX.getContext().getSharedPreferences(ratePrefName, Context.MODE_PRIVATE);
            Map<String, ?> all = spRate.getAll();
            Set<String> keys = all.keySet();
            for (String key : keys) {
                String s = spRate.getString(key, "");
                if (!TextUtils.isEmpty(s)) {
                    exchangeRates.put(key, Double.parseDouble(s));
                }
            }
        }
        if (stocks.size() > 0) {
            for (String key : stocks.keySet()) {
                if (exchangeRates.containsKey(key)) {
                    // A zero rate makes this term Infinity, and the BigDecimal constructor below
                    // rejects that with NumberFormatException.
                    totalValue += stocks.get(key) / exchangeRates.get(key);
                }
            }
        }
        totalValue = new BigDecimal(totalValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private String getStrategyUrl() {
        return strategyUrl;
    }

    private String getCustomDomain() {
        return customDomain;
    }

    /**
     * A null or empty list leaves both the map and the stored rates untouched. Otherwise the map
     * is cleared and rebuilt, while preference keys for assets missing from the new list stay on
     * disk.
     */
    public void saveExchangeRates(List<StrategyAsset> strategyAssetList) {
        if (exchangeRates != null && strategyAssetList != null && strategyAssetList.size() > 0) {
            exchangeRates.clear();
            SharedPreferences.Editor edit = RichOX.getContext().getSharedPreferences(ratePrefName, Context.MODE_PRIVATE).edit();
            for (StrategyAsset assetStock : strategyAssetList) {
                exchangeRates.put(assetStock.getAssetName(), assetStock.getExchangeRate());
                edit.putString(assetStock.getAssetName(), String.valueOf(assetStock.getExchangeRate()));
                LogUtil.d(logTag, RichOxStrings.getRichOxValue("") + assetStock.getAssetName());
                LogUtil.d(logTag, RichOxStrings.getRichOxValue("") + assetStock.getExchangeRate());
            }
            // apply writes in the background; calcTotal reads the in-memory map and goes back to
            // the file only when that map is empty.
            edit.apply();
        }
    }

    /**
     * Unlike saveExchangeRates, a null or empty list still empties the in-memory stocks, so the
     * next calcTotal gives 0; stored entries are only added or overwritten.
     */
    public void saveStocks(List<NormalAssetStock> assetList) {
        if (stocks != null) {
            stocks.clear();
            if (assetList != null && assetList.size() > 0) {
                stocks.clear();
                SharedPreferences.Editor edit = RichOX.getContext().getSharedPreferences(stockPrefName, Context.MODE_PRIVATE).edit();
                for (NormalAssetStock assetStock : assetList) {
                    stocks.put(assetStock.getAssetName(), assetStock.getAssetAmount());
                    edit.putString(assetStock.getAssetName(), String.valueOf(assetStock.getAssetAmount()));
                    LogUtil.d(logTag, RichOxStrings.getRichOxValue("") + assetStock.getAssetName());
                    LogUtil.d(logTag, RichOxStrings.getRichOxValue("") + assetStock.getAssetAmount());
                }
                edit.apply();
            }
        }
    }

    /**
     * Reads the system property on every call. A missing property means false, a value above zero
     * means true, and a value that is not an integer makes parseInt throw NumberFormatException.
     */
    public final boolean isDebug(){
        int debug = -1;
        String debugProp = System.getProperty(RichOxStrings.getRichOxValue(""));
        if (debugProp != null){
            debug = Integer.parseInt(debugProp);
        }
        return debug > 0;
    }
}
