package app.core

import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class TrackSelectionMonitor(
    private val playing: MutableState<Boolean>,
    private val retryState: IntHolder,
    private val stopRequested: BooleanHolder,
    private val fileUrl: String,
    private val source: ChannelItem2,
    private val player: MPV,
    private val finishedFlag: BooleanHolder,
    private val pausedState: MutableState<Boolean>,
    private val autoSwitchEnabled: MutableState<Boolean>,
    private val selectedTrackId: MutableState<String?>,
    private val handler: Function1<Any?, Any?>,
    private val lastPosition: MutableState<Long>,
    private val lastUpdateMs: MutableState<Long>,
    private val reporter: Function1<Any?, Any?>,
    private val timeSource: MutableState<Long>,
    private val selectionFlag: MutableState<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            if (!playing.value) break
            if (!pausedState.value) break
            delay(1000)
            if (!scope.isActive) break
            if (!playing.value) break
            // The flags are read again after the delay because they can change while suspended.
            // The loop keeps going only while both playing and pausedState are true.
            if (!pausedState.value) break
            retryState.value++
            val retry = retryState.value
            // retryState is not reset here, so once it reaches 15 (about 15 one-second ticks) this
            // branch runs again on every later tick while the other conditions hold. A throw here
            // is outside the try and ends run.
            if (!stopRequested.value && retry >= 15 && autoSwitchEnabled.value && selectedTrackId.value == null) {
                val channelName = source.channelName()
                val customHeaders = source.customHeaders()
                val modifiedUri = withContext(Dispatchers.IO) {
                    HttpRequest(fileUrl, channelName, customHeaders)
                }
                withContext(Dispatchers.Default) { LyricsLoadEffect(playing, modifiedUri, handler, player, selectedTrackId, autoSwitchEnabled) }
            }
            // A failure in this part is swallowed, and the loop goes on to the next tick.
            try {
                if (!scope.isActive) break
                if (!playing.value) break
                if (!pausedState.value) break
                val trackList = LiveTvMpvUtils.getTrackList(player)
                if (!finishedFlag.value && trackList.isNotEmpty()) {
                    val hasEssential = trackList.any {
                        it.type == TrackType.VIDEO || 
                        it.type == TrackType.AUDIO || 
                        it.type == TrackType.SUBTITLE
                    }
                    if (hasEssential) {
                        // The flag is set before probing, so probeTracks runs at most once: on the
                        // first non-empty list with a video, audio or subtitle track.
                        finishedFlag.value = true
                        LiveTvMpvUtils.probeTracks(player)
                    }
                }
                val metrics = LiveTvMpvUtils.collectPlaybackStats(
                    player = player,
                    previousBytesWritten = lastPosition.value,
                    lastUpdateMs = lastUpdateMs.value
                )
                // Stored so the next tick's stats are measured from this tick's bytesWritten and
                // time.
                lastPosition.value = metrics.bytesWritten
                lastUpdateMs.value = System.currentTimeMillis()
                withContext(Dispatchers.Default) {
                    TrackSelectionUpdater(
                        playing = playing,
                        trackList = trackList,
                        reporter = reporter,
                        stopRequested = stopRequested,
                        metrics = metrics,
                        timeSource = timeSource,
                        selectionFlag = selectionFlag
                    )
                }
            } catch (e: Exception) {
            }
        }
    }
}
