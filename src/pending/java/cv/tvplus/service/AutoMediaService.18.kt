package cv.tvplus.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionError
import app.core.AuthStatus
import app.core.ConnectivityCallback
import app.core.RadioStation
import core.Song
import app.core.TrackRepository
import cv.tvplus.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
@UnstableApi
@SuppressLint("MissingPermission")
class AutoMediaService : Hilt_AutoMediaService() {

    @Inject
    lateinit var radioFavouriteDaoProvider: dagger.Lazy<TrackRepository?>

    @Volatile
    internal var authStatus: AuthStatus = AuthStatus.UNKNOWN
    internal var lastAuthAttemptAt = 0L
    internal var isRadioMode = false
    internal var radioStationList: List<RadioStation> = emptyList()
    internal var currentRadioIndex = 0
    @Volatile
    internal var retryPlaybackWhenOnline = false
    private var currentPlaylist: List<Song> = emptyList()
    internal var activePlaybackPlaylist: List<Song> = emptyList()
    internal var activePlaybackIndex = 0
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var lastConnectionRefreshAt = 0L
    private var mediaLibrarySession: MediaLibraryService.MediaLibrarySession? = null
    internal var holdingPlaceholderForeground = false
    private var foregroundHandoverJob: Job? = null

    internal suspend fun refreshFavouriteButton() {
        val session = mediaLibrarySession
        if (session == null) return
        val currentStation = radioStationList.getOrNull(currentRadioIndex)
        
        if (!isRadioMode || currentStation == null) {
            // Clearing is skipped when the preferences are already empty, so repeat calls don't
            // push the same change again.
            if (session.mediaButtonPreferences.isNotEmpty()) {
                session.setMediaButtonPreferences(emptyList())
            }
            return
        }

        // Any failure while looking up the favourite state shows the "add" button.
        val isFavourite = runCatching {
            radioFavouriteDaoProvider.get()?.isFavourite(currentStation.stationId) ?: false
        }.getOrElse { 
            currentStation.name
            false 
        }

        val actionButton = CommandButton.Builder(
            if (isFavourite) CommandButton.ICON_HEART_FILLED else CommandButton.ICON_HEART_UNFILLED
        )
            .setDisplayName(
                getString(if (isFavourite) R.string.auto_favourite_remove else R.string.auto_favourite_add)
            )
            .setSessionCommand(SessionCommand("cv.tvplus.ACTION_TOGGLE_FAVOURITE", Bundle.EMPTY))
            .setSlots(CommandButton.SLOT_OVERFLOW)
            .build()

        runCatching { session.setMediaButtonPreferences(listOf(actionButton)) }
    }
    internal val requestedParentIds: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    internal val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Clears the requested browse parents and retries authentication if it was
     * unavailable. Runs at most once every 5 seconds.
     */
    private fun refreshForNewConnection() {
        val now = SystemClock.elapsedRealtime()
        // The throttle uses elapsedRealtime, which counts from boot and is never changed by
        // wall-clock edits. Calls within 5000 ms of the last accepted one are dropped whole,
        // including the auth retry below.
        if (now - lastConnectionRefreshAt < 5000L) return
        lastConnectionRefreshAt = now

        requestedParentIds.clear()
        retryPlaybackWhenOnline = false
        if (authStatus == AuthStatus.UNAVAILABLE) {
            authStatus = AuthStatus.UNKNOWN
            // Together with UNKNOWN, zeroing the attempt time makes auth look as if it has never
            // been tried.
            lastAuthAttemptAt = 0L
            serviceScope.launch { ensureAuthenticated() }
        }
    }

    private fun registerNetworkMonitor() {
        // Registration happens at most once. The field is set only after
        // registerDefaultNetworkCallback succeeds, so a thrown failure leaves it null and a later
        // call tries again.
        if (networkCallback != null) return
        val manager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as? ConnectivityManager ?: return
        val callback = ConnectivityCallback(this)
        try {
            manager.registerDefaultNetworkCallback(callback)
            networkCallback = callback
        } catch (e: Exception) {
        }
    }

    internal fun releasePlaceholderForegroundClaim() {
        if (!holdingPlaceholderForeground) return
        holdingPlaceholderForeground = false
        foregroundHandoverJob?.cancel()
        foregroundHandoverJob = null
    }

    private fun removeEdgeFillerWords(value: String): String {
        val words = value.split(" ").filter { it.isNotBlank() }.toMutableList()
        // Filler words are stripped only at the ends, with exact case-sensitive matches. "a musica
        // de x da" becomes "de x"; the inner "de" stays.
        while (words.isNotEmpty() && words.first() in VOICE_EDGE_FILLER_WORDS) words.removeAt(0)
        while (words.isNotEmpty() && words.last() in VOICE_EDGE_FILLER_WORDS) words.removeAt(words.lastIndex)
        return words.joinToString(" ")
    }

    private fun removeLeadingPhrases(value: String, phrases: List<String>): String {
        var result = value
        var changed: Boolean
        do {
            changed = false
            for (phrase in phrases) {
                // A value that equals a phrase, even after earlier stripping, yields "". The loop
                // repeats until no phrase matches, so "play play x" with "play" becomes "x".
                if (result == phrase) return ""
                if (result.startsWith("$phrase ")) {
                    result = result.removePrefix("$phrase ").trim()
                    changed = true
                }
            }
        } while (changed)
        return result
    }

    private fun removeTokenPhrases(value: String, phrases: List<String>): String {
        // The added spaces let phrases match only as whole tokens, including the first and last
        // word. Matches can't overlap: " x a a y " with "a" becomes " x a y ", because the two
        // matches would share a space.
        var result = " ${normalize(value)} "
        // A blank phrase would match every double space, so such phrases are skipped.
        phrases.filter { it.isNotBlank() }.forEach { phrase ->
            result = result.replace(" $phrase ", " ")
        }
        return result.replace(WHITESPACE_REGEX, " ").trim()
    }

    internal fun replaceActiveSong(updated: Song) {
        val playlistSize = activePlaybackPlaylist.size
        // When the active slot holds this id, only that slot is merged, and other entries with the
        // same id stay as they were. Otherwise every matching entry is merged.
        if (activePlaybackIndex in 0 until playlistSize &&
            activePlaybackPlaylist[activePlaybackIndex].id == updated.id
        ) {
            // The new song goes into a copy, and the field is then pointed at it, so the old list
            // object is left unchanged.
            val mutablePlaylist = ArrayList(activePlaybackPlaylist)
            mutablePlaylist[activePlaybackIndex] = mergeOverExisting(mutablePlaylist[activePlaybackIndex], updated)
            activePlaybackPlaylist = mutablePlaylist
        } else {
            activePlaybackPlaylist = activePlaybackPlaylist.map { song ->
                if (song.id == updated.id) mergeOverExisting(song, updated) else song
            }
        }
        setCurrentPlaylist(currentPlaylist.map { song ->
            if (song.id == updated.id) mergeOverExisting(song, updated) else song
        })
    }

    internal fun reportPlaybackUnavailable() {
        val signInNeeded = authStatus == AuthStatus.SIGNED_OUT
        val message = getString(
            when {
                signInNeeded -> R.string.auto_error_sign_in_required
                !hasActiveNetwork() -> R.string.auto_error_no_connection
                else -> R.string.auto_error_playback_failed
            },
        )
        // Retrying once online only helps when the cause isn't a sign-out.
        retryPlaybackWhenOnline = !signInNeeded
        sendSessionError(
            if (signInNeeded) SessionError.ERROR_SESSION_AUTHENTICATION_EXPIRED else SessionError.ERROR_IO,
            message,
            if (signInNeeded) signInResolutionExtras() else Bundle(),
        )
        // A failing toast is ignored, and the session error has already been sent.
        try {
            Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }

    companion object {
        private val VOICE_EDGE_FILLER_WORDS = setOf("da", "de", "do", "dos", "das", "uma", "um", "o", "a", "os", "as", "musica", "música", "track")
        private val WHITESPACE_REGEX by lazy { Regex("\\s+") }
    }
}
