/*
 * Keeps a track list's focus and the playback service's playlist in step. syncFocus records the
 * focused index, clamps the safe index and sets the scroll-pending flag; syncPlayback acts only
 * while that flag is set, so it depends on syncFocus running first.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import cv.tvplus.service.MusicPlaybackService

class TrackFocusSync {
    fun syncFocus(
        target: Int,
        aiPlaylist: List<*>,
        focusRequesters: List<FocusRequester>,
        focusedTrackIndex: MutableIntState,
        safeTrackIndex: MutableIntState,
        trackScrollPending: MutableState<Boolean>
    ) {
        if (target == focusedTrackIndex.intValue) return
        focusedTrackIndex.intValue = target
        if (aiPlaylist.isEmpty()) return
        // Clamps into the list's bounds: a safe index of 7 with 5 tracks becomes 4.
        safeTrackIndex.intValue = safeTrackIndex.intValue.coerceIn(0, aiPlaylist.size - 1)
        trackScrollPending.value = true
        try {
            // Fewer requesters than tracks means no focus request, and any exception from the
            // request is swallowed.
            focusRequesters.getOrNull(safeTrackIndex.intValue)?.requestFocus()
        } catch (_: Exception) {
        }
    }

    fun syncPlayback(
        aiPlaylist: List<*>,
        params: Song?,
        trackScrollPending: MutableState<Boolean>,
        musicService: MusicPlaybackService?,
        currentSong: Song?
    ) {
        if (!trackScrollPending.value) return
        val service = musicService ?: return
        // Falls back to params when currentSong is null.
        val currentSongId = currentSong ?: params
        // A list of zero or one track is never sent to the service.
        if (aiPlaylist.size <= 1) return

        service.updatePlaylist(aiPlaylist as List<Song>, currentSongId)
        aiPlaylist.size
    }
}
