package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import cv.tvplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The radio player (route radio_player/{radioId}/{radioName}/{radioLogo}): the station's logo and name,
 * previous / play-pause / next. Opening it loads the station's sources and plays the preferred one through
 * [viewModel] (MultiStateContinuation2's radio source load, then playSource on the bound RadioPlayerService).
 * Play-pause pauses while playing, resumes when paused and otherwise loads and plays the station again;
 * previous and next open the neighbouring station of [stationList] in this route. The list is handed to the service as
 * its playlist, and a station that the service switches to by itself opens here. The CC control turns AI Subtitle on and
 * off: the engine the loader starts (AiSubtitleOverlay) goes into the service's sttEngineHolder, which its audio tap
 * (AudioRenderersFactory, AudioBufferForwarder) feeds, and the station's translated transcript shows below the controls.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RadioPlayerScreen(
    navController: NavHostController,
    radioId: String,
    radioName: String,
    radioLogo: String?,
    stationList: List<*>?,
    viewModel: RadioPlayerViewModel?,
    appState: AdViewModel,
) {
    val vm = viewModel ?: hiltViewModel<RadioPlayerViewModel>()
    val state = vm.uiState.collectAsState().value
    val error = vm.errorState.collectAsState().value
    val stations = stationList.orEmpty().filterIsInstance<RadioStation>()
    val scope = rememberCoroutineScope()
    val loadAndPlay = { scope.launch(block = MultiStateContinuation2(2, radioId, vm, null) as suspend CoroutineScope.() -> Unit) }
    LaunchedEffect(radioId) {
        // The station's name, which the view model hands the service once bound (BinderOwner) for its notification.
        vm.searchQuery = radioName
        vm.radioService?.setStationInfo(radioName, vm.stationDetail)
        loadAndPlay()
    }
    // The list is the service's playlist, which its notification's and media controllers' next / previous step through.
    LaunchedEffect(stations, RadioTranslationCoroutine(stations, vm, "Radio", null, 3) as suspend CoroutineScope.() -> Unit)
    val openStation = { station: RadioStation? ->
        scope.launch(block = RadioTranslationCoroutine(mutableStateOf(station), vm, navController, null, 4) as suspend CoroutineScope.() -> Unit)
    }
    // Opens the station [step] places away in the list (wrapping), as the service's station switch does.
    val openNeighbour = { step: Int ->
        if (stations.isNotEmpty()) {
            val index = stations.indexOfFirst { it.id == radioId }
            openStation(stations[Math.floorMod(index + step, stations.size)])
        }
    }
    // A station the service switched to by itself (next / previous from its notification) opens here too.
    val changedId = vm.currentStationUuid.collectAsState().value
    val aiSubtitle = remember { mutableStateOf(false) }
    LaunchedEffect(changedId) {
        if (changedId != null && changedId != radioId) stations.firstOrNull { it.id == changedId }?.let { openStation(it) }
    }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        GlideImage(
            model = stations.firstOrNull { it.id == radioId }?.logoUrl ?: radioLogo,
            contentDescription = null,
            modifier = Modifier.size(160.dp),
        )
        Text(radioName)
        error?.let { Text(it) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { openNeighbour(-1) }) { Icon(Icons.Filled.SkipPrevious, null) }
            IconButton(onClick = {
                val service = vm.radioService
                when {
                    state.isPlaying -> service?.pauseRadio()
                    state.playbackState == PlaybackState3.PAUSED -> service?.resumeRadio()
                    else -> loadAndPlay()
                }
            }) {
                // PlayPauseIcon's "loading" state is a spinner; the button shows play or pause only.
                @Suppress("UNCHECKED_CAST")
                (PlayPauseIcon(48f) as @Composable (String) -> Unit)(if (state.isPlaying) "playing" else "paused")
            }
            IconButton(onClick = { openNeighbour(1) }) { Icon(Icons.Filled.SkipNext, null) }
            // The station's favourite, in the radio favourites that the car app lists.
            val favourite = remember(radioId) { vm.isFavourite(radioId) }.collectAsState(false).value
            IconButton(onClick = {
                vm.toggleFavourite(stations.firstOrNull { it.id == radioId } ?: RadioStation(id = radioId, name = radioName, logoUrl = radioLogo))
            }) {
                Icon(if (favourite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, stringResource(if (favourite) R.string.auto_favourite_remove else R.string.auto_favourite_add))
            }
            IconButton(onClick = { aiSubtitle.value = !aiSubtitle.value }) { PlayerOptionContent(aiSubtitle.value, 24f)() }
        }
        // The transcript, from the engine that the bound service's audio feeds.
        vm.radioService?.let { service ->
            key(service) { AiSubtitleOverlay(aiSubtitle.value, service.sttEngineHolder, remember { mutableStateOf(emptyList()) }) }
        }
    }
}
