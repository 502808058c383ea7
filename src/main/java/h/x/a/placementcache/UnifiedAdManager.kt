/*
 * Keeps a per-placement queue of loaded ad objects and runs the requests that fill it. fetchAds
 * registers an AdRequestJob and calls startAdRequest, which looks up the placement config, awaits
 * YASAds.Q through requestAds, and hands the result to handleAdRequestResult. Each usable result
 * goes to loadAd, which awaits loadAssets, caches the object on success and reports to
 * completeRequest. Job bookkeeping runs on one single-thread dispatcher, while the callbacks are
 * awaited on Dispatchers.IO. setPlacementConfig must be called for a placement before fetchAds, or
 * the callback gets an error with code -1; pollAd then hands cached entries out oldest first.
 */
package h.x.a.placementcache

import android.content.Context
import com.yahoo.ads.YASAds
import ads.privacy.g0
import ads.privacy.l0
import ads.privacy.l_2
import ads.privacy.q
import ads.privacy.r0
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object UnifiedAdManager {

    /**
     * Maps a placement id to its queue of cached entries; addToCache appends and pollAd drains
     * from the front, both inside synchronized(placementCaches), so pollAd's removal of an emptied
     * list and addToCache's getOrPut do not interleave.
     */
    private val placementCaches: ConcurrentHashMap<String, CopyOnWriteArrayList<CachedAd>> = ConcurrentHashMap()
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * One thread backs this dispatcher, so coroutines switched onto it run one at a time;
     * adRequestJobs is a plain HashMap and is read and written only from code running on it.
     */
    private val scope = executor.asCoroutineDispatcher()
    private val logger: l0 = l0.f(UnifiedAdManager::class.java)
    private val tag = UnifiedAdManager::class.java.simpleName
    /**
     * Jobs in flight, keyed by requestId; completeRequest removes an entry once its ads set is
     * empty and isFinished is true.
     */
    private val adRequestJobs: HashMap<UUID, AdRequestJob> = HashMap()
    private val placementConfigs: ConcurrentHashMap<String, Placement> =
        ConcurrentHashMap()

    /**
     * Returns at once; the job is stored on the single-thread dispatcher before startAdRequest
     * runs, so later lookups by requestId find it.
     */
    @JvmStatic
    fun fetchAds(context: Context, placementId: String, onComplete: (g0?) -> Unit) {
        CoroutineScope(scope).launch {
            val requestJob = AdRequestJob(placementId, onComplete)
            adRequestJobs[requestJob.requestId] = requestJob
            startAdRequest(context, requestJob)
        }
    }

    @JvmStatic
    fun getPlacementConfig(placementId: String): Placement? {
        if (placementId.isBlank()) {
            return null
        }
        return placementConfigs[placementId]
    }

    @JvmStatic
    fun setPlacementConfig(placementId: String, placementConfig: Placement): Boolean {
        if (placementId.isBlank()) {
            return false
        }
        placementConfigs[placementId] = placementConfig
        return true
    }

    /**
     * Removes entries from the head one at a time and discards those isNotExpired rejects, until
     * one passes or the list runs out. Example: a queue of [expired A, fresh B, C] returns B and
     * leaves [C]; a queue of [expired A] logs the expiry, drops the empty list from the map and
     * returns null.
     */
    @JvmStatic
    fun pollAd(placementId: String): q? = synchronized(placementCaches) {
        val placementCache = placementCaches[placementId]

        if (placementCache != null) {
            // Poll the cache until we get a non-null and non-expired ad, or the cache is empty
            var ad: q? = null
            while (!placementCache.isEmpty() && ad == null) {
                val cachedAd = placementCache.removeAt(0)
                if (cachedAd != null) {
                    if (isNotExpired(cachedAd)) {
                        ad = cachedAd.adSession
                    } else {
                        logger.a("Ad in cache expired for placementId: $placementId")
                    }
                }
            }
            if (placementCache.isEmpty()) {
                // If cache is empty remove the CopyOnWriteArrayList from the ConcurrentHashMap
                placementCaches.remove(placementId)
            }
            if (ad != null) {
                return ad
            }
        }
        logger.h("No ads in cache for placementId: $placementId")
        return null
    }

    /**
     * Creates the placement's list on first use and appends at the tail, which gives pollAd
     * first-in-first-out order; returns the list's add result.
     */
    suspend fun addToCache(placementId: String, adSession: q, placement: Placement): Boolean {
        return withContext(scope) {
            logger.a("addToCache")
            synchronized(placementCaches) {
                val cachedPlacement =
                    placementCaches.getOrPut(placementId) { CopyOnWriteArrayList<CachedAd>() }
                cachedPlacement.add(CachedAd(adSession, placement.expirationTime))
            }
        }
    }

    /**
     * Removes the given session, if any, from job.ads, and calls onComplete and forgets the job
     * only when no session is pending and isFinished is true. The error is passed on only if no
     * load succeeded: with attempts 0 and error e the caller gets e, and with attempts 1 it gets
     * null even when e is set.
     */
    suspend fun completeRequest(requestId: UUID, adAdapter: q?, error: g0?) {
        withContext(scope) {
            logger.a("completeRequest")
            val job = adRequestJobs[requestId]
            if (job != null) {
                if (adAdapter != null) {
                    job.ads.remove(adAdapter)
                }
                if (job.ads.isEmpty() && job.isFinished) {
                    if (error != null && job.attempts == 0) {
                        job.onComplete.invoke(error)
                    } else {
                        job.onComplete.invoke(null)
                    }
                    adRequestJobs.remove(requestId)
                }
            } else {
                logger.a("Could not find an active ad request job for id = $requestId")
            }
        }
    }

    /**
     * Cancellation of the wait becomes a cacheable result with error code -2, so
     * handleAdRequestResult still finishes the job and reports the error.
     */
    suspend fun startAdRequest(context: Context, job: AdRequestJob) {
        withContext(Dispatchers.IO) {
            val placement = getPlacementConfig(job.placementId)
            if (placement != null) {
                val result = try {
                    requestAds(context, placement.adClass, placement.requestMetadata)
                } catch (e: CancellationException) {
                    AdRequestResult(null, g0(tag, "Ad request was canceled", -2), true)
                }
                handleAdRequestResult(context, result, placement, job.requestId)
            } else {
                val logMessage = "No placement configuration found for id = ${job.placementId}"
                logger.c(logMessage)
                // onComplete still runs on the single-thread dispatcher, as it does on the normal
                // path.
                CoroutineScope(scope).launch {
                    val adError = g0(tag, logMessage, -1)
                    job.onComplete.invoke(adError)
                }
            }
        }
    }

    suspend fun handleAdRequestResult(context: Context, result: AdRequestResult, placement: Placement, requestId: UUID) {
        return withContext(scope) {
            logger.a("handleAdRequestResult")
            val job = adRequestJobs[requestId]
            if (job != null) {
                // isFinished only moves from false to true: once a result with isCacheable true
                // arrives, later results cannot reset it, and completeRequest will not fire before
                // that.
                if (!job.isFinished) {
                    job.isFinished = result.isCacheable
                }

                if (result.adSession != null && result.error == null) {
                    job.ads.add(result.adSession)
                    val adAdapter = result.adSession.q()
                    if (adAdapter != null) {
                        loadAd(context, job, result.adSession, placement, adAdapter)
                    } else {
                        // A session without an adapter is reported like a missing job
                        val logMessage = "Could not find an active ad request job for id = $requestId"
                        logger.a(logMessage)
                        completeRequest(job.requestId, result.adSession, g0(tag, logMessage, -1))
                    }
                } else {
                    // A failed or empty result reports only when no session is still loading and
                    // the result is cacheable; otherwise nothing is reported here and the job
                    // stays in adRequestJobs.
                    if (job.ads.isEmpty() && result.isCacheable) {
                        completeRequest(job.requestId, null, result.error)
                    }
                }
            } else {
                logger.a("Could not find an active ad request job for id = $requestId")
            }
        }
    }

    /**
     * Each success increments attempts before caching, which turns any later error into a null
     * onComplete; cancellation maps to error code -2, and completeRequest runs in every outcome so
     * the session leaves job.ads.
     */
    suspend fun loadAd(context: Context, job: AdRequestJob, adRequest: q, placement: Placement, adAdapter: l_2) {
        withContext(Dispatchers.IO) {
            logger.a("Loading assets for ad")
            val error: g0? = try {
                loadAssets(context, adAdapter, placement.requestTimeout)
            } catch (e: CancellationException) {
                g0(tag, "Load assets canceled", -2)
            }
            logger.a("load ad complete")
            if (error == null) {
                job.attempts++
                addToCache(job.placementId, adRequest, placement)
            }
            completeRequest(job.requestId, adRequest, error)
        }
    }

    /**
     * Wraps the adapter callback in a suspension; the isActive check drops a callback that arrives
     * after cancellation or after a first resume, and exceptions from resume are logged, not
     * thrown.
     */
    suspend fun loadAssets(context: Context, adAdapter: l_2, timeOut: Int): g0? {
        return suspendCancellableCoroutine { cont ->
            adAdapter.k(context, timeOut, object : l_2.a_2 {
                override fun a(error: g0?) {
                    try {
                        if (cont.isActive) {
                            cont.resume(error)
                        }
                    } catch (e: Exception) {
                        logger.d("Error calling resume in loadAssets, ", e)
                    }
                }
            })
        }
    }

    /**
     * Uses the same pattern as loadAssets for the YASAds.Q callback and packs its three arguments
     * into an AdRequestResult.
     */
    suspend fun requestAds(context: Context, adClass: Class<*>, metadata: r0): AdRequestResult {
        return suspendCancellableCoroutine { cont ->
            YASAds.Q(context, adClass, metadata, 10000, object : YASAds.g_2 {
                override fun a(adRequest: q?, error: g0?, cacheable: Boolean) {
                    try {
                        if (cont.isActive) {
                            val result = AdRequestResult(adRequest, error, cacheable)
                            cont.resume(result)
                        }
                    } catch (e: Exception) {
                        logger.d("Error calling resume in requestAds, ", e)
                    }
                }
            })
        }
    }

    /**
     * Holds one cached object for pollAd; the two-argument constructor also passes the placement's
     * expirationTime to the object's w before it is queued.
     */
    class CachedAd {
        val adSession: q
        constructor(adSession: q) {
            this.adSession = adSession
        }

        constructor(adSession: q, expirationTime: Long) : this(adSession) {
            adSession.w(expirationTime)
        }
    }

    /**
     * Holds the state of one fetchAds call: ads holds the sessions still loading assets, while
     * isFinished and attempts decide when completeRequest calls onComplete and with what.
     */
    class AdRequestJob(val placementId: String, val onComplete: (g0?) -> Unit) {
        val ads = CopyOnWriteArraySet<q>()
        val requestId: UUID = UUID.randomUUID()
        var isFinished = false
        var attempts = 0
    }

    class AdRequestResult(val adSession: q?, val error: g0?, val isCacheable: Boolean)

    /**
     * True when s() on the session returns 0, or when the current wall-clock millis are still
     * below it; for example, with s() = 1000 an ad is kept at now = 999 and dropped at now = 1000.
     */
    fun isNotExpired(cachedAd: CachedAd): Boolean {
        return cachedAd.adSession.s() == 0L || System.currentTimeMillis() < cachedAd.adSession.s()
    }
}
