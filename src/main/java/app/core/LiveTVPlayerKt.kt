package app.core

import android.content.Context
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.C
import android.net.Uri
import android.util.Base64
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.StateFlow
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.ui.SubtitleView
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.map
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import cv.tvplus.service.GeoLocationService
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

// The live TV / VOD player composable (liveTVPlayer in the traces). Its helpers, renderers,
// surface and error-panel buttons are in LiveTVPlayer.kt, CustomRenderersFactory,
// ClearKeyDrmCallback and ExoPlayerDisposer; this file joins them for the two callers in
// LiveTVScreenKt.kt (live channel and VOD).

/**
 * Plays [streams] with ExoPlayer: the first source allowed in the viewer's country is played, and
 * on a playback error the next one is tried. A webview:// source plays in WebViewPlayer, one whose
 * player_type is mpv in LiveTVMPVPlayer. Shows [channelName] and the description over the
 * picture; Back calls [onBack].
 *
 * For VOD ([isVod]) playback starts at [vodPath] (ms), and [vodUri] gets (position, duration) while
 * playing and when the player leaves; [vodLabel] is the description line.
 */
@Composable
fun liveTVPlayer(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    streams: List<ChannelSource2>,
    channelName: String,
    locationService: GeoLocationService? = null,
    channelDescription: String? = null,
    isVod: Boolean = false,
    vodPath: Long = 0L,
    vodUri: ((Long, Long) -> Unit)? = null,
    vodLabel: String? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    val playerState: MutableState<ExoPlayer?> = remember { mutableStateOf(null) }
    // Sources left after the country check; null while the check runs.
    val playableStreams: MutableState<List<ChannelSource2>?> = remember(streams) { mutableStateOf(null) }
    val sourceIndex: MutableState<Int> = remember(streams) { mutableStateOf(0) }
    val locationBlocked: MutableState<Boolean> = remember(streams) { mutableStateOf(false) }
    val reloadTrigger: MutableState<Int> = remember { mutableStateOf(0) }
    val buffering: MutableState<Boolean> = remember { mutableStateOf(true) }
    val errorMessage: MutableState<String?> = remember { mutableStateOf(null) }
    val showInfo: MutableState<Boolean> = remember { mutableStateOf(true) }
    val showDescription: MutableState<Boolean> = remember { mutableStateOf(false) }
    val infoToken: MutableState<Int> = remember { mutableStateOf(0) }
    val startPositionUsed: MutableState<Boolean> = remember { mutableStateOf(false) }
    val playerFocus = remember { FocusRequester() }
    val errorFocus = remember { FocusRequester() }
    val currentOnBack = rememberUpdatedState(onBack)
    val currentProgress = rememberUpdatedState(vodUri)
    // The track panel's state and the player's tracks (PlayerItemsLoader), loaded again whenever they change.
    val controls: MutableState<PlayerControlsState> = remember { mutableStateOf(PlayerControlsState(0)) }
    val trackOptions: MutableState<List<Any>> = remember { mutableStateOf(emptyList()) }
    val tracksVersion: MutableState<Int> = remember { mutableStateOf(0) }
    // The panel's Playback Speed and Aspect Ratio picks: the player's speed, the video view's ratio (PlayerSurface).
    val playbackSpeed: MutableState<Float> = remember { mutableStateOf(1.0f) }
    val aspect: MutableState<KeyHandler> = remember { mutableStateOf(KeyHandler.AUTO) }
    // The saved subtitle size, style and position (SettingsStore) on the player's subtitle view, with the player's cues.
    val settings = remember { SettingsStore(context) }
    val subtitleSize = settings.subtitleFontSize.collectAsState(null)
    val subtitleStyle = settings.subtitleStyle.collectAsState(null)
    val subtitlePosition = settings.subtitlePosition.collectAsState(null)
    val subtitleOffset = remember { settings.subtitlePositionX.map { it ?: 0f } }.collectAsState(0f)
    val cues: MutableState<List<Cue>> = remember { mutableStateOf(emptyList()) }
    val cuesHidden: MutableState<Boolean> = remember { mutableStateOf(false) }
    val openTracks: () -> Unit = { controls.value = PlayerControlsState.copy(controls.value, true, true, TrackType.SUBTITLE, 0, 0, 16) }
    // The multiview (MultiScreenHost), which its launcher opens over this channel's playable sources.
    val multiview = remember { MultiviewStates() }
    val openMultiview = {
        val sources = playableStreams.value.orEmpty()
        multiview.launcher(sources.getOrNull(sourceIndex.value), sources, channelName, context).invoke()
    }
    // The VOD's online subtitle search (SubtitleSearchPanel), opened from the track panel's Subtitles list: its
    // results, and the picked subtitle that the player adds as a track.
    val subtitles: SubtitleViewModel? = if (isVod) hiltViewModel() else null
    @Suppress("UNCHECKED_CAST")
    val subtitleState = subtitles?.let { (it.uiState as StateFlow<SubtitleUiState>).collectAsState() }
    val showSubtitleSearch: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The subtitle style editor (SubtitleStyleEditorOverlay), opened from the track panel's Subtitles list.
    val showStyleEditor: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The mpv player of an mpv source, once it is ready (its onPlayerReady), for the track panel's picks.
    val mpv: MutableState<MPV?> = remember { mutableStateOf(null) }
    val scope = rememberCoroutineScope()
    // AI Subtitle (the track panel's "stt_auto" entry turns it on and off) and the engine that the player's audio tap feeds.
    val aiSubtitle: MutableState<Boolean> = remember { mutableStateOf(false) }
    val sttHolder = remember { ItemChangeInfo() }

    // One player for the time this composable stays; ExoPlayerDisposer (kind 1) stops, releases
    // and clears it.
    DisposableEffect(context) {
        playerState.value = buildPlayer(context, sttHolder)
        ExoPlayerDisposer(playerState, 1.toByte())
    }

    // Declared after the player effect, so it is disposed first and still reads the player.
    DisposableEffect(isVod) {
        onDispose {
            val player = playerState.value
            if (isVod && player != null) {
                reportProgress(player, currentProgress.value)
            }
        }
    }

    // Country check of the sources (location_control "0" or no allowed_countries: allowed).
    LaunchedEffect(streams, locationService) {
        val needsCountry = streams.any { it.locationControl != "0" && !it.allowedCountries.isNullOrEmpty() }
        val country = if (needsCountry && locationService != null) countryCodeOf(locationService) else null
        val candidates = streams.filter { !it.sourceUrl.isNullOrBlank() }
        val allowed = candidates.filter { isCountryAllowed(it.allowedCountries, it.locationControl, country) }
        locationBlocked.value = candidates.isNotEmpty() && allowed.isEmpty()
        playableStreams.value = allowed
    }

    // Loads the current source into the player. The effect reads the player and the sources it is keyed on: a run
    // started before they were set must not load (and use up the start position) ahead of the run they start.
    val loadPlayer = playerState.value
    val loadStreams = playableStreams.value
    val downloadedSubtitle = subtitleState?.value?.downloadedSubtitle
    LaunchedEffect(loadPlayer, loadStreams, sourceIndex.value, reloadTrigger.value, downloadedSubtitle) {
        val player = loadPlayer ?: return@LaunchedEffect
        val list = loadStreams ?: return@LaunchedEffect
        val source = list.getOrNull(sourceIndex.value)
        if (source == null) {
            player.stop()
            buffering.value = false
            errorMessage.value = if (locationBlocked.value) {
                "This channel is not available in your location"
            } else {
                "No playable source"
            }
            return@LaunchedEffect
        }
        errorMessage.value = null
        // A webview:// source plays in the WebView player and an mpv one in the mpv player (below); ExoPlayer stops.
        if (source.sourceUrl.startsWith("webview://") || shouldUseMpv(source)) {
            player.stop()
            buffering.value = false
            return@LaunchedEffect
        }
        buffering.value = true
        // A downloaded subtitle prepares the source again with it as a subtitle track, where the player is.
        val subtitle = downloadedSubtitle?.let {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse("data:" + MimeTypes.APPLICATION_SUBRIP + ";base64," + Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)))
                .setMimeType(MimeTypes.APPLICATION_SUBRIP).setLanguage(subtitleState.value.downloadedLanguage).setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        }
        val startPosition = if (isVod && !startPositionUsed.value && vodPath > 0L) vodPath else if (subtitle != null) player.currentPosition else C.TIME_UNSET
        startPositionUsed.value = true
        if (subtitle != null) showSubtitleSearch.value = false
        prepareSource(context, player, normalizeTrack(source), startPosition, subtitle)
    }

    // Buffering and errors; an error moves on to the next source while there is one. Keyed on the sources' states too,
    // which a new source list renews, so the listener moves on in the list that plays.
    DisposableEffect(playerState.value, playableStreams, sourceIndex) {
        val player = playerState.value
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                writeMutableBoolean(buffering, playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE && errorMessage.value == null)
            }

            override fun onCues(cueGroup: CueGroup) {
                cues.value = cueGroup.cues
            }

            override fun onTracksChanged(tracks: Tracks) {
                tracksVersion.value = tracksVersion.value + 1
            }

            override fun onPlayerError(error: PlaybackException) {
                writeMutableBoolean(buffering, false)
                val count = playableStreams.value?.size ?: 0
                if (readMutableInt(sourceIndex) + 1 < count) {
                    sourceIndex.value = readMutableInt(sourceIndex) + 1
                } else {
                    errorMessage.value = "Playback Failed: " + error.errorCodeName
                }
            }
        }
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }

    // Pauses while the screen is stopped and goes on when it starts again.
    DisposableEffect(lifecycleOwner, playerState.value) {
        val player = playerState.value
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> player?.pause()
                Lifecycle.Event.ON_START -> if (player != null && errorMessage.value == null) player.play()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    LaunchedEffect(playerState.value, tracksVersion.value) {
        val player = playerState.value ?: return@LaunchedEffect
        val source = playableStreams.value?.getOrNull(sourceIndex.value) ?: return@LaunchedEffect
        loadPlayerItems(player, source, trackOptions)
    }

    // VOD progress goes to the caller every few seconds.
    LaunchedEffect(playerState.value, isVod) {
        val player = playerState.value ?: return@LaunchedEffect
        if (!isVod) return@LaunchedEffect
        while (true) {
            delay(5000L)
            if (player.isPlaying) reportProgress(player, currentProgress.value)
        }
    }

    // The header hides 5 s after it was last shown.
    LaunchedEffect(showInfo.value, infoToken.value) {
        if (showInfo.value) {
            delay(5000L)
            showInfo.value = false
        }
    }

    // The player takes the focus at the start and when the track panel closes.
    LaunchedEffect(controls.value.showTrackSelection) {
        if (controls.value.showTrackSelection) return@LaunchedEffect
        try {
            playerFocus.requestFocus()
        } catch (e: IllegalStateException) {
        }
    }

    BackHandler {
        currentOnBack.value()
    }
    BackHandler(enabled = showStyleEditor.value) {
        showStyleEditor.value = false
    }
    // While the multiview is open, Back runs its launcher again, which closes it; this channel's player waits.
    BackHandler(enabled = multiview.open.value) {
        openMultiview()
    }
    LaunchedEffect(playerState.value, multiview.open.value) {
        val player = playerState.value ?: return@LaunchedEffect
        if (multiview.open.value) player.pause() else if (errorMessage.value == null) player.play()
    }

    val description = if (isVod) vodLabel else channelDescription

    Box(
        modifier = modifier
            .background(Color.Black)
            .focusRequester(playerFocus)
            .focusable()
            .onKeyEvent { event ->
                val native = event.nativeKeyEvent
                if (native.action != KeyEvent.ACTION_DOWN) return@onKeyEvent false
                val player = playerState.value
                when (native.keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_INFO -> {
                        showInfo.value = true
                        infoToken.value = infoToken.value + 1
                        true
                    }
                    KeyEvent.KEYCODE_MENU -> {
                        openTracks()
                        true
                    }
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_SPACE -> {
                        if (player != null) {
                            if (player.isPlaying) player.pause() else player.play()
                        }
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                        if (isVod && player != null) {
                            player.seekTo((player.currentPosition - 10_000L).coerceAtLeast(0L))
                            true
                        } else {
                            false
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                        if (isVod && player != null) {
                            player.seekTo(player.currentPosition + 10_000L)
                            true
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        val player = playerState.value
        val current = playableStreams.value?.getOrNull(readMutableInt(sourceIndex))
        if (current != null && current.sourceUrl.startsWith("webview://")) {
            // The WebView player loads the page without the prefix; its Back and its error's "Go Back" leave the player.
            WebViewPlayer(channelName, current, { currentOnBack.value() }, Modifier.fillMaxSize())
        } else if (current != null && shouldUseMpv(current)) {
            // mpv's tracks fill the track panel; its error moves on to the next source, as ExoPlayer's does.
            @Suppress("UNCHECKED_CAST")
            LiveTVMPVPlayer(
                channelName, current, { currentOnBack.value() }, PlayerStateCallback(trackOptions, 20) as (List<TrackInfo>) -> Unit,
                { message -> if (readMutableInt(sourceIndex) + 1 < playableStreams.value.orEmpty().size) sourceIndex.value = readMutableInt(sourceIndex) + 1 else errorMessage.value = message },
                PlayerStateCallback(mpv, 21) as (MPV) -> Unit, true, Modifier.fillMaxSize(),
            )
        } else if (player != null) {
            PlayerSurface(player, aspect, Modifier.fillMaxSize())
        }
        @Suppress("UNCHECKED_CAST")
        AndroidView(
            factory = SubtitleViewFactory(subtitleSize.value, subtitleStyle.value, 1.toByte()) as (Context) -> SubtitleView,
            modifier = Modifier.fillMaxSize(),
            update = SubtitleStyleAction(
                CaptionStyles.clampEdgeSize(subtitlePosition.value, false), false, subtitleSize, subtitleStyle, subtitleOffset,
                cues, cuesHidden, cuesHidden,
            ) as (SubtitleView) -> Unit,
        )

        AiSubtitleOverlay(aiSubtitle.value, sttHolder, cues, Modifier.align(Alignment.BottomCenter))

        if (buffering.value && errorMessage.value == null) {
            CircularProgressIndicator(color = Color.White)
        }

        if (showInfo.value || errorMessage.value != null) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .background(Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)))
                    .padding(horizontal = 32.dp, vertical = 24.dp),
            ) {
                Text(
                    text = channelName,
                    color = Color.White,
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The first commit shows no trigger for the multiview's launcher: the plainest is this entry in
                // the live channel's header.
                if (!isVod) {
                    Text(
                        text = "Multiview",
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                        modifier = Modifier.clickable { openMultiview() },
                    )
                }
                if (!description.isNullOrEmpty()) {
                    Text(
                        text = description,
                        color = Color.White.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        // The whole description opens in the channel description dialog.
                        modifier = Modifier.clickable { showDescription.value = true },
                    )
                }
                // The CC control opens the track panel; it tells when AI Subtitle is on.
                IconButton(onClick = openTracks) {
                    PlayerOptionContent(aiSubtitle.value, 24f)()
                }
            }
        }

        if (controls.value.showTrackSelection) {
            @Suppress("UNCHECKED_CAST")
            TVTrackSelectionPanel(
                controls = controls,
                // The first commit shows no opener for the style editor: the plainest is this entry in the Subtitles list,
                // listed, as "None" is, when the stream has subtitles.
                tracks = trackOptions.value as List<TrackInfo> + listOfNotNull(if (isVod) TrackInfo("online_subtitle_search", "Search subtitles online", TrackType.SUBTITLE, false) else null) +
                    listOfNotNull(if (trackOptions.value.any { (it as TrackInfo).type == TrackType.SUBTITLE }) TrackInfo("subtitle_style", "Subtitle style", TrackType.SUBTITLE, false) else null) +
                    TrackInfo("stt_auto", "AI Subtitle", TrackType.SUBTITLE, aiSubtitle.value),
                sources = playableStreams.value.orEmpty(),
                sourceIndex = readMutableInt(sourceIndex),
                // The search entry closes the panel and opens the subtitle search, as SubtitleTrackController kind 0 does.
                onTrackSelected = { track ->
                    if (track.id == "online_subtitle_search") {
                        controls.value = PlayerControlsState.copy(controls.value, false, false, null, 0, 0, 24)
                        showSubtitleSearch.value = true
                    } else if (track.id == "stt_auto") {
                        controls.value = PlayerControlsState.copy(controls.value, false, false, null, 0, 0, 25)
                        aiSubtitle.value = !aiSubtitle.value
                    } else if (track.id == "subtitle_style") {
                        controls.value = PlayerControlsState.copy(controls.value, false, false, null, 0, 0, 24)
                        showStyleEditor.value = true
                    } else if (playableStreams.value?.getOrNull(readMutableInt(sourceIndex))?.let { shouldUseMpv(it) } == true) {
                        mpv.value?.selectTrack(track)
                    } else playerState.value?.let { applyTrackSelection(it, track) }
                },
                onSourceSelected = { index -> sourceIndex.value = index },
                modifier = Modifier.align(Alignment.CenterEnd).padding(24.dp),
                speed = playbackSpeed.value,
                onSpeedSelected = { speed -> playbackSpeed.value = speed; playerState.value?.setPlaybackSpeed(speed) },
                aspect = aspect.value,
                onAspectSelected = { ratio -> aspect.value = ratio },
            )
        }
        if (showStyleEditor.value) {
            // Each change is saved at once (SettingsStore), and the player's subtitle view above shows it.
            val selection = remember { mutableStateOf(0) }
            val vertical = remember { mutableStateOf(CaptionStyles.clampEdgeSize(subtitlePosition.value, false)) }
            val horizontal = remember { mutableStateOf(subtitleOffset.value) }
            BoxWithConstraints(Modifier.fillMaxSize()) {
                SubtitleStyleEditorOverlay(
                    size = subtitleSize.value ?: "medium",
                    edge = subtitleStyle.value ?: "outline",
                    selection = selection,
                    verticalOffset = vertical,
                    horizontalOffset = horizontal,
                    onVertical = { updateStepValue({ scope.launch { timedEmit(settings, it, 0) } }, vertical, it) },
                    onHorizontal = { updateClampedValue({ scope.launch { timedEmit(settings, it, 1) } }, horizontal, it) },
                    onDismiss = { showStyleEditor.value = false },
                    onSize = { scope.launch { settings.setSubtitleFontSize(it) } },
                    onEdge = { scope.launch { settings.setSubtitleStyle(it) } },
                )
            }
        }
        if (multiview.open.value) {
            MultiScreenHost(multiview, Modifier.fillMaxSize())
        }

        if (showSubtitleSearch.value && subtitles != null && subtitleState != null) {
            val search = subtitleState.value
            @Suppress("UNCHECKED_CAST")
            SubtitleSearchPanel(
                visible = true,
                // Closing clears the results and the query (DispatchingFunction2 kind 15, resetState); a downloaded subtitle stays.
                onDismiss = { showSubtitleSearch.value = false; DispatchingFunction2(subtitles, 15.toByte()).invoke() },
                onKey = remember(subtitles) { StateUpdateFunction(subtitles, 0.toByte()) as (String) -> Unit },
                onItemKey = { index -> search.results.getOrNull(index)?.let { StateUpdateFunction(subtitles, 1.toByte()).invoke(it) } },
                items = search.results.map { subtitleListItem(it as SubtitleItem) },
                isSearching = search.isLoading,
                query = search.query.ifEmpty { channelName },
                isDownloading = search.isDownloading,
                error = search.error,
            )
        }

        if (showDescription.value && !description.isNullOrEmpty()) {
            ChannelDescriptionDialog(channelName, description, onDismiss = { showDescription.value = false })
        }

        val error = errorMessage.value
        if (error != null) {
            val count = playableStreams.value?.size ?: 0
            // The error panel takes the focus, so its buttons answer the remote at once.
            LaunchedEffect(error) {
                try {
                    errorFocus.requestFocus()
                } catch (e: IllegalStateException) {
                }
            }
            Column(
                modifier = Modifier
                    .width(360.dp)
                    .background(Color.Black.copy(alpha = 0.85f), MaterialTheme.shapes.medium)
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = error, color = Color.White, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(8.dp))
                if (count > 0) {
                    Button(
                        onClick = { reloadTrigger.value = reloadTrigger.value + 1 },
                        content = { Text("Retry") },
                    )
                }
                if (count > 1) {
                    for (index in 0 until count) {
                        val focused = remember { mutableStateOf(false) }
                        val requester = remember { FocusRequester() }
                        sourceErrorInlineButton(
                            number = index + 1,
                            isCurrent = index == readMutableInt(sourceIndex),
                            isFocused = focused.value,
                            onClick = {
                                sourceIndex.value = index
                                reloadTrigger.value = reloadTrigger.value + 1
                            },
                            onFocusChanged = { focused.value = it },
                            focusRequester = requester,
                        )
                    }
                }
                Button(
                    onClick = { currentOnBack.value() },
                    modifier = Modifier.focusRequester(errorFocus),
                    content = { Text("Back") },
                )
            }
        }
    }
}

/**
 * The player with the project's renderers (AVS decoder after the default video renderers); with [stt], its audio
 * sink's tap (CustomRenderersFactory2, AudioBufferForwarder) hands the PCM of the audio to the engine it holds.
 */
internal fun buildPlayer(context: Context, stt: ItemChangeInfo? = null): ExoPlayer =
    ExoPlayer.Builder(context, if (stt == null) CustomRenderersFactory(context, false, false) else CustomRenderersFactory2(context, true, false, false, false, stt, 0, false, false))
        .build()
        .apply { playWhenReady = true }

/**
 * Sets [source] on [player]: user agent and custom headers on the HTTP requests, ClearKey keys
 * (ClearKeyDrmCallback builds the licence locally) or a Widevine licence URL, then prepares.
 * A URL whose type its extension doesn't tell is probed first (ProbeCoroutine: HEAD, then the
 * first bytes), which also gives the URL after redirects.
 */
internal suspend fun prepareSource(context: Context, player: ExoPlayer, source: ChannelSource2, startPositionMs: Long, subtitle: MediaItem.SubtitleConfiguration? = null) {
    val httpFactory = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)
        .setDefaultRequestProperties(parseKeyValueMap(source.customHeaders.orEmpty()))
    val userAgent = source.userAgent
    if (!userAgent.isNullOrBlank()) {
        httpFactory.setUserAgent(userAgent)
    }
    val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSource.Factory(context, httpFactory))

    val itemBuilder = MediaItem.Builder().setUri(source.sourceUrl).setSubtitleConfigurations(listOfNotNull(subtitle))
    val url = source.sourceUrl
    if (url.startsWith("http", ignoreCase = true) && Util.inferContentType(android.net.Uri.parse(url)) == C.CONTENT_TYPE_OTHER) {
        val probed = probeStream(url)
        val mimeType = playableMimeType(probed?.first as String?)
        if (mimeType != null) {
            itemBuilder.setMimeType(mimeType)
            val redirected = probed?.second as String?
            if (redirected != null) itemBuilder.setUri(redirected)
        }
    }
    val drmType = source.drmType.orEmpty().lowercase(Locale.ROOT)
    val clearKeys = parseClearKeys(source.clearkeyData.orEmpty())
    val widevineUrl = source.widevineLicenseUrl.orEmpty()
    if (clearKeys.isNotEmpty() && !drmType.contains("widevine")) {
        val manager = DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .build(ClearKeyDrmCallback(clearKeys))
        mediaSourceFactory.setDrmSessionManagerProvider(DrmSessionManagerProvider { manager })
        itemBuilder.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.CLEARKEY_UUID).build())
    } else if (widevineUrl.isNotBlank()) {
        itemBuilder.setDrmConfiguration(
            MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                .setLicenseUri(widevineUrl)
                .setLicenseRequestHeaders(parseKeyValueMap(source.widevineLicenseHeaders.orEmpty()))
                .build()
        )
    }

    val mediaSource = mediaSourceFactory.createMediaSource(itemBuilder.build())
    if (startPositionMs != C.TIME_UNSET) {
        player.setMediaSource(mediaSource, startPositionMs)
    } else {
        player.setMediaSource(mediaSource)
    }
    player.prepare()
    player.play()
}

/** (mime type, URL after redirects or null) of [url], or null when neither probe tells. */
@Suppress("UNCHECKED_CAST")
private suspend fun probeStream(url: String): Pair<*, *>? = try {
    val head = withContext(Dispatchers.IO, ProbeCoroutine(url, null, 2.toByte()) as suspend CoroutineScope.() -> Any?) as Pair<*, *>?
    if (playableMimeType(head?.first as String?) != null) {
        head
    } else {
        withContext(Dispatchers.IO, ProbeCoroutine(url, null, 3.toByte()) as suspend CoroutineScope.() -> Any?) as Pair<*, *>?
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}

/** The mime type ExoPlayer should be told for a probed [mimeType], or null when it tells nothing. */
private fun playableMimeType(mimeType: String?): String? = when {
    mimeType == null -> null
    mimeType.contains("mpegurl") -> MimeTypes.APPLICATION_M3U8
    mimeType == MimeTypes.APPLICATION_MPD || mimeType.contains("dash+xml") -> MimeTypes.APPLICATION_MPD
    MimeTypes.isVideo(mimeType) || MimeTypes.isAudio(mimeType) -> mimeType
    else -> null
}

/**
 * ClearKey pairs (key id -> key) from a source's clearkey_data: a JSON object of "kid": "key"
 * pairs (or a JWK "keys" list, each key's "kid" and "k" in either order), or "kid:key" items
 * separated by commas or new lines.
 */
private fun parseClearKeys(raw: String): LinkedHashMap<String, String> {
    val keys = LinkedHashMap<String, String>()
    val text = raw.trim()
    if (text.isEmpty()) return keys
    if (text.startsWith("{") || text.startsWith("[")) {
        val jwk = Regex("\\{(?=[^{}]*\"kid\"\\s*:\\s*\"([^\"]+)\")(?=[^{}]*\"k\"\\s*:\\s*\"([^\"]+)\")")
        for (match in jwk.findAll(text)) {
            keys[match.groupValues[1].trim()] = match.groupValues[2].trim()
        }
        if (keys.isEmpty()) {
            for (match in Regex("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").findAll(text)) {
                val kid = match.groupValues[1].trim()
                if (kid != "clearkey_data" && kid != "kty" && kid != "type") keys[kid] = match.groupValues[2].trim()
            }
        }
        return keys
    }
    for (part in text.replace("\\n", "\n").split(',', '\n')) {
        val item = part.trim()
        val colon = item.indexOf(':')
        if (colon > 0 && colon < item.length - 1) {
            keys[item.substring(0, colon).trim()] = item.substring(colon + 1).trim()
        }
    }
    return keys
}

/**
 * Whether a source may play in [country] (as the source check in the traces): location_control
 * "0", no allowed_countries or an unknown country allow it; otherwise the country must be in the
 * comma-separated list. A failure while checking allows it.
 */
private fun isCountryAllowed(allowedCountries: String?, locationControl: String?, country: String?): Boolean {
    return try {
        if (locationControl == "0") return true
        if (allowedCountries.isNullOrEmpty()) return true
        if (country == null) return true
        val codes = allowedCountries.split(",").map { it.trim().uppercase(Locale.ROOT) }
        codes.contains(country.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        true
    }
}

/** The viewer's country code from [service] (cached there), or null when it can't be found. */
private suspend fun countryCodeOf(service: GeoLocationService): String? = try {
    service.getCountryCode() as String?
} catch (e: Exception) {
    null
}

private fun reportProgress(player: ExoPlayer, callback: ((Long, Long) -> Unit)?) {
    if (callback == null) return
    val duration = player.duration
    callback(player.currentPosition, if (duration == C.TIME_UNSET) 0L else duration)
}
