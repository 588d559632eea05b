package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cv.tvplus.R

/**
 * The music search (route music_search): back, a query field that hands the text to [viewModel]'s
 * search, and the results it holds under the Songs, Artists and Albums tabs (MusicSearchScreen.kt's
 * pieces). A song plays through [onSongClick] with the song results as the queue; an artist or an
 * album hands its name to [onArtistClick] or [onAlbumClick].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FavoritesScreen(
    onNavigateBack: () -> Unit,
    onSongClick: (Song, List<Song>) -> Unit,
    onArtistClick: (String) -> Unit,
    onAlbumClick: (String) -> Unit,
    viewModel: MusicViewModel,
) {
    val uiState by viewModel.uiState.collectAsState()
    var tab by remember { mutableIntStateOf(0) }
    val firstResult = remember { FocusRequester() }
    BackHandler(onBack = onNavigateBack)
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        IconButton(onClick = onNavigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        OutlinedTextField(
            value = uiState.searchQuery,
            onValueChange = { viewModel.setSearchQuery(it) },
            placeholder = { Text(stringResource(R.string.auto_search_hint_music)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(R.string.auto_section_songs, R.string.auto_music_artists, R.string.auto_music_albums).forEachIndexed { i, title ->
                SearchTabItem(stringResource(title), i, tab == i, { tab = i })
            }
        }
        when (tab) {
            0 -> searchSongsList(
                uiState.searchResults, uiState.currentSong, uiState.isPlaying,
                { onSongClick(it, uiState.searchResults) }, {}, emptySet(), firstResult, false,
            )
            1 -> LazyColumn {
                itemsIndexed(uiState.searchArtistResults as List<ArtistSummary>) { i, artist ->
                    artistListItem(i + 1, artist, { onArtistClick(artist.name) }, null, false)
                }
            }
            else -> LazyColumn {
                itemsIndexed(uiState.searchAlbumResults as List<AlbumSummary>) { i, album ->
                    albumListItem(i + 1, album, { onAlbumClick(album.name) }, null, false)
                }
            }
        }
    }
}
