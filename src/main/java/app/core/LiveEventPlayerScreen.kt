package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope

// The live-event player (cv.tvplus.ui.screens.LiveEventPlayerScreen, LiveEventPlayerScreen.kt in
// the traces), which the route live_event_player/{eventId}?sourceIndex={sourceIndex} calls.

/**
 * Loads [eventId] with the stream selection view model, the source at [sourceIndex] chosen (-1:
 * the view model's default), and plays the chosen source: an iframe source in the web view
 * player, a live TV source through [onNavigateToLiveTv] (channel id, event name; its effect is
 * LiveEventCoroutine kind 0), any other with the live TV player. Back calls [onNavigateBack];
 * [viewModel] null resolves the entry's view model.
 */
@Composable
fun LiveEventPlayerScreen(
    eventId: String,
    onNavigateBack: () -> Unit,
    sourceIndex: Int,
    onNavigateToLiveTv: (String, String) -> Unit,
    viewModel: StreamSelectionViewModel?,
) {
    val playerViewModel = viewModel ?: hiltViewModel()
    val uiState = playerViewModel.stateHolder.collectAsState()
    LaunchedEffect(eventId, sourceIndex) { playerViewModel.loadStream(sourceIndex, eventId) }
    val state = uiState.value as EventPlayerUiState
    val source = state.currentSource
    LaunchedEffect(
        source,
        remember(onNavigateToLiveTv, uiState) { LiveEventCoroutine(onNavigateToLiveTv, uiState, null, 0) as suspend CoroutineScope.() -> Unit }
    )
    BackHandler(onBack = onNavigateBack)
    Box(modifier = Modifier.fillMaxSize()) {
        val event = state.eventDetail
        if (source != null && event != null) {
            // A one-source list for the player, as VodPlayerScreen builds it (only the URL set).
            val stream = remember(source.url) {
                ChannelSource2(null, null, source.url, null, null, null, null, null, null, null, null, null, null, null, 0x3FFB, null)
            }
            when (source.type) {
                StreamType.IFRAME -> SimpleWebViewPlayer(source.url, stream, onNavigateBack, Modifier.fillMaxSize())
                StreamType.CVTV_LIVETV -> Unit
                else -> liveTVPlayer(
                    onBack = onNavigateBack,
                    modifier = Modifier.fillMaxSize(),
                    streams = listOf(stream),
                    channelName = event.name,
                )
            }
        }
        state.error?.let { Text(it) }
    }
}
