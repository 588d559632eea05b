/*
 * Polls an MPV player once per second while playing and pausedState are both true, counting ticks
 * in the shared retryState. From the 15th tick on, if no stop is requested, auto-switch is on and
 * no track is selected, it gets a string from StreamProbe on the IO dispatcher and passes it to
 * LyricsLoadEffect. Each tick then reads the track list, calls probeTracks once an essential track
 * appears, reads playback stats and hands tracks and stats to TrackSelectionUpdater.
 */
package app.core

import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class TrackSelectionMonitor(
    private val playing: MutableState<Boolean>,
    private val retryState: Ref.IntRef,
    private val stopRequested: BooleanHolder,
    private val fileUrl: String,
    private val source: ChannelSource2,
    private val player: MPV,
    private val finishedFlag: BooleanHolder,
    private val pausedState: MutableState<Boolean>,
    private val autoSwitchEnabled: MutableState<Boolean>,
    private val selectedTrackId: MutableState<String?>,
    private val handler: (String) -> Unit,
    private val lastPosition: MutableState<Long>,
    private val lastUpdateMs: MutableState<Long>,
    private val reporter: (List<TrackInfo>) -> Unit,
    private val timeSource: MutableState<Boolean>,
    private val selectionFlag: MutableState<PlaybackStats>
) {
    /**
     * Returns when the scope is cancelled or when playing or pausedState becomes false.
     */
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            if (!playing.value) break
            if (!pausedState.value) break
            delay(1000)
            // The same checks are repeated after the wait, so a change during the delay stops the
            // loop before any more player calls.
            if (!scope.isActive) break
            if (!playing.value) break
            if (!pausedState.value) break
            // retryState is never reset here, so once it reaches 15 the probe branch runs on every
            // tick while its other conditions hold.
            retryState.element++
            val retry = retryState.element
            if (!stopRequested.value && retry >= 15 && autoSwitchEnabled.value && selectedTrackId.value == null) {
                val channelName = source.userAgent
                val customHeaders = source.customHeaders
                val modifiedUri = withContext(Dispatchers.IO,
                    StreamProbe(fileUrl, channelName, customHeaders, null) as suspend CoroutineScope.() -> Any?
                ) as String
                withContext(Dispatchers.Default, LyricsLoadEffect(playing, modifiedUri, handler, player, selectedTrackId, autoSwitchEnabled, null) as suspend CoroutineScope.() -> Any?)
            }
            // Any Exception inside this block is caught and ignored, and the loop goes on to the
            // next tick. The probe branch above is outside it, so an exception there ends run.
            try {
                if (!scope.isActive) break
                if (!playing.value) break
                if (!pausedState.value) break
                val trackList = player.getTrackList()
                // While finishedFlag stays true this block is skipped, so probeTracks runs at most
                // once until other code clears the flag.
                if (!finishedFlag.value && trackList.isNotEmpty()) {
                    val hasEssential = trackList.any {
                        it.type == TrackType.VIDEO || 
                        it.type == TrackType.AUDIO || 
                        it.type == TrackType.SUBTITLE
                    }
                    if (hasEssential) {
                        finishedFlag.value = true
                        player.probeTracks()
                    }
                }
                val metrics = player.readPlaybackStats(
                    lastPosition.value,
                    lastUpdateMs.value
                )
                // Stores this tick's byte count and time so the next readPlaybackStats call is
                // measured against this tick's values.
                lastPosition.value = metrics.fwBytesRaw
                lastUpdateMs.value = System.currentTimeMillis()
                withContext(Dispatchers.Default,
                    TrackSelectionUpdater(
                        playing,
                        trackList,
                        reporter,
                        stopRequested,
                        metrics,
                        timeSource,
                        selectionFlag,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
            } catch (e: Exception) {
            }
        }
    }
}
