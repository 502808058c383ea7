/*
 * Turns ad callbacks from AdManager into analytics events and revenue reports. initAdReport must
 * run first: it initializes TaichiStore, stores this class's name with "sendImpData", and installs
 * a listener that builds a CurrentAdData from each record type and passes it to reportAdEvent.
 * Revenue events go to EventDispatcher channels gated by boolean config flags, feed a daily eCPM
 * tier report and a running grand total kept in TaichiStore, and are forwarded to reportListener.
 * Two shared maps join the flows: pendingAds holds revenue parsed by sendImpData until an
 * impression with a matching mPid claims it, and impCache keeps the last impression per key so
 * clicks can reuse its data.
 */
package com.ad.report

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import android.util.Log

import androidx.annotation.Keep

import ads.core.AdManager
import ads.core.AmountRecord
import ads.core.BaseRecord
import ads.core.ScaledRecord
import ads.core.TimedRecord
import analytics.report.EventDispatcher
import app.callback.EventListener
import app.log.Logger
import adkit.report.core.GrandTotalConfig
import adkit.report.core.TaichiStore
import ad.mediation.network.MediationMapper
import ad.lineitem.mapping.LineItemMapper
import adkit.report.core.data.AdCodeMapper
import ad.revenue.model.AdjustRevenueMapper
import adkit.report.core.format.AdFormatParser
import ad.platform.ids.AdPlatformListener
import adkit.report.core.scaled.ScaledLineItemMapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

object TCUtil {
    /**
     * Formats only the date part, so dailyEcpmKey changes once per calendar day in the default
     * locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Receives every revenue event as mapped by AdjustRevenueMapper; it can only be replaced
     * through setReportListener.
     */
    var reportListener: AdPlatformListener? = null
        private set

    private val isAdmobReportingEnabled: Boolean
        get() = true

    private const val ADMOB_TYPE_ID = "2"
    /**
     * Last revenue impression per adUnitId, which the listener fills from its tag argument; the
     * click callback looks entries up by ad unit and reports nothing on a miss.
     */
    val impCache = HashMap<String?, CurrentAdData?>()

    /**
     * Revenue data parsed by sendImpData, keyed by ad unit id; an entry is set to null once an
     * impression has claimed it, so the same value is not applied twice.
     */
    val pendingAds = HashMap<String?, CurrentAdData?>()
    /**
     * Optional hook that receives the load and impression callbacks; when it is null those
     * callbacks are only logged.
     */
    var eventListener: AdEventListener? = null

    @JvmStatic
    fun setReportListener(adReportListener: AdPlatformListener) {
        reportListener = adReportListener
    }

    /**
     * Must be called before the other entry points, since the store and the listener set up here
     * are used by every report path.
     */
    @JvmStatic
    fun initAdReport(appContext: Context) {
        TaichiStore.getInstance().init(appContext)
        AdManager.getInstance(appContext)
            .savePreference(TCUtil::class.java.name, "sendImpData")
        AdManager.getInstance(appContext).setListener(object : EventListener {
            // Scaled records are built into ad data; when the AdMob value flag is on (default
            // false here) and the mediated SDK is the one for ADMOB_TYPE_ID, the report waits for
            // matching revenue in pendingAds, otherwise it is sent at once.
            override fun sessionStarted(context: Context?, event: String?, data: ScaledRecord?) {
                val ad = buildAdDataFromAd(appContext, event, data)
                if (isAdmobValueReportEnabled(appContext, false) &&
                    TextUtils.equals(ad?.mSdkName, AdCodeMapper.toPlatformName(ADMOB_TYPE_ID))
                ) {
                    reportMediationForAdmob(appContext, ad)
                } else {
                    reportAdEvent(appContext, ad, AdEventName.AD_REVENUE)
                }
            }

            override fun eventRecorded(
                context: Context?,
                event: String?,
                rewardKey: String?,
                rewardAmount: String,
                metadata: Map<String?, String?>?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdShow s : $event"
                )
            }

            override fun eventLogged(
                context: Context?,
                event: String?,
                sdkName: String?,
                unitId: String?,
                data: Map<String?, String?>?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdLoaded s : $event"
                )
                // Forwards only the event string; sdkName and unitId are logged nowhere.
                eventListener?.onAdLoaded(context, event)
            }

            // Timed records skip the AdMob matching used by the other two record callbacks and are
            // reported directly.
            override fun configLoaded(context: Context?, event: String?, data: TimedRecord?) {
                Logger.debug(Logger.TAG, "onAdImpDataAdmob s : $event")

                val ad = buildAdDataFromAd(context, event, data)
                reportAdEvent(context, ad, AdEventName.AD_REVENUE)
            }

            override fun purchaseTracked(
                context: Context?,
                action: String?,
                level: String?,
                coins: String?,
                format: String?,
                network: String?,
                details: Map<String?, String?>?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdImp s : $action"
                )
                // Passes the captured application context, not the context given to the callback.
                eventListener?.onAdImpressed(appContext, action)
            }

            override fun adRevenueTracked(
                context: Context?,
                mark: String?,
                module: String?,
                key: String?,
                revenue: String?,
                extras: Map<String?, String?>?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdLoadFailed s : $mark , e : $revenue"
                )
            }

            // Same routing as sessionStarted, applied to AmountRecord data.
            override fun attemptFinished(
                context: Context?,
                tag: String?,
                event: AmountRecord?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdImpDataApplovin s : $tag"
                )

                val ad = buildAdDataFromAd(appContext, tag, event)
                if (isAdmobValueReportEnabled(appContext, false) &&
                    TextUtils.equals(ad?.mSdkName, AdCodeMapper.toPlatformName(ADMOB_TYPE_ID))
                ) {
                    reportMediationForAdmob(appContext, ad)
                } else {
                    reportAdEvent(appContext, ad, AdEventName.AD_REVENUE)
                }
            }

            override fun userIdentified(
                context: Context?,
                tag: String?,
                adUnit: String?,
                format: String?,
                extras: Map<String?, String?>?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdRequest s : $tag"
                )
                // Each such callback can trigger the VPN check; the stored flag keeps it from
                // sending more than once after it succeeds.
                reportVpnDetect(context)
            }

            override fun deepLinkHandled(
                context: Context?,
                tag: String?,
                sdk: String?,
                position: String?,
                adUnit: String?,
                size: String?,
                data: Map<String?, String?>?,
                url: String?
            ) {
                Logger.debug(
                    Logger.TAG,
                    "onAdClick s : $tag, $sdk, $position, $adUnit, $size"
                )
                // Clicks are only reported for ad units that already had a revenue impression, and
                // they reuse that impression's data.
                val ad = impCache[adUnit] ?: return
                reportAdEvent(appContext, ad, AdEventName.AD_CLICK)
            }

            override fun reportSent(
                context: Context?, code: String?, request: BaseRecord?
            ) {
            }
        })
    }

    @Keep
    @JvmStatic
    fun sendImpData(context: Context?, impDataStr: String) {
        // Defaults to true here but false in the listener, so when the config key is absent,
        // revenue is stored but impressions never wait for it.
        if (!isAdmobValueReportEnabled(context, true)) {
            return
        }

        // Expects JSON with adunit_format, adunit_id, publisher_revenue and an optional
        // ad_placement; malformed JSON is dropped without a trace.
        try {
            val impDataJson = JSONObject(impDataStr)
            val sdkName = AdCodeMapper.toPlatformName(ADMOB_TYPE_ID)
            val type =
                AdFormatParser.parseFormat(impDataJson.optString("adunit_format")).toString()
            val mSdkName = AdCodeMapper.toPlatformName(ADMOB_TYPE_ID)
            val adUnitId = impDataJson.optString("adunit_id")
            // Divides by 1000 before storing, e.g. publisher_revenue 2400 becomes 2.4; a missing
            // field gives NaN from optDouble.
            val publishRevenue = impDataJson.optDouble("publisher_revenue") / 1000.0
            val ecpm = publishRevenue.toString()
            var mPlacement = ""
            if (impDataJson.has("ad_placement")) {
                mPlacement = impDataJson.optString("ad_placement")
            }
            if (TextUtils.isEmpty(mPlacement)) {
                mPlacement = ""
            }
            // The ad unit id is placed in the mPid slot, the field reportMediationForAdmob looks
            // up, and adUnitName and adUnitId are left empty.
            val ad = CurrentAdData(
                "",
                "",
                type, sdkName, mSdkName, adUnitId, publishRevenue, ecpm, mPlacement
            )
            pendingAds[adUnitId] = ad
        } catch (ignored: Exception) {
            // Ignore parsing errors intentionally
        }
    }



    /**
     * Adds each eCPM to a stored running total and reports the total once it reaches grand_cpm,
     * then starts again from zero. Example with the default config: stored 8.5, ecpm 2.0 gives
     * 10.5 >= 10, so reportKey is sent with value 0.0105 and the cache is reset.
     */
    private fun reportGrandTotal(context: Context?, ecpm: Double) {
        if (ecpm <= 0 || ecpm.isNaN()) {
            return
        }
        val config = getGrandTotalConfig(context) ?: return
        val grandEcpm = config.grandCpm

        if (grandEcpm <= 0) {
            return
        }

        Log.d(
            "TCUtil",
            "grandTotalEcpm: $grandEcpm , ${
                TaichiStore.getInstance().getLong("first_launch", 0L)
            }"
        )
        // validity_period is in hours; the default 168 becomes 604,800,000 ms. If first_launch was
        // never stored it reads 0, the elapsed time is the whole epoch time, and the check always
        // stops here.
        val isOutOfLimit =
            System.currentTimeMillis() - TaichiStore.getInstance()
                .getLong("first_launch", 0L) >= config.validityPeriod * 60L * 60 * 1000
        if (isOutOfLimit) {
            Log.d("TCUtil", "beyond validity period")
            return
        }

        // Stored as Float, so the running total loses precision compared with the Double eCPM
        // values.
        val cacheValue = TaichiStore.getInstance().getFloat("TaichiTroasCache", 0f).toDouble()
        val newValue = cacheValue + ecpm

        if (newValue < grandEcpm) {
            TaichiStore.getInstance().putFloat("TaichiTroasCache", newValue.toFloat())
        } else {
            reportRevenueFirebase(context, config.reportKey, newValue)
            TaichiStore.getInstance().putFloat("TaichiTroasCache", 0f)
        }
    }

    /**
     * Matches an impression to revenue from sendImpData through ad.mPid and replaces the
     * impression's eCPM with it; an ad with no mPid is dropped without any report.
     */
    private fun reportMediationForAdmob(context: Context?, ad: CurrentAdData?) {
        ad ?: return
        if (TextUtils.isEmpty(ad.mPid)) {
            return
        }

        // Fast path: the revenue arrived first, so the ad is reported at once and the entry is
        // cleared.
        val localAd = pendingAds[ad.mPid]
        if (localAd != null) {
            ad.mDoubleEcpm = localAd.mDoubleEcpm
            ad.mEcpm = ad.mDoubleEcpm.toString()
            reportAdEvent(context, ad, AdEventName.AD_REVENUE)
            pendingAds[ad.mPid] = null
        } else {
            // Wait up to 7 x 500 ms for the matching impression data to arrive.
            GlobalScope.launch(Dispatchers.IO) {
                var result: CurrentAdData? = null
                var attempts = 0
                // Each of the 7 attempts checks the map and then sleeps 500 ms, so a miss costs up
                // to 3.5 s before the ad is reported with its own eCPM.
                while (attempts < 7) {
                    attempts++
                    result = pendingAds[ad.mPid]
                    if (result != null) {
                        break
                    }
                    delay(500L)
                }
                if (result != null) {
                    ad.mDoubleEcpm = result.mDoubleEcpm
                    ad.mEcpm = ad.mDoubleEcpm.toString()
                    pendingAds[ad.mPid] = null
                }
                // Runs whether or not revenue was found, so every impression that reaches the loop
                // is reported exactly once.
                reportAdEvent(context, ad, AdEventName.AD_REVENUE)
            }
        }
    }

    /**
     * Sends "s_gateway" to four dispatchers the first time a VPN is seen. The flag is written only
     * when a VPN is connected, so calls without one leave it unset and check again next time.
     */
    private fun reportVpnDetect(context: Context?) {
        // Any failure, including the cast in isNetworkConnected with a null context, is swallowed
        // here.
        try {
            if (!TaichiStore.getInstance().hasKey("report_vpn_detect")) {
                if (isNetworkConnected(context)) {
                    TaichiStore.getInstance().putBoolean("report_vpn_detect", true)
                    EventDispatcher.sendThird(context, "s_gateway", null, null)
                    EventDispatcher.sendSecond(context, "s_gateway", null, null)
                    EventDispatcher.sendFourth(context, "s_gateway", null, null)
                    EventDispatcher.sendSeventh(context, "s_gateway", null, null)
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Reads the "c_e_value" config as "|"-separated thresholds, e.g. "1.5|3|6" gives [1.5, 3.0,
     * 6.0]; an empty value, or any part that is not a number, gives null.
     */
    private fun getEcpmList(context: Context?): List<Double>? {
        try {
            val value: String = getStringConfig(context, "c_e_value")
            if (!TextUtils.isEmpty(value)) {
                val parts: List<String> = value.split("|")
                val result = ArrayList<Double>()
                for (part in parts) {
                    result.add(part.toDouble())
                }
                return result
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * Builds ad data from one of three record types, each with its own line item mapper and
     * platform code. The tag argument becomes adUnitId, and the line item supplies mSdkName, mPid
     * and eCPM. Any other type, or an exception while mapping, gives null.
     */
    private fun buildAdDataFromAd(context: Context?, tag: String?, event: Any?): CurrentAdData? {
        try {
            if (event is TimedRecord) {
                val adUnitName = event.format
                val sdkName = AdCodeMapper.toPlatformName(ADMOB_TYPE_ID)
                val type = MediationMapper.mapAdType(event.network).toString()
                val lineItem = MediationMapper.createSecondaryLineItem(context, "TAICHI", event)
                val mSdkName = lineItem?.let { AdCodeMapper.toPlatformName(it.network.code.toString()) }
                val mPid = lineItem?.adUnitId
                val mEcpm = lineItem?.ecpm?.toString()
                val mDoubleEcpm = lineItem?.ecpm
                var adPlacement = event.tag
                // Falls back to the format when the record has no placement tag.
                if (TextUtils.isEmpty(adPlacement)) {
                    adPlacement = adUnitName
                }
                return CurrentAdData(
                    adUnitName, tag, type, sdkName, mSdkName,
                    mPid, mDoubleEcpm, mEcpm, adPlacement
                )
            } else if (event is AmountRecord) {
                val adUnitName = event.format
                val sdkName = AdCodeMapper.toPlatformName("47")
                val type = LineItemMapper.mapAdType(event.network).toString()
                val lineItem = LineItemMapper.createSecondaryLineItem(context, "TAICHI", event)
                val mSdkName = lineItem?.let { AdCodeMapper.toPlatformName(it.network.code.toString()) }
                val mPid = lineItem?.adUnitId
                val mEcpm = lineItem?.ecpm?.toString()
                val mDoubleEcpm = lineItem?.ecpm
                var adPlacement = event.tag
                if (TextUtils.isEmpty(adPlacement)) {
                    adPlacement = adUnitName
                }
                return CurrentAdData(
                    adUnitName, tag, type, sdkName, mSdkName,
                    mPid, mDoubleEcpm, mEcpm, adPlacement
                )
            } else if (event is ScaledRecord) {
                val adUnitName = event.format
                val sdkName = AdCodeMapper.toPlatformName("56")
                val type = LineItemMapper.mapAdType(event.network).toString()
                val lineItem = ScaledLineItemMapper.createSecondaryLineItem(context, "TAICHI", event)
                val mSdkName = lineItem?.let { AdCodeMapper.toPlatformName(it.network.code.toString()) }
                val mPid = lineItem?.adUnitId
                val mEcpm = lineItem?.ecpm?.toString()
                val mDoubleEcpm = lineItem?.ecpm
                var adPlacement = event.tag
                if (TextUtils.isEmpty(adPlacement)) {
                    adPlacement = adUnitName
                }
                return CurrentAdData(
                    adUnitName, tag, type, sdkName, mSdkName,
                    mPid, mDoubleEcpm, mEcpm, adPlacement
                )
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    /**
     * One key per day, so the tier total in reportEcpmTiers starts again from 0 each calendar day.
     */
    private val dailyEcpmKey: String
        get() = "KEY_CURRENT_ONE_DAY_AD_ALL_ECPM_" + dateFormat.format(Date())

    /**
     * String.toBoolean is true only for "true" in any case, so a non-empty value such as "1" or
     * "yes" gives false rather than the default.
     */
    private fun getBooleanConfig(context: Context?, key: String, defaultValue: Boolean): Boolean {
        val value = getStringConfig(context, key)
        var result: Boolean = defaultValue
        try {
            if (!TextUtils.isEmpty(value)) {
                result = value.toBoolean()
            }
        } catch (ignored: Exception) {
        }

        return result
    }

    /**
     * Returns "" when the lookup throws, which every caller treats as "not configured".
     */
    fun getStringConfig(context: Context?, key: String): String {
        try {
            return AdManager.getInstance(
                context
            ).getStoredValue(key)
        } catch (ignored: Exception) {
            return ""
        }
    }

    /**
     * Uses the built-in default config when the key is empty. Missing fields take the JSON opt
     * defaults, and unparsable JSON gives null, which stops reportGrandTotal.
     */
    private fun getGrandTotalConfig(context: Context?): GrandTotalConfig? {
        var value = getStringConfig(context, "grand_total_cpm_config")
        if (TextUtils.isEmpty(value)) {
            value = "{\"validity_period\":168,\"grand_cpm\":10,\"report_key\":\"Total_Ads_Revenue_001\"}"
        }
        Log.d("TCUtil", "grand config result: $value")

        try {
            val config = JSONObject(value)
            val validityPeriod = config.optInt("validity_period")
            val grandCpm = config.optDouble("grand_cpm")
            val reportKey = config.optString("report_key")
            return GrandTotalConfig(validityPeriod, grandCpm, reportKey)
        } catch (ignored: Exception) {
        }

        return null
    }

    private fun isAdmobValueReportEnabled(
        context: Context?,
        defaultValue: Boolean
    ): Boolean {
        return getBooleanConfig(context, "report_admob_ad_value", defaultValue)
    }

    private fun getBooleanFlag(context: Context?, key: String, defaultValue: Boolean): Boolean {
        return getBooleanConfig(context, key, defaultValue)
    }

    /**
     * Checks only the VPN network type; a null context makes the cast throw instead of returning
     * false.
     */
    private fun isNetworkConnected(context: Context?): Boolean {
        val cm =
            context?.getSystemService("connectivity") as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.getNetworkInfo(ConnectivityManager.TYPE_VPN)
        return if (networkInfo == null) false else networkInfo.isConnectedOrConnecting
    }

    /**
     * Reports a tier event for each threshold that the day's running total crosses with this eCPM.
     * Example: thresholds [1, 2, 3], previous 0.8, ecpm 1.5 gives total 2.3, so Top50Percent
     * (value 0.001) and Top40Percent (value 0.002) are sent.
     */
    private fun reportEcpmTiers(context: Context?, ecpm: Double) {
        Log.d("TCUtil", "ready report reportADKeyEvent")
        if (ecpm <= 0 || ecpm.isNaN()) {
            return
        }
        // The grand total is updated before the threshold list is read, so it still counts when
        // "c_e_value" is missing.
        reportGrandTotal(context, ecpm)
        val percentileValues = getEcpmList(context) ?: return
        Log.d("TCUtil", "has get ecpms data: $percentileValues")
        val dailyKey = dailyEcpmKey
        val previous = TaichiStore.getInstance().getFloat(dailyKey, 0f)
        val currentTotal = (previous + ecpm).toFloat()
        // The daily total is stored even if no threshold is crossed.
        TaichiStore.getInstance().putFloat(dailyKey, currentTotal)
        Log.d("TCUtil", "$percentileValues, $previous, $ecpm")
        var position = 0
        for (percentile in percentileValues) {
            position++
            if (previous < percentile && currentTotal >= percentile) {
                // Positions past the fifth threshold all map to the Top10Percent event.
                val eventKey = when (position - 1) {
                    0 -> "AdLTV_OneDay_Top50Percent"
                    1 -> "AdLTV_OneDay_Top40Percent"
                    2 -> "AdLTV_OneDay_Top30Percent"
                    3 -> "AdLTV_OneDay_Top20Percent"
                    else -> "AdLTV_OneDay_Top10Percent"
                }
                Log.d("TCUtil", "${position - 1}, $eventKey, $ecpm, $percentileValues")
                // Sends the threshold that was crossed, not the eCPM or the total, as the event
                // value.
                reportRevenue(context, eventKey, percentile)
            }
        }
    }

    /**
     * Every event goes to the platform dispatchers; revenue events also fill impCache, run the
     * three eCPM reports when an eCPM is known, and always reach reportListener, even for a null
     * ad.
     */
    private fun reportAdEvent(context: Context?, ad: CurrentAdData?, eventName: String?) {
        reportAdToPlatforms(context, ad, eventName)
        if (AdEventName.AD_REVENUE == eventName) {
            impCache[ad?.adUnitId] = ad
            if (ad?.mDoubleEcpm != null) {
                reportRevenueFirebase(context, "Ad_Impression_Revenue", ad.mDoubleEcpm!!)
                reportEcpmTiers(context, ad.mDoubleEcpm!!)
                reportAdImpFirebase(context, ad)
            }
            reportListener?.reportRevenue(
                AdjustRevenueMapper.INSTANCE.toRevenueData(
                    ad
                )
            )
        }
    }

    /**
     * Puts only non-null ad fields into the payload, converting type with toTypeId; the three
     * channels are on unless their flags say otherwise.
     */
    private fun reportAdToPlatforms(context: Context?, ad: CurrentAdData?, name: String?) {
        context ?: return
        val extra: MutableMap<String?, Any?> = HashMap()
        ad?.adUnitName?.let { extra["item_id"] = it }
        ad?.adUnitId?.let { extra["pid"] = it }
        ad?.type?.let { extra["type"] = AdCodeMapper.toTypeId(it) }
        ad?.sdkName?.let { extra["sdk_name"] = it }
        ad?.mSdkName?.let { extra["m_sdk_name"] = it }
        ad?.mPid?.let { extra["m_pid"] = it }
        ad?.mEcpm?.let { extra["m_ecpm"] = it }
        ad?.adPlacement?.let { extra["ad_placement"] = it }
        if (getBooleanFlag(context, "report_platform_firebase", true)) {
            EventDispatcher.sendSecond(context, name, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_byteplus", true)) {
            EventDispatcher.sendFourth(context, name, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_ta", true)) {
            EventDispatcher.sendSixth(context, name, null, extra)
        }
    }

    /**
     * Sends a per-impression revenue event with value eCPM / 1000 in USD; it is skipped when its
     * flag is off.
     */
    private fun reportAdImpFirebase(context: Context?, ad: CurrentAdData?) {
        try {
            ad ?: return
            if (!getBooleanFlag(context, "report_ad_imp_firebase", true)) {
                return
            }
            val adSource = AdCodeMapper.toSourceName(ad.mSdkName)
            if (!isAdmobReportingEnabled &&
                adSource != null && adSource.lowercase(Locale.getDefault()).contains("admob")
            ) {
                return
            }
            val extra: MutableMap<String?, Any?> = HashMap()
            extra["ad_platform"] = AdCodeMapper.toSourceName(ad.sdkName)
            extra["ad_source"] = adSource
            extra["ad_format"] = AdCodeMapper.toFormatName(ad.type)
            // A null platform name yields the text "null" in front of the unit name.
            extra["ad_unit_name"] = extra["ad_platform"].toString() + "_" + ad.adUnitName
            ad.mDoubleEcpm?.let { extra["value"] = it / 1000.0 }
            extra["currency"] = "USD"
            EventDispatcher.sendSecond(context, "ad_impression", null, extra)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Converts eCPM to a USD value by dividing by 1000 and sends it on up to five channels, each
     * gated by its own flag that defaults to on.
     */
    private fun reportRevenue(context: Context?, eventName: String?, ecpm: Double?) {
        context ?: return
        val extra: MutableMap<String?, Any?> = HashMap()
        extra["currency"] = "USD"
        extra["value"] = ecpm!! / 1000.0
        if (getBooleanFlag(context, "report_platform_firebase", true)) {
            EventDispatcher.sendSecond(context, eventName, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_appsflyer", true)) {
            EventDispatcher.sendThird(context, eventName, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_byteplus", true)) {
            EventDispatcher.sendFourth(context, eventName, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_ta", true)) {
            EventDispatcher.sendSixth(context, eventName, null, extra)
        }
        if (getBooleanFlag(context, "report_platform_adjust", true)) {
            EventDispatcher.sendSeventh(context, eventName, null, extra)
        }
    }

    /**
     * Same value conversion as reportRevenue, but only on the channel gated by
     * report_platform_firebase.
     */
    private fun reportRevenueFirebase(context: Context?, eventName: String?, ecpm: Double?) {
        context ?: return
        val extra: MutableMap<String?, Any?> = HashMap()
        extra["currency"] = "USD"
        extra["value"] = ecpm!! / 1000.0
        if (getBooleanFlag(context, "report_platform_firebase", true)) {
            EventDispatcher.sendSecond(context, eventName, null, extra)
        }
    }


    /**
     * Holds one impression's data. mDoubleEcpm and mEcpm stay mutable because
     * reportMediationForAdmob overwrites them with matched revenue.
     */
    class CurrentAdData {
        val adUnitName: String?
        val adUnitId: String?
        val sdkName: String?
        val mSdkName: String?
        val mPid: String?
        val type: String?
        var mDoubleEcpm: Double? = null
        var mEcpm: String? = null
        val adPlacement: String

        constructor(
            adUnitName: String?,
            adUnitId: String?,
            type: String?,
            sdkName: String?,
            mSdkName: String?,
            mPid: String?,
            mDoubleEcpm: Double?,
            mEcpm: String?,
            adPlacement: String
        ) {
            this.adUnitName = adUnitName
            this.adUnitId = adUnitId
            this.type = type
            this.sdkName = sdkName
            this.mSdkName = mSdkName
            this.mPid = mPid
            this.mDoubleEcpm = mDoubleEcpm
            this.adPlacement = adPlacement
            this.mEcpm = mEcpm
        }

        override fun toString(): String {
            return "CurrentAdData(adUnitName=$adUnitName, adUnitId=$adUnitId, type=$type, sdkName=$sdkName, mSdkName=$mSdkName, mPid=$mPid, mDoubleEcpm=$mDoubleEcpm, mEcpm=$mEcpm, adPlacement=$adPlacement)"
        }


        /**
         * Two ads are equal only when all nine fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CurrentAdData) return false

            if (adUnitName != other.adUnitName) return false
            if (adUnitId != other.adUnitId) return false
            if (type != other.type) return false
            if (sdkName != other.sdkName) return false
            if (mSdkName != other.mSdkName) return false
            if (mPid != other.mPid) return false
            if (mDoubleEcpm != other.mDoubleEcpm) return false
            if (mEcpm != other.mEcpm) return false
            if (adPlacement != other.adPlacement) return false

            return true
        }


        /**
         * Combines the same nine fields with a factor of 31; null fields add 0 through Kotlin's
         * nullable hashCode.
         */
        override fun hashCode(): Int {
            var result = adUnitName.hashCode()
            result = result * 31 + adUnitId.hashCode()
            result = result * 31 + type.hashCode()
            result = result * 31 + sdkName.hashCode()
            result = result * 31 + mSdkName.hashCode()
            result = result * 31 + mPid.hashCode()
            result = result * 31 + mDoubleEcpm.hashCode()
            result = result * 31 + mEcpm.hashCode()
            result = result * 31 + adPlacement.hashCode()
            return result
        }
    }

    interface AdEventListener {
        fun onAdLoaded(context: Context?, sdkName: String?)
        fun onAdImpressed(context: Context?, sdkName: String?)
    }

    /**
     * Event names passed to the dispatchers; AD_REVENUE also selects the extra revenue handling in
     * reportAdEvent.
     */
    private object AdEventName {
        const val AD_REVENUE: String = "w_ad_imp"
        const val AD_CLICK: String = "w_ad_click"
    }
}
