/*
 * Picks the API base URL the app talks to. A health check over the primary and fallback endpoints
 * chooses a URL from the CDN config. That URL is held in two volatile fields and written to
 * DataStore under two keys. getBaseUrl reads those fields synchronously, while resolveBaseUrl runs
 * the selection until a choice is stored in memoryBaseUrl. preloadCachedBaseUrl can restore a
 * persisted URL before any check, and stored values matching neither configured URL are cleared.
 */
package app.core

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.core.SettingsStore.Companion.dataStore
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Селектор/кэш актуального base URL API.
 *
 * Выбирает backend по health-check и кэширует результат в памяти и DataStore.
 */
class BaseUrlProvider(
    private val context: Context,
    private val cdnConfig: CdnConfigRepository,
) {

    private val baseUrlState = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set only by setActiveBaseUrl after a selection that was not ALL_DOWN. Once set,
     * resolveBaseUrl and selectBaseUrl return it with no new check until clearCachedBaseUrl resets
     * it.
     */
    @Volatile
    private var memoryBaseUrl: String? = null

    /**
     * Updated by every health check, ALL_DOWN included, and by preloadCachedBaseUrl.
     * clearCachedBaseUrl does not reset it, so getBaseUrl can still return it after a clear.
     */
    @Volatile
    private var lastBaseUrl: String? = null

    /**
     * Возвращает актуальный base URL API для runtime-использования.
     */
    fun getBaseUrl(): String {
        // Example: before any preload or check, both fields are null and the CDN primary URL is
        // returned.
        return memoryBaseUrl ?: lastBaseUrl ?: cdnConfig.getApiBaseUrl()
    }

    /**
     * Возвращает уже выбранный base URL или прогоняет селектор.
     */
    suspend fun resolveBaseUrl(): String {
        memoryBaseUrl?.let { return it }
        return selectBaseUrl().first
    }

    /**
     * Загружает сохранённый base URL авторизованной сессии.
     * Если он не совпадает ни с основным, ни с fallback URL, кэш очищается.
     */
    private suspend fun loadPinnedBaseUrl(): String? {
        return try {
            context.dataStore.data.first()[pinnedBaseUrlKey]
        } catch (e: Exception) {
            e.message
            null
        }?.takeIf { pinnedUrl ->
            val isKnownTrustedUrl = pinnedUrl == cdnConfig.getApiBaseUrl() || pinnedUrl == cdnConfig.fallbackApiBaseUrl
            if (!isKnownTrustedUrl) runCatching { clearCachedBaseUrl() }
            isKnownTrustedUrl
        }
    }

    /**
     * Сохраняет и использует base URL для текущей сессии.
     */
    private suspend fun setActiveBaseUrl(url: String) {
        // Both fields get the same value, so getBaseUrl and resolveBaseUrl agree from here on.
        memoryBaseUrl = url
        lastBaseUrl = url
        System.currentTimeMillis()
        runCatching {
            persistSelectedBaseUrl(url)
        }.exceptionOrNull()?.message
    }

    private suspend fun persistSelectedBaseUrl(url: String) {
        context.dataStore.edit { preferences -> preferences[selectedBaseUrlKey] = url }
    }

    private suspend fun persistPinnedBaseUrl(url: String) {
        context.dataStore.edit { preferences -> preferences[pinnedBaseUrlKey] = url }
    }

    /**
     * Очищает закэшированный base URL (memory + DataStore).
     */
    suspend fun clearCachedBaseUrl() {
        memoryBaseUrl = null
        // Both keys are removed in one edit, so neither survives alone after a clear.
        context.dataStore.edit { prefs ->
            prefs.remove(selectedBaseUrlKey)
            prefs.remove(pinnedBaseUrlKey)
        }
    }

    suspend fun clearPinnedBaseUrl() {
        context.dataStore.edit { preferences -> preferences.remove(pinnedBaseUrlKey) }
    }

    /**
     * Возвращает выбранный backend URL и статус доступности.
     */
    private suspend fun selectBaseUrl(): Pair<String, EndpointAvailability> {
        memoryBaseUrl?.let { return Pair(it, EndpointAvailability.PRIMARY_AVAILABLE) }
        cdnConfig.refreshAfterDelay(6000L)
        val pinnedUrl = loadPinnedBaseUrl()
        val result = checkBaseUrlHealth()
        val checkedUrl = result.first
        val status = result.second
        // When pinnedUrl equals checkedUrl the two are the same string, so the value used is
        // always the one from the health check.
        val url = if (pinnedUrl == null || pinnedUrl != checkedUrl) checkedUrl else pinnedUrl
        // ALL_DOWN skips storing in memory, so the next resolveBaseUrl call checks again.
        // lastBaseUrl and the pinned key already hold the primary URL from checkBaseUrlHealth.
        if (status == EndpointAvailability.ALL_DOWN) {
            return Pair(url, status)
        }
        setActiveBaseUrl(url)
        Objects.toString(status)
        return Pair(url, status)
    }

    /**
     * Проверяет основной backend и fallback, выбирает и сохраняет итоговый URL.
     */
    private suspend fun checkBaseUrlHealth(): Pair<String, EndpointAvailability> {
        // A missing CDN primary health URL falls back to the HEALTH_CHECK_URL entry of AppConfig.
        val primaryHealthCheckUrl = cdnConfig.primaryHealthCheckUrl
            ?: AppConfig.get("HEALTH_CHECK_URL")
        val fallbackHealthUrl = cdnConfig.fallbackHealthCheckUrl
        val healthCheckTimeoutMs = cdnConfig.healthCheckTimeoutMs

        val availabilityStatus = withContext(Dispatchers.IO) {
            checkNetworkAvailability(
                healthCheckTimeoutMs.toLong(),
                fallbackHealthUrl,
                primaryHealthCheckUrl,
                this
            )
        }

        // FALLBACK_AVAILABLE with no fallback URL configured still yields the primary URL, as does
        // ALL_DOWN.
        val selected = when (availabilityStatus) {
            EndpointAvailability.PRIMARY_AVAILABLE -> cdnConfig.getApiBaseUrl()
            EndpointAvailability.FALLBACK_AVAILABLE -> cdnConfig.fallbackApiBaseUrl ?: cdnConfig.getApiBaseUrl()
            EndpointAvailability.ALL_DOWN -> cdnConfig.getApiBaseUrl()
        }

        lastBaseUrl = selected
        System.currentTimeMillis()
        // Written on every check, whatever the status. This is the value loadPinnedBaseUrl reads
        // on the next selection.
        persistPinnedBaseUrl(selected)
        return Pair(selected, availabilityStatus)
    }

    internal companion object {
        val selectedBaseUrlKey = stringPreferencesKey("selected_base_url")
        val pinnedBaseUrlKey = stringPreferencesKey("pinned_session_base_url")
    }

    /**
     * Быстро подставляет persisted base URL ещё до полноценного health-check,
     * если он совпадает с актуальными CDN-конфигурациями.
     */
    suspend fun preloadCachedBaseUrl() {
        // A URL already set by a check or an earlier preload is never overwritten with the
        // persisted one.
        if (lastBaseUrl != null) return

        try {
            val persisted = context.dataStore.data.first()[selectedBaseUrlKey]
            if (persisted == null) return

            val fallback = cdnConfig.fallbackApiBaseUrl
            // Same trust rule as loadPinnedBaseUrl: the URL must equal the current primary or a
            // non-null fallback.
            val isTrustedBaseUrl = persisted == cdnConfig.getApiBaseUrl() || (fallback != null && persisted == fallback)
            if (isTrustedBaseUrl) {
                lastBaseUrl = persisted
                System.currentTimeMillis()
                Log.d("BaseUrlProvider", "preloadCachedBaseUrl: restored persisted base URL: $persisted")
            } else {
                // Сохранённый URL больше не совпадает с актуальным CDN — чистим
                clearCachedBaseUrl()
            }
        } catch (e: Exception) {
            // On a read failure lastBaseUrl stays as it was, so getBaseUrl keeps using the CDN
            // primary URL.
            Log.w("BaseUrlProvider", "preloadCachedBaseUrl: DataStore read failed: ${e.message}")
        }
    }
}
