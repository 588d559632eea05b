package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

/**
 * Coroutine para foco después de delay.
 *
 * @param animationsEnabled Si las animaciones están activas
 * @param viewModel ViewModel de eventos en vivo
 * @param focusRequesters Lista de requestores de foco
 * @param focused Estado de enfocado
 * @param sectionState Estado de la sección
 * @param hasFocus Estado de foco
 */
suspend fun focusAfterDelay(
    animationsEnabled: Boolean,
    viewModel: LiveEventsViewModel,
    focusRequesters: List<FocusRequester>,
    focused: MutableState<Boolean>,
    sectionState: State<SectionState>,
    hasFocus: MutableState<Boolean>
) {
    // Without animations, no focus request is made at all.
    if (!animationsEnabled) return
    delay(200)
    // Focus is taken only when no channel is selected and nothing already holds focus.
    if (viewModel.channelSource.selection.value == null && !hasFocus.value) {
        // The upper bound is at least 0 so coerceIn cannot throw on an empty list; then index 0
        // finds no requester.
        val safeIndex = sectionState.value.index.coerceIn(0, (focusRequesters.size - 1).coerceAtLeast(0))
        try {
            focusRequesters.getOrNull(safeIndex)?.requestFocus()
            // Set only if requestFocus did not throw.
            focused.value = true
        } catch (e: Exception) {
            // Se ignora el fallo al pedir el foco.
        }
    }
}

/**
 * Coroutine para cargar tracks cuando el player esté listo.
 *
 * @param isReady Si el player está listo
 * @param playerState Estado del player
 * @param exoPlayer Referencia mutable al ExoPlayer
 * @param channelSource Fuente de canales
 * @param tracks Estado de tracks
 */
suspend fun loadTracksWhenReady(
    isReady: Boolean,
    playerState: MutableState<PlayerState>,
    exoPlayer: MutableState<ExoPlayer?>,
    channelSource: ChannelSource2,
    tracks: MutableState<List<President>?>
) {
    // Otherwise tracks keep their previous value.
    if (playerState.value.isVisible && isReady) {
        val activePlayer = exoPlayer.value ?: return  // ExoPlayer activo.
        tracks.value = loadTrackOptions(activePlayer, channelSource)
    }
}
