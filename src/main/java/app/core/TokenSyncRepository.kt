package app.core

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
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

        // The keys SettingsStore writes the token and its expiry (epoch ms) under.
        private val accessTokenKey = stringPreferencesKey("access_token")
        private val tokenExpiryKey = longPreferencesKey("token_expiry")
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

    /**
     * Reads the stored token and its expiry and publishes the matching [syncStatus].
     *
     * No token -> [TokenState.SignedOut] (cache dropped). An expiry that has passed ->
     * [TokenState.SessionExpired]; a token stored without expiry counts as unexpired. Otherwise the
     * token is cached and returned as [TokenState.Renewed] when it differs from the token cached
     * before, else as [TokenState.Authenticated].
     */
    suspend fun pullToken(): TokenState {
        val prefs = with(SettingsStore) { context.dataStore }.data.first()
        val token = prefs[accessTokenKey]
        if (token == null) {
            cachedToken = null
            syncStatus.value = SessionStatus.INVALID
            return TokenState.SignedOut
        }
        val expiresAt = prefs[tokenExpiryKey]
        if (expiresAt != null && System.currentTimeMillis() >= expiresAt) {
            syncStatus.value = SessionStatus.EXPIRED
            return TokenState.SessionExpired
        }
        val previous = cachedToken
        cachedToken = token
        syncStatus.value = SessionStatus.VALID
        return if (previous !== EMPTY && previous != null && previous != token) {
            TokenState.Renewed(token)
        } else {
            TokenState.Authenticated(token)
        }
    }

    /**
     * Drops the cached token and reads the store again. Returns the stored token unless none is
     * stored or it has expired (then null). A new token reaches the store by signing in again.
     */
    suspend fun refresh(): String? {
        cachedToken = EMPTY
        return when (val state = pullToken()) {
            is TokenState.Authenticated -> state.token
            is TokenState.Renewed -> state.token
            TokenState.SignedOut, TokenState.SessionExpired -> null
        }
    }

    /**
     * Whether [refresh] yields a usable token.
     */
    suspend fun forceRefreshToken(): Boolean = refresh() != null

    /**
     * Whether the store still records the signed-in user (id and e-mail present and not blank);
     * false when reading fails.
     */
    suspend fun checkValidity(): Boolean {
        return try {
            val userId = settingsStore.userId.first()
            val email = settingsStore.userEmail.first()
            userId != null && !userId.isBlank() && email != null && !email.isBlank()
        } catch (e: Exception) {
            false
        }
    }
}
