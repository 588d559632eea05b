package app.core

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.net.URI
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class CdnConfigRepository(
    private val context: Context,
    private val gson: Gson,
    private val cacheLazy: dagger.Lazy<CacheDao?>
) {

    private val prefsLazy = lazy {
        context.getSharedPreferences("cdn_nodes_config", Context.MODE_PRIVATE)
    }
    private val okHttpLazy = lazy { OkHttpClient() }

    @Volatile
    var primaryApiBaseUrl: String? = null

    @Volatile
    var fallbackApiBaseUrl: String? = null

    @Volatile
    var primaryHealthCheckUrl: String? = null

    @Volatile
    var fallbackHealthCheckUrl: String? = null

    @Volatile
    var healthCheckTimeoutMs: Int = 10000

    @Volatile
    var vodBaseUrl: String? = null

    @Volatile
    var musicBaseUrl: String? = null

    // Base URLs of the three connection-info lookups (NetworkModule's Cloudflare Retrofits). No
    // config fetch writes them: they are local settings, and NetworkModule falls back to its
    // defaults when they are absent.
    @Volatile
    var cloudflareIpv4BaseUrl: String? = null

    @Volatile
    var cloudflareIpv6BaseUrl: String? = null

    @Volatile
    var cloudflareMetaBaseUrl: String? = null

    private val refreshJob = CompletableDeferred<Unit>()

    fun isCacheFresh(): Boolean {
        // 1. Check shared preferences for the last saved update timestamp
        val lastCacheTime = prefs.getLong("cache_timestamp", 0L)
        
        // 2. If never updated, it is definitely not fresh
        if (lastCacheTime == 0L) {
            // 0L is the default when the key was never written.
            return false
        }
        
        // 3. Define freshness duration (1 hour = 3,600,000 milliseconds)
        val cacheDurationMillis = 60 * 60 * 1000L 
        
        // 4. Evaluate if the difference between current time and last update is within limits
        return (System.currentTimeMillis() - lastCacheTime) < cacheDurationMillis
    }

    fun cancelRefreshJob() {
        // Guarded so a job that has already finished is not completed again.
        if (refreshJob.isActive) {
            refreshJob.complete(Unit)
        }
    }

    // Loads the CDN node config from the local cache unless the saved config is still fresh
    suspend fun fetchCdnNodesConfig(): Boolean {
        if (prefs.contains("raw_json")) {
            // A saved body inside the one-hour window skips the cache lookup entirely. A stale or
            // missing body falls through to the cache.
            if (isCacheFresh()) return true
        }
        val dao = cacheLazy.get() ?: return false
        return try {
            val cachedEntry = dao.getEntryAsync("cdn_nodes_config", System.currentTimeMillis())
            if (cachedEntry != null) {
                val acquiredConfig = gson.fromJson(cachedEntry.value, CdnConfigResponse::class.java)
                if (acquiredConfig?.payload != null) {
                    saveConfigUrls(cachedEntry.value, acquiredConfig)
                    // Must run after saveConfigUrls, which stamps the current time. Overwriting it
                    // with fetchedAt measures freshness from the original download, not from this
                    // cache read.
                    prefs.edit().putLong("cache_timestamp", cachedEntry.createdAt).apply()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (exc: Exception) {
            exc.message
            false
        }
    }

    /**
     * Fetches the CDN node config over HTTP unless the cache is still fresh,
     * then saves its URLs and stores the raw body in the local cache.
     */
    suspend fun fetchConfigOverHttp(): Boolean {
        return try {
            // Checked inside the try, so an exception here also yields false rather than
            // propagating.
            if (isCacheFresh()) return true
            val requestedUrl = AppConfig.apiUrlLazy.value
            val httpRequest = Request.Builder().url(requestedUrl).get().build()
            // use closes the response on every path, including the early return false. The call and
            // the body read block, so they run on the IO pool, not on the caller's thread.
            withContext(Dispatchers.IO) { okHttpLazy.value.newCall(httpRequest).execute() }.use { response ->
                if (!response.isSuccessful) {
                    response.code
                    return false
                }
                val responseBody = withContext(Dispatchers.IO) { response.body.string() }
                val decodedConfig = gson.fromJson(responseBody, CdnConfigResponse::class.java) ?: return false
                if (decodedConfig.payload == null) return false
                saveConfigUrls(responseBody, decodedConfig)
                storeConfigInCache(responseBody)
                registerTrustedHosts()
                true
            }
        } catch (networkEx: Exception) {
            networkEx.message
            false
        }
    }

    /**
     * Adds the hosts of the primary and fallback API base URLs, trimmed, without
     * trailing dots and lowercased, to [IspBypassDns.dohHosts].
     *
     * Safe to call from any thread — the set is backed by a ConcurrentHashMap.
     */
    private fun registerTrustedHosts() {
        listOf(primaryApiBaseUrl, fallbackApiBaseUrl)
            .forEach { rawUrl ->
                val extractedHost = if (rawUrl != null) {
                    try {
                        URI(rawUrl).host
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    null
                }
                if (extractedHost != null && !extractedHost.isBlank()) {
                    // For example, " Api.Example.COM. " becomes "api.example.com". The second
                    // blank check catches a host made only of dots.
                    val normalizedHost = extractedHost.trim().trimEnd('.').lowercase(Locale.US)
                    if (!normalizedHost.isBlank()) {
                        IspBypassDns.dohHosts.add(normalizedHost)
                    }
                }
            }
    }
    
    // Returns true at once when the refresh job is done, else whether the fetch succeeded within the timeout
    suspend fun refreshAfterDelay(timeVal: Long): Boolean {
        // An already finished job skips the delay and the HTTP fetch.
        if (refreshJob.isCompleted) return true
        return withTimeoutOrNull(timeVal) {
            fetchConfigOverHttp()
        } == true
    }

    fun loadUrlsFromPrefs() {
        primaryApiBaseUrl = prefs.getString("primary_api_base_url", null)
        fallbackApiBaseUrl = prefs.getString("fallback_api_base_url", null)
        primaryHealthCheckUrl = prefs.getString("primary_health_check_url", null)
        fallbackHealthCheckUrl = prefs.getString("fallback_health_check_url", null)
        healthCheckTimeoutMs = prefs.getInt("health_check_timeout_ms", 10000)
        vodBaseUrl = prefs.getString("vod_base_url", null)
        musicBaseUrl = prefs.getString("music_base_url", null)
        cloudflareIpv4BaseUrl = prefs.getString("cloudflare_ipv4_base_url", null)
        cloudflareIpv6BaseUrl = prefs.getString("cloudflare_ipv6_base_url", null)
        cloudflareMetaBaseUrl = prefs.getString("cloudflare_meta_base_url", null)
        // Hosts are registered and the job is finished only when a primary URL was ever saved. The
        // other fields are still reloaded, falling back to null or 10000.
        if (prefs.contains("primary_api_base_url")) {
            // A saved config exists: register its hosts and mark the refresh job done
            registerTrustedHosts()
            cancelRefreshJob()
        }
    }

    // Strips paths/queries so only scheme://host/ is stored
    private fun normalizeBaseUrl(raw: String?): String? = raw?.let {
        try {
            URI(it).let { uri -> "${uri.scheme}://${uri.host}/" }
        } catch (_: Exception) {
            it
        }
    }

    private val prefs: SharedPreferences get() = prefsLazy.value

    /**
     * Persists each slot to its dedicated SharedPreferences key.
     *
     * Slot mapping:
     *   • extra.primaryNodes, first by priority      → primary_api_base_url (+ health check)
     *   • extra.primaryNodes, second by priority     → fallback_api_base_url (+ health check)
     *   • extra.fallbackNodes, lowest priority       → vod_base_url
     *   • music.apiServerList, lowest priority       → music_base_url
     *   • null priority on any object                → treated as Int.MAX_VALUE (always sorts last)
     *   • only objects with enabled == true are used
     */
    private suspend fun saveConfigUrls(rawBody: String, parsed: CdnConfigResponse) {
        val extra = parsed.payload?.extra
        val musicConfig = parsed.payload?.music


        // Step 1: Filter to enabled nodes only, then sort ascending by priority.
        //         draftNodes[0] = P1 (primary), draftNodes[1] = P2 (fallback).
        val draftNodes = extra?.primaryNodes
            ?.filter { it.enabled == true }
            ?.sortedBy { it.priority ?: Int.MAX_VALUE }

        // getOrNull gives null for a slot when fewer than two nodes are enabled.
        val topNode0 = draftNodes?.getOrNull(0)
        val topNode1 = draftNodes?.getOrNull(1)

        // VOD/music: filter to enabled nodes and pick the entry with the lowest priority value
        val topVodNode = extra?.fallbackNodes
            ?.filter { it.enabled == true }
            ?.minByOrNull { it.priority ?: Int.MAX_VALUE }
        val topMusicNode = musicConfig?.apiServerList
            ?.filter { it.enabled == true }
            ?.minByOrNull { it.priority ?: Int.MAX_VALUE }

        // Step 2: Write all slots in one apply()
        prefs.edit().apply {
            putString("raw_json", rawBody)
            putLong("cache_timestamp", System.currentTimeMillis())

            // Primary slot (first node)
            topNode0?.let { primaryNode ->
                putString("primary_api_base_url", normalizeBaseUrl(primaryNode.baseUrl))
                putString("primary_health_check_url", primaryNode.healthCheck?.endpoint)
                primaryNode.healthCheck?.timeoutMs?.let { timeout ->
                    putInt("health_check_timeout_ms", timeout.toInt())
                }
            }

            // Fallback slot (second node)
            topNode1?.let { secondaryNode ->
                val normalizedFallbackUrl = normalizeBaseUrl(secondaryNode.baseUrl)
                putString("fallback_api_base_url", normalizedFallbackUrl)
                putString("fallback_health_check_url", secondaryNode.healthCheck?.endpoint)
                // Add the fallback host to the blocked domains right away
                if (normalizedFallbackUrl != null) {
                    try {
                        val fallbackHost = URI(normalizedFallbackUrl).host
                        if (fallbackHost != null && !fallbackHost.isBlank()) {
                            val normalizedHost = fallbackHost.trim().trimEnd('.').lowercase(Locale.US)
                            if (!normalizedHost.isBlank()) {
                                IspBypassDns.dohHosts.add(normalizedHost)
                            }
                        }
                    } catch (_: Exception) {
                    }
                }
            }
            // With fewer than two enabled nodes, an earlier config's fallback is removed, not kept and reloaded
            if (topNode1 == null) {
                remove("fallback_api_base_url")
                remove("fallback_health_check_url")
            }

            // VOD slot (lowest-priority enabled fallbackNodes entry → vod_base_url)
            topVodNode?.let { vodNode ->
                putString("vod_base_url", vodNode.baseUrl)
            }

            // Music slot (lowest-priority enabled musicConfig.apiServerList entry → music_base_url)
            topMusicNode?.let { musicNode ->
                putString("music_base_url", musicNode.baseUrl)
            }

        }.apply()
        // apply() updates the in-memory SharedPreferences at once, so the reload below already
        // sees the values written above even before they reach disk.
        loadUrlsFromPrefs()
        // Register the hosts of the URLs just loaded from prefs
        registerTrustedHosts()

        cancelRefreshJob()

        topNode0?.baseUrl
        topNode1?.baseUrl
        topVodNode?.baseUrl
        topMusicNode?.baseUrl
    }

    // Stores the raw config body in the local cache for one hour
    private suspend fun storeConfigInCache(rawBody: String) {
        val dao = cacheLazy.get() ?: return
        try {
            val currentTime = System.currentTimeMillis()
            val cacheRecord = CacheEntry(
                "cdn_nodes_config",
                rawBody,
                "config",
                currentTime + 60 * 60 * 1000L,
                currentTime
            )
            withContext(Dispatchers.IO) {
                dao.insertEntryAsync(cacheRecord)
            }
        } catch (cacheException: Exception) {
            cacheException.message
        }
    }

    // [public] Fetch Configuration update-check
    suspend fun refreshConfig(): Boolean {
        return try {
            fetchConfigOverHttp()
        } finally {
            cancelRefreshJob()
        }
    }

    // Primary API base URL, or the configured default when none is saved
    fun getApiBaseUrl(): String = primaryApiBaseUrl ?: AppConfig.getString("API_BASE_URL")
}
