package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

// The global search screen (cv.tvplus.ui.screens.SearchScreen, SearchScreen.kt in the traces),
// which the search route calls under the name HomeScreen (NavigationScreens.renderHomeSection).

/**
 * Global search: the sidebar's destinations, a query field that searches on the keyboard's search
 * action, and the search view model's results (TV channels, VOD titles and radio stations), each
 * opening its player or detail route. [brandingViewModel] and [modifier] are passed null by the
 * route; [viewModel] null resolves the search view model of the entry.
 */
@Composable
fun HomeScreen(
    onBack: () -> Unit,
    onVodClick: (Any?) -> Unit,
    onChannelClick: (String, String) -> Unit,
    onRadioClick: (String, String, String) -> Unit,
    onNavigateToHome: () -> Unit,
    onNavigateToLiveTv: () -> Unit,
    onNavigateToLiveEvents: () -> Unit,
    onNavigateToVod: () -> Unit,
    onNavigateToRadio: () -> Unit,
    onNavigateToMusic: () -> Unit,
    onNavigateToSettings: () -> Unit,
    viewModel: ChannelListViewModel?,
    brandingViewModel: BackgroundConfigStore?,
    modifier: Modifier?,
) {
    val searchViewModel = viewModel ?: hiltViewModel()
    val uiState by searchViewModel.uiState.collectAsState()
    BackHandler(onBack = onBack)
    Row(modifier = (modifier ?: Modifier).fillMaxSize()) {
        Column {
            ScreenSidebar(
                mapOf(
                    "home" to onNavigateToHome, "livetv" to onNavigateToLiveTv, "live_events" to onNavigateToLiveEvents,
                    "vod" to onNavigateToVod, "radio" to onNavigateToRadio, "music" to onNavigateToMusic, "settings" to onNavigateToSettings,
                ),
            )
        }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = uiState.searchQuery,
                    onValueChange = { searchViewModel.setQuery(it) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { searchViewModel.search(uiState.searchQuery) }),
                    modifier = Modifier.weight(1f),
                )
                // The search row's voice button (SearchScreen.kt:737): its phrase goes where a typed query
                // goes, into the field and then to the search.
                VoiceSearchButtonKt.VoiceSearchButton(
                    { text: String -> searchViewModel.setQuery(text); searchViewModel.search(text) },
                    null, 0L, 0f, null, currentComposer, 0, 30,
                )
            }
            uiState.error?.let { Text(it) }
            LazyColumn {
                itemsIndexed(uiState.searchResults.map { it as SearchResult }) { index, result ->
                    Text(
                        text = result.title,
                        modifier = Modifier.fillMaxWidth().clickable {
                            when (result.type) {
                                ChannelType.TV_CHANNEL -> onChannelClick(result.id, result.title)
                                ChannelType.VOD -> onVodClick(result.id.toInt())
                                ChannelType.RADIO -> onRadioClick(result.id, result.title, result.imageUrl.orEmpty())
                            }
                        }.padding(12.dp),
                    )
                    // The last result asks the view model for the next page.
                    if (index == uiState.searchResults.lastIndex) {
                        LaunchedEffect(uiState.searchResults.size) { searchViewModel.loadNextPage() }
                    }
                }
            }
        }
    }
}
