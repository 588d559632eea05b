package app.core

import java.util.concurrent.CancellationException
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

    private suspend fun collectStationChanged() {
        try {
            // radioService is read once here. If it is null, nothing is collected and the
            // collector returns at once, with no later retry.
            holder.radioPlayerService?.stationChanged?.collect { uuid ->
                holder.playerFlows.uiState.update { it.copy(currentStationUuid = uuid) }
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
            holder.radioPlayerService?.playbackState?.collect { state ->
                holder.playerFlows.uiState.update { it.copy(playbackState = state) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectPlaying() {
        try {
            holder.radioPlayerService?.isPlaying?.collect { playing ->
                holder.playerFlows.uiState.update { it.copy(isPlaying = playing) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentRadioSource() {
        try {
            holder.radioPlayerService?.currentRadioSource?.collect { source ->
                holder.playerFlows.uiState.update { it.copy(currentRadioSource = source) }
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
            holder.radioPlayerService?.audioLevels?.collect { (left, right) ->
                holder.playerFlows.uiState.update { it.copy(audioLevelLeft = left, audioLevelRight = right) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentAudioCodec() {
        try {
            holder.radioPlayerService?.currentAudioCodec?.collect { codec ->
                holder.playerFlows.uiState.update { it.copy(currentAudioCodec = codec) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectCurrentAudioChannels() {
        try {
            holder.radioPlayerService?.currentAudioChannels?.collect { channels ->
                holder.playerFlows.uiState.update { it.copy(currentAudioChannels = channels) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectAudioOutputInfo() {
        try {
            holder.radioPlayerService?.audioOutputInfo?.collect { outputInfo ->
                holder.playerFlows.uiState.update { it.copy(audioOutputInfo = outputInfo) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

    private suspend fun collectAudioTracks() {
        try {
            holder.radioPlayerService?.audioTracks?.collect { tracks ->
                holder.playerFlows.uiState.update { it.copy(audioTracks = tracks) }
            }
        } catch (e: CancellationException) {
            throw e // Pusti CancellationException da propagira - kritično za structured concurrency
        } catch (e: Exception) {
            e.message
        }
    }

}
