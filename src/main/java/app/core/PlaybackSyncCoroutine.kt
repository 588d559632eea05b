package app.core

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.media3.exoplayer.ExoPlayer
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.delay

class PlaybackSyncCoroutine {

    // animateWaves is left out (README): FrameTracker is declared nowhere and VisualizerAction waits in src/pending; nothing calls it.
    /*
    suspend fun animateWaves(
        spectrumBuffers: SpectrumBuffers,
        active: MutableState<Boolean>,
        sourceState: State<*>,
        settingsState: State<*>,
        waveFrame: MutableState<WaveFrame>
    ) {
        if (!active.value) return
        val frameTracker = FrameTracker()
        val stopped = BooleanHolder()
        while(true) {
            if (stopped.value) {
                // Clear all buffers and publish a fresh frame once the animation is stopped
                spectrumBuffers.phases.fill(0.0f)
                spectrumBuffers.magnitudes.fill(0.0f)
                for (row in spectrumBuffers.history) {
                    row.fill(0.0f)
                }
                spectrumBuffers.noiseLevel = 0.0f
                val averageLevel: Float = spectrumBuffers.averageLevel
                waveFrame.value = WaveFrame(averageLevel, 0.0f, 0.0f, waveFrame.value.tick + 1)
                // Clearing the flag makes a later call return at the first check without
                // animating.
                active.value = false
                return
            }
            // Runs once per frame. The loop ends only after this action sets stopped.
            withFrameNanos((VisualizerAction(
                frameTracker,
                spectrumBuffers,
                stopped,
                sourceState,
                settingsState,
                waveFrame,
                2
            ) as Function1<Long, Any>))
        }
    }
    */

    // loadTrackOptions is left out (README): TrackEntry, fetchTrackOptions and sourceOf are declared nowhere (the lost live TV player helpers); nothing calls it.
    /*
    suspend fun loadTrackOptions(
        playerState: MutableState<Long?>,
        tracks: MutableState<List<TrackEntry>>,
        exoPlayerHolder: ExoPlayer?,
        warningState: MutableState<Boolean>,
        options: MutableState<List<Any?>>
    ) {
        val targetId = playerState.value ?: return
        val track = tracks.value.find { it.id == targetId } ?: return
        if (exoPlayerHolder == null) {
            options.value = emptyList()
            setBooleanState(warningState, true)
            return
        }
        // The flag stays raised while loading. If there is no player, it is left raised with an
        // empty list.
        setBooleanState(warningState, true)
        val loaded: List<Any?> = runCatching {
            // Any failure here gives an empty options list.
            fetchTrackOptions(exoPlayerHolder, track.sourceOf())
        }.getOrDefault(emptyList())
        options.value = loaded
        setBooleanState(warningState, false)
    }
    */

    // syncPlayers is left out (README): PlayerSyncState is declared nowhere and its uses don't show enough to write it; nothing calls it.
    /*
    suspend fun syncPlayers(
        syncState: PlayerSyncState,
        primaryPlayer: MutableState<ExoPlayer?>,
        secondaryPlayer: MutableState<ExoPlayer?>,
        primaryReady: MutableState<Boolean>,
        secondaryReady: MutableState<Boolean>
    ) {
        val primary = primaryPlayer.value
        val secondary = secondaryPlayer.value
        // Players and ready flags are read only once here, so later changes to these states do not
        // reach the running loop.
        if (!primaryReady.value || !secondaryReady.value || primary == null || secondary == null) return
        // Every second, nudge the secondary player's speed (or seek it) to keep it in step with the primary
        while (true) {
            // The loop has no exit of its own and ends only when the coroutine is cancelled at
            // this delay.
            delay(1000)
            val primaryPosition = primary.currentPosition
            val secondaryPosition = secondary.currentPosition
            // A backward jump of more than 700 ms on either player, such as a seek or a restart,
            // re-anchors both baselines rather than being treated as drift.
            if (primaryPosition < syncState.lastPlayerPosition - 700 || secondaryPosition < syncState.lastOtherPosition - 700) {
                syncState.playerPosition = primaryPosition
                syncState.otherPosition = secondaryPosition
                syncState.lastPlayerPosition = primaryPosition
                syncState.lastOtherPosition = secondaryPosition
                syncState.state = 0
                try { secondary.setPlaybackSpeed(1.0f) } catch (e: Throwable) {}
            } else {
                syncState.lastPlayerPosition = primaryPosition
                syncState.lastOtherPosition = secondaryPosition
                // Expected secondary position is its anchor plus the time the primary has moved
                // since its own anchor. With anchors 10000/10500 and the primary now at 12000,
                // offset is 12500. A secondary at 11200 gives diff -1300.
                val offset = primaryPosition - syncState.playerPosition + syncState.otherPosition
                val diff = secondaryPosition - offset
                // More than 1200 ms behind: speed up on the first two checks in a row, and seek on
                // the third. The state counter goes back to 0 on any other outcome.
                if (diff < -1200) {
                    syncState.state++
                    if (syncState.state >= 3) {
                        try {
                            secondary.setPlaybackSpeed(1.0f)
                            secondary.seekTo(maxOf(offset, 0L))
                        } catch (e: Throwable) {}
                        syncState.state = 0
                    } else {
                        try { secondary.setPlaybackSpeed(1.01f) } catch (e: Throwable) {}
                    }
                } else if (kotlin.math.abs(diff) > 80) {
                    syncState.state = 0
                    // Ahead by more than 80 ms slows to 0.99x, and behind speeds up to 1.01x.
                    val speed = if (diff > 0) 0.99f else 1.01f
                    try { secondary.setPlaybackSpeed(speed) } catch (e: Throwable) {}
                } else {
                    // Within ±80 ms the speed returns to 1.0x.
                    syncState.state = 0
                    try { secondary.setPlaybackSpeed(1.0f) } catch (e: Throwable) {}
                }
            }
        }
    }
    */

    suspend fun startPlayback(
        context: Context,
        songs: List<Song>,
        song: Song,
        serviceConnected: MutableState<Boolean>,
        serviceHolder: MutableState<MusicPlaybackService?>,
        playbackRequested: MutableState<Boolean>,
        isPlaying: MutableState<Boolean>
    ) {
        if (!serviceConnected.value || serviceHolder.value == null || playbackRequested.value) return
        // The service is read again after this pause and may have become null, so later reads go
        // through safe calls.
        delay(50)
        val service = serviceHolder.value
        val serviceSong = service?.currentSong?.value as Song?
        val serviceSongId = serviceSong?.id
        val serviceIsPlaying = service?.playing?.let { it.value as Boolean } ?: false
        val servicePosition = service?.position?.let { (it.value as Number).toLong() } ?: 0L

        // Start the service when it is not already on this song, otherwise only hand it the new queue
        if (serviceSongId == null || serviceSongId != song.id || (!serviceIsPlaying && servicePosition <= 0)) {
            // Also restarts when it is on the same song but stopped at position 0 or before.
            val intent = Intent(context, MusicPlaybackService::class.java).apply {
                putExtra("extra_song", song)
                putExtra("extra_playlist", ArrayList(songs))
            }
            context.startForegroundService(intent)
            // Setting this blocks further calls until it is cleared.
            playbackRequested.value = true
            return
        }

        if (songs.isNotEmpty()) {
            serviceHolder.value?.updatePlaylist(songs, song)
        }
        isPlaying.value = false
        playbackRequested.value = true
    }

    // scrollToIndex is left out (README): ListState and ItemGroup are declared nowhere (its callers give its arguments different meanings); nothing calls it.
    /*
    suspend fun scrollToIndex(
        listState: ListState,
        itemIndexState: MutableIntState,
        groupIndexState: MutableIntState,
        resultAction: MutableState<Boolean>,
        scrollCounter: MutableIntState,
        dataList: List<ItemGroup>,
        index: Int?
    ) {
        var groupIndex = 0

        if (index == null || dataList.isEmpty()) return

        for (group in dataList) {
            val items = group.items
            // The index is matched against item ids, and the first group with a match wins.
            val pos = items.indexOfFirst { it.id == index }
            if (pos >= 0) {
                groupIndexState.intValue = groupIndex
                itemIndexState.intValue = pos
                resultAction.value = true
                listState.invoke()
                delay(300L)
                ComposeSpacing.addToIntState(scrollCounter, 1)
                return
            } else {
                groupIndex += 1
            }
        }

    }
    */

}
