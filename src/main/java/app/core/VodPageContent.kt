package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The home's VOD tab (VODPageContent in the traces): the VOD page's tab bar (VODTabBar), with its search icon
 * (TabIconContent kind 1), which opens the VOD grid, and its tabs as chips (IndexedItemContent2): the home's main
 * VOD categories, which the page's effect (LiveEventCoroutine kind 15) hands to the VOD page's view model, then its
 * Suggestions and Watchlist tabs. A category's tab opens that category; under the fixed tabs the page shows what the
 * view model collects for them, by day: the watch history under Suggestions (suggestionVodSeries), the bookmarks
 * under Watchlist (suggestionVodMovies), each title opening its detail.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VODPageContent(
    mainVodCategories: List<*>,
    onVodCategoryClick: (Int, String) -> Unit,
    onSearchClick: () -> Unit,
    onVodClick: (Int) -> Unit,
    viewModel: HomeViewModel2 = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState().value as VodPageUiState
    LaunchedEffect(
        mainVodCategories,
        remember(mainVodCategories, viewModel) { LiveEventCoroutine(mainVodCategories, viewModel, null, 15) as suspend CoroutineScope.() -> Unit },
    )
    val tabs = state.tabs as List<VodTab>
    val requesters = remember(tabs.size) { List(tabs.size) { FocusRequester() } }
    val searchRequester = remember { FocusRequester() }
    // No control follows the tabs: Right on the last tab finds no requester and stays.
    val endRequester = remember { FocusRequester() }
    val focusedIndex = remember { mutableIntStateOf(-1) }
    val searchHighlight = remember { mutableStateOf(false) }
    val hoverState = remember { mutableStateOf(false) }
    val pressedState = remember { mutableStateOf(false) }
    val onTabSelected: (Int) -> Unit = { index ->
        viewModel.selectTab(index)
        val tab = tabs[index]
        // The fixed tabs (Suggestions, Watchlist) have negative ids.
        if (tab.tabId >= 0) onVodCategoryClick(tab.tabId, tab.name)
    }
    val history = viewModel.suggestionVodSeries.collectAsState().value as List<Pair<String, List<WatchHistoryEntity>>>
    val watchlist = viewModel.suggestionVodMovies.collectAsState().value as List<Pair<String, List<BookmarkEntity>>>
    Column {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        IconButton(
            onClick = onSearchClick,
            modifier = Modifier.focusRequester(searchRequester).onFocusChanged { searchHighlight.value = it.isFocused },
            content = TabIconContent(true, searchHighlight, 1) as @Composable () -> Unit,
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(
                tabs.size,
                itemContent = IndexedItemContent2(
                    tabs, state.selectedTabIndex, true, requesters, {}, onTabSelected,
                    { searchRequester.requestFocus() }, tabs, endRequester, {}, focusedIndex, hoverState, pressedState,
                ) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
    when (tabs.getOrNull(state.selectedTabIndex)?.tabId) {
        -1 -> LazyColumn {
            items(history) { (day, titles) ->
                ContentSection(day, null) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(titles) { title ->
                            PosterCard(title.vodName, title.vodPic, title.lastEpisodeName, { onVodClick(title.vodId) }, false, null, false)
                        }
                    }
                }
            }
        }
        -2 -> LazyColumn {
            items(watchlist) { (day, titles) ->
                ContentSection(day, null) {
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(titles) { title ->
                            PosterCard(title.vodName, title.vodPic, title.vodRemarks, { onVodClick(title.vodId) }, false, null, false)
                        }
                    }
                }
            }
        }
    }
    }
}

/**
 * One tab of the VOD page's tab bar: its title, marked while selected or focused; a click (or Enter, through
 * [onKeyEvent]) selects it.
 */
@Composable
fun VodTabChip(
    title: String,
    isSelected: Boolean,
    isFocused: Boolean,
    focusRequester: FocusRequester?,
    onFocusChanged: (Boolean) -> Unit,
    onClick: () -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    // The filter rows' option, with the tab's focus and key handling and its larger title.
    FilterOption(
        title, isSelected, isFocused, focusRequester, onClick,
        Modifier.onFocusChanged { onFocusChanged(it.isFocused) }.onKeyEvent(onKeyEvent), 16.sp,
    )
}
