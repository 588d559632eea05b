package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import cv.tvplus.service.MusicPlaybackService
import kotlinx.coroutines.launch

// Top-level pieces of the music player (cv.tvplus.ui.screens, MusicPlayerScreen.kt in the traces)
// that other files call: control buttons, the seek bar and the playlist / queue rows, and the screen
// (MusicPlayerScreen) in its plainest form. playlistPanel is not here.

private val PlayerAccent = Color(0xFF3D5AFE)

private fun Modifier.optionalFocus(focusRequester: FocusRequester?): Modifier =
    if (focusRequester != null) this.focusRequester(focusRequester) else this

/**
 * Round transport button of the player (previous, play/pause, next, shuffle, repeat...).
 * [size] is in dp; [isPrimary] draws the filled accent button (play/pause), [enabled] false
 * dims it and ignores clicks.
 */
@Composable
fun PlayerControlButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    size: Float = 56f,
    isPrimary: Boolean = false,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
) {
    var focused by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .size(size.dp)
            .optionalFocus(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .scale(if (focused) 1.1f else 1f)
            .alpha(if (enabled) 1f else 0.4f)
            .clip(CircleShape)
            .background(
                when {
                    isPrimary -> if (focused) Color.White else PlayerAccent
                    focused -> Color.White.copy(alpha = 0.3f)
                    else -> Color.White.copy(alpha = 0.1f)
                }
            )
            .border(if (focused && !isPrimary) 2.dp else 0.dp, if (focused && !isPrimary) Color.White else Color.Transparent, CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = label,
            tint = if (isPrimary && focused) PlayerAccent else Color.White,
            modifier = Modifier.size((size * 0.5f).dp),
        )
    }
}

/**
 * Progress bar of the player: a 3 dp track, the filled part and a round thumb. While focused,
 * Left and Right seek back and forth by 2% through [onSeek] (a fraction 0..1).
 */
@Composable
fun SeekBar(progress: Float, onSeek: (Float) -> Unit, modifier: Modifier) {
    var focused by remember { mutableStateOf(false) }
    val fraction = progress.coerceIn(0f, 1f)
    val thumbSize = if (focused) 16f else 12f
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .onFocusChanged { focused = it.isFocused }
            .onKeyEvent { event ->
                if (event.type != KeyEventType.KeyDown) {
                    false
                } else if (event.key == Key.DirectionLeft) {
                    onSeek((fraction - 0.02f).coerceIn(0f, 1f))
                    true
                } else if (event.key == Key.DirectionRight) {
                    onSeek((fraction + 0.02f).coerceIn(0f, 1f))
                    true
                } else {
                    false
                }
            }
            .focusable(),
        contentAlignment = Alignment.CenterStart,
    ) {
        val density = LocalDensity.current
        val thumbPx = with(density) { thumbSize.dp.toPx() }
        val widthPx = with(density) { maxWidth.toPx() }
        // The thumb is centred on the progress point but kept inside the track.
        val thumbLeft = (widthPx * fraction - thumbPx / 2f).coerceIn(0f, (widthPx - thumbPx).coerceAtLeast(0f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(Color.White.copy(alpha = 0.2f)),
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction)
                .height(3.dp)
                .clip(RoundedCornerShape(1.5.dp))
                .background(Color.White),
        )
        Box(
            modifier = Modifier
                .offset(x = with(density) { thumbLeft.toDp() })
                .size(thumbSize.dp)
                .clip(CircleShape)
                .background(Color.White)
                .then(if (focused) Modifier.border(2.dp, PlayerAccent, CircleShape) else Modifier),
        )
    }
}

/** A numbered song row of the player's lists; the current song is marked with a play icon. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun PlayerSongRow(
    number: Int,
    song: Song,
    isCurrent: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    onFocused: () -> Unit,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .optionalFocus(focusRequester)
            .onFocusChanged {
                focused = it.isFocused
                if (it.isFocused) onFocused()
            }
            .clip(shape)
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.2f)
                    isCurrent -> PlayerAccent.copy(alpha = 0.25f)
                    else -> Color.Transparent
                }
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Box(modifier = Modifier.width(24.dp), contentAlignment = Alignment.Center) {
            if (isCurrent) {
                Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null, tint = PlayerAccent, modifier = Modifier.size(18.dp))
            } else {
                Text(text = number.toString(), color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
            }
        }
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xFF2A2A2A)),
            contentAlignment = Alignment.Center,
        ) {
            val cover = song.coverUrl
            if (!cover.isNullOrEmpty()) {
                GlideImage(model = cover, contentDescription = song.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Icon(imageVector = Icons.Filled.MusicNote, contentDescription = null, tint = PlayerAccent.copy(alpha = 0.5f), modifier = Modifier.size(20.dp))
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = song.title,
                color = if (isCurrent) PlayerAccent else Color.White,
                fontSize = 13.sp,
                fontWeight = if (focused || isCurrent) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = song.artistsText,
                color = Color.Gray,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Text(text = song.formatDuration(), color = Color.White.copy(alpha = 0.6f), fontSize = 11.sp)
    }
}

/** Row of the player's playlist panel; [onFocused] runs whenever the row takes focus. */
@Composable
fun PlaylistItem(
    number: Int,
    song: Song,
    isCurrent: Boolean,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    onFocused: () -> Unit,
) {
    PlayerSongRow(number, song, isCurrent, onClick, focusRequester, onFocused)
}

/** Row of the play queue; [onFocused] runs whenever the row takes focus. */
@Composable
fun drawQueueItem(
    position: Int,
    song: Song,
    onClick: () -> Unit,
    onFocused: () -> Unit,
) {
    PlayerSongRow(position, song, false, onClick, null, onFocused)
}

/**
 * The music player (route music_player/{songId}) in its plainest form: the playing song's cover, title and
 * artists, the seek bar and previous / play-pause / next. It binds MusicPlaybackService
 * (PlaybackServiceConnection, MultiLambda kind 2) and, once bound, has it play [song] with the view model's
 * queue (else [songs]) as its playlist (PlaybackSyncCoroutine.startPlayback). Position and duration follow
 * the service (PlaybackProgressCollector), a seek goes to it (ActionDispatcher kind 28), next is StateSetter
 * kind 0. Back calls [onNavigateBack].
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MusicPlayerScreen(
    song: Song,
    songs: List<Song>,
    onNavigateBack: () -> Unit,
    musicVm: MusicViewModel,
    appState: AdViewModel,
) {
    BackHandler(onBack = onNavigateBack)
    val context = LocalContext.current
    val serviceState = remember { mutableStateOf<MusicPlaybackService?>(null) }
    val connected = remember { mutableStateOf(false) }
    val connection = remember { PlaybackServiceConnection(serviceState, connected) }
    DisposableEffect(context) { MultiLambda(context, connection, serviceState, 2).invoke(this) as DisposableEffectResult }
    val uiState = musicVm.uiState.collectAsState()
    val playbackRequested = remember(song.id) { mutableStateOf(false) }
    val isPlaying = remember { mutableStateOf(false) }
    LaunchedEffect(song.id, connected.value) {
        PlaybackSyncCoroutine().startPlayback(
            context, uiState.value.playlist.ifEmpty { songs }, song, connected, serviceState, playbackRequested, isPlaying
        )
    }
    val service = serviceState.value
    val position = remember { mutableLongStateOf(0L) }
    val duration = remember { mutableLongStateOf(0L) }
    LaunchedEffect(service) {
        if (service != null) {
            launch { PlaybackProgressCollector(service, position, 0).run() }
            PlaybackProgressCollector(service, duration, 1).run()
        }
    }
    val current = service?.currentSong?.collectAsState()?.value
    val playing = service?.playing?.collectAsState()?.value == true
    // Once this screen has started it, the service's song (next and previous change it), else the route's.
    val shown = if (playbackRequested.value && current != null) current else song
    @Suppress("UNCHECKED_CAST")
    val onSeek = remember { ActionDispatcher(duration, serviceState, position, 28) as (Float) -> Unit }
    @Suppress("UNCHECKED_CAST")
    val onNext = remember { StateSetter(serviceState, 0) as () -> Unit }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Box(
            modifier = Modifier.size(240.dp).clip(RoundedCornerShape(12.dp)).background(Color(0xFF2A2A2A)),
            contentAlignment = Alignment.Center,
        ) {
            val cover = shown.coverUrl
            if (!cover.isNullOrEmpty()) {
                GlideImage(model = cover, contentDescription = shown.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Icon(imageVector = Icons.Filled.MusicNote, contentDescription = null, tint = PlayerAccent.copy(alpha = 0.5f), modifier = Modifier.size(96.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
        Text(text = shown.title, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(text = shown.artistsText, color = Color.Gray, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.height(24.dp))
        val total = duration.longValue
        SeekBar(if (total > 0) position.longValue.toFloat() / total else 0f, onSeek, Modifier.width(480.dp))
        Spacer(Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.CenterVertically) {
            PlayerControlButton(
                Icons.Filled.SkipPrevious,
                stringResource(androidx.media3.ui.R.string.exo_controls_previous_description),
                { service?.playPrevious() },
            )
            PlayerControlButton(
                if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                stringResource(
                    if (playing) androidx.media3.ui.R.string.exo_controls_pause_description
                    else androidx.media3.ui.R.string.exo_controls_play_description
                ),
                { if (playing) service?.pause() else service?.startPlayback() },
                size = 72f,
                isPrimary = true,
            )
            PlayerControlButton(Icons.Filled.SkipNext, stringResource(androidx.media3.ui.R.string.exo_controls_next_description), onNext)
        }
    }
}
