package cv.tvplus.data.repository

import android.content.Context
import com.google.gson.Gson
import app.core.BackgroundConfigApi
import app.core.BackgroundConfigResponse
import core.DateRangeValue
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Repository for background config configuration with in-memory caching.
 */
@Singleton
class BackgroundConfigRepository @Inject constructor(
    private val apiService: BackgroundConfigApi,
    val gson: Gson,
    @ApplicationContext @JvmField internal val context: Context
) {

    /**
     * Null until the first successful refresh; observers must handle null.
     */
    val configState = MutableStateFlow<BackgroundConfigResponse?>(null)
    val configObserver: StateFlow<BackgroundConfigResponse?> = configState.asStateFlow()

    // SharedPreferences for persistent caching of all URLs
    @JvmField
    internal val prefs = context.getSharedPreferences("background_config_cache", Context.MODE_PRIVATE)

    @JvmField internal val inFlightDownloadIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    // Timezone and formatter for event date matching
    private val zone = ZoneId.of("Asia/Singapore")
    /**
     * Year needs exactly four digits, but month and day take any width, so "2024-1-5" and
     * "2024-01-05" both parse to the same date.
     */
    private val dateFormatter = DateTimeFormatterBuilder()
        .appendValue(ChronoField.YEAR, 4)
        .appendLiteral('-')
        .appendValue(ChronoField.MONTH_OF_YEAR)
        .appendLiteral('-')
        .appendValue(ChronoField.DAY_OF_MONTH)
        .toFormatter(Locale.US)

    private val defaultLogoUrl = "file:///android_asset/cheervision_logo.png"
    private val whiteLogoUrl = "file:///android_asset/cheervision_logo_white.png"
    private val fallbackBackgroundUrl = "file:///android_asset/hero_bg_fallback.webp"

    /**
     * Returns the background URL of today's active event, else the base background,
     * or the fallback if no config is loaded.
     */
    fun getLogoUrl(): String {
        // Stays on the bundled fallback until a refresh stores a config.
        val cfg = configState.value ?: return fallbackBackgroundUrl
        val match = findActiveEvent(cfg)
        return if (match != null) {
            match.second.backgroundUrl
        } else {
            cfg.backgroundsValue.base.backgroundUrl
        }
    }

    /**
     * Returns the white logo URL from config or fallback if unavailable.
     */
    fun getLogoWhiteUrl(): String {
        return configState.value?.logosValue?.mainWhite ?: whiteLogoUrl
    }

    /**
     * Returns the main logo URL from config or fallback if unavailable.
     */
    fun getBackgroundUrl(): String {
        return configState.value?.logosValue?.main ?: defaultLogoUrl
    }

    /**
     * Returns the active event background name if found for today's date, otherwise "default".
     */
    fun getActiveEventName(): String {
        val cfg = configState.value ?: return "default"
        val match = findActiveEvent(cfg)
        return match?.first ?: "default"
    }

    /**
     * Returns the first event whose date range contains today's date, paired with its name.
     */
    fun findActiveEvent(cfg: BackgroundConfigResponse): Pair<String, DateRangeValue>? {
        // Today is taken in the Singapore zone, not the device zone, so every device switches
        // events at the same moment.
        val today = LocalDate.now(zone)
        // List order is the priority: when ranges overlap, the earliest entry here wins because
        // the loop returns on the first match.
        val checks = listOf(
            "christmas" to cfg.backgroundsValue.christmas,
            "newyear" to cfg.backgroundsValue.newYear,
            "cny" to cfg.backgroundsValue.cny,
            "raya" to cfg.backgroundsValue.raya,
            "deepavali" to cfg.backgroundsValue.deepavali
        )
        for ((name, value) in checks) {
            if (value == null) continue
            val range = value.dates ?: continue
            // An unparseable start or end skips this event instead of failing the lookup, so one
            // bad entry never hides later events.
            val start = try { LocalDate.parse(range.start, dateFormatter) } catch(_: DateTimeParseException) { null }
            val end = try { LocalDate.parse(range.end, dateFormatter) } catch(_: DateTimeParseException) { null }
            if (start != null && end != null) {
                // Both ends are inclusive: a range of 2024-12-20 to 2024-12-26 matches on both the
                // 20th and the 26th.
                val inRange = !today.isBefore(start) && !today.isAfter(end)
                if (inRange) return name to value
            }
        }
        return null
    }

    /**
     * Fetches the config from the API, updates the in-memory state and caches
     * the URLs and the JSON response in SharedPreferences.
     */
    suspend fun refreshConfig(): Result<BackgroundConfigResponse> {
        return try {
            val response = apiService.fetchConfig()
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!

                // Update in-memory state
                configState.value = body

                // Cache all URLs with the active event name
                cacheUrls(
                    getLogoUrl(),
                    body.logosValue.main,
                    body.logosValue.mainWhite,
                    getActiveEventName()
                )

                // Cache the complete JSON response
                try {
                    val jsonResponse = gson.toJson(body)
                    // The JSON and its timestamp go in one edit; apply writes to disk
                    // asynchronously.
                    prefs.edit().putString("cached_json_response", jsonResponse).putLong("cached_timestamp", System.currentTimeMillis()).apply()
                } catch (e: Exception) {
                    // Caching the JSON response is best-effort
                }

                // Runs on the caller's dispatcher up to here; this block does no work.
                withContext(Dispatchers.IO) { }

                Result.success(body)
            } else {
                // A null body on a successful response is also reported as a failure here.
                Result.failure(Exception("Failed to fetch background config: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Any thrown exception is returned as a failure rather than rethrown.
            Result.failure(e)
        }
    }

    /**
     * Caches the URLs and the background name in SharedPreferences.
     */
    fun cacheUrls(backgroundUrl: String, logoUrl: String, logoWhiteUrl: String, backgroundName: String) {
        // All four keys go in one edit, so they are written together.
        prefs.edit()
            .putString("cached_background_url", backgroundUrl)
            .putString("cached_logo_url", logoUrl)
            .putString("cached_logo_white_url", logoWhiteUrl)
            .putString("cached_background_name", backgroundName)
            .apply()
    }

}
