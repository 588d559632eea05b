/*
 * Two full-screen composables that play video through liveTVPlayer on a black background.
 * LiveTVScreen drives its content from the view model's geoRegionStore state, showing a spinner,
 * an error with retry, a no-source message or the player. VodPlayerScreen instead wraps one stream
 * URL in a single-item source list and passes a start position and a callback to the player. Both
 * screens fetch the radio and music playback managers from Hilt entry points and hand them to a
 * PlaybackEffect while the screen is composed. Both also send system back to onBack.
 */
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.EntryPointAccessors

/**
 * Needs a sourceId and sourceName to load. Recomposes whenever the store emits a new state.
 */
@Composable
public fun LiveTVScreen(
    sourceId: String,
    sourceName: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: GeoLocationViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // remember keeps each entry point lookup to one call per composition, not one per
    // recomposition. The lookup uses the application context so no Activity is held.
    val locationService = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, GeoLocationEntryPoint::class.java)
            .geoLocationService()
    }
    val radioPlaybackManager = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, RadioPlaybackProvider::class.java)
            .radioPlaybackManager()
    }
    val musicPlaybackManager = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, MusicEntryPoint::class.java)
            .musicPlaybackManager()
    }

    // Each new store value recomposes this function and reselects the branch in the when below.
    val state by viewModel.geoRegionStore.collectAsState()

    // With the Unit key this runs once on entry. PlaybackEffect, given 0 here and 1 in
    // VodPlayerScreen, is applied to the effect scope, and its result is returned as the disposal
    // run when the screen leaves composition.
    DisposableEffect(Unit) {
        PlaybackEffect(radioPlaybackManager, musicPlaybackManager, 0).invoke(this) as DisposableEffectResult
    }

    // Intercepts system back only while this screen is composed.
    BackHandler {
        onBack()
    }

    // Keyed on both arguments, so a change to either cancels the running effect and calls
    // restartLoad again with the new pair.
    LaunchedEffect(sourceId, sourceName) {
        viewModel.restartLoad(sourceId, sourceName)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // Binding the delegated state to a local lets each branch smart-cast to its state type.
        when (val currentState = state) {
            is LoadingState -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            is ErrorState -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Error: ${currentState.message}",
                        color = Color.Red,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Retry calls the same restartLoad as the launched effect, but on demand,
                    // since the effect keys have not changed.
                    Button(
                        onClick = { viewModel.restartLoad(sourceId, sourceName) },
                        content = { Text("Retry") },
                    )
                }
            }

            is AbsentValue -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = "No Source Available for $sourceName",
                        color = Color.White,
                        style = MaterialTheme.typography.headlineSmall,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            is ChannelSuccess -> {
                // Only this live path passes the location service and the channel description from
                // the success state to the player.
                liveTVPlayer(
                    onBack = onBack,
                    modifier = Modifier.fillMaxSize(),
                    streams = currentState.sources as List<ChannelSource2>,
                    channelName = currentState.channelName,
                    locationService = locationService,
                    channelDescription = currentState.channelDescription,
                )
            }
        }
    }
}

/**
 * Plays one stream URL rather than a loaded channel. Takes no view model.
 */
@Composable
public fun VodPlayerScreen(
    title: String,
    streamUrl: String,
    positionOffset: Long,
    duration: Long,
    playbackCallback: (Long, Long) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    preferredName: String,
) {
    val context = LocalContext.current
    val radioPlaybackManager = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, RadioPlaybackProvider::class.java)
            .radioPlaybackManager()
    }
    val musicPlaybackManager = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, MusicEntryPoint::class.java)
            .musicPlaybackManager()
    }
    DisposableEffect(Unit) {
        PlaybackEffect(radioPlaybackManager, musicPlaybackManager, 1).invoke(this) as DisposableEffectResult
    }

    BackHandler {
        onBack()
    }

    // Rebuilt only when streamUrl changes, so recompositions hand the player the same list
    // instance.
    val streams = remember(streamUrl) {
        listOf(
            ChannelSource2(
                null, null, streamUrl, null, null, null, null, null, null, null, null, null, null, null, 0x3FFB, null,
            ),
        )
    }

    // Falls back to the title when no preferred name is given
    val resolvedChannelName = if (preferredName.isEmpty()) {
        title
    } else {
        // For example, a preferred name of "Show" with the title "Episode 3" displays "Show".
        preferredName
    }
    // The title is only shown separately when it differs from the displayed name
    val resolvedChannelDescription = if (title.isEmpty() || title.equals(resolvedChannelName, ignoreCase = true)) {
        // For example, the title "show" with the resolved name "Show" matches ignoring case, so no
        // separate description is shown.
        null
    } else {
        title
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // The player runs in VOD mode. positionOffset goes in as vodPath, the (Long, Long)
        // callback as vodUri, and the resolved description as vodLabel.
        liveTVPlayer(
            onBack = onBack,
            modifier = Modifier.fillMaxSize(),
            streams = streams,
            channelName = resolvedChannelName,
            isVod = true,
            vodPath = positionOffset,
            vodUri = playbackCallback,
            vodLabel = resolvedChannelDescription,
        )
    }
}
