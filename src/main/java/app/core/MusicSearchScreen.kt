package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Album
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

// Top-level pieces of the music search (cv.tvplus.ui.screens, MusicSearchScreen.kt) that other
// files call: the result tabs and the song, artist and album result lists. The screen itself
// (MusicSearchScreen, musicSearchContent) is not here.

private val SearchAccent = Color(0xFF3D5AFE)

/** Tab of the search result tabs (Songs / Artists / Albums). */
@Composable
fun SearchTabItem(title: String, index: Int, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(20.dp)
    Box(
        modifier = Modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(
                when {
                    focused -> Color.White.copy(alpha = 0.25f)
                    selected -> SearchAccent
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

/** Numbered result row with a picture, a title and one line of detail. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun SearchResultRow(
    number: Int,
    title: String,
    subtitle: String,
    imageUrl: String?,
    fallback: ImageVector,
    imageShape: Shape,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    val imageSize = if (isLargeScreen) 52.dp else 44.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(if (focused) Color.White.copy(alpha = 0.2f) else Color.Transparent)
            .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(modifier = Modifier.width(28.dp), contentAlignment = Alignment.Center) {
            Text(text = number.toString(), color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
        }
        Box(
            modifier = Modifier
                .size(imageSize)
                .clip(imageShape)
                .background(Color(0xFF2A2A2A)),
            contentAlignment = Alignment.Center,
        ) {
            if (!imageUrl.isNullOrEmpty()) {
                GlideImage(model = imageUrl, contentDescription = title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                Icon(imageVector = fallback, contentDescription = null, tint = SearchAccent.copy(alpha = 0.5f), modifier = Modifier.size(imageSize / 2))
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = Color.White,
                fontSize = if (isLargeScreen) 15.sp else 13.sp,
                fontWeight = if (focused) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(text = subtitle, color = Color.Gray, fontSize = if (isLargeScreen) 12.sp else 11.sp, maxLines = 1)
        }
    }
}

/** Artist row of the search results. */
@Composable
fun artistListItem(
    index: Int,
    artist: ArtistSummary,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    SearchResultRow(index, artist.name, "${artist.songCount} songs", artist.pictureUrl, Icons.Filled.Person, CircleShape, onClick, focusRequester, isLargeScreen)
}

/** Album row of the search results. */
@Composable
fun albumListItem(
    index: Int,
    album: AlbumSummary,
    onClick: () -> Unit,
    focusRequester: FocusRequester?,
    isLargeScreen: Boolean,
) {
    SearchResultRow(index, album.component1(), "${album.component3()} songs", album.component2(), Icons.Filled.Album, RoundedCornerShape(6.dp), onClick, focusRequester, isLargeScreen)
}

/**
 * Song results: numbered rows; the first row takes [focusRequester]. The row of [playingSong] is
 * marked while [showPlaying] is on. A click gives the song to [onSongClick]; in [selectionMode]
 * rows show whether their id is in [selectedIds] and a click toggles through [onToggleSelect].
 */
@Composable
fun searchSongsList(
    songs: List<Song>,
    playingSong: Song?,
    showPlaying: Boolean,
    onSongClick: (Song) -> Unit,
    onToggleSelect: (Song) -> Unit,
    selectedIds: Set<Long>,
    focusRequester: FocusRequester,
    selectionMode: Boolean,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        itemsIndexed(songs) { index, song ->
            val isPlaying = playingSong != null && playingSong.id == song.id && showPlaying
            SongListItem(
                index = index + 1,
                song = song,
                onClick = { onSongClick(song) },
                focusRequester = if (index == 0) focusRequester else null,
                selectionMode = selectionMode,
                isPlaying = isPlaying,
                isSelected = selectedIds.contains(song.id),
                onToggleSelect = onToggleSelect,
            )
        }
    }
}
