package app.core

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope

// The live-event player (cv.tvplus.ui.screens.LiveEventPlayerScreen, LiveEventPlayerScreen.kt in
// the traces), which the route live_event_player/{eventId}?sourceIndex={sourceIndex} calls.

/**
 * Loads [eventId] with the stream selection view model, the source at [sourceIndex] chosen (-1:
 * the view model's default), and plays the chosen source: an iframe source in the web view
 * player, a live TV source through [onNavigateToLiveTv] (channel id, event name; its effect is
 * LiveEventCoroutine kind 0), an HLS source in PlayerWithAutoHideHeader, any other with the live
 * TV player; an event that hasn't started shows EventCountdownScreen, and the source selector
 * shows while the state asks for it. Back calls [onNavigateBack]; [viewModel] null resolves the
 * entry's view model.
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
        // An event that hasn't started shows its countdown in place of the player.
        val countdown = if (event != null) rememberCountdown(event.startTimestamp) else ""
        if (event != null && countdown != "LIVE" && System.currentTimeMillis() / 1000L < event.startTimestamp) {
            EventCountdownScreen(event, countdown)
        } else if (source != null && event != null) {
            // A one-source list for the player, as VodPlayerScreen builds it (only the URL set).
            val stream = remember(source.url) {
                ChannelSource2(null, null, source.url, null, null, null, null, null, null, null, null, null, null, null, 0x3FFB, null)
            }
            when (source.type) {
                StreamType.IFRAME -> SimpleWebViewPlayer(source.url, stream, onNavigateBack, Modifier.fillMaxSize())
                StreamType.CVTV_LIVETV -> Unit
                StreamType.HLS -> PlayerWithAutoHideHeader(state, playerViewModel, onNavigateBack)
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
    if (state.showSourceSelector) {
        // Choosing a source plays it and closes the selector (DispatchFunction4 kind 0); dismissing closes it
        // (DispatchingFunction2 kind 14).
        @Suppress("UNCHECKED_CAST")
        SourceSelectorDialog(
            state.availableSources as List<PlaybackSource>,
            state.availableSources.indexOf(source),
            DispatchFunction4(playerViewModel, 0.toByte()) as (Int) -> Unit,
            DispatchingFunction2(playerViewModel, 14.toByte()) as () -> Unit,
        )
    }
}

/**
 * An HLS source of the event in the player view that PlayerViewFactory builds (custom_player_view: its source button,
 * shown with two or more HLS sources, opens the source selector), with the event's name over it while the player's
 * controls show. Keys (KeyEventHandler): any key shows the name, Back hides it first, Menu opens the selector.
 */
@Composable
fun PlayerWithAutoHideHeader(state: EventPlayerUiState, viewModel: StreamSelectionViewModel, onBack: () -> Unit) {
    val source = state.currentSource ?: return
    val headerVisible = remember { mutableStateOf(true) }
    val buffering = remember(source.url) { mutableStateOf(true) }
    val error = remember(source.url) { mutableStateOf<String?>(null) }
    val retries = remember(source.url) { mutableStateOf(0) }
    val player = remember { mutableStateOf<ExoPlayer?>(null) }
    val scope = rememberCoroutineScope()
    val multipleSources = state.hasMultipleHlsSources()
    @Suppress("UNCHECKED_CAST")
    val keys = KeyEventHandler({ headerVisible.value = true }, state, viewModel, headerVisible) as (KeyEvent) -> Boolean
    Box(modifier = Modifier.fillMaxSize().onKeyEvent(keys)) {
        key(source.url) {
            @Suppress("UNCHECKED_CAST")
            AndroidView(
                factory = PlayerViewFactory(
                    source.headers, source.url, buffering, error, retries, scope, player,
                    { visible: Boolean -> headerVisible.value = visible }, multipleSources, { viewModel.toggleExpanded() },
                ) as (Context) -> PlayerView,
                modifier = Modifier.fillMaxSize(),
                update = SourceButtonVisibility(0, multipleSources) as (PlayerView) -> Unit,
                // Each view's player goes with it (a new source builds a new view).
                onRelease = { it.player?.release() },
            )
        }
        if (headerVisible.value) {
            Text(state.eventDetail?.name.orEmpty(), Modifier.align(Alignment.TopStart).padding(16.dp), color = Color.White)
        }
        if (buffering.value) CircularProgressIndicator(Modifier.align(Alignment.Center))
        error.value?.let { Text(it, Modifier.align(Alignment.Center), color = Color.White) }
    }
}

/** The event's name (ComposeLambda9 kind 13) over the time left until it starts ([countdown], rememberCountdown). */
@Composable
fun EventCountdownScreen(event: EventDetail, countdown: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Surface(color = Color.Transparent, content = ComposeLambda9(event, 13) as @Composable () -> Unit)
            Text(countdown, color = Color.White)
        }
    }
}

/** The event's sources, [currentIndex] the one playing; its list is ComposableSlotLambda kind 23. */
@Composable
fun SourceSelectorDialog(sources: List<PlaybackSource>, currentIndex: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = ComposableSlotLambda(sources, onSelect, currentIndex, 23.toByte()) as @Composable () -> Unit,
    )
}
