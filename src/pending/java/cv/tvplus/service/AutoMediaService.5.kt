package cv.tvplus.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import android.os.SystemClock
import androidx.media3.session.SessionError
import app.core.AuthStatus
import core.AutoLyricsStore
import core.AutoLyricsUiState
import core.LyricLine
import core.TokenState
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AutoMediaService : Hilt_AutoMediaService() {

    private var lyricsLoadJob: Job? = null
    var currentLyricLines: List<LyricLine> = emptyList()
    /**
     * An index of -1 and a song id of -1 mean no lyrics are loaded; clearLyrics restores both.
     */
    var currentLyricIndex = -1
    var currentLyricSongId = -1L
    private var currentSongArtist = ""

    @Volatile var authStatus = AuthStatus.UNKNOWN
    private val authMutex = Mutex()
    var lastAuthAttemptAt = 0L

    private companion object {
        private const val CHANNEL_ID = "auto_media_channel"
        private const val AAOS_NO_MEDIA_ERROR = -5
        private val AUTH_ATTEMPT_INTERVAL_MS = 3_000L
        private const val TOKEN_CHECK_RETRY_ATTEMPT_MS = 15_000L
    }

    private fun clearLyrics() {
        lyricsLoadJob?.cancel()
        lyricsLoadJob = null
        currentLyricLines = emptyList()
        currentLyricIndex = -1
        currentLyricSongId = -1
        currentSongArtist = ""
        AutoLyricsStore.uiState.value = AutoLyricsUiState()
    }

    // ─── Notification Boilerplate ────────────────────────────────────────────

    private fun createNotificationChannel() {
        val channel = NotificationChannel(CHANNEL_ID, "Android Auto Playback", NotificationManager.IMPORTANCE_LOW).apply {
            description = "Music playback controls for Android Auto"
            setShowBadge(false)
        }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    private fun currentFailureError(allowSignInResolution: Boolean = false): SessionError {
        // The sign-in resolution extras are attached only when the caller allows it.
        return if (authStatus == AuthStatus.SIGNED_OUT) {
            SessionError(
                SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED,
                getString(R.string.auto_error_sign_in_required),
                if (allowSignInResolution) signInResolutionExtras() else Bundle(),
            )
        } else {
            if (!hasActiveNetwork())
                SessionError(
                    AAOS_NO_MEDIA_ERROR,
                    getString(R.string.auto_error_no_connection),
                )
            else
                SessionError(
                    AAOS_NO_MEDIA_ERROR,
                    getString(R.string.auto_error_load_failed),
                )
        }
    }

    suspend fun ensureAuth(forceRefresh: Boolean = false): AuthStatus {
        // Lock-free fast path; the @Volatile field makes another thread's write visible here.
        if (!forceRefresh && authStatus == AuthStatus.AUTHENTICATED) {
            return AuthStatus.AUTHENTICATED
        }

        var authChanged = false
        var status = authStatus
        authMutex.withLock {
            // Checked again under the lock, because a caller that waited may find another caller
            // already authenticated and then returns without a second token fetch.
            if (!forceRefresh && authStatus == AuthStatus.AUTHENTICATED) {
                status = authStatus
                return@withLock
            }

            // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the
            // interval.
            val now = SystemClock.elapsedRealtime()
            // Throttle per status, skipped by forceRefresh: UNAVAILABLE waits 15 s and UNKNOWN
            // waits 3 s. For example, UNKNOWN with the last attempt at 10_000 ms and now at 11_500
            // ms returns the stored status without fetching.
            val minAttemptInterval = when (authStatus) {
                AuthStatus.UNAVAILABLE -> TOKEN_CHECK_RETRY_ATTEMPT_MS
                AuthStatus.UNKNOWN -> AUTH_ATTEMPT_INTERVAL_MS
                AuthStatus.AUTHENTICATED, AuthStatus.SIGNED_OUT -> 0L
            }
            if (!forceRefresh && minAttemptInterval > 0L && now - lastAuthAttemptAt < minAttemptInterval) {
                status = authStatus
                return@withLock
            }
            // Stamped before the fetch, so a failed or thrown attempt still starts the throttle
            // window.
            lastAuthAttemptAt = now

            status = try {
                val state = withContext(Dispatchers.IO) {
                    tokenManager.getValidTokenStateOrFetch()
                }
                when (state) {
                    is TokenState.Authenticated,
                    is TokenState.Renewed -> AuthStatus.AUTHENTICATED
                    is TokenState.SignedOut -> AuthStatus.SIGNED_OUT
                    is TokenState.SessionExpired -> {
                        val cachedToken = tokenManager.tokenSource.currentToken().first()
                        when {
                            cachedToken != null -> AuthStatus.AUTHENTICATED
                            withContext(Dispatchers.IO) { tokenManager.checkValidity() } -> {
                                AuthStatus.UNAVAILABLE
                            }
                            else -> AuthStatus.SIGNED_OUT
                        }
                    }
                }
            } catch (_: Exception) {
                // Any exception maps to UNAVAILABLE, which then holds off unforced retries for 15
                // s.
                AuthStatus.UNAVAILABLE
            }
            authChanged = status != authStatus
            authStatus = status
        }
        // Runs after the lock is released and only when the stored status actually changed.
        if (authChanged) {
            // Let connected browsers reload after the auth state changed.
            notifyBrowseTreeChanged()
        }
        return status
    }

}
