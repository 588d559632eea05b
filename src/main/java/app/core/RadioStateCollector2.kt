package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * RadioStateCollector - Prikuplja SVE flow state-ove iz RadioPlayerService
 */
class RadioStateCollector(private val holder: RadioPlayerViewModel) {

    /**
     * Runs the nine collectors side by side and returns only after every one has finished. If any
     * flow never completes, this call suspends until the calling coroutine is cancelled.
     */
    suspend fun collectAll() {
        // Each child catches its own non-cancellation errors, so one failing flow stops only its
        // own collector and leaves the other eight and this scope running.
        coroutineScope {
            launch { collectStationChanged() }
            launch { collectPlaybackState() }
            launch { collectPlaying() }
            launch { collectCurrentRadioSource() }
            launch { collectAudioLevels() }
            launch { collectCurrentAudioCodec() }
            launch { collectCurrentAudioChannels() }
            launch { collectAudioOutputInfo() }
            launch { collectAudioTracks() }
        }
    }

    /** Runs one collector: [variant] 0 to 8 in the order of [collectAll]. */
    suspend fun collect(variant: Int) {
        when (variant) {
            0 -> collectStationChanged()
            1 -> collectPlaybackState()
            2 -> collectPlaying()
            3 -> collectCurrentRadioSource()
            4 -> collectAudioLevels()
            5 -> collectCurrentAudioCodec()
            6 -> collectCurrentAudioChannels()
            7 -> collectAudioOutputInfo()
            else -> collectAudioTracks()
        }
    }

    private suspend fun collectStationChanged() {
        try {
            // radioService is read once here. If it is null, nothing is collected and the
            // collector returns at once, with no later retry.
            holder.radioService?.stationChanged?.collect { uuid ->
                holder.currentStationUuid.value = uuid
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            // Greška samo prekida prikupljanje, bez ponovnog pokretanja
            e.message
        }
    }

    private suspend fun collectPlaybackState() {
        try {
            // All collectors write different fields of the same uiState. update applies copy
            // atomically and retries on a concurrent write, so one field's change cannot overwrite
            // another collector's field.
            holder.radioService?.playbackState?.collect { state ->
                holder.uiState.update { it.copy(playbackState = state) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectPlaying() {
        try {
            holder.radioService?.isPlaying?.collect { playing ->
                holder.uiState.update { it.copy(isPlaying = playing) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentRadioSource() {
        try {
            holder.radioService?.currentRadioSource?.collect { source ->
                holder.selectedSource.value = source
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectAudioLevels() {
        try {
            // Left and right go into one copy so the state never shows a new left level paired
            // with an old right level.
            holder.radioService?.audioLevels?.collect { levels ->
                holder.equalizerBands.value = levels
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentAudioCodec() {
        try {
            holder.radioService?.currentAudioCodec?.collect { codec ->
                holder.uiState.update { it.copy(currentAudioCodec = codec) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentAudioChannels() {
        try {
            holder.radioService?.currentAudioChannels?.collect { channels ->
                holder.uiState.update { it.copy(currentAudioChannels = channels) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectAudioOutputInfo() {
        try {
            holder.radioService?.audioOutputInfo?.collect { outputInfo ->
                holder.uiState.update { it.copy(audioOutputInfo = outputInfo) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectAudioTracks() {
        try {
            holder.radioService?.audioTracks?.collect { tracks ->
                holder.audioTracks.value = tracks
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

}

/**
 * Launch block for one of the nine service collectors (BinderOwner starts one per [variant] once
 * the radio service is bound).
 */
class RadioStateCollector2(
    private val holder: RadioPlayerViewModel,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The playback state goes to PlayerStateEmitter, which also sets the buffering flag and the failure message.
        if (variant.toInt() == 1) holder.radioService?.playbackState?.collect(PlayerStateEmitter(holder, 1))
        else RadioStateCollector(holder).collect(variant.toInt())
    }
}
