package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items as gridItems
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import cv.tvplus.R
import kotlinx.coroutines.CoroutineScope

// Top-level pieces of the music screen (cv.tvplus.ui.screens, MusicScreen.kt in the traces) that
// other files call: the home-section cards, the song rows, the loading skeleton, the music home
// (MusicScreen), the artist and album screens, the chart (RankDetailScreen in the traces, called as
// PlaylistDetailScreen) and all artists (AllArtistsScreen in the traces, called as ArtistsScreen).

private val MusicAccent = Color(0xFF3D5AFE)
private val MusicCardBackground = Color(0xFF2A2A2A)
private val MusicCardShape = RoundedCornerShape(12.dp)

private fun Modifier.optionalFocusRequester(focusRequester: FocusRequester?): Modifier =
    if (focusRequester != null) this.focusRequester(focusRequester) else this

/** Square artwork with a fallback icon, and a white border while focused. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun MusicArtwork(
    url: String?,
    contentDescription: String?,
    fallback: ImageVector,
    isFocused: Boolean,
    modifier: Modifier,
    shape: androidx.compose.ui.graphics.Shape = MusicCardShape,
) {
    Box(
        modifier = modifier
            .clip(shape)
            .background(MusicCardBackground),
    ) {
        if (!url.isNullOrEmpty()) {
            GlideImage(
                model = url,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            Icon(
                imageVector = fallback,
                contentDescription = null,
                tint = MusicAccent.copy(alpha = 0.5f),
                modifier = Modifier.fillMaxSize(0.5f).align(Alignment.Center),
            )
        }
        if (isFocused) {
            Box(modifier = Modifier.fillMaxSize().border(3.dp, Color.White, shape))
        }
    }
}

/** Card of the home rows: artwork, title and one line of detail; grows a little while focused. */
@Composable
private fun MusicTileCard(
    title: String,
    subtitle: String?,
    imageUrl: String?,
    fallback: ImageVector,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
    circle: Boolean = false,
) {
    var focused by remember { mutableStateOf(false) }
    val cardWidth = if (isLargeScreen) 160.dp else 130.dp
    Column(
        modifier = Modifier
            .width(cardWidth)
            .scale(if (focused) 1.05f else 1f)
            .optionalFocusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .clickable(onClick = onClick)
            .padding(4.dp),
        horizontalAlignment = if (circle) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        MusicArtwork(
            url = imageUrl,
            contentDescription = title,
            fallback = fallback,
            isFocused = focused,
            modifier = Modifier.size(cardWidth),
            shape = if (circle) CircleShape else MusicCardShape,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = title,
            color = if (focused) Color.White else Color.White.copy(alpha = 0.9f),
            fontSize = if (isLargeScreen) 14.sp else 12.sp,
            fontWeight = if (focused) FontWeight.Bold else FontWeight.Medium,
            maxLines = if (circle) 1 else 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = if (circle) TextAlign.Center else TextAlign.Start,
        )
        if (!subtitle.isNullOrEmpty()) {
            Text(
                text = subtitle,
                color = Color.Gray,
                fontSize = if (isLargeScreen) 12.sp else 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** The "See all" card closing a home row. */
@Composable
private fun SeeAllTile(label: String, onClick: () -> Unit, isLargeScreen: Boolean) {
    var focused by remember { mutableStateOf(false) }
    val cardWidth = if (isLargeScreen) 160.dp else 130.dp
    Box(
        modifier = Modifier
            .padding(4.dp)
            .size(cardWidth)
            .scale(if (focused) 1.05f else 1f)
            .onFocusChanged { focused = it.isFocused }
            .clip(MusicCardShape)
            .background(if (focused) Color.White.copy(alpha = 0.2f) else MusicCardBackground)
            .border(if (focused) 3.dp else 0.dp, if (focused) Color.White else Color.Transparent, MusicCardShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null, tint = Color.White, modifier = Modifier.size(28.dp))
            Spacer(modifier = Modifier.height(6.dp))
            Text(text = label, color = Color.White, fontSize = if (isLargeScreen) 14.sp else 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/** "See all" at the end of the albums row (opens all_albums). */
@Composable
fun albumSeeAllCard(onClick: () -> Unit, isLargeScreen: Boolean) {
    SeeAllTile("See all albums", onClick, isLargeScreen)
}

/** "See all" at the end of the artists row (opens all_artists). */
@Composable
fun SeeAllCard(onClick: () -> Unit, isLargeScreen: Boolean) {
    SeeAllTile("See all", onClick, isLargeScreen)
}

/** Album cell of the album grid: cover of its first song and the number of its songs. */
@Composable
fun albumCard(
    albumName: String,
    coverUrl: String,
    songCount: Int,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    MusicTileCard(albumName, "$songCount songs", coverUrl, Icons.Filled.Album, onClick, focusRequester, isLargeScreen)
}

/** Album card of the home albums row. */
@Composable
fun albumSummaryCard(
    album: AlbumSummary,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    MusicTileCard(album.component1(), "${album.component3()} songs", album.component2(), Icons.Filled.Album, onClick, focusRequester, isLargeScreen)
}

/** Round artist card of the home artists row; [englishName] is shown under the name when known. */
@Composable
fun ArtistCard(
    artist: ArtistSummary,
    englishName: String?,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    val subtitle = if (!englishName.isNullOrEmpty() && englishName != artist.name) englishName else "${artist.songCount} songs"
    MusicTileCard(artist.name, subtitle, artist.pictureUrl, Icons.Filled.Person, onClick, focusRequester, isLargeScreen, circle = true)
}

/** Song card of the home song rows. */
@Composable
fun SongCard(
    song: Song,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    MusicTileCard(song.title, song.artistsText, song.coverUrl, Icons.Filled.MusicNote, onClick, focusRequester, isLargeScreen)
}

/** Chart (rank playlist) card: poster, name and the first three songs of the chart. */
@Composable
fun RankCard(
    playlist: PlaylistItem,
    // The chart's entry of PlaybackState2.playlistsWithSongs (Song lists).
    songs: List<Song>,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    var focused by remember { mutableStateOf(false) }
    val cardWidth = if (isLargeScreen) 240.dp else 200.dp
    Row(
        modifier = Modifier
            .width(cardWidth)
            .scale(if (focused) 1.05f else 1f)
            .optionalFocusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .clip(MusicCardShape)
            .background(if (focused) Color.White.copy(alpha = 0.15f) else MusicCardBackground)
            .border(if (focused) 3.dp else 0.dp, if (focused) Color.White else Color.Transparent, MusicCardShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MusicArtwork(
            url = playlist.posterUrl ?: songs.firstOrNull()?.coverUrl,
            contentDescription = playlist.name,
            fallback = Icons.Filled.MusicNote,
            isFocused = false,
            modifier = Modifier.size(if (isLargeScreen) 80.dp else 64.dp),
            shape = RoundedCornerShape(8.dp),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = playlist.name,
                color = Color.White,
                fontSize = if (isLargeScreen) 14.sp else 12.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            songs.take(3).forEachIndexed { i, song ->
                Text(
                    text = "${i + 1}. ${song.name}",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = if (isLargeScreen) 11.sp else 10.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/** Tab of the music screen's tab bar. */
@Composable
fun TabItem(title: String, index: Int, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.25f)
                    selected -> MusicAccent
                    else -> Color.White.copy(alpha = 0.08f)
                }
            )
            .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = if (selected || focused) Color.White else Color.White.copy(alpha = 0.7f),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontSize = 14.sp,
        )
    }
}

/** A numbered song row: number (or a play mark), cover, title, artists and duration. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MusicSongRow(
    number: Int,
    title: String,
    subtitle: String,
    coverUrl: String?,
    duration: String?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
    highlighted: Boolean,
    leading: (@Composable () -> Unit)? = null,
    onPreviewKey: ((androidx.compose.ui.input.key.KeyEvent) -> Boolean)? = null,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .optionalFocusRequester(focusRequester)
            .onFocusChanged { focused = it.isFocused }
            .then(if (onPreviewKey != null) Modifier.onPreviewKeyEvent(onPreviewKey) else Modifier)
            .clip(shape)
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.2f)
                    highlighted -> MusicAccent.copy(alpha = 0.25f)
                    else -> Color.Transparent
                }
            )
            .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, shape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = 12.dp, vertical = if (isLargeScreen) 8.dp else 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (leading != null) leading()
        Box(modifier = Modifier.width(28.dp), contentAlignment = Alignment.Center) {
            if (highlighted) {
                Icon(imageVector = Icons.Filled.PlayArrow, contentDescription = null, tint = MusicAccent, modifier = Modifier.size(20.dp))
            } else {
                Text(text = number.toString(), color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
            }
        }
        MusicArtwork(
            url = coverUrl,
            contentDescription = title,
            fallback = Icons.Filled.MusicNote,
            isFocused = false,
            modifier = Modifier.size(if (isLargeScreen) 48.dp else 40.dp),
            shape = RoundedCornerShape(6.dp),
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = if (highlighted) MusicAccent else Color.White,
                fontSize = if (isLargeScreen) 15.sp else 13.sp,
                fontWeight = if (focused || highlighted) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = Color.Gray,
                    fontSize = if (isLargeScreen) 12.sp else 11.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (!duration.isNullOrEmpty()) {
            Text(text = duration, color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp)
        }
    }
}

/**
 * Song row of the song lists. In selection mode a check mark shows [isSelected], and a click (or a
 * long press) toggles the song through [onToggleSelect] when given; otherwise a click is [onClick].
 */
@Composable
fun SongListItem(
    index: Int,
    song: Song,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    selectionMode: Boolean,
    isPlaying: Boolean,
    isSelected: Boolean = false,
    onToggleSelect: ((Song) -> Unit)? = null,
) {
    val toggle: (() -> Unit)? = onToggleSelect?.let { { it(song) } }
    MusicSongRow(
        number = index,
        title = song.title,
        subtitle = song.artistsText,
        coverUrl = song.coverUrl,
        duration = song.formatDuration(),
        onClick = if (selectionMode && toggle != null) toggle else onClick,
        onLongClick = toggle,
        focusRequester = focusRequester,
        isLargeScreen = true,
        highlighted = isPlaying,
        leading = if (selectionMode) {
            {
                Icon(
                    imageVector = if (isSelected) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
                    contentDescription = null,
                    tint = if (isSelected) MusicAccent else Color.White.copy(alpha = 0.6f),
                    modifier = Modifier.size(22.dp),
                )
            }
        } else {
            null
        },
    )
}

/** Song row of the album detail list. */
@Composable
fun albumSongListItem(
    index: Int,
    song: Song,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
    isPlaying: Boolean,
) {
    MusicSongRow(
        number = index,
        title = song.title,
        subtitle = song.artistsText,
        coverUrl = song.coverUrl,
        duration = song.formatDuration(),
        onClick = onClick,
        onLongClick = null,
        focusRequester = focusRequester,
        isLargeScreen = isLargeScreen,
        highlighted = isPlaying,
    )
}

/**
 * Song row of a chart (rank detail): its rank, the chart entry, and the full [song] once loaded
 * (cover and duration come from it). Up on the first row calls [onNavigateUp]; Left calls
 * [onNavigateLeft].
 */
@Composable
fun rankSongListItem(
    rank: Int,
    item: PlaylistSong,
    song: Song?,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
    isFirst: Boolean,
    isPlaying: Boolean,
    onNavigateUp: () -> Unit,
    onNavigateLeft: () -> Unit,
) {
    MusicSongRow(
        number = rank,
        title = item.name,
        subtitle = item.joinArtists(),
        coverUrl = song?.coverUrl ?: item.picUrl,
        duration = song?.formatDuration(),
        onClick = onClick,
        onLongClick = null,
        focusRequester = focusRequester,
        isLargeScreen = isLargeScreen,
        highlighted = isPlaying,
        onPreviewKey = { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else if (event.key == Key.DirectionUp && isFirst) {
                onNavigateUp()
                true
            } else if (event.key == Key.DirectionLeft) {
                onNavigateLeft()
                true
            } else {
                false
            }
        },
    )
}

/** Grey placeholder block of the skeleton (SkeletonBox is declared twice in the tree). */
@Composable
private fun MusicSkeletonBox(modifier: Modifier, shape: RoundedCornerShape) {
    Box(modifier = modifier.clip(shape).background(MusicCardBackground))
}

/** One row of skeleton cards: [count] columns of a square (or circle) and caption bars. */
@Composable
private fun SkeletonCardRow(count: Int, size: Float, circle: Boolean, bars: List<Float>) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        repeat(count) {
            Column(
                modifier = Modifier.width(size.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = if (circle) Alignment.CenterHorizontally else Alignment.Start,
            ) {
                MusicSkeletonBox(
                    modifier = Modifier.size(size.dp),
                    shape = if (circle) RoundedCornerShape((size / 2f).dp) else RoundedCornerShape(8.dp),
                )
                bars.forEachIndexed { i, fraction ->
                    MusicSkeletonBox(
                        modifier = Modifier.width((size * fraction).dp).height(if (i == 0) 12.dp else 10.dp),
                        shape = RoundedCornerShape(3.dp),
                    )
                }
            }
        }
    }
}

/** Placeholder of the music home while its rows load: section titles over rows of skeleton cards. */
@Composable
fun musicSkeletonScreen(isLargeScreen: Boolean) {
    val cardSize = if (isLargeScreen) 140f else 110f
    val artistSize = if (isLargeScreen) 100f else 80f
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        SkeletonSectionHeader(modifier = Modifier.padding(horizontal = 12.dp))
        SkeletonCardRow(6, cardSize, circle = false, bars = listOf(0.8f, 0.5f))
        SkeletonSectionHeader(modifier = Modifier.padding(horizontal = 12.dp))
        SkeletonCardRow(6, cardSize, circle = false, bars = listOf(0.8f))
        SkeletonSectionHeader(modifier = Modifier.padding(horizontal = 12.dp))
        SkeletonCardRow(8, artistSize, circle = true, bars = listOf(0.7f))
        SkeletonSectionHeader(modifier = Modifier.padding(horizontal = 12.dp))
        SkeletonCardRow(6, cardSize, circle = false, bars = listOf(0.8f, 0.5f))
    }
}

/** One row of the music home: its title over its cards. */
@Composable
private fun MusicHomeSection(title: String, content: LazyListScope.() -> Unit) {
    Column {
        Text(title)
        LazyRow(content = content)
    }
}

/**
 * The music home (route music): the sidebar's destinations, back and the music search, the song
 * playing, and the rows [viewModel] holds: the trending songs, a row per genre, the charts, and
 * the artists and albums, each of these two closing on its "see all" card; the charts' cards
 * preview their first songs, loaded once the charts are in. A song card hands its
 * song, its row and the row's name to [onSongClick]; artist, album and chart cards hand on their
 * name or id. The card chosen last (the selected keys the route reads from its saved state) takes
 * the focus back once the rows are in.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MusicScreen(
    onBack: () -> Unit,
    onSearchClick: () -> Unit,
    onSongClick: (Song, List<Song>, String) -> Unit,
    onArtistClick: (String) -> Unit,
    onAlbumClick: (String) -> Unit,
    onRankClick: (Int) -> Unit,
    onNowPlayingClick: (Long) -> Unit,
    onSeeAllArtists: () -> Unit,
    onSeeAllAlbums: () -> Unit,
    selectedSongId: Long?,
    selectedSection: String?,
    selectedRankId: Int?,
    selectedArtistName: String?,
    selectedAlbumName: String?,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateSettings: () -> Unit,
    viewModel: MusicViewModel,
    modifier: Modifier?,
) {
    val uiState by viewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    // Each chart's first songs, which its card previews, load once the charts are in.
    LaunchedEffect(uiState.playlists, LiveTVLaunchedEffect(uiState.playlists, viewModel, null, 28) as suspend CoroutineScope.() -> Unit)
    val selectedFocus = remember { FocusRequester() }
    fun focusIf(selected: Boolean) = if (selected) selectedFocus else null
    LaunchedEffect(selectedSongId, selectedRankId, selectedArtistName, selectedAlbumName, uiState.isLoading) {
        // The requester throws while the chosen card is not laid out.
        if (selectedSongId != null || selectedRankId != null || selectedArtistName != null || selectedAlbumName != null) {
            try { selectedFocus.requestFocus() } catch (_: Exception) {}
        }
    }
    val songRow: LazyListScope.(List<Song>, String) -> Unit = { songs, section ->
        items(songs) { song ->
            SongCard(song, { onSongClick(song, songs, section) }, focusIf(section == selectedSection && song.id == selectedSongId), false)
        }
    }
    Row((modifier ?: Modifier).fillMaxSize()) {
        Column {
            ScreenSidebar(
                mapOf(
                    "home" to onNavigateHome, "search" to onNavigateSearch, "livetv" to onNavigateLiveTv,
                    "live_events" to onNavigateLiveEvents, "vod" to onNavigateVod, "radio" to onNavigateRadio,
                    "settings" to onNavigateSettings,
                ),
            )
        }
        Column(Modifier.fillMaxSize()) {
            Row {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                IconButton(onClick = onSearchClick) { Icon(Icons.Filled.Search, null) }
            }
            uiState.errorMessage?.let { Text(it) }
            if (uiState.isLoading) {
                musicSkeletonScreen(false)
            } else {
                LazyColumn {
                    uiState.currentSong?.let { song ->
                        item { SongCard(song, { onNowPlayingClick(song.id) }, null, false) }
                    }
                    item { MusicHomeSection(stringResource(R.string.auto_music_latest_songs)) { songRow(uiState.trendingSongs, "trending") } }
                    items(uiState.genreOrder) { genre ->
                        MusicHomeSection(genre) { songRow(uiState.genreSongs[genre].orEmpty(), genre) }
                    }
                    item {
                        MusicHomeSection(stringResource(R.string.auto_music_playlists)) {
                            items(uiState.playlists) { playlist ->
                                RankCard(playlist, uiState.playlistsWithSongs[playlist.id].orEmpty(), { onRankClick(playlist.id) }, focusIf(playlist.id == selectedRankId), false)
                            }
                        }
                    }
                    item {
                        MusicHomeSection(stringResource(R.string.auto_music_artists)) {
                            items(uiState.artists as List<ArtistSummary>) { artist ->
                                ArtistCard(artist, null, { onArtistClick(artist.name) }, focusIf(artist.name == selectedArtistName), false)
                            }
                            item { SeeAllCard(onSeeAllArtists, false) }
                        }
                    }
                    item {
                        MusicHomeSection(stringResource(R.string.auto_music_albums)) {
                            items(uiState.albums as List<AlbumSummary>) { album ->
                                albumSummaryCard(album, { onAlbumClick(album.name) }, focusIf(album.name == selectedAlbumName), false)
                            }
                            item { albumSeeAllCard(onSeeAllAlbums, false) }
                        }
                    }
                }
            }
        }
    }
}

/** The sidebar of the music screens below the music home: each destination's callback, the music home's too. */
@Composable
private fun MusicDetailSidebar(
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
) {
    Column {
        ScreenSidebar(
            mapOf(
                "home" to onNavigateHome, "search" to onNavigateSearch, "livetv" to onNavigateLiveTv,
                "live_events" to onNavigateLiveEvents, "vod" to onNavigateVod, "radio" to onNavigateRadio,
                "music" to onNavigateMusic, "settings" to onNavigateSettings,
            ),
        )
    }
}

/**
 * The frame of the music detail lists: the sidebar, back, the view model's [errorMessage], then [content] in one
 * lazy column.
 */
@Composable
private fun MusicDetailFrame(
    modifier: Modifier?,
    onBack: () -> Unit,
    errorMessage: String?,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    Row((modifier ?: Modifier).fillMaxSize()) {
        MusicDetailSidebar(
            onNavigateHome, onNavigateSearch, onNavigateLiveTv, onNavigateLiveEvents, onNavigateVod, onNavigateRadio, onNavigateMusic, onNavigateSettings,
        )
        LazyColumn(Modifier.fillMaxSize()) {
            item { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } }
            errorMessage?.let { item { Text(it) } }
            content()
        }
    }
}

/**
 * An artist (route artist_detail/{artistName}): the sidebar, back, and the artist [viewModel] loads
 * for [artistName]: its name, its albums (each opening through [onAlbumClick]) and its songs (a
 * song plays through [onSongClick] with the artist's songs as the queue).
 */
@Composable
fun ArtistDetailScreen(
    artistName: String?,
    onBack: () -> Unit,
    onSongClick: (Song, List<Song>) -> Unit,
    onAlbumClick: (String) -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    viewModel: MusicViewModel,
    modifier: Modifier?,
) {
    val uiState by viewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    LaunchedEffect(artistName) { loadArtistDetail(viewModel, artistName) }
    MusicDetailFrame(
        modifier, onBack, uiState.errorMessage,
        onNavigateHome, onNavigateSearch, onNavigateLiveTv, onNavigateLiveEvents, onNavigateVod, onNavigateRadio, onNavigateMusic, onNavigateSettings,
    ) {
        uiState.currentArtist?.let { artist ->
            item { Text(artist.name) }
            items(artist.albums) { album -> Text(album, Modifier.clickable { onAlbumClick(album) }.padding(8.dp)) }
        }
        items(uiState.artistSongs.size) { i ->
            val song = uiState.artistSongs[i]
            albumSongListItem(i + 1, song, { onSongClick(song, uiState.artistSongs) }, null, false, song.id == uiState.currentSong?.id)
        }
    }
}

/**
 * An album (route album_detail/{albumName}): the sidebar, back, and the album [viewModel] loads for
 * [albumName]: its name and its songs (a song plays through [onSongClick] with the album's songs as
 * the queue).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AlbumDetailScreen(
    albumName: String?,
    onBack: () -> Unit,
    onSongClick: (Song, List<Song>) -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    viewModel: MusicViewModel,
    modifier: Modifier?,
) {
    val uiState by viewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    LaunchedEffect(albumName) { loadAlbumDetail(viewModel, albumName) }
    val songs = uiState.albumSongs as List<Song>
    MusicDetailFrame(
        modifier, onBack, uiState.errorMessage,
        onNavigateHome, onNavigateSearch, onNavigateLiveTv, onNavigateLiveEvents, onNavigateVod, onNavigateRadio, onNavigateMusic, onNavigateSettings,
    ) {
        uiState.currentAlbum?.let { album -> item { Text(album.name) } }
        items(songs.size) { i ->
            val song = songs[i]
            albumSongListItem(i + 1, song, { onSongClick(song, songs) }, null, false, song.id == uiState.currentSong?.id)
        }
    }
}

/**
 * A chart (route rank_detail/{playlistId}): the sidebar, back, and the chart of [viewModel]'s charts
 * whose id is [playlistId]: its name and its songs, which load through the chart's API address once
 * the charts are in. A song's click hands its id to [onSongClick].
 */
@Composable
fun PlaylistDetailScreen(
    playlistId: Int,
    onBack: () -> Unit,
    onSongClick: (Long) -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    viewModel: MusicViewModel,
    modifier: Modifier?,
) {
    val uiState by viewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    val playlist = uiState.playlists.firstOrNull { it.id == playlistId }
    LaunchedEffect(playlist) { if (playlist != null) LoadRankCoroutine(viewModel, playlist, 1).invoke(this) }
    val focusManager = LocalFocusManager.current
    val songs = uiState.currentRankSongs
    MusicDetailFrame(
        modifier, onBack, uiState.errorMessage,
        onNavigateHome, onNavigateSearch, onNavigateLiveTv, onNavigateLiveEvents, onNavigateVod, onNavigateRadio, onNavigateMusic, onNavigateSettings,
    ) {
        playlist?.let { item { Text(it.name) } }
        items(songs.size) { i ->
            val song = songs[i]
            rankSongListItem(
                i + 1, song, uiState.currentRankSongsLoaded.firstOrNull { it.id == song.id }, { onSongClick(song.id) }, null, false,
                i == 0, song.id == uiState.currentSong?.id, { focusManager.moveFocus(FocusDirection.Up) },
                { focusManager.moveFocus(FocusDirection.Left) },
            )
        }
    }
}

/**
 * All artists (route all_artists): the sidebar, back, the music search, and the artists [viewModel]
 * holds, each opening through [onArtistClick]; the next page loads once the last artist shows. The
 * artist chosen last ([focusArtistName]) takes the focus back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ArtistsScreen(
    viewModel: MusicViewModel,
    onBack: () -> Unit,
    onArtistClick: (String) -> Unit,
    onSearch: () -> Unit,
    focusArtistName: String?,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveTv: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    val artists = uiState.artists as List<ArtistSummary>
    val gridState = rememberLazyGridState()
    val atEnd = remember {
        derivedStateOf {
            val list = uiState.artists
            list.isNotEmpty() && (gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= list.lastIndex
        }
    }
    LaunchedEffect(atEnd.value, TrackRetryCoroutine(viewModel, atEnd, null, 1) as suspend CoroutineScope.() -> Unit)
    val selectedFocus = remember { FocusRequester() }
    LaunchedEffect(artists, focusArtistName) {
        // The requester throws while the chosen card is not laid out.
        if (artists.any { it.name == focusArtistName }) try { selectedFocus.requestFocus() } catch (_: Exception) {}
    }
    Row(Modifier.fillMaxSize()) {
        MusicDetailSidebar(
            onNavigateHome, onNavigateSearch, onNavigateLiveTv, onNavigateLiveEvents, onNavigateVod, onNavigateRadio, onNavigateMusic, onNavigateSettings,
        )
        Column(Modifier.fillMaxSize()) {
            Row {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
                IconButton(onClick = onSearch) { Icon(Icons.Filled.Search, null) }
            }
            uiState.errorMessage?.let { Text(it) }
            LazyVerticalGrid(GridCells.Adaptive(140.dp), state = gridState) {
                gridItems(artists) { artist ->
                    ArtistCard(artist, null, { onArtistClick(artist.name) }, if (artist.name == focusArtistName) selectedFocus else null, false)
                }
            }
        }
    }
}
