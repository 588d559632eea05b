package app.core

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer

// Brings up the hidden audio-only player whenever the selected channel
// has a mergeSource. Releases any previous merge player first. Video
// tracks are disabled so the player only renders audio.
class PlayMergedAudio(
    private val mergeSource: ChannelSource2?,
    private val context: Context,
    private val playerConfig: AudioOutputManager,
    private val audioRendererFactory: ItemChangeInfo?,
    private val playerState: MutableState<ExoPlayer?>,
    private val enabledState: MutableState<Boolean>,
    private val rendererEnabledState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Tear down any existing merge player
        playerState.value?.let { old ->
            try { old.stop() } catch (_: Throwable) {}
            // Each call is guarded on its own, so a failing stop() still lets release() run.
            try { old.release() } catch (_: Throwable) {}
        }
        // Cleared even if teardown threw, so a stale player is never kept in state.
        playerState.value = null

        // With merges disabled, no background audio player is built
        // even if the channel has a mergeSource configured.
        if (!enabledState.value) return

        // With no mergeSource, the player was still torn down and state stays null.
        val src = mergeSource ?: return
        var createdPlayer: ExoPlayer? = null
        try {
            val (mergeName, mergeStreamUrl) = resolveNameWithFallback(src)

            // The renderer factory is only handed over while its toggle is on.
            val mergePlayer = createPlayer(
                context = context,
                src = src,
                playerConfig = playerConfig,
                streamUrl = mergeStreamUrl,
                audioRendererFactory = if (rendererEnabledState.value) audioRendererFactory else null,
                playerRole = 1,
            )
            createdPlayer = mergePlayer
            // Audio only: disable any video track.
            mergePlayer.trackSelectionParameters = mergePlayer.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_VIDEO, true)
                .build()
            // The merge player must not handle audio focus itself.
            try {
                mergePlayer.setAudioAttributes(mergePlayer.audioAttributes, false)
            } catch (_: Throwable) {}

            mergePlayer.setMediaItem(buildMediaItem(src, mergeName, mergeStreamUrl, null))
            mergePlayer.prepare()
            mergePlayer.playWhenReady = true
            mergePlayer.volume = 1.0f
            // Only published once setup and prepare() succeeded; on any exception the state stays
            // null.
            playerState.value = mergePlayer
        } catch (e: Exception) {
            try { createdPlayer?.release() } catch (_: Throwable) {}
            // Failures surface only as a toast; the main player is not touched here.
            Toast.makeText(context, "Couldn't start merge audio.", Toast.LENGTH_SHORT).show()
        }
    }
}
