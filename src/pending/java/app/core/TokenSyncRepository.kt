package app.core

import android.content.Context
import cv.tvplus.utils.FCMTokenManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Holds the access token of the signed-in user. The token lives in [SettingsStore]; the last value
 * read is kept in [cachedToken] so interceptors need not read the store for every request.
 *
 * Built from context, storage and helpers only, never from an OkHttpClient or an API built on one:
 * AuthInterceptor and TokenAuthenticator sit inside those clients and read this repository.
 */
class TokenSyncRepository(
    @JvmField val context: Context,
    @JvmField val settingsStore: SettingsStore,
    @JvmField val deviceInfoCollector: DeviceInfoCollector,
    @JvmField val fcmTokenManager: FCMTokenManager,
    @JvmField val baseUrlProvider: BaseUrlProvider
) {

    companion object {
        /**
         * Marks a token that has not been read from the store yet. Compared by identity, so it is
         * never equal to a stored token; null means the store holds no token.
         */
        @JvmField
        val EMPTY: String = String(CharArray(0))
    }

    /**
     * [EMPTY] until the first read, then the stored token or null.
     */
    @Volatile
    @JvmField
    var cachedToken: String? = EMPTY

    /**
     * Outcome of the last session check; null before the first one.
     */
    @JvmField
    val syncStatus = MutableStateFlow<SessionStatus?>(null)

    // Callers read the store under these two names as well.
    val settings: SettingsStore get() = settingsStore
    val store: SettingsStore get() = settingsStore

    /**
     * Returns the access token, from the cache when it was read before, otherwise from the store
     * (and caches it). Null when no user is signed in.
     */
    suspend fun startSync(): String? {
        val cached = cachedToken
        if (cached !== EMPTY) {
            return cached
        }
        val token = settingsStore.accessToken.first()
        cachedToken = token
        return token
    }

    /**
     * Removes the stored token and its expiry, drops the cached token and marks the session
     * invalid.
     */
    suspend fun clearTokens() {
        settingsStore.loadCachedPassphrase()
        cachedToken = null
        syncStatus.value = SessionStatus.INVALID
    }
}
