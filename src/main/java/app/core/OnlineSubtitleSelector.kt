/*
 * Polls an ExoPlayer's current tracks until a text group holding a track labelled with the
 * online-subtitle marker appears, then re-enables text and overrides text selection to that track.
 * The player and suppression flag are read from shared Compose state at call time, and the method
 * suspends between attempts, so it must run in a coroutine.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * 在线字幕轨选中器。
 */
class OnlineSubtitleSelector(
    private val enabled: Boolean,
    private val tag: String?,
    private val playerState: MutableState<ExoPlayer?>,
    private val suppressedState: MutableState<Boolean>
) {
    /**
     * 最多轮询 20 次（每次间隔 150 毫秒），找到第一个带在线字幕标签的文本轨并自动选中。
     * 找到后立即 return。
     */
    suspend fun select() {
        val player = playerState.value ?: return
        // Any of these conditions skips selection entirely; tag is only checked for null, and
        // matching uses the fixed label.
        if (!enabled || tag == null || suppressedState.value) { return }

        repeat(20) {
            val group = player.currentTracks.groups.firstOrNull { g ->
                g.type == C.TRACK_TYPE_TEXT &&
                    (0 until g.length).any { idx ->
                        g.getTrackFormat(idx).label == "cv:online-subtitle"
                    }
            }
            if (group != null) {
                val idx = (0 until group.length).firstOrNull { i ->
                    group.getTrackFormat(i).label == "cv:online-subtitle"
                } ?: 0
                if (!group.isTrackSelected(idx)) {
                    // buildUpon keeps other parameters, while setOverrideForType replaces any
                    // existing text override.
                    player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
                        .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                        .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, idx))
                        .build()
                }
                return // found → stop polling
            }
            // After 20 misses, about 3000 ms in total, it returns without selecting anything.
            delay(150L)
        }
    }
}
