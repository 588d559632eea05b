package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * A live TV category's channels (route livetv_channel/{categoryId}/{categoryName}): the category name over
 * a grid of live TV channel cards. [viewModel] starts from the [channels] preloaded on the home screen, or
 * loads the category's first page when none were; the next page loads once the grid's end shows. A card
 * click hands its channel to [onChannelClick]; the row of sidebar icons opens the other sections.
 */
@Composable
fun LiveTvChannelScreen(
    categoryId: String?,
    categoryName: String?,
    selectedChannelId: String?,
    channels: List<*>?,
    onBack: () -> Unit,
    onChannelClick: (Channel2) -> Unit,
    onNavigateHome: () -> Unit,
    onNavigateSearch: () -> Unit,
    onNavigateLiveEvents: () -> Unit,
    onNavigateVod: () -> Unit,
    onNavigateRadio: () -> Unit,
    onNavigateMusic: () -> Unit,
    onNavigateSettings: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CredentialSyncViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState().value as LiveTVChannelUiState
    val gridState = rememberLazyGridState()
    // The preloaded channels, then page 1 merged in; without them page 1 (mask 4: not a silent load).
    LaunchedEffect(categoryId) {
        if (channels != null) viewModel.updateCredentials(categoryId, channels)
        else CredentialSyncViewModel.loadPage(viewModel, categoryId, 1, 4)
    }
    // Load more (when a next page exists) once the grid can't scroll further.
    LaunchedEffect(gridState.canScrollForward, state.channels.size) {
        if (!gridState.canScrollForward) viewModel.retryIfNeeded()
    }
    // The channel chosen last (back from its player) is scrolled into view.
    LaunchedEffect(selectedChannelId, state.channels.isEmpty()) {
        val index = state.channels.indexOfFirst { (it as Channel2).channelId == selectedChannelId }
        if (index >= 0) gridState.scrollToItem(index)
    }
    Column(modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(categoryName ?: "")
        }
        Row {
            ScreenSidebar(
                mapOf(
                    "home" to onNavigateHome, "search" to onNavigateSearch, "live_events" to onNavigateLiveEvents,
                    "vod" to onNavigateVod, "radio" to onNavigateRadio, "music" to onNavigateMusic, "settings" to onNavigateSettings,
                ),
            )
        }
        state.error?.let { Text(it) }
        LazyVerticalGrid(GridCells.Adaptive(160.dp), state = gridState) {
            items(state.channels) { item ->
                val channel = item as Channel2
                liveTVChannelCard(channel, { onChannelClick(channel) }, remember { FocusRequester() }, { false }, {}, {}, {})
            }
        }
    }
}
